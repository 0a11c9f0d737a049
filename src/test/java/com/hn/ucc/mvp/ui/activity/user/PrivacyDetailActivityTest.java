/*
 * Builds the privacy-detail screen from a plain Intent and checks its title and the WebView's last
 * loaded URL. It also checks that the left icon finishes the screen.
 */
package com.hn.ucc.mvp.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.hn.ucc.R;
import com.hn.ucc.mvp.ui.Candidates;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 隐私协议 started by its Intent: its title and the (empty) page it loads; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyDetailActivityTest {

    @Test
    public void showsItsTitleAndGoesBack() {
        PrivacyDetailActivity screen = Robolectric.buildActivity(PrivacyDetailActivity.class,
                new Intent(Candidates.app(), PrivacyDetailActivity.class)).setup().get();
        assertEquals("隐私协议", Candidates.text(screen, R.id.tvTitle));
        // The URL is empty when the screen is started without extras.
        assertEquals("", shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
        Candidates.click(screen.findViewById(R.id.ivLeft));
        assertTrue(screen.isFinishing());
    }
}
