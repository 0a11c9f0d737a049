/*
 * Checks the supplementary-materials screen for a signed-in user. The screen shows the requested
 * graduate certificate with its audit remark and refuses to submit without a file. It then uploads
 * and submits a picked photo, and a reopened screen shows the stored photo without the remark.
 * Native graphics mode makes Bitmap encoding and pixel reads produce real image data, which
 * awaitRedPicture relies on.
 */
package com.hn.ucc.mvp.ui.activity.signup;

import static com.hn.ucc.ScreenTestSupport.click;
import static com.hn.ucc.ScreenTestSupport.platformToken;
import static com.hn.ucc.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.hn.ucc.TestServer;
import com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** 补充资料 (home shortcut): the materials asked for, with the audit remark; refused without the file, sent with it and shown again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadFileActivityTest {

    @Test
    public void showsTheRequestedMaterialAndAsksForItsFile() throws Exception {
        TestServer.login(RuntimeEnvironment.getApplication(), TestServer.PHONE, TestServer.PASSWORD);
        platformToken();
        UploadFileActivity activity = Robolectric.buildActivity(UploadFileActivity.class).setup().get();
        // The sections become visible only once the server's answer arrives, so the test waits
        // before reading them.
        await(() -> activity.llGraduate.getVisibility() == View.VISIBLE);

        assertEquals("补充资料", activity.tvPageTitle.getText().toString());
        assertEquals("毕业证书照片不清晰，请重新上传", activity.tvGraduateMark.getText().toString());
        assertEquals(View.GONE, activity.llProve.getVisibility());
        assertEquals(View.GONE, activity.llWork.getVisibility());

        click(activity.tvBtn);
        assertEquals("请上传毕业证书", ShadowToast.getTextOfLatestToast());

        // A small solid red JPEG is written so its pixels can later be told apart from the
        // placeholder.
        File photo = new File(activity.getCacheDir(), "diploma.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        click(activity.ivGraduateFile);
        // The picker intent started by the tap is answered with the file path under
        // ImageSelector's result key.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, picked));
        // the picked photo shows once its upload has answered
        awaitRedPicture(activity.ivGraduateFile);
        click(activity.tvBtn);
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh screen loads its state from the server, so after the submission the remark is
        // gone and the photo comes back.
        UploadFileActivity reopened = Robolectric.buildActivity(UploadFileActivity.class).setup().get();
        await(() -> reopened.llGraduate.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, reopened.llGraduateMark.getVisibility());
        awaitRedPicture(reopened.ivGraduateFile);
    }

    /** The slot shows the red photo, not the placeholder. */
    private static void awaitRedPicture(ImageView slot) {
        MineSteps.awaitFrames(() -> {
            if (!(slot.getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
            Bitmap shown = ((BitmapDrawable) slot.getDrawable()).getBitmap();
            // Only the center pixel is sampled. The bounds (red above 200, green and blue below
            // 60) tolerate JPEG color drift but still reject the placeholder.
            int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
            return Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60;
        });
    }
}
