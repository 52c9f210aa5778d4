/*
 * Static helpers that build and show SweetAlertDialog popups. Each overload that takes a resource
 * id first turns it into text with context.getString. Almost all overloads then pass into one of
 * two builders: showTypedWithListeners, which has a single confirm label from
 * R.string.dialog_confirm, or the six-argument showWithButtons, which has explicit cancel and
 * confirm labels. Both builders make the dialog non-cancelable, so the back key does not close it.
 * The showCancelable, showSpanned and showIfActive methods build their own dialogs and set
 * cancelability differently.
 */
package com.torvanix.cashloan.common;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;

import cn.pedant.SweetAlert.SweetAlertType;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torvanix.cashloan.R;

public class DialogHelper {

    public static void showMessage(Context context, String content) {
        showTypedWithListener(context, SweetAlertType.NORMAL_TYPE, content, null);
    }

    public static void showMessageRes(Context context, int contentId) {
        showTypedWithListener(context, SweetAlertType.NORMAL_TYPE, context.getString(contentId), null);
    }

    public static void showTypedMessage(Context context, SweetAlertType dialogType, String content) {
        showTypedWithListener(context, dialogType, content, null);
    }

    public static void showTypedMessageRes(Context context, SweetAlertType dialogType, int contentId) {
        showTypedWithListener(context, dialogType, context.getString(contentId), null);
    }

    public static void showTypedWithListener(Context context, SweetAlertType dialogType, String content, SweetAlertDialog.OnSweetClickListener listener) {
        showTypedWithListeners(context, dialogType, content, listener, null);
    }

    public static void showTypedResWithListener(Context context, SweetAlertType dialogType, int contentId, SweetAlertDialog.OnSweetClickListener listener) {
        showTypedWithListeners(context, dialogType, context.getString(contentId), listener, null);
    }

    public static void showWithListeners(Context context, String content, SweetAlertDialog.OnSweetClickListener confirm, SweetAlertDialog.OnSweetClickListener cancel) {
        showTypedWithListeners(context, SweetAlertType.NORMAL_TYPE, content, confirm, cancel);
    }

    public static void showResWithListeners(Context context, int contentId, SweetAlertDialog.OnSweetClickListener confirm, SweetAlertDialog.OnSweetClickListener cancel) {
        showTypedWithListeners(context, SweetAlertType.NORMAL_TYPE, context.getString(contentId), confirm, cancel);
    }

    public static void showWithListener(Context context, String content, SweetAlertDialog.OnSweetClickListener listener) {
        showTypedWithListeners(context, SweetAlertType.NORMAL_TYPE, content, listener, null);
    }

    public static void showResWithListener(Context context, int contentId, SweetAlertDialog.OnSweetClickListener listener) {
        showTypedWithListeners(context, SweetAlertType.NORMAL_TYPE, context.getString(contentId), listener, null);
    }

    /**
     * The listener goes into the cancel slot and the confirm listener is null. For example,
     * tapping the confirm label runs no callback here.
     */
    public static void showWithButtons(Context context, String cancelText, String confirmText, String content, SweetAlertDialog.OnSweetClickListener cancelListener) {
        showWithButtons(context, cancelText, confirmText, content, null, cancelListener);
    }

    /**
     * The cancel label is always R.string.dialog_cancel. Both listeners are passed through, with
     * confirm first.
     */
    public static void showWithCancel(Context context, int confirmTextId, int contentId, SweetAlertDialog.OnSweetClickListener confirmListener, SweetAlertDialog.OnSweetClickListener cancelListener) {
        showWithButtons(context, context.getString(R.string.dialog_cancel), context.getString(confirmTextId), context.getString(contentId), confirmListener, cancelListener);
    }

    /**
     * The only listener becomes the confirm listener and the cancel listener is null. This is the
     * opposite of the String overload above.
     */
    public static void showWithButtons(Context context, int cancelTextId, int confirmTextId, int contentId, SweetAlertDialog.OnSweetClickListener listener) {
        showWithButtons(context, context.getString(cancelTextId), context.getString(confirmTextId), context.getString(contentId), listener, null);
    }

    /**
     * The dialog type sets the icon style. A null confirm or cancel listener leaves that button
     * with the library's default behaviour.
     */
    public static void showTypedWithListeners(Context context, SweetAlertType dialogType, String content, SweetAlertDialog.OnSweetClickListener confirm, SweetAlertDialog.OnSweetClickListener cancel) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, dialogType).setContentText(content).setConfirmText(context.getString(R.string.dialog_confirm)).setConfirmClickListener(confirm).setCancelClickListener(cancel);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void showWithButtons(Context context, String cancelText, String confirmText, String content, SweetAlertDialog.OnSweetClickListener confirm, SweetAlertDialog.OnSweetClickListener cancel) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertType.NORMAL_TYPE).setContentText(content).setCancelText(cancelText).setConfirmText(confirmText).setConfirmClickListener(confirm).setCancelClickListener(cancel);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * One flag drives two things: whether the cancel button is shown and whether back or an
     * outside touch closes the dialog.
     */
    public static void showCancelable(Context context, SweetAlertType dialogType, String content, SweetAlertDialog.OnSweetClickListener listener, boolean cancelable) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, dialogType).setContentText(content).setConfirmText(context.getString(R.string.dialog_confirm)).setConfirmClickListener(listener).showCancelButton(cancelable);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    /**
     * The confirm button only dismisses the dialog. With cancelable set to false there is no
     * cancel button, and back does not close it.
     */
    public static void showDismissible(Context context, String content) {
        showCancelable(context, SweetAlertType.NORMAL_TYPE, content, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        }, false);
    }

    /**
     * Unlike the five-argument overload, this does not call setCancelable. The flag only controls
     * the cancel button, and back handling keeps the dialog's default.
     */
    public static void showCancelable(Context context, String content, SweetAlertDialog.OnSweetClickListener listener, boolean cancelable) {
        new SweetAlertDialog(context, SweetAlertType.NORMAL_TYPE).setContentText(content).setConfirmText(context.getString(R.string.dialog_confirm)).setConfirmClickListener(listener).showCancelButton(cancelable).show();
    }

    /**
     * Same as the four-argument showCancelable, but it takes styled Spanned text instead of a
     * plain String.
     */
    public static void showSpanned(Context context, Spanned content, SweetAlertDialog.OnSweetClickListener listener, boolean cancelable) {
        new SweetAlertDialog(context, SweetAlertType.NORMAL_TYPE).setContentText(content).setConfirmText(context.getString(R.string.dialog_confirm)).setConfirmClickListener(listener).showCancelButton(cancelable).show();
    }

    /**
     * Shows nothing when the context is an Activity that is finishing. The cancel button is always
     * shown.
     */
    public static void showIfActive(Context context, SweetAlertType dialogType, String content, String confirmText, SweetAlertDialog.OnSweetClickListener listener) {
        if (isActivityAlive(context)) {
            new SweetAlertDialog(
                    context,
                    dialogType)
                    .setContentText(content)
                    .setConfirmText(confirmText)
                    .setConfirmClickListener(listener)
                    .showCancelButton(true)
                    .show();
        }
    }

    /**
     * A non-Activity context always counts as alive.
     */
    private static boolean isActivityAlive(Context context) {
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }
}
