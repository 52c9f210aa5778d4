/*
 * Share sheet dialog offering several share targets and a QR code panel. The constructor inflates
 * the layout and gives all six option views, cancel included, the one listener passed in. It then
 * fills the window to the screen with the popup animation and dismisses when a touch is released
 * above the title. showShare and showQrCode switch between the two panels, and setQrCode sets the
 * bitmap shown in the QR panel.
 */
package com.torvanix.cashloan.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvanix.cashloan.R;

/**
 * 分享界面
 *
 */
public class ShareDialog extends Dialog {

    private TextView titleView;
    public View contentView;

    public ShareDialog(Context context) {
        // The buttons get a null listener, so tapping them does nothing; only the dismissal above
        // the title works.
        this(context, null);
    }

    public ShareDialog(final Context context, View.OnClickListener listener) {
        super(context, R.style.CustomDialog);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = inflater.inflate(R.layout.share_popup_window, null);
        titleView=(TextView) contentView.findViewById(R.id.share_title);

        // One listener serves every option, so it can only tell them apart by the clicked view.
        contentView.findViewById(R.id.share_wechat).setOnClickListener(listener);
        contentView.findViewById(R.id.share_wxcircle).setOnClickListener(listener);
        contentView.findViewById(R.id.share_qq).setOnClickListener(listener);
        contentView.findViewById(R.id.share_qq_zone).setOnClickListener(listener);
        contentView.findViewById(R.id.share_qr_code).setOnClickListener(listener);
        contentView.findViewById(R.id.share_cancel).setOnClickListener(listener);

        final Window window=getWindow();
        // Content is set on the window in the constructor, so setQrCode and the panel switches
        // work right after construction, before show().
        window.setContentView(contentView);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(com.torvanix.cashloan.R.style.PopupAnimation);

        contentView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A release above titleView's top closes the sheet; returning true keeps ACTION_UP
                // coming to this view.
                int height = titleView.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    public void setQrCode(Bitmap bitmap){
        ImageView qrCodeIV=(ImageView)contentView.findViewById(R.id.iv_qr_code);
        qrCodeIV.setImageBitmap(bitmap);
    }

    public void showQrCode(){
        contentView.findViewById(R.id.ll_share).setVisibility(View.GONE);
        contentView.findViewById(R.id.ll_qr_code).setVisibility(View.VISIBLE);
    }

    public void showShare(){
        contentView.findViewById(R.id.ll_share).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.ll_qr_code).setVisibility(View.GONE);
    }

}
