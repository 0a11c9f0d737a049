package com.hn.ucc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hn.ucc.base.ServerApi;
import com.hn.ucc.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/**
 * README's start: the host's part of running the app. Robolectric stands in for the device: the
 * back-end stand-in is started (port from stub.port, default a free one), ServerApi is pointed at
 * it, the launcher is started and each screen it opens in turn, then the texts of the screen it
 * reaches are printed and a PNG of it is written to target/start-screen.png. Not a test: Surefire's
 * default run does not pick it up; run through its main.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(StartApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        StubServer server = StubServer.start(Integer.getInteger("stub.port", 0));
        ServerApi.SSO_SERVER = ServerApi.PLATFORM_SERVER = ServerApi.ZSB_SERVER = ServerApi.H5_SERVER = server.url();

        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next;
        while ((next = nextStarted()) != null && next.getComponent() != null) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        ShadowLooper.idleMainLooper();

        View root = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Screen: " + screen.getClass().getSimpleName() + "\n" + texts);

        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png.getAbsolutePath());
        server.stop();
    }

    private static Intent nextStarted() {
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
