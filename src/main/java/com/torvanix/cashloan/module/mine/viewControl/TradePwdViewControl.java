/*
 * Drives the trade-password screen in three modes chosen by pwdType: first-time set (0), reset (3)
 * and change (any other value). Six-digit entries flow through onPwdTextChanged, which uses
 * inputStep to check the old password, keep a first entry and compare a confirmation, then picks
 * submitSetPwd, resetPwd or submitUpdatePwd by mode. onSubmitClick is a form-based path over the
 * same view model fields. validateOldPwd checks the old password remotely and, when accepted,
 * stores it in the view model for the change request. refreshTitle must run whenever pwdType
 * changes so the title and old-password row match the mode.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertType;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.encryption.MDUtil;
import com.erongdu.wireless.tools.utils.StringUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.DialogHelper;
import com.torvanix.cashloan.common.UrlConfig;
import com.torvanix.cashloan.module.mine.dataModel.recive.PassRec;
import com.torvanix.cashloan.module.mine.dataModel.submit.UpdatePwdSub;
import com.torvanix.cashloan.module.mine.viewModel.MineTradePwdVM;
import com.torvanix.cashloan.module.user.dataModel.receive.OauthTokenMo;
import com.torvanix.cashloan.module.user.dataModel.receive.ProbeSmsRec;
import com.torvanix.cashloan.network.api.MineService;
import com.torvanix.cashloan.network.api.UserService;
import com.umeng.analytics.MobclickAgent;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.PayPwdAct2Binding;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;
import unnamed.ActivityHelper;
import unnamed.DataStore;

public class TradePwdViewControl {
    /**
     * 界面控制类别
     * 0: 首次设置, 3: 重置, 其他: 修改
     */
    private int pwdType;

    /**
     * 标题文字
     */
    public ObservableField<String> titleText = new ObservableField<>();

    /**
     * First six-digit entry, kept during step 1 so the step 2 entry can be compared against it; it
     * stays set after a mismatch.
     */
    private String firstPwd;

    private String pendingPwd;

    private int inputStep = 0;  // 0: 校验原密码, 1: 第一次输入, 2: 再次输入确认

    /**
     * 界面相关的
     */
    public MineTradePwdVM viewModel;

    /**
     * Supplies the old-password input, the toolbar whose first action is removed in set and reset
     * modes, and the countdown button.
     */
    private PayPwdAct2Binding binding;

    /**
     * binding and viewModel are assigned before refreshTitle because refreshTitle reads both.
     */
    public TradePwdViewControl(PayPwdAct2Binding paySettingAct, final int pwdType) {
        this.pwdType = pwdType;
        this.binding = paySettingAct;
        viewModel = new MineTradePwdVM();

        OauthTokenMo oauthToken = DataStore.getInstance().get(OauthTokenMo.class);
        viewModel.setPhone(oauthToken.getUsername());
        refreshTitle();

        binding.oldPwdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Validation fires each time the old-password text reaches exactly six characters;
                // typing the sixth digit sends a request, deleting back to five sends nothing, and
                // retyping the sixth sends another.
                if (!StringUtil.isEmpty(editable.toString()) && editable.toString().length() == 6) {
                    validateOldPwd(editable.toString());
                }
            }
        });
    }

    /**
     * Re-runs refreshTitle so the title and old-password row follow the new mode; inputStep and
     * firstPwd are left as they are.
     */
    public void setPwdType(int pwdType) {
        this.pwdType = pwdType;
        refreshTitle();
    }

    /**
     * 二次校验
     */
    public void onPwdTextChanged(Editable editable) {
        // Partial entries are ignored; only a full six-character entry advances the flow.
        if (StringUtil.isEmpty(editable.toString()) || editable.toString().length() != 6) {
            return;
        }

        // Step 0 only validates and does not change the step; step 1 moves to step 2.
        switch (inputStep) {
            case 0:
                validateOldPwd(editable.toString());
                break;
            case 1:
                // Keeps the first entry, moves to confirmation and clears the field so the same
                // input takes the repeat; if clearing calls back here, the empty text stops at the
                // length check.
                firstPwd = editable.toString();
                inputStep = 2;
                editable.clear();
                break;
            case 2:
                // On a match the mode picks the request: mode 0 sends the typed value as a new
                // password, mode 3 resets with it, and any other mode sends the view model's new
                // and old passwords instead of the typed text.
                if (firstPwd.equals(editable.toString())) {
                    if (pwdType == 0) {
                        submitSetPwd(editable.toString());
                    } else if (pwdType == 3) {
                        resetPwd(editable.toString());
                    } else {
                        submitUpdatePwd();
                    }
                } else {
                    // On a mismatch both buttons only dismiss the dialog; step 2 and firstPwd
                    // remain, so the next six-digit entry is compared to the same first entry.
                    cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog = new cn.pedant.SweetAlert.SweetAlertDialog(com.erongdu.wireless.tools.utils.ActivityStack.currentActivity(), SweetAlertType.NORMAL_TYPE)
                            .setContentText(com.erongdu.wireless.tools.utils.ContextHolder.getContext().getResources().getString(R.string.seetings_pwd_tips))
                            .setCancelText("重新设置")
                            .setConfirmText("再试一次")
                            .setConfirmClickListener(new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                }
                            })
                            .setCancelClickListener(new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                }
                            });
                    // Not cancelable, so back or an outside tap cannot close it; one of the two
                    // buttons must be chosen.
                    sweetAlertDialog.setCancelable(false);
                    sweetAlertDialog.show();
                }
                break;
        }
    }

    /**
     * 点击确认修改
     */
    public void onSubmitClick(View v) {
        // Form path: confirm must equal new first; modes 0 and 3 then both call submitSetPwd,
        // while a change also rejects a new password equal to the old one.
        MobclickAgent.onEvent(ActivityHelper.getActivity(v), "SettingsPayPwd_Submit_Click");
        if (!viewModel.getNewPwd().equals(viewModel.getConfirmPwd())) {
            ToastUtil.show(R.string.seetings_pwd_tips);
        } else if (pwdType == 0 || pwdType == 3) {
            submitSetPwd(viewModel.getNewPwd());
        } else {
            if (viewModel.getOldPwd().equals(viewModel.getNewPwd())) {
                ToastUtil.show(R.string.seetings_pwd_tips_1);
            } else {
                submitUpdatePwd();
            }
        }
    }

    /**
     * 首次提交交易密码
     */
    private void submitSetPwd(String pwd) {
        // The set request carries the password, the SMS code and the phone; the old password is
        // not part of it.
        UpdatePwdSub sub = new UpdatePwdSub();
        sub.setPwd(pwd);
        sub.setVcode(viewModel.getCode());
        sub.setPhone(viewModel.getPhone());
        ServiceFactory.create(MineService.class).setTradePwd(sub).enqueue(new SwipeLoadCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // A non-200 code toasts the server message and keeps the screen; 200 shows a
                // success dialog whose button dismisses it and finishes the activity.
                if (response.body().getCode() != 200) {
                    ToastUtil.show(response.body().getMsg());
                    return;
                }
                DialogHelper.showCancelable(com.erongdu.wireless.tools.utils.ActivityStack.currentActivity(), SweetAlertType.NORMAL_TYPE,
                        com.erongdu.wireless.tools.utils.ContextHolder.getContext().getString(R.string.settints_pay_success),
                        new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                com.erongdu.wireless.tools.utils.AppManager.finishCurrentActivity();
                            }
                        }, false);
            }
        });
    }

    /**
     * 修改支付密码
     */
    private void submitUpdatePwd() {
        // Old password is read from the view model, where validateOldPwd stores it after a passing
        // check; new password, code and phone come from the view model too.
        ServiceFactory.create(MineService.class).updatePayPwd(
                new UpdatePwdSub(viewModel.getNewPwd(), viewModel.getOldPwd(), viewModel.getCode(),
                        viewModel.getPhone())).enqueue(new SwipeLoadCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Same outcome handling as submitSetPwd: failure toasts and stays, 200 confirms
                // and finishes the activity.
                if (response.body().getCode() != 200) {
                    ToastUtil.show(response.body().getMsg());
                    return;
                }
                DialogHelper.showCancelable(com.erongdu.wireless.tools.utils.ActivityStack.currentActivity(), SweetAlertType.NORMAL_TYPE,
                        com.erongdu.wireless.tools.utils.ContextHolder.getContext().getString(R.string.settints_pay_success), new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                com.erongdu.wireless.tools.utils.AppManager.finishCurrentActivity();
                            }
                        }, false);
            }
        });
    }

    /**
     * 验证旧的交易密码
     */
    private void validateOldPwd(final String pwd) {
        // Sends only the candidate password; a pass stores it as the old password for
        // submitUpdatePwd, a failure shows a dismiss-only dialog and leaves the stored old
        // password unchanged. Neither outcome changes inputStep.
        ServiceFactory.create(MineService.class).validateTradePwd(new UpdatePwdSub(pwd)).enqueue(new SwipeLoadCallback<HttpResult<PassRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<PassRec>> call, Response<HttpResult<PassRec>> response) {
                if (response.body().getData().isPass()) {
                    viewModel.setOldPwd(pwd);
                } else {
                    DialogHelper.showCancelable(com.erongdu.wireless.tools.utils.ActivityStack.currentActivity(), SweetAlertType.NORMAL_TYPE,
                            "原交易密码错误", new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlert) {
                                    sweetAlert.dismiss();
                                }
                            }, false);
                }
            }
        });
    }

    /**
     * 重置密码
     */
    private void resetPwd(String pwd) {
        // Reset sends only the new password, without code or phone.
        UpdatePwdSub sub = new UpdatePwdSub();
        sub.setNewPwd(pwd);
        ServiceFactory.create(MineService.class).resetTradePwd(sub).enqueue(new SwipeLoadCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                if (response.body().getCode() != 200) {
                    ToastUtil.show(response.body().getMsg());
                    return;
                }
                DialogHelper.showCancelable(com.erongdu.wireless.tools.utils.ActivityStack.currentActivity(), SweetAlertType.NORMAL_TYPE,
                        com.erongdu.wireless.tools.utils.ContextHolder.getContext().getString(R.string.settints_pay_success),
                        new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                com.erongdu.wireless.tools.utils.AppManager.finishCurrentActivity();
                            }
                        }, false);
            }
        });
    }

    /**
     * 刷新标题和原密码输入框的显示
     */
    private void refreshTitle() {
        // Set and reset modes hide the old-password row and remove at most one toolbar action per
        // call; e.g. with two actions, two calls in mode 0 leave none, since each call removes
        // index 0.
        if (pwdType == 0 || pwdType == 3) {
            titleText.set(com.erongdu.wireless.tools.utils.ContextHolder.getContext().getString(R.string.mine_settings_set_pwd));
            if (binding.toolBar.getTitleBar().getActionCount() > 0) {
                binding.toolBar.getTitleBar().removeActionAt(0);
            }
            viewModel.setOldPwdVisiable(View.GONE);
        } else {
            titleText.set(com.erongdu.wireless.tools.utils.ContextHolder.getContext().getString(R.string.mine_settings_update_paypaw));
            viewModel.setOldPwdVisiable(View.VISIBLE);

        }
    }

    /**
     * Same signed SMS request as the login-password screen but with the trade-password code type;
     * the signature must use the same phone and type as the call.
     */
    public void onGetCodeClick(View v) {
        MobclickAgent.onEvent(ActivityHelper.getActivity(v), "SettingsPayPwd_GetCode_Click");
        String sign = MDUtil.encode(MDUtil.TYPE.MD5,
                "SIGN_SALT_PLACEHOLDER" + viewModel.getPhone() + UrlConfig.CODE_TYPE_TRADE_PWD);
        ServiceFactory.create(UserService.class).getCode(viewModel.getPhone(), UrlConfig.CODE_TYPE_TRADE_PWD, sign).enqueue(new SwipeLoadCallback<HttpResult<ProbeSmsRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<ProbeSmsRec>> call, Response<HttpResult<ProbeSmsRec>> response) {
                // Only state "10" starts the getCode countdown and shows the outer message; any
                // other state shows the nested message.
                if (!"10".equals(response.body().getData().getState())) {
                    ToastUtil.show(response.body().getData().getMessage());
                } else {
                    binding.getCode.startCountdown();
                    ToastUtil.show(response.body().getMsg());
                }
            }
        });
    }
}
