/*
 * Drives the score-addition application screen against the test server. After login and the
 * platform token, the screen loads three type rows. Two of them are ticked and submitted, and the
 * screen then replaces the type picker with a status panel whose type text joins the ticked types
 * with 、.
 */
package com.hn.ucc.mvp.ui.activity.function;

import static com.hn.ucc.ScreenTestSupport.click;
import static com.hn.ucc.ScreenTestSupport.platformToken;
import static com.hn.ucc.TestServer.await;
import static org.junit.Assert.assertEquals;

import android.view.View;


import com.hn.ucc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddScoreActivityTest {


    @Test
    public void appliesForTheTickedTypesAndShowsTheStatus() throws Exception {
        TestServer.login(RuntimeEnvironment.getApplication(), TestServer.PHONE, TestServer.PASSWORD);
        platformToken();
        AddScoreActivity activity = Robolectric.buildActivity(AddScoreActivity.class).setup().get();
        // Both conditions must hold before clicking, since the rows and the picker appear only
        // after the server reply.
        await(() -> activity.llTypes.getChildCount() == 3 && activity.llSelectType.getVisibility() == View.VISIBLE);

        click(activity.llTypes.getChildAt(0));
        click(activity.llTypes.getChildAt(2));
        click(activity.tvSubmit);
        await(() -> activity.llScoreStatus.getVisibility() == View.VISIBLE);

        assertEquals("退役大学生士兵、省级及以上技能竞赛获奖", activity.tvScoreType.getText().toString());
        assertEquals("待审核", activity.tvScoreStatus.getText().toString());
        assertEquals(View.GONE, activity.llSelectType.getVisibility());
    }
}
