/*
 * Starts each layout-only screen from a plain Intent and checks that the only text under its
 * content root is the expected title.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.hn.ucc.mvp.ui.Candidates;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens whose only job is their layout, started by their Intent. */
@RunWith(RobolectricTestRunner.class)
public class LayoutOnlyScreensTest {

    private static String shown(Class<? extends Activity> screen) {
        // setup() runs create, start and resume, so the layout is inflated before its texts are
        // gathered; trim drops the whitespace around them.
        Activity started = Robolectric.buildActivity(screen, new Intent(Candidates.app(), screen)).setup().get();
        return Candidates.texts(started.findViewById(android.R.id.content)).trim();
    }

    @Test
    public void yjsRegistShowsItsPage() {
        assertEquals("考生注册", shown(YJSRegistActivityZsb.class));
    }

    @Test
    public void changeTelShowsItsPage() {
        assertEquals("变更手机号码", shown(ChangeTelActivityZsb.class));
    }
}
