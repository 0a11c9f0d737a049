package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

/**
 * Stand-in for the donkingliang ImageSelector (com.donkingliang.imageselector): start() opens
 * ImageSelectorActivity, which lets the host's gallery (or camera) pick the images and returns
 * their file paths to onActivityResult as the ArrayList&lt;String&gt; extra SELECT_RESULT. A
 * cancelled pick returns RESULT_CANCELED with no data. The stand-in does not crop; previewing is
 * left to the host's picker.
 */
public class ImageSelector {

    public static final String SELECT_RESULT = "select_result";

    private ImageSelector() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean useCamera;
        private boolean single = true;

        private Builder() {
        }

        /** Offers taking a photo beside choosing from the gallery. */
        public Builder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        /** Cropping is not done by the stand-in; the callers ask for none. */
        public Builder setCrop(boolean crop) {
            return this;
        }

        public Builder setCropRatio(float ratio) {
            return this;
        }

        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        /** The host's picker shows the images; there is no preview screen of its own. */
        public Builder canPreview(boolean canPreview) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(ImageSelectorActivity.EXTRA_USE_CAMERA, useCamera);
            intent.putExtra(ImageSelectorActivity.EXTRA_SINGLE, single);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
