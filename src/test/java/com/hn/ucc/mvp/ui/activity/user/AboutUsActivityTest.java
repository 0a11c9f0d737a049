/*
 * Exercises the about screen: the version text, the two policy rows that open H5 pages, and the
 * update check against TestServer with and without a newer published version. When a newer version
 * exists, a popup appears whose confirm button downloads the package into the external cache dir
 * as update.apk and starts the installer. The update tests publish the build's own version again
 * in finally, so later tests see no update.
 */
package com.hn.ucc.mvp.ui.activity.user;

import static com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps.assertStarts;
import static com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps.next;
import static com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps.toastOf;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hn.ucc.BuildConfig;
import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.mvp.ui.activity.h5.H5PageActivity;
import com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps;
import com.hn.ucc.utils.SpUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 关于我们: version, update check, privacy policy (H5 7) and user agreement (H5 8). */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheVersionChecksForUpdatesAndOpensThePolicyPages() throws Exception {
        MineSteps.signedIn();
        Intent about = MineSteps.row(MineSteps.mineTab(), R.id.tvAboutUs);
        assertStarts(AboutUsActivity.class, about);
        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        assertEquals("当前版本V1.2.42", ((TextView) screen.findViewById(R.id.tvVersion)).getText().toString());
        assertEquals("您已经是最新版本！", toastOf(screen.findViewById(R.id.checkupdate)));

        // The stored H5_Authorization value is appended to each page URL as its query, so it is
        // read before clicking.
        String head = (String) SpUtils.get(app, "H5_Authorization", "");
        screen.findViewById(R.id.tvyszc).performClick();
        Intent policy = next();
        assertStarts(H5PageActivity.class, policy);
        assertTrue(MineSteps.loadedUrl(policy).endsWith("/h5/ysxy.html?" + head));
        // The tvHotLine row opens the user agreement page yhxy.html.
        screen.findViewById(R.id.tvHotLine).performClick();
        assertTrue(MineSteps.loadedUrl(next()).endsWith("/h5/yhxy.html?" + head));
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        byte[] apk = "update package".getBytes(StandardCharsets.UTF_8);
        // Publishing a version code one above the build makes the check report an update, with
        // 1.2.43 as the name shown in the popup.
        TestServer.get().publishAppVersion("Android", BuildConfig.VERSION_CODE + 1, "1.2.43", apk);
        try {
            AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
            screen.findViewById(R.id.checkupdate).performClick();
            TestServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
            PopupWindow hint = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertEquals("检测到有更新版本1.2.43，是否更新？",
                    ((TextView) hint.getContentView().findViewById(R.id.tvHintContent)).getText().toString());
            hint.getContentView().findViewById(R.id.tvEnsure).performClick();
            // A lambda cannot assign a local variable, so a one-element array carries the started
            // intent out of the wait.
            Intent[] install = new Intent[1];
            TestServer.await(() -> (install[0] = next()) != null);
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            // The saved package must hold exactly the published bytes.
            assertArrayEquals(apk, Files.readAllBytes(new File(screen.getExternalCacheDir(), "update.apk").toPath()));
        } finally {
            // Restores the published version to the build's own, so other tests that check for
            // updates get the up-to-date answer.
            TestServer.get().publishAppVersion("Android", BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME, new byte[]{1});
        }
    }

    @Test
    public void aDownloadThatCannotBeSavedIsReportedAndNotInstalled() throws Exception {
        TestServer.get().publishAppVersion("Android", BuildConfig.VERSION_CODE + 1, "1.2.43", new byte[]{1, 2, 3});
        try {
            AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
            // the place of the package is taken (a full or broken storage refuses the write alike)
            File taken = new File(screen.getExternalCacheDir(), "update.apk");
            // A directory sitting at the package's path makes writing the file fail.
            assertTrue(new File(taken, "in-use").mkdirs());
            screen.findViewById(R.id.checkupdate).performClick();
            TestServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
            View ensure = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.tvEnsure);
            assertEquals("下载失败，请重试", toastOf(ensure));
            // No installer is started after a failed download.
            assertNull(next());
        } finally {
            TestServer.get().publishAppVersion("Android", BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME, new byte[]{1});
        }
    }
}
