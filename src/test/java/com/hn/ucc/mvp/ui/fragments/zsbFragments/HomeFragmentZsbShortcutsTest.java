/*
 * Checks the home tab's shortcut views on a freshly set-up main screen. A table pairs each view id
 * with the activity it must start and the h5Type extra that intent must carry. One loop clicks
 * each view in turn and reads the started intent back from the activity's shadow. Rows whose
 * screen is not an H5 page expect 0, the value getIntExtra falls back to when the extra is absent,
 * so those rows pass whether or not the extra is set.
 */
package com.hn.ucc.mvp.ui.fragments.zsbFragments;

import static com.hn.ucc.ScreenTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.mvp.ui.activity.function.AddScoreActivity;
import com.hn.ucc.mvp.ui.activity.function.ChangePersonActivity;
import com.hn.ucc.mvp.ui.activity.function.ExemptActivity;
import com.hn.ucc.mvp.ui.activity.function.VolunteerListActivity;
import com.hn.ucc.mvp.ui.activity.h5.H5PageActivity;
import com.hn.ucc.mvp.ui.activity.signup.UploadFileActivity;
import com.hn.ucc.mvp.ui.activity.zsbActivity.ExamCardActivityZsb;
import com.hn.ucc.mvp.ui.activity.zsbActivity.MainActivityZsb;
import com.hn.ucc.mvp.ui.activity.zsbActivity.ZyzjActivityZsb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each shortcut of the home tab is shown and opens its screen (H5 pages by their h5Type). */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentZsbShortcutsTest {


    @Test
    public void shortcutsOpenTheirScreens() {
        // TestServer.get() is called before the activity is built; its return value is not used
        // here.
        TestServer.get();
        MainActivityZsb main = Robolectric.buildActivity(MainActivityZsb.class).setup().get();
        // Each row is {view id, expected activity class, expected h5Type}. The last column is a
        // boxed Integer, so assertEquals(Object, Object) compares it with the autoboxed extra
        // through Integer.equals.
        Object[][] shortcuts = {
                {R.id.tvSupplyFile, UploadFileActivity.class, 0},
                {R.id.tvExamCard, ExamCardActivityZsb.class, 0},
                {R.id.tvAdmitResult, H5PageActivity.class, 5},
                {R.id.tvSearchScore, H5PageActivity.class, 4},
                {R.id.tvUploadImg, H5PageActivity.class, 22},
                {R.id.tvChangePerson, ChangePersonActivity.class, 0},
                {R.id.tvVolunteer, ZyzjActivityZsb.class, 0},
                {R.id.tvChangeVolunteer, VolunteerListActivity.class, 0},
                {R.id.tvAddScore, AddScoreActivity.class, 0},
                {R.id.tvExempt, ExemptActivity.class, 0},
        };
        for (Object[] shortcut : shortcuts) {
            View view = main.findViewById((Integer) shortcut[0]);
            // isShown needs the view and every ancestor to be visible, so a shortcut inside a
            // hidden section fails here before it is clicked.
            assertTrue(view.isShown());
            click(view);
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // the intent its own click started. A click that starts nothing gives null, and the
            // next line then throws.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) shortcut[1]).getName(), started.getComponent().getClassName());
            assertEquals(shortcut[2], started.getIntExtra("h5Type", 0));
        }
    }
}
