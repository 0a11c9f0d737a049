package com.hn.ucc.mvp.ui.activity.function;

import static com.hn.ucc.mvp.ui.activity.user.AccountKit.answerGallery;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.broken;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.certNo;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.phone;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.toastOfClick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.ImageView;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The face check of the registration refuses to go on without a photo, or with one that shows no face. */
@RunWith(RobolectricTestRunner.class)
public class ChooseImageActivityTest {

    @Test
    public void faceCheckRefusesMissingAndUnreadablePhotos() {
        TestServer.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseImageActivity.class)
                .putExtra("name", "陈静").putExtra("idCard", certNo(10)).putExtra("phone", phone(10));
        ChooseImageActivity face = Robolectric.buildActivity(ChooseImageActivity.class, intent).setup().get();
        assertEquals("请先选择照片", toastOfClick(face, R.id.tvBtn));
        face.findViewById(R.id.ivImgFile).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        answerGallery(face, broken(face));
        ImageView preview = face.findViewById(R.id.ivImgFile);
        TestServer.await(() -> preview.getBackground() == null);
        assertEquals("未检测到人脸照片，请重新采集", toastOfClick(face, R.id.tvBtn));
    }
}
