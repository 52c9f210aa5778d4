/*
 * Shows a title and body text in a dialog sized from the activity's display. Everything is built
 * in the constructor: initView reads the screen size, inflates the layout, fills both text views,
 * wires the close view to dismiss and sets the content.
 */
package com.torvanix.cashloan.views;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvanix.cashloan.R;

/**
 * 说明对话框
 *
 */

public class ExplainDialog extends Dialog {
    private String title;
    private String content;
    private Activity activity;
    private View view;

    public ExplainDialog(Activity activity, String title, String content) {
        super(activity, R.style.CustomDialog);
        this.activity = activity;
        this.title = title;
        this.content = content;
        initView();

    }

    private void initView() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        // Inflated with no parent, so the layout root's own size is not applied; the LayoutParams
        // passed to setContentView supply it instead.
        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_explain, null);
        ((TextView) view.findViewById(R.id.dialog_explain_title_tv)).setText(title);
        ((TextView) view.findViewById(R.id.dialog_explain_content_tv)).setText(content);
        view.findViewById(R.id.dialog_explain_close_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExplainDialog.this.dismiss();
            }
        });
        // Full screen width and 80% of the height, truncated: a 1080×1920 display gives 1080×1536.
        setContentView(view, new ViewGroup.LayoutParams(width, (int) (height * 0.8)));
    }

}
