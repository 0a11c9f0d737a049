/*
 * Exercises the face-photo step of registration, which is opened with name, idCard and phone
 * extras. The first test confirms with no photo. It then picks the gallery item of the chooser
 * dialog, answers with an unreadable image and expects a no-face toast on confirm. The second test
 * picks the camera item and writes a generated 300x400 photo where the capture Intent's
 * EXTRA_OUTPUT points. It then answers RESULT_OK with an Intent that carries no data and waits for
 * the preview to take the shot.
 */
package com.hn.ucc.mvp.ui.activity.function;

import static com.hn.ucc.mvp.ui.activity.user.AccountKit.answerGallery;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.broken;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.certNo;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.phone;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.photo;
import static com.hn.ucc.mvp.ui.activity.user.AccountKit.toastOfClick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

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
        // Item 0 of the chooser dialog leads to the gallery; item 1, used in the next test, starts
        // the camera capture.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        answerGallery(face, broken(face));
        ImageView preview = face.findViewById(R.id.ivImgFile);
        // Waits until the preview's background is gone, the sign that the screen has handled the
        // answered image.
        TestServer.await(() -> preview.getBackground() == null);
        assertEquals("未检测到人脸照片，请重新采集", toastOfClick(face, R.id.tvBtn));
    }

    @Test
    public void aCameraShotAnsweredWithAnIntentWithoutUriIsUsed() throws Exception {
        TestServer.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseImageActivity.class)
                .putExtra("name", "陈静").putExtra("idCard", certNo(11)).putExtra("phone", phone(11));
        ChooseImageActivity face = Robolectric.buildActivity(ChooseImageActivity.class, intent).setup().get();
        face.findViewById(R.id.ivImgFile).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent camera = shadowOf(face).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // the camera writes the shot where it was asked to, and answers with an empty intent
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the file in the external cache directory under the URI's last path segment, which
        // assumes the capture URI names a file there.
        File shot = new File(face.getExternalCacheDir(), output.getLastPathSegment());
        Files.copy(photo(face, "shot.jpg", 300, 400, false).toPath(), shot.toPath());
        // An empty Intent with no data URI, so the screen must fall back on the output file it
        // asked the camera to write.
        shadowOf(face).receiveResult(camera, Activity.RESULT_OK, new Intent());
        ImageView preview = face.findViewById(R.id.ivImgFile);
        TestServer.await(() -> preview.getBackground() == null);
    }
}
