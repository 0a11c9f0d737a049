/*
 * Tests the application-preference screen, opened by Intent after Candidates.signIn, stage("jf",
 * "1") and, where needed, Candidates.pay. Fill mode is picked with pickOption (0 is school-first,
 * 1 is major-first) and schools and majors with pickRow. Each save is awaited by the screen
 * finishing and the success toast. Saved choices are checked by reopening the screen and waiting
 * for the save button to read 修改. Every test changes the stage, so restoreStages runs after each
 * one.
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

/** 志愿填报 started by its Intent: school first, saved, reopened and modified; its refusals. */
@RunWith(RobolectricTestRunner.class)
public class AspirationActivityZsbTest {

    /**
     * Tests switch the "jf" stage on and off, so it is put back after each test.
     */
    @After
    public void restoreStages() {
        Candidates.restoreStages();
    }

    private static AspirationActivityZsb open() {
        return Robolectric.buildActivity(AspirationActivityZsb.class,
                new Intent(Candidates.app(), AspirationActivityZsb.class)).setup().get();
    }

    /** Picks a school and then one of its majors in the school-first block and saves. */
    private static void fillSchoolFirst(AspirationActivityZsb screen, int school, int major) {
        click(screen.findViewById(R.id.xueyuan));
        pickRow(school);
        click(screen.findViewById(R.id.zhuanye));
        pickRow(major);
        click(screen.findViewById(R.id.tv_save));
        // The screen finishes before its success toast is awaited.
        TestServer.await(screen::isFinishing);
        awaitToast("志愿填报成功！");
    }

    @Test
    public void fillsSchoolFirstAndReopensWithTheSavedChoice() throws Exception {
        String phone = Candidates.signIn();
        Candidates.stage("jf", "1");
        Candidates.pay(phone);
        AspirationActivityZsb screen = open();
        click(screen.findViewById(R.id.tbfs));
        pickOption(0);
        click(screen.findViewById(R.id.xueyuan));
        pickRow(0);
        assertEquals("湘南本科大学", text(screen, R.id.xueyuan));
        click(screen.findViewById(R.id.zhuanye));
        // Row 1 of the first school's majors has a plan count of 40 shown in jhzs.
        pickRow(1);
        assertEquals("120203-会计学", text(screen, R.id.zhuanye));
        assertEquals("40", text(screen, R.id.jhzs));
        click(screen.findViewById(R.id.tv_save));
        TestServer.await(screen::isFinishing);
        awaitToast("志愿填报成功！");

        AspirationActivityZsb again = open();
        // The saved choice loads after setup, and the button's label changing to 修改 marks that the
        // load is done.
        TestServer.await(() -> "修改".equals(text(again, R.id.tv_save)));
        assertEquals("先学校后专业", text(again, R.id.tbfs));
        assertEquals("湘南本科大学", text(again, R.id.xueyuan));
        assertEquals("120203-会计学", text(again, R.id.zhuanye));
        assertEquals("40", text(again, R.id.jhzs));

        // modifying keeps the saved fill mode
        fillSchoolFirst(again, 1, 0);
        AspirationActivityZsb third = open();
        TestServer.await(() -> "修改".equals(text(third, R.id.tv_save)));
        assertEquals("先学校后专业", text(third, R.id.tbfs));
        // The school-first block stays visible, because modifying keeps the saved fill mode.
        assertEquals(View.VISIBLE, third.findViewById(R.id.xxyzzhy).getVisibility());
        assertEquals("潇湘师范大学", text(third, R.id.xueyuan));
        assertEquals("080901-计算机科学与技术", text(third, R.id.zhuanye));
    }

    @Test
    public void majorFirstListsTheSchoolsOfTheLatestMajorAndSavesAgainUnchanged() throws Exception {
        String phone = Candidates.signIn();
        Candidates.stage("jf", "1");
        Candidates.pay(phone);
        AspirationActivityZsb screen = open();
        click(screen.findViewById(R.id.tbfs));
        pickOption(1);
        click(screen.findViewById(R.id.xzyzxyzhuanye));
        // In major-first mode the major is picked first; row 3 then lists its schools.
        pickRow(3);
        click(screen.findViewById(R.id.xzyzxyxueyuan));
        pickRow(0);
        assertEquals("潇湘师范大学", text(screen, R.id.xzyzxyxueyuan));
        // Changing the major to row 0 reloads the school list, so row 0 now names a different
        // school than before.
        click(screen.findViewById(R.id.xzyzxyzhuanye));
        pickRow(0);
        assertEquals("软件工程", text(screen, R.id.xzyzxyzhuanye));
        click(screen.findViewById(R.id.xzyzxyxueyuan));
        pickRow(0);
        assertEquals("湘南本科大学", text(screen, R.id.xzyzxyxueyuan));
        click(screen.findViewById(R.id.tv_save));
        TestServer.await(screen::isFinishing);
        awaitToast("志愿填报成功！");

        // the saved choice is saved again as it was loaded
        AspirationActivityZsb again = open();
        TestServer.await(() -> "修改".equals(text(again, R.id.tv_save)));
        assertEquals("先专业后学校", text(again, R.id.tbfs));
        // Saving a reloaded choice without touching it still succeeds and closes the screen.
        click(again.findViewById(R.id.tv_save));
        TestServer.await(again::isFinishing);
    }

    @Test
    public void refusesMissingChoicesUnpaidCandidatesAndClosedStages() throws Exception {
        Candidates.signIn();
        Candidates.stage("jf", "1");
        AspirationActivityZsb screen = open();
        // The checks come in order: fill mode, then for school-first a school before the major,
        // for major-first a major before the school.
        click(screen.findViewById(R.id.tv_save));
        awaitToast("请选择填报方式！");
        click(screen.findViewById(R.id.tbfs));
        pickOption(0);
        click(screen.findViewById(R.id.zhuanye));
        awaitToast("请先选择学校！");
        click(screen.findViewById(R.id.tbfs));
        pickOption(1);
        click(screen.findViewById(R.id.xzyzxyxueyuan));
        awaitToast("请先选择专业！");
        click(screen.findViewById(R.id.xzyzxyzhuanye));
        pickRow(3);
        assertEquals("小学教育", text(screen, R.id.xzyzxyzhuanye));
        click(screen.findViewById(R.id.tv_save));
        // In major-first mode, saving with a major but no school asks for the school.
        awaitToast("请选学校！");
        click(screen.findViewById(R.id.xzyzxyxueyuan));
        pickRow(0);
        assertEquals("潇湘师范大学", text(screen, R.id.xzyzxyxueyuan));
        click(screen.findViewById(R.id.tv_save));
        // Payment is checked only after all choices are made.
        awaitToast("请先完成报考缴费再填报志愿");

        // With the stage closed, the screen shows its empty view and hides the form.
        Candidates.stage("jf", "0");
        AspirationActivityZsb closed = open();
        TestServer.await(() -> closed.findViewById(R.id.emptycontent).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, closed.findViewById(R.id.content_zytb).getVisibility());
    }
}
