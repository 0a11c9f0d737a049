/*
 * Drives the home tab of MainActivityZsb under Robolectric against TestServer: the greeting, the
 * notice and FAQ lists with their full-list screens and pull-to-refresh, the process timeline and
 * its actions, session expiry, and the update prompt with its permission paths. Screens come from
 * HomeTests.main(), which waits for the three home lists and lays them out. Started screens are
 * read with nextStarted(), which consumes intents in order, so each assertion sees the intent of
 * the latest click. Server state such as the published version and forced failures outlives a
 * test, so it is reset afterwards.
 */
package com.hn.ucc.mvp.ui.fragments.zsbFragments;

import static com.hn.ucc.mvp.ui.fragments.zsbFragments.HomeTests.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hn.ucc.R;
import com.hn.ucc.base.SpKeys;
import com.hn.ucc.TestServer;
import com.hn.ucc.mvp.ui.activity.function.NoticeActivity;
import com.hn.ucc.mvp.ui.activity.user.DomainLoginActivity;
import com.hn.ucc.mvp.ui.activity.zsbActivity.CompleteInfoActivity;
import com.hn.ucc.mvp.ui.activity.zsbActivity.ExamCardActivityZsb;
import com.hn.ucc.mvp.ui.activity.zsbActivity.FaqActivityZsb;
import com.hn.ucc.mvp.ui.activity.zsbActivity.MainActivityZsb;
import com.hn.ucc.utils.SpUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Tab 首页 (HomeFragmentZsb) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentZsbTest {

    /**
     * Puts the published version back to 1242 after each test, undoing the 1243 release the update
     * tests publish, so later tests start from the same server state.
     */
    @After
    public void currentVersion() {
        TestServer.get().publishAppVersion("Android", 1242, "1.2.42", new byte[]{1});
    }

    @Test
    public void greetsTheLoggedInCandidate() throws Exception {
        login("13900002001", "王小明");
        // The expected greeting depends on the device clock's hour: before 12, before 18, or
        // later. At 14:05, for example, hour is 14, which selects the middle greeting. The text
        // begins with the first character of the registered name.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        assertEquals("王同学," + (hour < 12 ? "上午好" : hour < 18 ? "下午好" : "晚上好"),
                ((TextView) main().findViewById(R.id.sayhi)).getText().toString());
    }

    @Test
    public void noticesOpenTheirPagesAndPullToRefreshReloads() {
        MainActivityZsb main = main();
        RecyclerView rv = main.findViewById(R.id.rv);
        // The home notice list holds three rows, and the second row must open the H5 notice page
        // with id 2.
        assertEquals(3, count(main, R.id.rv));
        rv.getChildAt(1).performClick();
        assertTrue(h5Url(nextStarted()).endsWith("/h5/notice.html?id=2"));
        refresh(main.findViewById(R.id.refreshLayout));
        // the refresh ends with the first of the three replies: wait for the other lists
        TestServer.await(() -> count(main, R.id.rv) == 3 && count(main, R.id.faqlist) == 3
                && count(main, R.id.timeline) == 4);

        // The more link starts NoticeActivity. Robolectric only records started intents, so the
        // activity is built by hand from the intent nextStarted returns.
        main.findViewById(R.id.tvCourseMore).performClick();
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, nextStarted()).setup().get();
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        // The full list holds four notices. Waiting on the count both before and after the refresh
        // shows that the reload refilled the list rather than leaving it empty.
        TestServer.await(() -> list.getAdapter().getItemCount() == 4);
        refresh(notices.findViewById(R.id.refreshLayout));
        TestServer.await(() -> list.getAdapter().getItemCount() == 4);
        // Rows exist as child views only after a measure and layout pass, so getChildAt(3) works
        // only after this.
        layout(list);
        list.getChildAt(3).performClick();
        assertTrue(h5Url(nextStarted()).endsWith("/h5/notice.html?id=4"));
    }

    @Test
    public void aFailedNoticeRefreshLeavesNoStaleRowToTap() {
        main().findViewById(R.id.tvCourseMore).performClick();
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, nextStarted()).setup().get();
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 4);
        layout(list);
        assertEquals(4, list.getChildCount());
        // From here every notice-list request answers HTTP 500, so the pull-to-refresh reload
        // fails. clearFailures at the end lifts this for later tests.
        TestServer.get().failCalls("/api/notice/getNoticeList", 500);
        refresh(notices.findViewById(R.id.refreshLayout));
        // a row still shown after the list was emptied would be tapped
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).performClick();
        }
        // After the failed reload the adapter must be empty, and none of the clicks above may have
        // started a screen.
        assertEquals(0, list.getAdapter().getItemCount());
        assertNull(nextStarted());
        TestServer.get().clearFailures();
    }

    @Test
    public void faqOpensTheirPages() {
        MainActivityZsb main = main();
        // The home FAQ shows three questions, and the first row opens the question page for id 1.
        assertEquals(3, count(main, R.id.faqlist));
        ((RecyclerView) main.findViewById(R.id.faqlist)).getChildAt(0).performClick();
        assertTrue(h5Url(nextStarted()).endsWith("/h5/question.html?id=1"));

        // llfaq starts the full FAQ list of four entries, which is built from the started intent
        // like the notice list.
        main.findViewById(R.id.llfaq).performClick();
        FaqActivityZsb faq = Robolectric.buildActivity(FaqActivityZsb.class, nextStarted()).setup().get();
        RecyclerView list = faq.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 4);
        layout(list);
        list.getChildAt(2).performClick();
        assertTrue(h5Url(nextStarted()).endsWith("/h5/question.html?id=3"));

        // a pull-to-refresh that fails leaves no row of the emptied list on screen to tap
        TestServer.get().failCalls("/api/commonProblem/getProblemList", 500);
        // The try/finally clears the forced failure even when refresh fails its ten-second
        // assertion, so later problem-list calls do not keep failing.
        try {
            refresh(faq.findViewById(R.id.refreshLayout));
        } finally {
            TestServer.get().clearFailures();
        }
        // One 16 ms frame is run so the emptied adapter reaches the RecyclerView's children before
        // they are counted.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void timelineStagesExpandAndOpenTheirActions() throws Exception {
        // login answers the stored AuthToken, which must appear in the token parameter of the H5
        // URLs below.
        String token = login("13900002002", "赵小红");
        MainActivityZsb main = main();
        RecyclerView timeline = main.findViewById(R.id.timeline);
        // There are four timeline stages. The first starts expanded, the first tap on its bartitle
        // hides llProcess1, and a second tap shows it again. The row is fetched again after each
        // layout rather than reusing the earlier view reference.
        assertEquals(4, count(main, R.id.timeline));
        View signUp = timeline.getChildAt(0);
        assertEquals("网上报名", ((TextView) signUp.findViewById(R.id.processName)).getText().toString());
        assertEquals(View.VISIBLE, signUp.findViewById(R.id.llProcess1).getVisibility());
        signUp.findViewById(R.id.bartitle).performClick();
        layout(timeline);
        assertEquals(View.GONE, timeline.getChildAt(0).findViewById(R.id.llProcess1).getVisibility());
        timeline.getChildAt(0).findViewById(R.id.bartitle).performClick();
        layout(timeline);
        signUp = timeline.getChildAt(0);
        assertEquals(View.VISIBLE, signUp.findViewById(R.id.llProcess1).getVisibility());

        // The education check page receives the session as a query parameter of the form "Bearer "
        // plus the token.
        signUp.findViewById(R.id.tvEduVerification).performClick();
        assertTrue(h5Url(nextStarted()).endsWith("/h5/certification_degree.html?token=Bearer " + token));
        SpUtils.put(main, SpKeys.H5_HEADER_AUTH, "h5-renewed"); // the page's token as it stands now
        // tvUploadImg sends its URL in the h5Url extra. It must end with the value just stored
        // under H5_HEADER_AUTH, not with the login token, so the value is read at click time.
        signUp.findViewById(R.id.tvUploadImg).performClick();
        assertTrue(nextStarted().getStringExtra("h5Url").endsWith("#/xlrz?h5-renewed"));
        signUp.findViewById(R.id.kaoshikemu).performClick();
        assertTrue(h5Url(nextStarted()).endsWith("/h5/subjects.html"));
        signUp.findViewById(R.id.tvcompletInfo).performClick();
        assertEquals(CompleteInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Buttons of later stages are reached through their own rows: row 1 opens payment and row
        // 2 opens the exam card.
        timeline.getChildAt(1).findViewById(R.id.paymoney).performClick();
        assertTrue(h5Url(nextStarted()).endsWith("/h5/pay.html?token=Bearer " + token));
        timeline.getChildAt(2).findViewById(R.id.dowwnloadzkz).performClick();
        assertEquals(ExamCardActivityZsb.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void timelineActionsCheckLoginAndStageStart() throws Exception {
        MainActivityZsb main = main();
        RecyclerView timeline = main.findViewById(R.id.timeline);
        // With no one logged in, the volunteer action in the second row starts DomainLoginActivity
        // instead of its page.
        timeline.getChildAt(1).findViewById(R.id.zhiyuantianbao).performClick();
        assertEquals(DomainLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        login("13900002002", "赵小红");
        // Once logged in, the admission query in the fourth row starts nothing and only shows a
        // toast, because that stage has not been reached.
        timeline.getChildAt(3).findViewById(R.id.luquchaxun).performClick();
        assertNull(nextStarted());
        assertEquals("还未达到录取查询查询阶段", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredSessionSendsToLoginWhenHomeShows() throws Exception {
        // A guest opening the home screen is not sent anywhere.
        main();
        assertNull("a guest stays", nextStarted());

        String token = login("13900002003", "钱小军");
        MainActivityZsb main = main();
        assertNull(nextStarted());
        // Expiring the token only on the server changes nothing on screen yet. Switching to the
        // second tab and back shows home again, which clears AuthToken and starts login.
        TestServer.get().expireSession(token);
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        bar.getChildAt(1).performClick();
        bar.getChildAt(0).performClick();
        // The default "x" means the wait ends only when the key holds an empty string, not when it
        // is missing.
        TestServer.await(() -> "".equals(SpUtils.get(main, "AuthToken", "x")));
        assertEquals(DomainLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // The APK bytes are arbitrary; the test only checks that they reach update.apk in the
        // external cache unchanged.
        byte[] apk = "PK-update-1.2.43".getBytes("UTF-8");
        TestServer.get().publishAppVersion("Android", 1243, "1.2.43", apk);
        // Both permissions are granted beforehand, so the screen goes straight to the update check
        // instead of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivityZsb main = main();
        // The update prompt is a PopupWindow, and its text carries the versionName published
        // above.
        TestServer.await(() -> popup() != null);
        View hint = popup().getContentView();
        assertEquals("检测到有更新版本1.2.43，是否更新？", ((TextView) hint.findViewById(R.id.tvHintContent)).getText().toString());
        hint.findViewById(R.id.tvEnsure).performClick();
        // Confirming leaves a latest popup whose content is not the hint view.
        assertNotSame(hint, popup().getContentView());

        // The screen finishes once it hands over the install intent. That intent is ACTION_VIEW
        // with the APK MIME type and a content URI under the app's FileProvider authority.
        TestServer.await(() -> main.isFinishing());
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        Uri uri = install.getData();
        assertEquals("com.hn.ucc.fileProvider", uri.getAuthority());
        assertArrayEquals(apk, Files.readAllBytes(new File(main.getExternalCacheDir(), "update.apk").toPath()));
    }

    @Test
    public void updatePromptCancelAndRefusedPermissions() throws Exception {
        TestServer.get().publishAppVersion("Android", 1243, "1.2.43", new byte[]{1});
        MainActivityZsb main = main();
        ShadowActivity shadow = shadowOf(main);
        // Without granted permissions the home screen asks for them on start, and the request is
        // answered here by hand with both denied.
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        // With the CAMERA rationale flag true, a denial only shows the refusal toast and starts
        // nothing. With the flag false, further below, a denial shows the open-manually toast and
        // starts the app details settings screen.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals("拒绝了权限", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        bar.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // Leaving home must not ask again, so the last request is still the same object. Coming
        // back to home asks anew.
        assertSame("leaving the home page asks nothing", asked, shadow.getLastRequestedPermission());
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        bar.getChildAt(0).performClick();
        asked = shadow.getLastRequestedPermission();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals("需要手动打开权限", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());

        // Once the permissions are granted, returning to home shows the update prompt. Cancelling
        // it closes the popup, finishes the activity and kills the process.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        bar.getChildAt(1).performClick();
        bar.getChildAt(0).performClick();
        TestServer.await(() -> popup() != null);
        popup().getContentView().findViewById(R.id.tvCancel).performClick();
        assertFalse(popup().isShowing());
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
