// Stand-in for Umeng share's UMImage (not served; the code calls it com.umeng.socialize.media.j):
// an image to share.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class j {

    public j(Context context, Bitmap bitmap) {
    }
}
