/*
 * Circular credit amount gauge that draws a ring, a filled disc, a fixed label, a centred amount
 * and a progress arc that animates toward a target. Colours, radius and stroke width come from
 * styled attributes read once in the constructor, and initPaints builds the paints from them.
 * setText changes the number shown. setProgress starts a background thread that grows progress in
 * steps and posts redraws, and onDraw turns the current progress into the arc.
 */
package com.torvanix.cashloan.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.resources.StyleAttrs;

/**
 * 圆形进度
 *
 */
public class TasksCompletedView extends View {

    // 画笔
    private Paint fillPaint, outerRingPaint, progressPaint, textPaint, labelPaint;

    // 圆环颜色
    private int progressColor;
    private int outerRingColor;
    private int fillColor;
    // 圆环半径
    private float radius;
    /**
     * Centre line of the progress arc, half a stroke outside radius, so the arc fills the visible
     * band of the outer ring; for radius 80 and stroke 10 it is 85.
     */
    private float arcRadius;
    // 外圆环的宽度
    private float strokeWidth;
    // 字体宽读
    private float textWidth;
    private float labelWidth;
    /**
     * Height of the amount text from ascent to descent, rounded up; both text lines are placed
     * around the centre with it.
     */
    private float textHeight;
    private int size;
    private double progress;
    private int centerX;
    private int centerY;
    // 总进度
    private int maxProgress = 100;
    // Identifies the most recent progress animation; guarded by this view.
    private int animationId;

    private String text;
    private String fallbackText;

    private TextView textView;

    public TasksCompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initPaints();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleAttrs.TasksCompletedView, 0, 0);
        radius = a.getDimension(0, 80);
        strokeWidth = a.getDimension(1, 10);
        fillColor = a.getColor(3, Color.WHITE);
        progressColor = a.getColor(4, Color.WHITE);
        outerRingColor = a.getColor(5, Color.WHITE);
        size = (int) a.getDimension(1, 150);
        a.recycle();
        arcRadius = radius + strokeWidth / 2;
    }

    private void initPaints() {
        outerRingPaint = new Paint();
        outerRingPaint.setAntiAlias(true);
        outerRingPaint.setColor(outerRingColor);
        outerRingPaint.setStyle(Paint.Style.STROKE);
        // The doubled stroke is centred on radius and spans radius ± strokeWidth; the disc drawn
        // over it hides the inner half, leaving a band from 80 to 90 for radius 80 and stroke 10.
        outerRingPaint.setStrokeWidth(2 * strokeWidth);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);

        // the main text
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(getResources().getColor(R.color.text_dark));
        textPaint.setTextSize(spToPx(45));

        // label
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(getResources().getColor(R.color.text_grey));
        labelPaint.setTextSize(spToPx(14));

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        textHeight = (int) Math.ceil(fm.descent - fm.ascent);
    }

    protected void onDraw(Canvas canvas) {
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        // Order matters: drawn the other way round, the inner half of the ring would paint over
        // the disc.
        canvas.drawCircle(centerX, centerY, radius, outerRingPaint);
        canvas.drawCircle(centerX, centerY, radius, fillPaint);
        labelWidth = labelPaint.measureText("总额度(元)", 0, "总额度(元)".length());
        // The label's baseline is textHeight/2 above the centre plus 30 px, and the amount's
        // baseline is textHeight/2 below it.
        canvas.drawText("总额度(元)", centerX - labelWidth / 2, centerY - textHeight / 2 + 30, labelPaint);

        // Null or empty text shows "0" and is stored, so later draws take this first branch.
        if (text != null && !text.equals("")) {
            textWidth = textPaint.measureText(text, 0, text.length());
            canvas.drawText(text, centerX - textWidth / 2, centerY + textHeight / 2, textPaint);
        } else {
            text = "0";
            textWidth = textPaint.measureText(text, 0, text.length());
            canvas.drawText(text, centerX - textWidth / 2, centerY + textHeight / 2, textPaint);
        }

        if (progress > 0) {
            RectF oval = new RectF();
            oval.left = (centerX - arcRadius);
            oval.top = (centerY - arcRadius);
            oval.right = arcRadius * 2 + (centerX - arcRadius);
            oval.bottom = arcRadius * 2 + (centerY - arcRadius);
            // Starts at -90 degrees, the top, and sweeps clockwise by progress/maxProgress of a
            // full turn; progress 52 sweeps 187.2 degrees.
            canvas.drawArc(oval, -90, ((float) progress / maxProgress) * 360, false, progressPaint);
        } else {
            if (fallbackText == null || fallbackText.equals("")) {
                fallbackText = "0";
            }
        }
    }

    /**
     * Each call restarts from 0 and takes a new animation id. The previous thread sees the changed
     * id at its next step and stops, so only the latest call drives the arc. A target of 0 starts
     * a thread that exits at once, leaving no arc.
     */
    public void setProgress(final double progress) {
        final int id;
        synchronized (this) {
            this.progress = 0;
            id = ++animationId;
        }
        new Thread(new Runnable() {
            public void run() {
                try {
                    if (progress != 0) {
                        while (true) {
                            // Every 20 ms progress grows by 2 until it exceeds the target: for 50
                            // it runs 2, 4 … 50, 52 and then stops, about 26 steps or 0.5 s. A
                            // negative target stops before any step, and postInvalidate is used
                            // because this runs off the UI thread.
                            Thread.sleep(20);
                            synchronized (TasksCompletedView.this) {
                                if (animationId != id || TasksCompletedView.this.progress > progress) {
                                    break;
                                }
                                TasksCompletedView.this.progress += 2;
                            }
                            postInvalidate();
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                sp, getResources().getDisplayMetrics());
    }

    /**
     * Must run on the UI thread, since it calls invalidate directly.
     */
    public void setText(String text) {
        this.text = text;
        invalidate();
    }
}
