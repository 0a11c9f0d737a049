/*
 * Robolectric tests of the registration upload step, which is started with the certificate number,
 * phone and finish code as extras. The first test registers an unfinished account through
 * AccountKit, picks an ID photo and follows it into ShowThePictureActivityZsb. There it checks the
 * preview WebView's settings, then injects network failures on the upload and on the cut-picture
 * call, with one successful upload between them. The second test uses a dummy finish code and
 * checks the refusals for finishing without a photo and for an unreadable image. answerAgain()
 * clears injected failures after each test.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import static com.hn.ucc.mvp.ui.activity.user.AccountKit.answerPicker;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.broken;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.certNo;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.openNext;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.phone;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.photo;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.registerUnfinished;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.toastOf;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.toastOfClick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The registration's upload step refuses to finish without the ID photo and passes on the photo check's refusal. */
@RunWith(RobolectricTestRunner.class)
public class FYJSRegistActivityZsbTest {

    @After
    public void answerAgain() {
        // Failures set with failCalls stay on the shared server until cleared; the first test ends
        // with postTakeCutPic still failing.
        TestServer.get().clearFailures();
    }

    @Test
    public void idPhotoIsCheckedShownAndUploadedAndNetworkFailuresLeaveNoProgress() throws Exception {
        // registerUnfinished returns the finish code the screen needs; index 12 keeps this
        // candidate apart from the other test's index 11.
        String finishCode = registerUnfinished(phone(12), "孙丽", certNo(12), "Abc@2468", "Save@2468");
        // The read permission is granted before the screen is built, so picking a photo can go
        // ahead in the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FYJSRegistActivityZsb.class)
                .putExtra("certNO", certNo(12)).putExtra("phone", phone(12)).putExtra("registerFinishCode", finishCode);
        FYJSRegistActivityZsb uploads = Robolectric.buildActivity(FYJSRegistActivityZsb.class, intent).setup().get();

        // the checked photo's preview: a page from the photo service, no insecure content on it
        uploads.findViewById(R.id.zjcz).performClick();
        // answerPicker hands the generated 300 by 400 image back to the screen as the picker's
        // result.
        answerPicker(uploads, photo(uploads, "id.jpg", 300, 400, false));
        // openNext returns the activity the screen started next, here the picture check.
        ShowThePictureActivityZsb checked = openNext(ShowThePictureActivityZsb.class);
        WebView preview = checked.findViewById(R.id.show_url_pic);
        // The preview must load exactly the URL passed in the lqUrl extra.
        assertEquals(checked.getIntent().getStringExtra("lqUrl"), shadowOf(preview).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, preview.getSettings().getMixedContentMode());
        assertFalse(preview.getSettings().getJavaScriptEnabled());

        // the upload fails on the network: said so, the progress goes and the screen closes
        TestServer.get().failCalls("/api/app/upload", 0);
        assertEquals("系统异常，请检查网络尝试！", toastOfClick(checked, R.id.tvRightDetail));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(checked.isFinishing());
        // Cleared so the retry below reaches the server.
        TestServer.get().clearFailures();

        uploads.findViewById(R.id.zjcz).performClick();
        answerPicker(uploads, photo(uploads, "id.jpg", 300, 400, false));
        assertEquals("上传成功！", toastOfClick(openNext(ShowThePictureActivityZsb.class), R.id.tvRightDetail));
        // uploadedzjcz appears only after the upload succeeds, which is the state the next block
        // needs.
        assertEquals(View.VISIBLE, uploads.findViewById(R.id.uploadedzjcz).getVisibility());

        // confirming the photo again: checked, then its copy without watermark fails on the network
        uploads.findViewById(R.id.zjczShowPic).performClick();
        ShowThePictureActivityZsb again = openNext(ShowThePictureActivityZsb.class);
        assertEquals("寸照确认", ((TextView) again.findViewById(R.id.tvTitle)).getText().toString());
        TestServer.get().failCalls("/api/leqi/postTakeCutPic", 0);
        assertEquals("系统异常，请检查网络重新尝试！", toastOfClick(again, R.id.tvRightDetail));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void uploadsRefuseFinishingWithoutIdPhotoAndUnreadablePhotos() {
        // Called only for its side effect; its result is unused.
        TestServer.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FYJSRegistActivityZsb.class)
                .putExtra("certNO", certNo(11)).putExtra("phone", phone(11)).putExtra("registerFinishCode", "none");
        FYJSRegistActivityZsb uploads = Robolectric.buildActivity(FYJSRegistActivityZsb.class, intent).setup().get();
        // Finishing before any photo has been uploaded must be refused with a toast.
        assertEquals("无法完成注册，请上传证件寸照！", toastOfClick(uploads, R.id.tv_finished));
        uploads.findViewById(R.id.zjcz).performClick();
        // toastOf captures the toast raised while the screen handles the unreadable image returned
        // by broken().
        assertEquals("未识别到有效的证件照，请重新选择照片", toastOf(() -> answerPicker(uploads, broken(uploads))));
    }
}
