/*
 * Drives the six-box trade password form as a small state machine over oldPwd and newPwd. Each
 * six-character entry is taken and cleared, then moves one step on. In mode 1 the first entry is
 * checked with the server, and each mode then takes the new password twice. Matching entries are
 * sent with resetTradePwd. setType restarts the flow, and so does a failed save.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.databinding.ObservableField;
import android.text.Editable;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.module.mine.dataModel.recive.PassRec;
import com.torvanix.cashloan.module.mine.dataModel.submit.UpdatePwdSub;
import com.torvanix.cashloan.network.api.MineService;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.ActivityHelper;
import unnamed.PayPwdActBinding;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;

/**
 * The six-box trade password screen. Type 1 (change) first asks the old password and checks it
 * with validateTradePwd; every type then asks the new password twice and stores it with
 * resetTradePwd (type 3 = after the forgot flow).
 */
public class PayPwdCtrl {
    /** The toolbar title. */
    public ObservableField<String> pwd = new ObservableField<>();
    /** The prompt over the boxes. */
    public ObservableField<String> confirmPwd = new ObservableField<>();
    /**
     * Used only to find the activity to close after a successful save.
     */
    private final PayPwdActBinding binding;
    private int type;
    /**
     * Set only after the server has confirmed it, so it stays null in every mode but 1.
     */
    private String oldPwd;
    /**
     * Holds the first entry of the new password until the second one is compared with it.
     */
    private String newPwd;

    public PayPwdCtrl(PayPwdActBinding binding, int type) {
        this.binding = binding;
        setType(type);
    }

    /** Starts over in the given mode. */
    public void setType(int type) {
        this.type = type;
        oldPwd = null;
        newPwd = null;
        // Modes 0 and 3 use the set-password title, and every other mode uses the change title.
        pwd.set(text(type == 0 || type == 3 ? R.string.mine_settings_set_pwd : R.string.mine_settings_update_paypaw));
        confirmPwd.set(text(type == 1 ? R.string.pay_pwd_old : R.string.pay_pwd_new));
    }

    /** Each full entry of six digits moves the form one step on. */
    public void onPasswordChanged(Editable editable) {
        // Shorter input is left in the boxes to keep filling.
        if (editable.length() < 6) {
            return;
        }
        final String input = editable.toString();
        // The text is copied before clearing, so the boxes empty for the next step.
        editable.clear();
        if (type == 1 && oldPwd == null) {
            ServiceFactory.create(MineService.class).validateTradePwd(new UpdatePwdSub(input)).enqueue(new SwipeLoadCallback<HttpResult<PassRec>>() {
                @Override
                public void onSuccess(Call<HttpResult<PassRec>> call, Response<HttpResult<PassRec>> response) {
                    // Both a null data object and a false pass flag count as a wrong password, and
                    // the flow stays on this step.
                    if (response.body().getData() != null && response.body().getData().isPass()) {
                        oldPwd = input;
                        confirmPwd.set(text(R.string.pay_pwd_new));
                    } else {
                        ToastUtil.show("原交易密码错误");
                    }
                }
            });
        } else if (newPwd == null) {
            newPwd = input;
            confirmPwd.set(text(R.string.pay_pwd_confirm));
        } else if (!newPwd.equals(input)) {
            newPwd = null;
            ToastUtil.show(R.string.seetings_pwd_tips);
            confirmPwd.set(text(R.string.pay_pwd_new));
        } else {
            // oldPwd is null in modes 0 and 3.
            ServiceFactory.create(MineService.class).resetTradePwd(new UpdatePwdSub(newPwd, oldPwd, null, null)).enqueue(new SwipeLoadCallback<HttpResult>() {
                @Override
                public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                    if (response.body().getCode() == 200) {
                        ToastUtil.show(R.string.settints_pay_success);
                        ActivityHelper.getActivity(binding.getRoot()).finish();
                    } else {
                        ToastUtil.show(response.body().getMsg());
                        // Calling setType again clears both stored passwords, so mode 1 starts
                        // over from the old password.
                        setType(type);
                    }
                }
            });
        }
    }

    private static String text(int resId) {
        return ContextHolder.getContext().getString(resId);
    }
}
