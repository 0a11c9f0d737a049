/*
 * Replays a first start: SplashActivity is built, the Intent it starts (read with MineSteps.next)
 * must target PrivacyPageActivity, and that screen is built from it. One test disagrees and
 * expects no consent and no further screen. The other taps the two ClickableSpans in the tips text
 * and checks that each opens an H5 page whose URL ends with a fixed page plus the stored
 * H5_Authorization value.
 */
package com.hn.ucc.mvp.ui.activity.user;

import static com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps.assertStarts;
import static com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.mvp.ui.activity.SplashActivity;
import com.hn.ucc.mvp.ui.activity.h5.H5PageActivity;
import com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps;
import com.hn.ucc.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The privacy consent at first start: disagreeing, and its two links (agreeing: SplashActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPageActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * TestServer.get() runs before the splash screen is built; the splash must start the privacy
     * page as its next screen.
     */
    private static PrivacyPageActivity firstStart() {
        TestServer.get();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent privacy = next();
        assertStarts(PrivacyPageActivity.class, privacy);
        return Robolectric.buildActivity(PrivacyPageActivity.class, privacy).setup().get();
    }

    @Test
    public void disagreeingClosesThePageWithoutConsent() {
        PrivacyPageActivity screen = firstStart();
        screen.findViewById(R.id.tv_disagree).performClick();
        assertTrue(screen.isFinishing());
        // Disagreeing starts no other screen.
        assertNull(next());
        assertEquals(false, SpUtils.get(app, "isAgreePrivacy", false));
    }

    @Test
    public void theLinksOpenThePrivacyPolicyAndTheUserAgreement() {
        PrivacyPageActivity screen = firstStart();
        // The links append H5_Authorization to their URLs, so the test waits until that value has
        // been stored.
        TestServer.await(() -> !"".equals(SpUtils.get(app, "H5_Authorization", "")));
        String head = (String) SpUtils.get(app, "H5_Authorization", "");
        TextView tips = screen.findViewById(R.id.tv_privacy_tips);
        // The span is found by its text from the same string resource, so the test follows wording
        // changes in the resource.
        link(tips, screen.getString(R.string.privacy_tips_key1)).onClick(tips);
        Intent policy = next();
        assertStarts(H5PageActivity.class, policy);
        assertTrue(MineSteps.loadedUrl(policy).endsWith("/h5/ysxy.html?" + head));
        link(tips, screen.getString(R.string.privacy_tips_key2)).onClick(tips);
        assertTrue(MineSteps.loadedUrl(next()).endsWith("/h5/yhxy.html?" + head));
    }

    /**
     * Scans every ClickableSpan in the text and returns the first whose covered text equals words
     * exactly; if none matches it fails with an AssertionError naming the words.
     */
    private static ClickableSpan link(TextView view, String words) {
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(words)) {
                return span;
            }
        }
        throw new AssertionError("no link on " + words);
    }
}
