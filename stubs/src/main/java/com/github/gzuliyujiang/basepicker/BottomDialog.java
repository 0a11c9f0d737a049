package com.github.gzuliyujiang.basepicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Stand-in for AndroidPicker's (com.github.gzuliyujiang) bottom dialog: a dialog at the bottom of
 * the screen, full width and 60% of its height, whose content the subclass builds in
 * createContentView. The content is built when the dialog is first shown, inside show().
 */
public abstract class BottomDialog extends Dialog {

    private static final float HEIGHT_RATIO = 0.6f;

    private final Activity activity;

    public BottomDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected abstract View createContentView(Activity activity);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView(activity));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (activity.getResources().getDisplayMetrics().heightPixels * HEIGHT_RATIO));
        }
    }
}
