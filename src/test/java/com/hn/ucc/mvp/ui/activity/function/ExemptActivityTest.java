package com.hn.ucc.mvp.ui.activity.function;

import static com.hn.ucc.ScreenTestSupport.click;
import static com.hn.ucc.ScreenTestSupport.platformToken;
import static com.hn.ucc.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.hn.ucc.R;
import com.jess.arms.utils.ArmsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExemptActivityTest {

    /** The app's activity list outlives the test: close this test's screens for the next one. */
    @After
    public void closeScreens() {
        ArmsUtils.killAll();
    }

    @Test
    public void appliesForTheChosenTypeAndShowsItsStatus() throws Exception {
        platformToken();
        ExemptActivity activity = Robolectric.buildActivity(ExemptActivity.class).setup().get();
        waitFor(() -> "世界技能大赛获奖".contentEquals(activity.rb1.getText())
                && activity.llSelectType.getVisibility() == View.VISIBLE);

        click(activity.rb1);
        click(activity.findViewById(R.id.tvExempt));
        waitFor(() -> activity.llExemptStatus.getVisibility() == View.VISIBLE);

        assertEquals("世界技能大赛获奖", activity.tvExemptType.getText().toString());
        assertEquals("待审核", activity.tvExemptStatus.getText().toString());
        assertEquals(View.GONE, activity.llExempt.getVisibility());
    }
}
