/*
 * Drives the payment screen against the test server: it reads the fee, creates an order that hands
 * off to the H5 payment page, and reopens the screen as the order moves from unpaid to paid.
 * Stages set through Candidates decide which branch the screen takes, so each test restores them
 * and clears injected failures afterwards. A failed fee read must close the screen and toast the
 * server's error.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import static com.hn.ucc.mvp.ui.Candidates.click;
import static com.hn.ucc.mvp.ui.Candidates.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.mvp.ui.Candidates;
import com.hn.ucc.mvp.ui.activity.h5.H5PageActivity;
import com.hn.ucc.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.TestBilling;

/** 报考缴费 started by its Intent: fee shown, order created, paid page polled until the billing hook pays. */
@RunWith(RobolectricTestRunner.class)
public class PayAndSignActivityZsbTest {

    @After
    public void restoreStages() {
        Candidates.restoreStages();
        TestServer.get().clearFailures();
    }

    /**
     * Builds a fresh screen on each call, then waits until R.id.baokaoxiangm has text so callers
     * assert on the loaded page rather than the bare layout.
     */
    private static PayAndSignActivityZsb open() {
        PayAndSignActivityZsb screen = Robolectric.buildActivity(PayAndSignActivityZsb.class,
                new Intent(Candidates.app(), PayAndSignActivityZsb.class)).setup().get();
        TestServer.await(() -> !text(screen, R.id.baokaoxiangm).isEmpty());
        return screen;
    }

    @Test
    public void createsAnOrderAndShowsThePaymentOnceBilled() throws Exception {
        Candidates.signIn();
        Candidates.stage("jf", "1");
        PayAndSignActivityZsb screen = open();
        assertEquals("2027年专升本考试报名费", text(screen, R.id.baokaoxiangm));
        assertEquals(SpUtils.get(screen, "CERNAME", ""), text(screen, R.id.xm));
        assertEquals("总金额 150.00", text(screen, R.id.projectmoney));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.paybar).getVisibility());
        // Tapping R.id.pays creates the order and starts H5PageActivity; the Intent carries h5Type
        // 13 and the ordercode that the billing hook later marks as paid.
        click(screen.findViewById(R.id.pays));
        Intent pay = Candidates.started();
        assertEquals(H5PageActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(13, pay.getIntExtra("h5Type", 0));
        String orderId = pay.getStringExtra("ordercode");

        // The H5 page is built from that same Intent, so its WebView must load exactly the param
        // extra as its URL.
        ActivityController<H5PageActivity> page = Robolectric.buildActivity(H5PageActivity.class, pay).setup();
        WebView web = page.get().findViewById(R.id.webView);
        assertEquals(pay.getStringExtra("param"), shadowOf(web).getLastLoadedUrl());
        // the billing stand-in answers unpaid: the order is open and the fee still to pay
        PayAndSignActivityZsb unpaid = open();
        // R.id.cjsj filling in shows the order was read back, and the still-visible pay bar shows
        // it counts as unpaid.
        TestServer.await(() -> !text(unpaid, R.id.cjsj).isEmpty());
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.paybar).getVisibility());

        // After the order is marked paid, the H5 page must finish by itself; its controller is
        // then destroyed, and a third screen must show 支付成功, the 150.00 total and no pay bar.
        TestBilling.markPaid(TestServer.get(), orderId);
        TestServer.await(page.get()::isFinishing);
        page.destroy();
        PayAndSignActivityZsb paid = open();
        TestServer.await(() -> "支付成功".equals(text(paid, R.id.zfzt)));
        assertEquals("150.00", text(paid, R.id.jfjefinall));
        assertEquals(View.GONE, paid.findViewById(R.id.paybar).getVisibility());
    }

    @Test
    public void closesWithTheErrorWhenTheFeeCannotBeRead() throws Exception {
        // Failing the fee endpoint with HTTP 500 must make the screen finish and toast the status
        // text; the test does not sign in, because only the failed request matters here.
        TestServer.get().failCalls("/api/applicationPayment/getApplicationPaymentInfo", 500);
        PayAndSignActivityZsb screen = Robolectric.buildActivity(PayAndSignActivityZsb.class,
                new Intent(Candidates.app(), PayAndSignActivityZsb.class)).setup().get();
        TestServer.await(screen::isFinishing);
        Candidates.awaitToast("Internal Server Error");
    }

    @Test
    public void showsNothingToPayBeforeAndTheUnpaidOrderAfterThePaymentStage() throws Exception {
        Candidates.signIn();
        // With stage jf at 0, the screen shows its empty view and hides the pay bar.
        Candidates.stage("jf", "0");
        PayAndSignActivityZsb before = open();
        TestServer.await(() -> before.findViewById(R.id.emptycontent).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, before.findViewById(R.id.paybar).getVisibility());

        Candidates.stage("jf", "1");
        // An order is created directly through the API while jf is 1, and then the stage moves to
        // 2; the reopened screen must show 未支付 and still keep the pay bar hidden.
        Candidates.call("api/applicationPayment/createOrder?MSG=1&NUM=1&ORDERID=1&PAYURL=1&RST=1", null);
        Candidates.stage("jf", "2");
        PayAndSignActivityZsb after = open();
        TestServer.await(() -> "未支付".equals(text(after, R.id.zfzt)));
        assertEquals(View.GONE, after.findViewById(R.id.paybar).getVisibility());
    }
}
