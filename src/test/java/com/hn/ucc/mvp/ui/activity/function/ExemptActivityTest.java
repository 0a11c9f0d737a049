/*
 * Drives the exemption application screen. Once the server's type list fills the first radio
 * button with 世界技能大赛获奖 and shows the picker, the test chooses that type and presses apply. The
 * screen must then show a status panel with that type and 待审核, and hide the application area.
 */
package com.hn.ucc.mvp.ui.activity.function;

import static com.hn.ucc.ScreenTestSupport.click;
import static com.hn.ucc.ScreenTestSupport.platformToken;
import static com.hn.ucc.TestServer.await;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExemptActivityTest {


    @Test
    public void appliesForTheChosenTypeAndShowsItsStatus() throws Exception {
        TestServer.login(RuntimeEnvironment.getApplication(), TestServer.PHONE, TestServer.PASSWORD);
        platformToken();
        ExemptActivity activity = Robolectric.buildActivity(ExemptActivity.class).setup().get();
        // Checking the text as well as the visibility ensures the server reply, not a layout
        // default, filled rb1; contentEquals compares directly against the CharSequence.
        await(() -> "世界技能大赛获奖".contentEquals(activity.rb1.getText())
                && activity.llSelectType.getVisibility() == View.VISIBLE);

        click(activity.rb1);
        click(activity.findViewById(R.id.tvExempt));
        await(() -> activity.llExemptStatus.getVisibility() == View.VISIBLE);

        assertEquals("世界技能大赛获奖", activity.tvExemptType.getText().toString());
        assertEquals("待审核", activity.tvExemptStatus.getText().toString());
        assertEquals(View.GONE, activity.llExempt.getVisibility());
    }
}
