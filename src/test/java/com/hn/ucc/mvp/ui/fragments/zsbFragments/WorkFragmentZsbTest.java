package com.hn.ucc.mvp.ui.fragments.zsbFragments;

import static com.hn.ucc.mvp.ui.fragments.zsbFragments.HomeTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.mvp.ui.activity.user.DomainLoginActivity;
import com.hn.ucc.mvp.ui.activity.zsbActivity.MainActivityZsb;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Tab 业务查询 (WorkFragmentZsb): the query pages, two of them behind login and the 录取查询 stage. */
@RunWith(RobolectricTestRunner.class)
public class WorkFragmentZsbTest {

    @After
    public void lqcxAsSeeded() {
        TestServer.get().setStage("lqcx", "2099-06-01 09:00:00", "2099-06-30 17:00:00");
        TestServer.get().setStage("zyzj", "2099-03-01 09:00:00", "2099-03-05 17:00:00");
    }

    private static View queryTab() {
        MainActivityZsb main = main();
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WorkFragmentZsb) {
                View view = fragment.getView();
                TestServer.await(() -> !((WorkFragmentZsb) fragment).getProcessList.isEmpty());
                return view;
            }
        }
        throw new AssertionError("no 业务查询 tab");
    }

    private static String open(View tab, int id) {
        tab.findViewById(id).performClick();
        return h5Url(nextStarted());
    }

    @Test
    public void queryPagesOpen() throws Exception {
        String token = login("13900002004", "周小兰");
        TestServer.get().setStage("lqcx", "2020-06-01 09:00:00", "2099-06-30 17:00:00");
        View tab = queryTab();
        assertTrue(open(tab, R.id.tvSignUp).endsWith("/h5/timeline.html"));
        assertTrue(open(tab, R.id.tvChangePerson).endsWith("/h5/service.html"));
        assertTrue(open(tab, R.id.tvChangeVolunteer).endsWith("/h5/subjects.html"));
        assertTrue(open(tab, R.id.tvShow).endsWith("/h5/published_majors.html"));
        assertTrue(open(tab, R.id.xuexiaoluqu).endsWith("/h5/published_university.html"));
        assertTrue(open(tab, R.id.tvGradeShow).endsWith("/h5/score.html?token=Bearer " + token));
        assertTrue(open(tab, R.id.tvGetLook).endsWith("/h5/result_query.html?token=Bearer " + token));
    }

    @Test
    public void gradeAndAdmissionQueriesCheckLoginAndStage() throws Exception {
        TestServer.get().setStage("zyzj", "", ""); // a stage whose times are not set yet
        View tab = queryTab();
        tab.findViewById(R.id.tvGradeShow).performClick();
        assertEquals(DomainLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        login("13900002004", "周小兰");
        tab.findViewById(R.id.tvGetLook).performClick();
        assertNull(nextStarted());
        assertEquals("还未达到录取查询查询阶段", ShadowToast.getTextOfLatestToast());
    }
}
