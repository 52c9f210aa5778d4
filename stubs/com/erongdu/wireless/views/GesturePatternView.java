// Stand-in for the erongdu wireless views library (not served): the 3x3 gesture lock grid. A
// finger drawn across the dots adds each dot it touches, once, to the pattern; lifting the finger
// reports the pattern. Patterns are kept as text of cell indexes (row * 3 + column), e.g. "0125".
package com.erongdu.wireless.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GesturePatternView extends View {
    private static final int COLOR_NORMAL = Color.parseColor("#CCCCCC");
    private static final int COLOR_CORRECT = Color.parseColor("#F04B4B");
    private static final int COLOR_WRONG = Color.parseColor("#FF3030");

    private final List<Cell> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private DisplayMode displayMode = DisplayMode.Correct;
    /** Off from the moment a pattern is reported until the caller clears it or enables input. */
    private boolean inputEnabled = true;
    private float fingerX = -1;
    private float fingerY = -1;

    public GesturePatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    /** Wrong draws the current pattern in the error colour until it is cleared. */
    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    /** Removes the drawn pattern and returns to the normal display. */
    public void clearPattern() {
        pattern.clear();
        displayMode = DisplayMode.Correct;
        inputEnabled = true;
        fingerX = -1;
        invalidate();
        if (listener != null) {
            listener.onPatternCleared();
        }
    }

    public void enableInput() {
        inputEnabled = true;
    }

    /** The pattern as text of cell indexes: row 0 column 1, then row 1 column 2 gives "15". */
    public static String patternToString(List<Cell> pattern) {
        StringBuilder sb = new StringBuilder();
        for (Cell cell : pattern) {
            sb.append(cell.getRow() * 3 + cell.getColumn());
        }
        return sb.toString();
    }

    /** The reverse of patternToString. */
    public static List<Cell> stringToPattern(String text) {
        List<Cell> cells = new ArrayList<>();
        for (int i = 0; i < text.length(); i++) {
            int index = text.charAt(i) - '0';
            cells.add(Cell.of(index / 3, index % 3));
        }
        return cells;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!pattern.isEmpty() || displayMode != DisplayMode.Correct) {
                    pattern.clear();
                    displayMode = DisplayMode.Correct;
                }
                if (listener != null) {
                    listener.onPatternStart();
                }
                track(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    addCellAt(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                track(event);
                return true;
            case MotionEvent.ACTION_UP:
                track(event);
                fingerX = -1;
                if (!pattern.isEmpty()) {
                    inputEnabled = false;
                    if (listener != null) {
                        listener.onPatternDetected(new ArrayList<>(pattern));
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                fingerX = -1;
                pattern.clear();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void track(MotionEvent event) {
        fingerX = event.getX();
        fingerY = event.getY();
        addCellAt(fingerX, fingerY);
        invalidate();
    }

    /** Adds the dot under the point, if the point lies on a dot not yet in the pattern. */
    private void addCellAt(float x, float y) {
        float cellW = getWidth() / 3f;
        float cellH = getHeight() / 3f;
        if (cellW <= 0 || cellH <= 0) {
            return;
        }
        int column = (int) (x / cellW);
        int row = (int) (y / cellH);
        if (row < 0 || row > 2 || column < 0 || column > 2) {
            return;
        }
        float dx = x - (column + 0.5f) * cellW;
        float dy = y - (row + 0.5f) * cellH;
        float hit = Math.min(cellW, cellH) * 0.4f;
        Cell cell = Cell.of(row, column);
        if (dx * dx + dy * dy <= hit * hit && !pattern.contains(cell)) {
            pattern.add(cell);
            if (listener != null) {
                listener.onPatternCellAdded(new ArrayList<>(pattern));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 3f;
        float cellH = getHeight() / 3f;
        float radius = Math.min(cellW, cellH) * 0.2f;
        int active = displayMode == DisplayMode.Wrong ? COLOR_WRONG : COLOR_CORRECT;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(active);
        for (int i = 1; i < pattern.size(); i++) {
            Cell a = pattern.get(i - 1);
            Cell b = pattern.get(i);
            canvas.drawLine((a.column + 0.5f) * cellW, (a.row + 0.5f) * cellH,
                    (b.column + 0.5f) * cellW, (b.row + 0.5f) * cellH, paint);
        }
        if (fingerX >= 0 && !pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            canvas.drawLine((last.column + 0.5f) * cellW, (last.row + 0.5f) * cellH, fingerX, fingerY, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                paint.setColor(pattern.contains(Cell.of(row, column)) ? active : COLOR_NORMAL);
                canvas.drawCircle((column + 0.5f) * cellW, (row + 0.5f) * cellH, radius, paint);
            }
        }
    }

    /** How the drawn pattern is shown. */
    public enum DisplayMode {
        Correct, Wrong
    }

    /** One dot of the grid; there is one instance per row and column, so lists compare by dot. */
    public static final class Cell {
        private static final Cell[][] CELLS = new Cell[3][3];

        static {
            for (int row = 0; row < 3; row++) {
                for (int column = 0; column < 3; column++) {
                    CELLS[row][column] = new Cell(row, column);
                }
            }
        }

        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static Cell of(int row, int column) {
            return CELLS[row][column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }

    /** Told about the drawing of a pattern. */
    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }
}
