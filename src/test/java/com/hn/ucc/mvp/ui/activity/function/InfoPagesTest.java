/*
 * Opens two information screens directly from Intents. The hotline screen is checked by its title
 * and by 咨询电话 found anywhere under its content view, and its back arrow finishes it. After the
 * launcher has stored its token, the notice detail screen loads the H5 notice page for the ggdm
 * extra. That URL uses the stored H5_Authorization value as its query, followed by a t parameter
 * and the Bearer token.
 */
package com.hn.ucc.mvp.ui.activity.function;

import static com.hn.ucc.mvp.ui.Candidates.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.mvp.ui.Candidates;
import com.hn.ucc.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 服务热线 and 公告详情 started by their Intents. */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {

    @Test
    public void hotLineShowsTheAdviceAndGoesBack() {
        HotLineActivity screen = Robolectric.buildActivity(HotLineActivity.class,
                new Intent(Candidates.app(), HotLineActivity.class)).setup().get();
        assertEquals("服务热线", text(screen, R.id.tvPageTitle));
        assertTrue(Candidates.texts(screen.findViewById(android.R.id.content)).contains("咨询电话"));
        Candidates.click(screen.findViewById(R.id.ivBack));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noticeDetailLoadsTheNoticePageWithThePlatformToken() {
        TestServer.get();
        // Runs the launcher until its token is stored, so the notice screen has tokens to put in
        // its URL.
        Candidates.platformToken();
        NoticeDetailActivity screen = Robolectric.buildActivity(NoticeDetailActivity.class,
                new Intent(Candidates.app(), NoticeDetailActivity.class).putExtra("ggdm", "GG0001")).setup().get();
        assertEquals("公告详情", text(screen, R.id.tvTitle));
        String url = shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(TestServer.get().url() + "h5/toapp.html#/notice/GG0001?"
                + SpUtils.get(screen, "H5_Authorization", "") + "&t="));
        assertTrue(url, url.contains("head=Bearer&token="));
    }
}
