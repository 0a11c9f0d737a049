/*
 * Checks the change-of-person order list with a logged-in session and the platform token. The
 * screen lists two orders, the first pending and the second approved. Cancelling the first turns
 * its status to 已撤销, and its log button starts LogListActivity with the order number in the gdbh
 * extra.
 */
package com.hn.ucc.mvp.ui.activity.function;

import static com.hn.ucc.ScreenTestSupport.click;
import static com.hn.ucc.ScreenTestSupport.platformToken;
import static com.hn.ucc.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChangePersonActivityTest {


    /**
     * Looks the row up through its view holder, which is null until the RecyclerView has bound
     * that position, so callers poll rather than read once.
     */
    private static View row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Gives null rather than an empty string while the row is missing, so await keeps polling.
     */
    private static String status(RecyclerView rv, int position) {
        View row = row(rv, position);
        return row == null ? null : ((TextView) row.findViewById(R.id.tvStatus)).getText().toString();
    }

    @Test
    public void listsOrdersCancelsThePendingOneAndOpensItsLog() throws Exception {
        TestServer.login(RuntimeEnvironment.getApplication(), TestServer.PHONE, TestServer.PASSWORD);
        platformToken();
        ChangePersonActivity activity = Robolectric.buildActivity(ChangePersonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePersonActivity.class)).setup().get();
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        await(() -> "待审核".equals(status(rv, 0)));
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("审核通过", status(rv, 1));

        click(row(rv, 0).findViewById(R.id.tvCancel));
        await(() -> "已撤销".equals(status(rv, 0)));

        click(row(rv, 0).findViewById(R.id.tvLog));
        // Read from the activity's own shadow, because this activity starts the log screen.
        Intent log = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogListActivity.class.getName(), log.getComponent().getClassName());
        assertEquals("JB202405060001", log.getStringExtra("gdbh"));
    }
}
