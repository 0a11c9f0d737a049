/*
 * Runs the application record screen for the seeded candidate who has one pending work order. The
 * first row must show that order's number, status, school and major. Cancelling the order toasts
 * 撤销成功 and turns the status to 已撤销, and the log button starts LogListActivity with the order
 * number in gdbh. The log screen lists the submit and cancel entries in that order. A forced 500
 * on the log endpoint followed by a pull-to-refresh must leave the list empty.
 */
package com.hn.ucc.mvp.ui.activity.function;

import static com.hn.ucc.mvp.ui.Candidates.awaitToast;
import static com.hn.ucc.mvp.ui.Candidates.rowText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.mvp.ui.Candidates;
import com.hn.ucc.mvp.ui.fragments.zsbFragments.HomeTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 申请记录 started by its Intent on the old platform: the work order listed, cancelled, its audit log (and its failed reload). */
@RunWith(RobolectricTestRunner.class)
public class VolunteerListActivityTest {

    @Test
    public void listsCancelsAndShowsTheLogOfAWorkOrder() throws Exception {
        // the seeded candidate with a pending volunteer-change work order
        TestServer.login(Candidates.app(), "13900005000", TestServer.PASSWORD);
        Candidates.platformToken();
        VolunteerListActivity screen = Robolectric.buildActivity(VolunteerListActivity.class,
                new Intent(Candidates.app(), VolunteerListActivity.class)).setup().get();
        RecyclerView orders = screen.findViewById(R.id.recyclerView);
        // Polls because rows appear only after the server reply; rowText lays the list out and
        // gives null until row 0 exists.
        TestServer.await(() -> "GD202612080002".equals(rowText(orders, 0, R.id.tvNo)));
        assertEquals("待审核", rowText(orders, 0, R.id.tvStatus));
        assertEquals("潇湘师范大学", rowText(orders, 0, R.id.tvSchoolOld));
        assertEquals("会计学", rowText(orders, 0, R.id.tvMajor));

        Candidates.row(orders, 0).findViewById(R.id.tvCancel).performClick();
        awaitToast("撤销成功");
        TestServer.await(() -> "已撤销".equals(rowText(orders, 0, R.id.tvStatus)));

        Candidates.row(orders, 0).findViewById(R.id.tvLog).performClick();
        Intent log = Candidates.started();
        assertEquals("GD202612080002", log.getStringExtra("gdbh"));
        LogListActivity logs = Robolectric.buildActivity(LogListActivity.class, log).setup().get();
        RecyclerView entries = logs.findViewById(R.id.recyclerView);
        // Waiting for row 1 means both log entries are bound before either is read.
        TestServer.await(() -> rowText(entries, 1, R.id.tvStatus) != null);
        assertEquals("提交", rowText(entries, 0, R.id.tvStatus));
        assertEquals("2026-12-08 09:15:00", rowText(entries, 0, R.id.tvTime));
        assertEquals("撤销", rowText(entries, 1, R.id.tvStatus));
        assertEquals("操作人：李四，审核意见：考生撤销申请", rowText(entries, 1, R.id.tvContent));

        // The failure stays set on the stub server until clearFailures at the end of the test.
        TestServer.get().failCalls("/api/api/WorkOrder/GetWorkOrderLog", 500);
        // Triggers the refresh layout's reload, which the server now answers with the 500.
        HomeTests.refresh(logs.findViewById(R.id.refreshLayout));
        // the failed reload leaves no stale rows on the screen
        assertEquals(0, entries.getChildCount());
        TestServer.get().clearFailures();
    }
}
