/*
 * Adapts Glide to the banner library's ImageLoader, so each banner image is loaded from the given
 * path object into its ImageView.
 */
package com.torvanix.cashloan.module.home.viewControl;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader implements ImageLoader {
  @Override public void displayImage(Context context, Object path, ImageView imageView) {

    //Glide 加载图片简单用法
    Glide.with(context).load(path).into(imageView);

  }
}
