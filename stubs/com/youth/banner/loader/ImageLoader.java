// Stand-in for Youth Banner (not served): how a banner puts one picture into an ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads the picture at path (any source the implementation accepts) into imageView.
 */
public interface ImageLoader {
    void displayImage(Context context, Object path, ImageView imageView);
}
