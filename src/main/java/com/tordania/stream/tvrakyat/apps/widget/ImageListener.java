package com.tordania.stream.tvrakyat.apps.widget;

import android.widget.ImageView;

/**
 * Callback that fills the ImageView for the item at the given position.
 */
public interface ImageListener {
    /**
     * You should provide the implementation on how you want the given image ImageView to be set
     **/
    void setImageForPosition(int position, ImageView imageView);
}
