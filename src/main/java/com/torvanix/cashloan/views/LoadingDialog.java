/*
 * Loading dialog with a frame-animated image and an optional message, tracked through one static
 * instance. show(Context) builds and configures a new dialog, replaces instance and returns it
 * without showing it, so the caller must still call show(). onStart and onStop keep instance
 * pointing at the dialog on screen, and the with methods and the focus callback act on that
 * instance.
 */
package com.torvanix.cashloan.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvanix.cashloan.R;

public class LoadingDialog extends Dialog {
    private static LoadingDialog instance = null;

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static LoadingDialog show(Context context) {
        instance = new LoadingDialog(context,R.style.CustomDialog);
        instance.setContentView(R.layout.cutscenes_progress_layout);
        instance.getWindow().getAttributes().gravity = Gravity.CENTER;
        instance.setCanceledOnTouchOutside(false);
        return instance;
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        // Acts on the static instance, not necessarily this dialog; the image's background must be
        // an AnimationDrawable or the cast fails.
        if (instance != null) {
            ImageView imageView = (ImageView) instance.findViewById(R.id.loadingImageView);
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
            animationDrawable.start();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (instance == null) instance = this;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared only when this is the tracked dialog, so stopping an older dialog does not drop
        // a newer one.
        if (instance == this) instance = null;
    }

    public LoadingDialog withTitle(String title) {
        super.setTitle(title);
        return instance;
    }

    public LoadingDialog withMessage(String message) {
        // Needs instance to be set, that is after show(Context) or onStart; a missing loadingMsg
        // view is skipped.
        TextView textView = (TextView) instance.findViewById(R.id.loadingMsg);
        if (textView != null) textView.setText(message);
        return instance;
    }

}
