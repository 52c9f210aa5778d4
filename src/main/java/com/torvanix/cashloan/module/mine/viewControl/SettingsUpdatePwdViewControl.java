/*
 * Runs the login-password change screen around one SettingsUpdatePwdVM whose fields both click
 * handlers read. The constructor seeds the phone from the stored OAuth token. onGetCodeClick uses
 * that phone to request a signed SMS code and starts the button countdown. onSubmitClick validates
 * the three password fields locally, then sends new password, old password, code and phone to
 * MineService.updatePwd. Both network paths report through toasts, and only a successful update
 * closes the activity.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.view.View;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.encryption.MDUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.UrlConfig;
import com.torvanix.cashloan.module.mine.dataModel.recive.InfoRec;
import com.torvanix.cashloan.module.mine.dataModel.submit.UpdatePwdSub;
import com.torvanix.cashloan.module.mine.viewModel.SettingsUpdatePwdVM;
import com.torvanix.cashloan.module.user.dataModel.receive.OauthTokenMo;
import com.torvanix.cashloan.module.user.dataModel.receive.ProbeSmsRec;
import com.torvanix.cashloan.network.api.MineService;
import com.torvanix.cashloan.network.api.UserService;
import com.umeng.analytics.MobclickAgent;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.MineSettingsUpdatePwdActBinder;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;
import unnamed.SpanUtil;
import unnamed.PasswordValidator;
import unnamed.ActivityHelper;
import unnamed.DataStore;

/**
 * 修改密码
 */
public class SettingsUpdatePwdViewControl {

    /**
     * Holds the phone, passwords and code read by both click handlers; getViewModel exposes this
     * same instance.
     */
    private SettingsUpdatePwdVM viewModel;

    MineSettingsUpdatePwdActBinder binding;

    public SettingsUpdatePwdViewControl(MineSettingsUpdatePwdActBinder binding) {
        viewModel = new SettingsUpdatePwdVM();
        // The phone starts as the username of the stored token, so that value is sent with both
        // the SMS request and the update.
        OauthTokenMo oauthToken = DataStore.getInstance().get(OauthTokenMo.class);
        viewModel.setPhone(oauthToken.getUsername());
        this.binding = binding;
    }

    /**
     * Replaces the phone with a masked copy from the profile endpoint; a null body leaves the
     * token username in place.
     */
    private void loadUserPhone() {
        ServiceFactory.create(MineService.class).getInfo().enqueue(new SwipeLoadCallback<HttpResult<InfoRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<InfoRec>> call, Response<HttpResult<InfoRec>> response) {
                if (response.body() != null) {
                    viewModel.setPhone(SpanUtil.maskPhone(response.body().getData().getPhone()));
                }
            }
        });
    }

    public void onSubmitClick(View v) {
        MobclickAgent.onEvent(ActivityHelper.getActivity(v), "SettingsUpdatePwd_Submit_Click");
        // Checks run in a fixed order: mismatch, then format, then reuse of the old password, so
        // only the first failing rule is toasted; e.g. new abc123 with confirm abc124 reports the
        // mismatch even if the old password is malformed.
        if (!viewModel.getConfirmPwd().equals(viewModel.getNewPwd())) {
            ToastUtil.show(R.string.seetings_pwd_tips);

        } else if (PasswordValidator.isValid(viewModel.getPwd()) &&
                PasswordValidator.isValid(viewModel.getNewPwd()) &&
                PasswordValidator.isValid(viewModel.getConfirmPwd())) {

            if (viewModel.getNewPwd().equals(viewModel.getPwd())) {
                ToastUtil.show(R.string.seetings_pwd_tips_1);

            } else {
                // UpdatePwdSub takes new password, old password, code and phone in that order.
                ServiceFactory.create(MineService.class).updatePwd(new UpdatePwdSub(viewModel.getNewPwd(), viewModel.getPwd(), viewModel.getCode(), viewModel.getPhone()))
                        .enqueue(new SwipeLoadCallback<HttpResult>() {
                            @Override
                            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                                ToastUtil.show(response.body().getMsg());
                                // The server message is toasted on every reply; only code 200
                                // finishes the screen, so any other code leaves the form open for
                                // another try.
                                if (response.body().getCode() == 200) {
                                    com.erongdu.wireless.tools.utils.AppManager.finishCurrentActivity();
                                }
                            }
                        });
            }
        } else {
            ToastUtil.show(com.erongdu.wireless.tools.utils.ContextHolder.getContext().getString(R.string.settings_pwd_desc));
        }
    }

    public SettingsUpdatePwdVM getViewModel() {
        return viewModel;
    }

    /**
     * 获取短信验证码
     */
    public void onGetCodeClick(View v) {
        MobclickAgent.onEvent(ActivityHelper.getActivity(v), "SettingsUpdatePwd_GetCode_Click");
        // The signature covers the same phone and code type passed to getCode, so changing either
        // argument means changing it here too.
        String sign = MDUtil.encode(MDUtil.TYPE.MD5,
                "SIGN_SALT_PLACEHOLDER" + viewModel.getPhone() + UrlConfig.CODE_TYPE_UPDATE_PWD);
        ServiceFactory.create(UserService.class).getCode(viewModel.getPhone(), UrlConfig.CODE_TYPE_UPDATE_PWD, sign).enqueue(new SwipeLoadCallback<HttpResult<ProbeSmsRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<ProbeSmsRec>> call, Response<HttpResult<ProbeSmsRec>> response) {
                // Any state other than "10" shows the nested message and leaves the button idle;
                // only "10" starts the countdown and shows the outer message.
                if (!"10".equals(response.body().getData().getState())) {
                    ToastUtil.show(response.body().getData().getMessage());
                } else {
                    binding.codeButton.startCountdown();
                    ToastUtil.show(response.body().getMsg());
                }
            }
        });
    }
}
