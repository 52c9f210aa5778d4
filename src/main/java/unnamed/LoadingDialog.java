/*
 * Shows and hides one shared loading dialog for the activity on top of ActivityStack, or for a
 * given context. The showDialog overloads call createDialog when needsNewDialog says so, and
 * otherwise show the existing dialog again. hideDialog only hides the dialog, while dismissDialog
 * dismisses it and drops the reference. The static autoDismiss flag gates both of those methods,
 * so a dialog shown with the flag false stays up until setAutoDismiss(true) is called.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import retrofit2.Call;

/**
 * 自定义loading对话框
 */
public class LoadingDialog {

    /**
     * One dialog is shared by every caller. Later show calls from the same activity reuse it,
     * keeping the first title, message and cancel listener until it is dismissed.
     */
    private static com.torvanix.cashloan.views.LoadingDialog dialog = null;
    /**
     * While this is false, hideDialog and dismissDialog do nothing. It is set by every show path
     * that goes through the five-argument showDialog, including showCancelable.
     */
    private static boolean autoDismiss = true;

    /**
     * The owner activity is set only for an Activity context, and needsNewDialog compares against
     * it. An empty title or message is left unset, so the dialog keeps its defaults.
     */
    public static com.torvanix.cashloan.views.LoadingDialog createDialog(final Context context, String title, String message,
                                                                       boolean canceble, final DialogInterface.OnCancelListener cancelListener) {

        com.torvanix.cashloan.views.LoadingDialog mDialog = com.torvanix.cashloan.views.LoadingDialog.show(context);
        if (context instanceof Activity) {
            mDialog.setOwnerActivity((Activity) context);
        }
        if (!TextUtils.isEmpty(title)) {
            mDialog.withTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            mDialog.withMessage(message);
        }
        mDialog.setCancelable(canceble);
        mDialog.setOnCancelListener(cancelListener);
        return mDialog;
    }

    public static void showDialog(String title, String message) {
        showDialog(title, message, true, true, null);
    }

    /**
     * 展示弹窗
     *
     * @param title   标题
     * @param message 消息
     * @param canceble 是否可取消
     * @param autoDismiss 是否自动关闭
     */
    public static void showDialog(String title, String message, boolean canceble, boolean autoDismiss) {
        showDialog(title, message, canceble, autoDismiss, null);
    }

    /**
     * Cancelling, for example with the back key, dismisses and forgets the shared dialog and then
     * cancels the Retrofit call. The loading state and the request therefore end together.
     */
    public static void showCancelable(final Call call) {
        showDialog(null, null, true, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                LoadingDialog.dialog.dismiss();
                LoadingDialog.dialog = null;
                if(call != null)
                    call.cancel();
            }
        });
    }

    /**
     * Any exception from looking up the activity or showing the dialog is printed and swallowed.
     * Nothing is shown when no activity is on the stack.
     */
    public static void showDialog(String title, String message, boolean canceble, boolean autoDismiss, DialogInterface.OnCancelListener cancelListener) {
        try {
            LoadingDialog.autoDismiss = autoDismiss;
            Activity activity = com.erongdu.wireless.tools.utils.ActivityStack.currentActivity();
            if (activity != null) {
                if (needsNewDialog(activity)) {
                    dialog = createDialog(activity, title, message, canceble, cancelListener);
                    dialog.show();
                } else if (!dialog.isShowing()){
                    dialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like the five-argument overload, but leaves autoDismiss unchanged and does not catch
     * exceptions.
     */
    public static void showDialog(String title, String message, boolean canceble, DialogInterface.OnCancelListener cancelListener) {
        Activity activity = com.erongdu.wireless.tools.utils.ActivityStack.currentActivity();
        if (activity != null) {
            if (needsNewDialog(activity)) {
                dialog = createDialog(activity, title, message, canceble, cancelListener);
                dialog.show();
            } else if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Uses the given context instead of the top activity. It passes empty strings, so no title or
     * message is applied.
     */
    public static void showDialog(Context context, DialogInterface.OnCancelListener cancelListener) {
        if (context != null) {
            if (needsNewDialog(context)) {
                dialog = createDialog(context, "", "", true, cancelListener);
                dialog.show();
            } else if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /** No dialog yet, or a hidden one left by another activity. */
    private static boolean needsNewDialog(Context owner) {
        // For example, a dialog hidden while activity A was on top is shown again for A, but
        // activity B gets a new dialog. A dialog that is still showing is always reused.
        return dialog == null || (!dialog.isShowing() && dialog.getOwnerActivity() != owner);
    }

    /**
     * The reference is kept, so the next show from the same activity reuses this dialog.
     */
    public static void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            if(autoDismiss){
                dialog.hide();
            }
        }
    }

    public static void dismissDialog() {
        Log.d("dismissCutscenes","dismissCutscenes");
        if (dialog != null) {
            if(autoDismiss){
                Log.d("automatic","dismissCutscenes");
                // dismiss is skipped when there is no current activity or it is finishing. The
                // reference is still cleared, so the next show builds a fresh dialog.
                if (com.erongdu.wireless.tools.utils.ActivityStack.currentActivity() != null && !com.erongdu.wireless.tools.utils.ActivityStack.currentActivity().isFinishing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        }
    }

    /**
     * Passing true closes any dialog still held right away. Passing false makes later dismiss and
     * hide calls no-ops.
     */
    public static void setAutoDismiss(boolean autoDismiss) {
        LoadingDialog.autoDismiss = autoDismiss;
        dismissDialog();
    }
}
