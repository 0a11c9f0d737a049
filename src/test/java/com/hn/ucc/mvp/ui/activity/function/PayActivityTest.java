/*
 * Runs the launcher until it has stored H5_Authorization, then opens the payment screen. The test
 * checks the screen's title and that its WebView loaded the server's jfxx H5 route with that
 * stored value as the query, followed by a t parameter.
 */
package com.hn.ucc.mvp.ui.activity.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.mvp.ui.activity.SplashActivity;
import com.hn.ucc.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 缴费: the payment H5 page with the platform token that the start fetched. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    @Test
    public void paymentPageLoadsWithThePlatformToken() {
        TestServer.get();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The launcher stores the token after a server reply, so the test polls shared preferences
        // until the value is non-empty before reading it.
        TestServer.await(() -> !"".equals(SpUtils.get(RuntimeEnvironment.getApplication(), "H5_Authorization", "")));
        String h5Token = (String) SpUtils.get(RuntimeEnvironment.getApplication(), "H5_Authorization", "");

        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        assertEquals("缴费", ((TextView) pay.findViewById(R.id.tvTitle)).getText().toString());
        String url = shadowOf((WebView) pay.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(TestServer.get().url() + "h5/toapp.html#/jfxx?" + h5Token + "&t="));
    }
}
