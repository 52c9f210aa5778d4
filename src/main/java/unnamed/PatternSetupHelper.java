/*
 * Runs the two-draw flow for creating a gesture pattern. The first accepted drawing is kept and
 * the second is compared with it; on a match, the pattern is saved for the account and the host
 * activity finishes with RESULT_OK. The pattern listener advances step, and refreshState applies
 * the step to the prompt model, the small 3 by 3 preview grid and the pattern view.
 * onPlaceholderClick restarts from the first drawing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.erongdu.wireless.tools.utils.ToastUtil;
import com.erongdu.wireless.views.GesturePatternView;
import com.torvanix.cashloan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置手势密码（添加）
 */
public class PatternSetupHelper {

    /**
     * The three steps: waiting for the first drawing, waiting for the confirming drawing, and
     * showing the comparison result.
     */
    private static final int STATE_SET = 0x01;
    private static final int STATE_CONFIRM = 0x02;
    private static final int STATE_CHECK = 0x03;

    private static final int WRONG_DELAY_MS = 1000;

    private Context context;
    private int colorNormal;
    private int colorError;
    private GesturePatternView patternView;
    private ImageView[] cells = new ImageView[9];
    private PatternPromptModel promptModel;
    private String account;

    private int step;
    /**
     * Cells of the first accepted drawing. An empty list is what marks the next detected pattern
     * as the first one.
     */
    private List<GesturePatternView.Cell> pattern = new ArrayList<>();
    private boolean matched = false;

    /**
     * The context is the activity hosting the pattern view; it is later cast to Activity.
     */
    public PatternSetupHelper(LinearLayout cellsView, GesturePatternView patternView, String account) {
        context = ActivityHelper.getActivity(patternView);
        promptModel = new PatternPromptModel();
        colorNormal = ContextCompat.getColor(context, R.color.text_black);
        colorError = ContextCompat.getColor(context, R.color.text_red);
        this.patternView = patternView;
        this.account = account;

        // The grid is built before init because init's refreshState calls refreshCells, which
        // dereferences each entry of cells.
        buildGrid(cellsView);
        init();
    }

    private void init() {
        patternView.setOnPatternListener(patternListener);
        step = STATE_SET;
        refreshState();
    }

    private void refreshState() {
        switch (step) {
            case STATE_SET:
                // Resetting pattern here is what lets the next drawing be taken as a new first
                // pattern.
                pattern.clear();
                matched = false;
                promptModel.setText(context.getString(R.string.lock_pattern_start));
                promptModel.setTextColor(colorNormal);
                promptModel.setVisibility(View.INVISIBLE);
                refreshCells();
                patternView.clearPattern();
                patternView.enableInput();
                break;
            case STATE_CONFIRM:
                promptModel.setText(context.getString(R.string.lock_pattern_again));
                promptModel.setTextColor(colorNormal);
                promptModel.setVisibility(View.VISIBLE);
                // The preview now lights the first pattern's cells, since pattern was filled just
                // before this step.
                refreshCells();
                patternView.clearPattern();
                patternView.enableInput();
                break;
            case STATE_CHECK:
                // On a match, the encoded pattern is stored for this account, the error count is
                // reset, the lock is turned on, and the activity closes with RESULT_OK.
                if (matched) {
                    PatternRecord vo = new PatternRecord();
                    vo.setAccount(account);
                    vo.setPattern(GesturePatternView.patternToString(pattern));
                    SessionManager.getInstance().saveRecord(vo);
                    SessionManager.getInstance().resetErrorCount();
                    DataStore.getInstance().put("isGestureOpened", true);
                    ToastUtil.show(context.getString(R.string.lock_pattern_finish));
                    ((Activity) context).setResult(Activity.RESULT_OK);
                    ((Activity) context).finish();
                } else {
                    // On a mismatch, the step stays STATE_CHECK and pattern is kept. After the
                    // one-second reset, each new drawing is compared with the first pattern again
                    // until onPlaceholderClick starts over.
                    promptModel.setText(context.getString(R.string.lock_pattern_wrong));
                    promptModel.setTextColor(colorError);
                    promptModel.setVisibility(View.VISIBLE);
                    patternView.setDisplayMode(GesturePatternView.DisplayMode.Wrong);
                    patternView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            patternView.clearPattern();
                            patternView.enableInput();
                        }
                    }, WRONG_DELAY_MS);
                }
                break;
        }
    }

    private void buildGrid(LinearLayout cellsView) {
        for (int i = 0; i < 3; i++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int j = 0; j < 3; j++) {
                ImageView v = new ImageView(context);
                v.setScaleType(ImageView.ScaleType.CENTER);
                v.setPadding(4, 4, 4, 4);
                v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gesture_small));
                row.addView(v);
                // Cells are stored row by row as index = row * 3 + column, from 0 at top left to 8
                // at bottom right.
                cells[i * 3 + j] = v;
            }
            cellsView.addView(row);
        }
    }

    private void refreshCells() {
        for (ImageView cellView : cells) {
            cellView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gesture_small));
        }
        for (GesturePatternView.Cell cell : pattern) {
            // Lights each drawn cell using the same index rule; for example, row 2, column 1 gives
            // index 7.
            cells[cell.getRow() * 3 + cell.getColumn()].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gesture_small_touch));
        }
    }

    private GesturePatternView.OnPatternListener patternListener = new GesturePatternView.OnPatternListener() {
        @Override
        public void onPatternStart() {
        }

        @Override
        public void onPatternCellAdded(List<GesturePatternView.Cell> list) {

        }

        @Override
        public void onPatternCleared() {

        }

        @Override
        public void onPatternDetected(List<GesturePatternView.Cell> list) {
            // The four-cell minimum is enforced only for the first drawing. A shorter confirming
            // drawing goes to the comparison and fails it, since the stored one has at least four
            // cells.
            if (list.size() < 4 && step == STATE_SET) {
                promptModel.setText(context.getString(R.string.lock_pattern_short));
                promptModel.setTextColor(colorError);
                promptModel.setVisibility(View.VISIBLE);
                patternView.setDisplayMode(GesturePatternView.DisplayMode.Wrong);
                // Only the pattern view is cleared after the delay. Step and pattern are
                // untouched, so the next drawing is again treated as the first.
                patternView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        patternView.clearPattern();
                    }
                }, WRONG_DELAY_MS);
            } else {
                if (pattern.size() == 0) {
                    // Trace: a first drawing of 5 cells arrives here with pattern empty, is
                    // copied, and moves the flow to STATE_CONFIRM. The next drawing takes the else
                    // branch.
                    pattern = new ArrayList<>(list);
                    step = STATE_CONFIRM;
                    refreshState();
                } else {
                    // List.equals is order-sensitive, so the same cells drawn in another order do
                    // not match.
                    matched = pattern.equals(list);
                    step = STATE_CHECK;
                    refreshState();
                }
            }
        }
    };

    /**
     * Returns to STATE_SET, which clears the stored pattern, the match flag, the preview and the
     * view.
     */
    public void onPlaceholderClick(View view) {
        step = STATE_SET;
        refreshState();
    }

    public PatternPromptModel getPromptModel() {
        return promptModel;
    }
}
