package com.hn.ucc.mvp.ui.activity.signup;

import static com.hn.ucc.ScreenTestSupport.click;
import static com.hn.ucc.ScreenTestSupport.platformToken;
import static com.hn.ucc.TestServer.await;
import static org.junit.Assert.assertEquals;

import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 补充资料 (home shortcut): the materials asked for, with the audit remark; nothing goes out without the file. */
@RunWith(RobolectricTestRunner.class)
public class UploadFileActivityTest {


    @Test
    public void showsTheRequestedMaterialAndAsksForItsFile() throws Exception {
        platformToken();
        UploadFileActivity activity = Robolectric.buildActivity(UploadFileActivity.class).setup().get();
        await(() -> activity.llGraduate.getVisibility() == View.VISIBLE);

        assertEquals("补充资料", activity.tvPageTitle.getText().toString());
        assertEquals("毕业证书照片不清晰，请重新上传", activity.tvGraduateMark.getText().toString());
        assertEquals(View.GONE, activity.llProve.getVisibility());
        assertEquals(View.GONE, activity.llWork.getVisibility());

        click(activity.tvBtn);
        assertEquals("请上传毕业证书", ShadowToast.getTextOfLatestToast());
    }
}
