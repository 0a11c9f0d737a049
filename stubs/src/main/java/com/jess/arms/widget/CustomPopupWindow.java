package com.jess.arms.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Stand-in for MVPArms' CustomPopupWindow widget: a full-screen PopupWindow built with a
 * builder (content view, the view it is shown over, focus and outside-touch behaviour) and shown
 * at the centre of that view's window.
 */
public class CustomPopupWindow extends PopupWindow {
    private final View mParentView;

    private CustomPopupWindow(Builder builder) {
        super(builder.contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mParentView = builder.parentView;
        setFocusable(builder.isFocus);
        setOutsideTouchable(builder.isOutsideTouch);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shows the window over its parent view. A parent that is not attached to a window yet is
     * waited for, since a popup needs the window's token.
     */
    public void show() {
        if (mParentView.getWindowToken() != null) {
            showAtLocation(mParentView, Gravity.CENTER, 0, 0);
        } else {
            mParentView.post(() -> {
                if (mParentView.getWindowToken() != null) {
                    showAtLocation(mParentView, Gravity.CENTER, 0, 0);
                }
            });
        }
    }

    public static final class Builder {
        private View contentView;
        private View parentView;
        private boolean isFocus = true;
        private boolean isOutsideTouch = true;

        private Builder() {
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder parentView(View parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
