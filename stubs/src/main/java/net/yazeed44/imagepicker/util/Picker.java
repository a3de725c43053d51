// Stands in for the image picker library's entry point (net.yazeed44.imagepicker.util.Picker):
// hands on to the system's image picker through PickerActivity, which reports to the listener.
package net.yazeed44.imagepicker.util;

import android.app.Activity;
import android.content.Intent;

import net.yazeed44.imagepicker.model.ImageEntry;

import java.util.ArrayList;

public class Picker {

    private final Activity activity;
    private final PickListener listener;

    private Picker(Builder builder) {
        activity = builder.activity;
        listener = builder.listener;
    }

    public void startActivity() {
        PickerActivity.listener = listener;
        activity.startActivity(new Intent(activity, PickerActivity.class));
    }

    public enum PickMode {
        SINGLE_IMAGE
    }

    public interface PickListener {
        void onPickedSuccessfully(ArrayList<ImageEntry> images);

        void onCancel();
    }

    public static class Builder {

        private final Activity activity;
        private final PickListener listener;

        /** The style is not applied: the system's picker draws its own screen. */
        public Builder(Activity activity, PickListener listener, int themeResId) {
            this.activity = activity;
            this.listener = listener;
        }

        /** The system's picker is asked for one image, which is what SINGLE_IMAGE wants. */
        public Builder setPickMode(PickMode pickMode) {
            return this;
        }

        public Picker build() {
            return new Picker(this);
        }
    }
}
