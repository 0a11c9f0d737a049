/*
 * Tests the ZyzjActivityZsb screen against the test server, with stages set through Candidates and
 * restored after each test. A signed-in, paid candidate sees the first-round choice, picks a fill
 * mode, a major and a school from dialogs, and saves; the reopened screen then shows the saved
 * choice and its counts. Another test checks that the school list follows the most recently picked
 * major and that an existing record saves again unchanged. The last test covers the toast for a
 * missing fill mode and the empty view when zyzj is 0.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import static com.hn.ucc.mvp.ui.Candidates.awaitToast;
import static com.hn.ucc.mvp.ui.Candidates.click;
import static com.hn.ucc.mvp.ui.Candidates.pickOption;
import static com.hn.ucc.mvp.ui.Candidates.pickRow;
import static com.hn.ucc.mvp.ui.Candidates.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.mvp.ui.Candidates;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 志愿征集 started by its Intent: the first round's choice shown, a major-first choice saved and reopened. */
@RunWith(RobolectricTestRunner.class)
public class ZyzjActivityZsbTest {

    @After
    public void restoreStages() {
        Candidates.restoreStages();
    }

    private static ZyzjActivityZsb open() {
        // Builds a fresh screen on each call; callers wait on a shown text before asserting.
        return Robolectric.buildActivity(ZyzjActivityZsb.class,
                new Intent(Candidates.app(), ZyzjActivityZsb.class)).setup().get();
    }

    @Test
    public void showsTheFirstRoundAndSavesAMajorFirstChoice() throws Exception {
        String phone = Candidates.signIn();
        Candidates.stage("jf", "1");
        Candidates.pay(phone);
        // The first-round choice is filed directly through api/bmZy/intentionFill before zyzj
        // opens, so the screen has a prior choice to show.
        Candidates.call("api/bmZy/intentionFill", "{\"fillType\":\"0\",\"yxdm\":\"10531\",\"zydm\":\"120203\"}");
        Candidates.stage("zyzj", "1");
        ZyzjActivityZsb screen = open();
        TestServer.await(() -> "湘南本科大学".equals(text(screen, R.id.xueyuanmingbame)));
        assertEquals("会计学", text(screen, R.id.zhuanyename));
        click(screen.findViewById(R.id.tbfs));
        // Option 1 of the fill-mode dialog must reveal R.id.xzyzxy, the major-first picker whose
        // saved mode later reads 先专业后学校.
        pickOption(1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.xzyzxy).getVisibility());
        click(screen.findViewById(R.id.xzyzxyzhuanye));
        // Row 2 of the major list is the major asserted below, and row 0 of the school list that
        // follows is a school for that major.
        pickRow(2);
        assertEquals("计算机科学与技术", text(screen, R.id.xzyzxyzhuanye));
        click(screen.findViewById(R.id.xzyzxyxueyuan));
        pickRow(0);
        assertEquals("潇湘师范大学", text(screen, R.id.xzyzxyxueyuan));
        click(screen.findViewById(R.id.tv_save));
        TestServer.await(screen::isFinishing);
        awaitToast("志愿征集提交成功！");

        ZyzjActivityZsb again = open();
        // Reopened, the screen must show the saved mode, label the save button 修改, and show the
        // major as code-name together with the two counts.
        TestServer.await(() -> "先专业后学校".equals(text(again, R.id.tbfs)));
        assertEquals("修改", text(again, R.id.tv_save));
        assertEquals("潇湘师范大学", text(again, R.id.xueyuan));
        assertEquals("080901-计算机科学与技术", text(again, R.id.zhuanye));
        assertEquals("49", text(again, R.id.syjhs));
        assertEquals("1", text(again, R.id.ybrs));
    }

    @Test
    public void majorFirstListsTheSchoolsOfTheLatestMajorAndARecordSavesAgainUnchanged() throws Exception {
        String phone = Candidates.signIn();
        Candidates.stage("jf", "1");
        Candidates.pay(phone);
        Candidates.stage("zyzj", "1");
        ZyzjActivityZsb screen = open();
        TestServer.await(() -> "未选择".equals(text(screen, R.id.tbfs)));
        click(screen.findViewById(R.id.tbfs));
        pickOption(1);
        // Picking major row 3 and then row 0 changes what row 0 of the school list holds, so the
        // list is rebuilt for the latest major rather than the first.
        click(screen.findViewById(R.id.xzyzxyzhuanye));
        pickRow(3);
        click(screen.findViewById(R.id.xzyzxyxueyuan));
        pickRow(0);
        assertEquals("潇湘师范大学", text(screen, R.id.xzyzxyxueyuan));
        click(screen.findViewById(R.id.xzyzxyzhuanye));
        pickRow(0);
        click(screen.findViewById(R.id.xzyzxyxueyuan));
        pickRow(0);
        assertEquals("湘南本科大学", text(screen, R.id.xzyzxyxueyuan));

        // a school-first record, saved again without picking anything
        Candidates.call("api/bmZyzj/intentionFill", "{\"fillType\":\"0\",\"yxdm\":\"10531\",\"zydm\":\"120203\"}");
        ZyzjActivityZsb again = open();
        TestServer.await(() -> "湘南本科大学".equals(text(again, R.id.xueyuan)));
        click(again.findViewById(R.id.tv_save));
        TestServer.await(again::isFinishing);
        awaitToast("志愿征集提交成功！");
        ZyzjActivityZsb third = open();
        TestServer.await(() -> "湘南本科大学".equals(text(third, R.id.xueyuan)));
        assertEquals("先学校后专业", text(third, R.id.tbfs));
        assertEquals("120203-会计学", text(third, R.id.zhuanye));
    }

    @Test
    public void asksForTheFillModeAndIsEmptyOutsideTheRound() throws Exception {
        Candidates.signIn();
        Candidates.stage("zyzj", "1");
        ZyzjActivityZsb screen = open();
        TestServer.await(() -> "未选择".equals(text(screen, R.id.tbfs)));
        // Saving while the mode still reads 未选择 must be refused with a toast.
        click(screen.findViewById(R.id.tv_save));
        awaitToast("请选择填报方式！");

        // With zyzj at 0, only the empty view shows and the form is hidden.
        Candidates.stage("zyzj", "0");
        ZyzjActivityZsb closed = open();
        TestServer.await(() -> closed.findViewById(R.id.emptycontentzj).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, closed.findViewById(R.id.content_zytb).getVisibility());
    }
}
