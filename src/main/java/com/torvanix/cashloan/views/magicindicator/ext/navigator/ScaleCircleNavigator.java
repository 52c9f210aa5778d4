/*
 * Draws a row of page dots for a MagicIndicator. The dot at the selected index gets the larger
 * radius and the selected colour, and every other dot gets the smaller radius and the normal
 * colour. onPageSelected moves the highlight; scroll offsets are ignored, so the highlight jumps
 * from dot to dot. The page count must be given through setCircleCount, since both measuring and
 * drawing size the row from it.
 */
package com.torvanix.cashloan.views.magicindicator.ext.navigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Page dots for a MagicIndicator: one circle per page, the selected one larger and in the
 * selected color.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float minRadius;
    private final float maxRadius;
    private final float spacing;
    private int circleCount;
    private int normalCircleColor;
    private int selectedCircleColor;
    /**
     * Index of the highlighted dot; it starts at 0, and an index outside 0..circleCount-1
     * highlights no dot.
     */
    private int selected;

    public ScaleCircleNavigator(Context context) {
        super(context);
        // Radii and spacing are 3, 4 and 8 dp converted to pixels by the screen density.
        float density = context.getResources().getDisplayMetrics().density;
        minRadius = 3 * density;
        maxRadius = 4 * density;
        spacing = 8 * density;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        // The count changes the measured width, so this asks for a new layout rather than only a
        // redraw.
        requestLayout();
    }

    public void setNormalCircleColor(int normalCircleColor) {
        this.normalCircleColor = normalCircleColor;
        invalidate();
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        this.selectedCircleColor = selectedCircleColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every dot gets a slot of maxRadius*2, so the width does not change when the selection
        // moves. Math.max keeps zero dots from giving negative spacing. For example, 3 dots at
        // density 2 give 3*16 + 2*16 = 80 px plus padding.
        int width = (int) (circleCount * maxRadius * 2 + Math.max(0, circleCount - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (maxRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = circleCount * maxRadius * 2 + Math.max(0, circleCount - 1) * spacing;
        // Centres the row in the whole view, ignoring padding, and starts x at the centre of the
        // first dot.
        float x = (getWidth() - total) / 2 + maxRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            paint.setColor(i == selected ? selectedCircleColor : normalCircleColor);
            canvas.drawCircle(x, y, i == selected ? maxRadius : minRadius, paint);
            x += maxRadius * 2 + spacing;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }
}
