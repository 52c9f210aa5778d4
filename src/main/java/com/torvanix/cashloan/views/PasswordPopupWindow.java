/*
 * Full-screen password popup whose behaviour comes from the caller. The constructor inflates the
 * layout, attaches the given close and forget listeners and a TextWatcher on the password field,
 * then sizes the window and sets its background. A touch released above the inner layout dismisses
 * it.
 */
package com.torvanix.cashloan.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.torvanix.cashloan.R;

/**
 * 输入密码输入框
 *
 */

public class PasswordPopupWindow extends PopupWindow {

    public PasswordPopupWindow(Context context, View.OnClickListener forget, View.OnClickListener close, TextWatcher passwordTextWatcher) {
        super(context);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(com.torvanix.cashloan.R.layout.input_pwd_pop, null);

        final LinearLayout layout = (LinearLayout) view.findViewById(com.torvanix.cashloan.R.id.layout);

        view.findViewById(R.id.icon_close).setOnClickListener(close);
        EditText et=(EditText) view.findViewById(R.id.pwd);
        et.addTextChangedListener(passwordTextWatcher);
        view.findViewById(R.id.forget).setOnClickListener(forget);


        // 设置View
        this.setContentView(view);
        // 设置样式参数
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the password EditText can receive keyboard input while the popup is shown.
        this.setFocusable(true);
        this.setAnimationStyle(com.torvanix.cashloan.R.style.PopupAnimation);
        ColorDrawable dw = new ColorDrawable(0x80000000);
        this.setBackgroundDrawable(dw);

        // 点击内容区域上方时关闭
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The layout's top is measured within its parent and y within the root, so the two
                // match only when the layout sits directly in the root; with the top at 900 px, a
                // release at y 400 dismisses and one at 1200 does not.
                int height = layout.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true for every event, ACTION_DOWN included, keeps the gesture with
                // this view so the later ACTION_UP arrives here.
                return true;
            }
        });

    }

}
