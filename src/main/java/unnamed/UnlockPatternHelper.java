/*
 * Checks a drawn gesture against the pattern stored for the account, then unlocks or locks the
 * user out. The constructor loads the stored pattern; when none is stored, it starts pattern setup
 * and finishes the activity. The listener then compares each drawing: a match sets "isLand",
 * resets the error count and finishes with RESULT_OK. Each miss raises the error count until none
 * remain, when the session is cleared and a warning dialog leads to logout.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertType;

import com.erongdu.wireless.views.GesturePatternView;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.DialogHelper;

import java.util.List;

/**
 * 解锁手势密码
 */
public class UnlockPatternHelper {

    private Activity activity;
    private int colorNormal;
    private int colorError;
    private GesturePatternView patternView;
    private UnlockViewModel viewModel;
    /**
     * Stays null when no pattern is stored, in which case the activity has already been told to
     * finish.
     */
    private List<GesturePatternView.Cell> correctPattern;

    public UnlockPatternHelper(GesturePatternView patternView, UnlockViewModel viewModel, String account) {
        activity = ActivityHelper.getActivity(patternView);
        this.viewModel = viewModel;
        colorNormal = ContextCompat.getColor(activity, R.color.text_black);
        colorError = ContextCompat.getColor(activity, R.color.text_red);
        viewModel.setMessage(activity.getString(R.string.unlock_pattern_prompt));
        viewModel.setMessageColor(colorNormal);

        this.patternView = patternView;
        // The listener is attached before the stored pattern is read, so it is set even when setup
        // is started and the activity finishes.
        patternView.setOnPatternListener(patternListener);

        String pwd = SessionManager.getInstance().getRecord(account).getPattern();

        // An empty stored string means no pattern exists for the account, so setup is started with
        // the current "isLand" flag.
        if (!TextUtils.isEmpty(pwd)) {
            correctPattern = GesturePatternView.stringToPattern(pwd);
        } else {
            SessionManager.getInstance().startSetup(activity, account, (boolean) DataStore.getInstance().get("isLand", false));
            activity.finish();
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
            // A drawing of fewer than four cells is rejected and cleared at once, without touching
            // the error count.
            if (list.size() < 4) {
                viewModel.setMessage(activity.getString(R.string.lock_pattern_short));
                viewModel.setMessageColor(colorError);
                patternView.setDisplayMode(GesturePatternView.DisplayMode.Wrong);
                patternView.clearPattern();
            } else {
                // Order-sensitive list comparison against the decoded stored pattern.
                if (list.equals(correctPattern)) {
                    DataStore.getInstance().put("isLand", true);
                    SessionManager.getInstance().resetErrorCount();
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                } else {
                    SessionManager.getInstance().increaseErrorCount();
                    // The remaining count is read after the error count is increased, so the
                    // message shows the attempts left after this miss. For example, a return of 2
                    // fills the error1 string with 2.
                    int errors = SessionManager.getInstance().getRemainingCount();
                    if (errors > 0) {
                        viewModel.setMessage(activity.getString(R.string.unlock_pattern_error1, errors));
                        viewModel.setMessageColor(colorError);
                        patternView.setDisplayMode(GesturePatternView.DisplayMode.Wrong);
                        // The wrong display stays for 1000 ms before the view is cleared and
                        // accepts input again.
                        patternView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                patternView.clearPattern();
                                patternView.enableInput();
                            }
                        }, 1000);
                    } else {
                        // With no attempts left, the drawing is cleared and a warning showing the
                        // maximum count appears. Both dialog buttons log out.
                        patternView.clearPattern();
                        DialogHelper.showTypedWithListeners(activity, SweetAlertType.WARNING_TYPE,
                                activity.getString(R.string.unlock_pattern_error2, SessionManager.getInstance().getMaxErrorCount()), new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sDialog) {
                                        AuthNavigator.logout(activity);
                                        sDialog.dismiss();
                                    }
                                }, new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sDialog) {
                                        AuthNavigator.logout(activity);
                                        sDialog.dismiss();
                                    }
                                });
                        // The session is cleared right after the dialog is shown, without waiting
                        // for a button.
                        AuthNavigator.clearSession();
                    }
                }
            }
        }
    };

    /**
     * Logs out only after the warning dialog's button is pressed.
     */
    public void onForgotClick(View view) {
        Context context = view.getContext();
        DialogHelper.showTypedWithListener(activity, SweetAlertType.WARNING_TYPE, context.getString(R.string.unlock_pattern_forgot_prompt), new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sDialog) {
                AuthNavigator.logout(activity);
                sDialog.dismiss();
            }
        });
    }

    /**
     * Same flow as onForgotClick, using the visitor prompt text.
     */
    public void onVisitorClick(View view) {
        Context context = view.getContext();
        DialogHelper.showTypedWithListener(activity, SweetAlertType.WARNING_TYPE, context.getString(R.string.unlock_pattern_visitor_prompt), new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sDialog) {
                AuthNavigator.logout(activity);
                sDialog.dismiss();
            }
        });
    }

    /**
     * 返回
     */
    public void onBackClick(View v) {
        activity.onBackPressed();
    }

    public UnlockViewModel getViewModel() {
        return viewModel;
    }
}
