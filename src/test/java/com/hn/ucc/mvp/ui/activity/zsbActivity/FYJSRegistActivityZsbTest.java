package com.hn.ucc.mvp.ui.activity.zsbActivity;

import static com.hn.ucc.mvp.ui.activity.user.AccountKit.answerPicker;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.broken;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.certNo;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.phone;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.toastOf;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.toastOfClick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The registration's upload step refuses to finish without the ID photo and passes on the photo check's refusal. */
@RunWith(RobolectricTestRunner.class)
public class FYJSRegistActivityZsbTest {

    @Test
    public void uploadsRefuseFinishingWithoutIdPhotoAndUnreadablePhotos() {
        TestServer.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FYJSRegistActivityZsb.class)
                .putExtra("certNO", certNo(11)).putExtra("phone", phone(11)).putExtra("registerFinishCode", "none");
        FYJSRegistActivityZsb uploads = Robolectric.buildActivity(FYJSRegistActivityZsb.class, intent).setup().get();
        assertEquals("无法完成注册，请上传证件寸照！", toastOfClick(uploads, R.id.tv_finished));
        uploads.findViewById(R.id.zjcz).performClick();
        assertEquals("未识别到有效的证件照，请重新选择照片", toastOf(() -> answerPicker(uploads, broken(uploads))));
    }
}
