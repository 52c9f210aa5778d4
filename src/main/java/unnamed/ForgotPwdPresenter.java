/*
 * Runs the forgot-login-password flow in three network steps: send an SMS code, check that code,
 * then submit the new password. sendCode and submitReset both validate the phone first.
 * submitReset also needs a code and a password that passes PasswordValidator, then calls checkCode
 * and goes on to resetPassword only when the state is "10". Each request carries an MD5 signMsg
 * built from the app key and that request's fields. timeButton, supplied by the constructor,
 * starts counting down once a code has been sent.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertType;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.encryption.MDUtil;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.RegexUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.erongdu.wireless.views.TimeButton;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.DialogHelper;
import com.torvanix.cashloan.common.RequestCodes;
import com.torvanix.cashloan.common.UrlConfig;
import com.torvanix.cashloan.module.user.dataModel.receive.ProbeSmsRec;
import com.torvanix.cashloan.module.user.dataModel.submit.ForgotSub;
import com.torvanix.cashloan.module.user.dataModel.submit.ValidateCodeSub;
import com.torvanix.cashloan.module.user.viewModel.ForgotVM;
import com.torvanix.cashloan.network.api.UserService;

import retrofit2.Call;
import retrofit2.Response;

public class ForgotPwdPresenter {
    public ForgotVM forgotVM = new ForgotVM();
    public TimeButton timeButton;
    public ForgotPwdPresenter(TimeButton timeButton,String phone) {
        forgotVM.setTitle(ContextHolder.getContext().getString(R.string.forgot_pwd_title_step_1));
        // LoginPresenter writes the phone into the route with %1$s, which turns a null phone into
        // the text "null"; that text is mapped back to an empty field here.
        forgotVM.setPhone("null".equals(phone) ? "" : phone);
        this.timeButton = timeButton;
    }
    /**
     * An empty phone and a malformed phone are rejected with different toasts, and no request is
     * made.
     */
    public void sendCode(final View view){
        if (TextUtils.isEmpty(forgotVM.getPhone())) {
            ToastUtil.show(ContextHolder.getContext().getString(R.string.input)+ContextHolder.getContext().getString(R.string.forgot_phone_hint_step_1));
            return;
        }
        if (!RegexUtil.isMobileNumber(forgotVM.getPhone())) {
            ToastUtil.show(ContextHolder.getContext().getString(R.string.forgot_phone_hint_step_1_error));
            return;
        }
        // The hashed text is the app key, then the phone, then findRegPath, with no separators.
        // With phone P it reads key + P + path.
        String md5 = MDUtil.encode(MDUtil.TYPE.MD5,"YOUR_APP_KEY"+forgotVM.getPhone()+UrlConfig.findRegPath);
        Call<HttpResult<ProbeSmsRec>> code = ServiceFactory.create(UserService.class).getCode(forgotVM.getPhone(), UrlConfig.findRegPath, md5);
        // The loading dialog receives the Call before enqueue, so the dialog is tied to this one
        // request.
        LoadingDialog.showCancelable(code);
        code.enqueue(new SwipeLoadCallback<HttpResult<ProbeSmsRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<ProbeSmsRec>> call, Response<HttpResult<ProbeSmsRec>> response) {
                if (!"10".equals(response.body().getData().getState())) {
                    ToastUtil.show(response.body().getData().getMessage());
                } else {
                    timeButton.startCountdown();
                    ToastUtil.show(response.body().getMsg());
                }
            }
        });

    }
    /**
     * Validation order is phone present, phone format, code present, password present, password
     * rules; the first failure shows a toast and returns before any network call.
     */
    public void submitReset(final View view) {
        String input = ContextHolder.getContext().getString(R.string.input);
        //验证手机号
        if (TextUtils.isEmpty(forgotVM.getPhone())) {
            ToastUtil.show(input + ContextHolder.getContext().getString(R.string.forgot_phone_hint_step_1));
            return;
        }
        if (!RegexUtil.isMobileNumber(forgotVM.getPhone())) {
            ToastUtil.show(ContextHolder.getContext().getString(R.string.forgot_phone_hint_step_1_error));
            return;
        }
        /**
         * 验证码
         */
        if (TextUtils.isEmpty(forgotVM.getCode())){
            ToastUtil.show(input + ContextHolder.getContext().getString(R.string.forgot_pwd_code_step_1));
            return;
        }
        //校验密码
        if (TextUtils.isEmpty(forgotVM.getPwd())) {
            ToastUtil.show(ContextHolder.getContext().getString(R.string.forgot_pwd_new_hint_step_2));
            return;
        }
        if (!PasswordValidator.isValid(forgotVM.getPwd())) {
            ToastUtil.show(ContextHolder.getContext().getString(
                    R.string.settings_pwd_desc));
            return;
        }
        /**
         * 验证码部分
         */
        ValidateCodeSub validateCodeSub = new ValidateCodeSub();
        validateCodeSub.setPhone(forgotVM.getPhone());
        validateCodeSub.setVcode(forgotVM.getCode());
        validateCodeSub.setType(UrlConfig.findRegPath);
        // checkCode's signature is the sendCode signature text with the code appended: key + phone
        // + findRegPath + code.
        validateCodeSub.setSignMsg(MDUtil.encode(MDUtil.TYPE.MD5, "YOUR_APP_KEY" + forgotVM.getPhone() + UrlConfig.findRegPath + forgotVM.getCode()));
        ServiceFactory.create(UserService.class)
                .checkCode(validateCodeSub)
                .enqueue(new SwipeLoadCallback<HttpResult<ProbeSmsRec>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<ProbeSmsRec>> call, Response<HttpResult<ProbeSmsRec>> response) {
                            // resetPassword runs only after the server returns state "10" for the
                            // code, so the password is never submitted with an unaccepted code;
                            // other states show the data's message.
                            if (!"10".equals(response.body().getData().getState())){
                                ToastUtil.show(response.body().getData().getMessage());
                            }else {
                                resetPassword(view);
                            }
            }
        });
    }
    /**
     * Builds ForgotSub with the raw password and confirm password plus a signature. The password
     * is hashed only inside that signature, not in the password field itself.
     */
    public void resetPassword(final View view) {
        String cadge;
        // toUpperCase below normalises the hex case of this digest before it is joined, so "ab3f"
        // becomes "AB3F" in the signed text.
        String MDUtilPassword = MDUtil.encode(MDUtil.TYPE.MD5, forgotVM.getPwd());

        // signature: app key + upper-case MD5 of the password + phone + code
        cadge = "YOUR_APP_KEY" + MDUtilPassword.toUpperCase() + forgotVM.getPhone() + forgotVM.getCode();
        String md5 = MDUtil.encode(MDUtil.TYPE.MD5, cadge);
        ForgotSub forgotSub = new ForgotSub();
        forgotSub.setSignMsg(md5);
        forgotSub.setMobile(forgotVM.getPhone());
        forgotSub.setPassword(forgotVM.getPwd());
        forgotSub.setVerifyCode(forgotVM.getCode());
        forgotSub.setConfirmPassword(forgotVM.getConfirmPwd());
        ServiceFactory
                .create(UserService.class)
                .forgetPwd(forgotSub)
                .enqueue(new SwipeLoadCallback<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        // Reaching onSuccess is enough to show the success dialog. The activity
                        // sets resultCodePwd and finishes only when the user taps confirm.
                        DialogHelper.showCancelable(
                                ActivityHelper.getActivity(view),
                                SweetAlertType.NORMAL_TYPE,
                                "密码修改成功!",
                                new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        ActivityHelper.getActivity(view).setResult(RequestCodes.resultCodePwd);
                                        ActivityHelper.getActivity(view).finish();
                                    }
                                }, false);
                    }
                });
    }
}
