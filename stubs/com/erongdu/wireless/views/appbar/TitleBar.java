// Stand-in for the erongdu wireless views library (not served): the title bar of ToolBar. A back
// arrow on the left (finishes the activity unless another listener is set), the title in the
// middle and the actions, one view each, on the right.
package com.erongdu.wireless.views.appbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TitleBar extends RelativeLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final LinearLayout actionsView;
    private int rightTextColor = Color.WHITE;
    private float rightTextSize = 15;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = dp(48);
        setMinimumHeight(height);
        setBackgroundColor(Color.parseColor("#F04B4B"));

        leftView = new TextView(context);
        leftView.setText("\u2039");
        leftView.setTextColor(Color.WHITE);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        leftView.setGravity(Gravity.CENTER);
        leftView.setPadding(dp(12), 0, dp(12), 0);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftView, leftParams);
        setLeftListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = findActivity(v.getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        actionsView = new LinearLayout(context);
        actionsView.setOrientation(LinearLayout.HORIZONTAL);
        actionsView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams actionsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        actionsParams.addRule(ALIGN_PARENT_RIGHT);
        addView(actionsView, actionsParams);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** The back arrow's click listener; null makes the arrow do nothing. */
    public void setLeftListener(OnClickListener listener) {
        leftView.setOnClickListener(listener);
        if (listener == null) {
            leftView.setClickable(false);
        }
    }

    public void setLeftVisible(boolean visible) {
        leftView.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Adds an action at the right end: an icon for ImageAction, a text for TextAction. */
    public void addAction(final Action action) {
        View view;
        if (action instanceof ImageAction) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(((ImageAction) action).getDrawable());
            image.setScaleType(ImageView.ScaleType.CENTER);
            view = image;
        } else {
            TextView text = new TextView(getContext());
            text.setText(action instanceof TextAction ? ((TextAction) action).getText() : "");
            text.setTextColor(rightTextColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, rightTextSize);
            text.setGravity(Gravity.CENTER);
            view = text;
        }
        view.setPadding(dp(10), 0, dp(10), 0);
        view.setTag(action);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.performAction(v);
            }
        });
        actionsView.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public int getActionCount() {
        return actionsView.getChildCount();
    }

    /** Removes the action at this index (0 is the first one added). */
    public void removeActionAt(int index) {
        actionsView.removeViewAt(index);
    }

    /** The colour of text actions, those shown already and those added later. */
    public void setRightTextColor(int color) {
        rightTextColor = color;
        for (int i = 0; i < actionsView.getChildCount(); i++) {
            if (actionsView.getChildAt(i) instanceof TextView) {
                ((TextView) actionsView.getChildAt(i)).setTextColor(color);
            }
        }
    }

    /** The size in sp of text actions, those shown already and those added later. */
    public void setRightTextSize(float sp) {
        rightTextSize = sp;
        for (int i = 0; i < actionsView.getChildCount(); i++) {
            if (actionsView.getChildAt(i) instanceof TextView) {
                ((TextView) actionsView.getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            }
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Something the user can do from the title bar. */
    public interface Action {
        void performAction(View view);
    }

    /** An action shown as an icon (a drawable resource). */
    public abstract static class ImageAction implements Action {
        private final int drawable;

        public ImageAction(int drawable) {
            this.drawable = drawable;
        }

        public int getDrawable() {
            return drawable;
        }
    }

    /** An action shown as a text. */
    public abstract static class TextAction implements Action {
        private final String text;

        public TextAction(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
