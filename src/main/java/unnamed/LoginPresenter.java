/*
 * Backs the login screen. It shows a local image captcha, checks the typed captcha and the
 * password, sends a LoginSub to doLogin, and passes the returned token to
 * AuthNavigator.onLoginSuccess. The captcha bitmap comes from the shared CaptchaProvider and is
 * redrawn into the binding's clearImage at construction, on refreshCaptcha and after a wrong
 * entry; getCode is compared with what the user typed from that image. checkPhoneAndRegister first
 * asks the server whether the phone exists, then either offers registration or falls through to
 * login. The remaining methods log analytics events and route to the forgot-password and register
 * pages.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertType;
import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.tongdun.android.shell.FMAgent;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.RegexUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.DialogHelper;
import com.torvanix.cashloan.common.FeatureFlags;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.module.user.dataModel.receive.IsExistsRec;
import com.torvanix.cashloan.module.user.dataModel.receive.OauthTokenMo;
import com.torvanix.cashloan.module.user.dataModel.submit.LoginSub;
import com.torvanix.cashloan.module.user.viewModel.LoginVM;
import com.torvanix.cashloan.network.api.UserService;
import com.umeng.analytics.MobclickAgent;

import retrofit2.Call;
import retrofit2.Response;

public class LoginPresenter {
    private LoginVM loginVM = new LoginVM();
    private BottomPopup popup;
    private UserLoginActBinding view;
    private CaptchaProvider captchaProvider;
    private String captchaInput;

    /**
     * The first captcha is drawn here, so the binding's clearImage view must exist when the
     * presenter is created.
     */
    public LoginPresenter(UserLoginActBinding view) {
        this.view = view;
        captchaProvider = CaptchaProvider.getInstance();
        Bitmap bitmap = captchaProvider.createBitmap();
        view.clearImage.setImageBitmap(bitmap);
    }


    public void refreshCaptcha(View v) {
        Bitmap bitmap = captchaProvider.createBitmap();
        view.clearImage.setImageBitmap(bitmap);
    }

    /**
     * Steps run in order: analytics event, captcha, password rules, then the request. The captcha
     * match ignores case, so "aB3d" matches "AB3D". A wrong captcha shows a toast and draws a new
     * image, so every retry faces a fresh captcha.
     */
    public void login(View v) {

        MobclickAgent.onEvent(ContextHolder.getContext(), "Login_Submit_Click");
        captchaInput = view.codeInput.getText().toString().trim();
        if (captchaInput == null || TextUtils.isEmpty(captchaInput)) {
            ToastUtil.show("请输入图形验证码！");
        } else {
            if (captchaProvider.getCode().equalsIgnoreCase(captchaInput)) {
            if (!PasswordValidator.isValid(loginVM.getPwd())) {
                ToastUtil.show(ContextHolder.getContext().getString(
                        R.string.settings_pwd_desc));
                return;
            }
            // The client id falls back to "" when none is stored, so the request can still be
            // built before any push id has been saved. "1" and "android" are sent as fixed values.
            LoginSub loginSub = new LoginSub(loginVM.getPhone(),loginVM.getPwd(), DataStore.getInstance().get("clientid","").toString(),"1","android");
            // Feature flag 1 controls whether FMAgent's onEvent result is attached as the box
            // field; with the flag off, box is left unset.
            if (FeatureFlags.isEnabled(1)) {
                loginSub.setBox(FMAgent.onEvent(ContextHolder.getContext()));
            }
            Call<HttpResult<OauthTokenMo>> apiCall = ServiceFactory.create(UserService.class).doLogin(loginSub);
            LoadingDialog.showCancelable(apiCall);
            apiCall.enqueue(new SwipeLoadCallback<HttpResult<OauthTokenMo>>(){

                @Override
                public void onSuccess(Call<HttpResult<OauthTokenMo>> call, Response<HttpResult<OauthTokenMo>> response) {
                    // A successful HTTP response can still carry a body code other than 200. Those
                    // replies show the server message and return before any session state is
                    // written.
                    if (response.body().getCode() != 200) {
                        ToastUtil.show(response.body().getMsg());
                        return;
                    }
                    OauthTokenMo data = response.body().getData();
                    // The username is set from the phone the user typed, because AuthNavigator
                    // binds the push alias to it.
                    data.setUsername(loginVM.getPhone());
                    AuthNavigator.onLoginSuccess(ActivityHelper.getActivity(v),data);
                }
                @Override
                public void handleFailedResponse(Call<HttpResult<OauthTokenMo>> call, Response<HttpResult<OauthTokenMo>> response) {
                    super.handleFailedResponse(call, response);
                }

                @Override
                public void onFailure(Call<HttpResult<OauthTokenMo>> call, Throwable t) {
                    super.onFailure(call, t);
                }
            });
            }
            else {
                ToastUtil.show("图形验证码错误！");
                Bitmap bitmap = captchaProvider.createBitmap();
                view.clearImage.setImageBitmap(bitmap);
            }
        }
    }
    /**
     * The phone format is checked locally first, and isPhoneExists then picks the path. An
     * isExists of "10" opens a dialog offering registration, with the phone passed as the route
     * id. Any other value sets step to false and continues into login with the same view, so the
     * captcha and password checks still apply.
     */
    public void checkPhoneAndRegister(View v){
        //验证手机号
        if (!RegexUtil.isMobileNumber(loginVM.getPhone())) {
            ToastUtil.show( ContextHolder.getContext().getString(R.string.forgot_phone_hint_step_1_error));
            return;
        }
        ServiceFactory.create(UserService.class).isPhoneExists(loginVM.getPhone())
                .enqueue(new SwipeLoadCallback<HttpResult<IsExistsRec>>(){
                    @Override
                    public void onSuccess(Call<HttpResult<IsExistsRec>> call, Response<HttpResult<IsExistsRec>> response) {
                        if ("10".equals(response.body().getData().getIsExists())){
                            DialogHelper.showCancelable(ActivityHelper.getActivity(v),SweetAlertType.NORMAL_TYPE, ContextHolder.getContext().getString(R.string.person_no_register),
                                    new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                            Routers.open(v.getContext(),
                                                    UrlBuilder.build(String.format("userInfoManage/register?id=%1$s", loginVM.getPhone())));
                                        }
                                    }, false);
                        }else{
                            loginVM.setStep(false);
                            login(v);
                        }
                    }
                });
    }
    public void showPopup(View v) {
        popup.showAtLocation(v.getRootView(), Gravity.BOTTOM, 0, 0);
    }
        // 进入找回密码页
    public void openForgotPwd(View v) {
        MobclickAgent.onEvent(ContextHolder.getContext(), "Login_Forget_Click");
        // Passes the phone as id and "2" as type. A null phone is formatted as the text "null",
        // which ForgotPwdPresenter turns back into an empty field.
        Routers.open(v.getContext(),
                UrlBuilder.build(String.format("userInfoManage/forgotPwd?id=%1$s&type=%2$s", loginVM.getPhone(),"2")));
    }
    // 进入注册页
    public void openRegister(View v) {
        MobclickAgent.onEvent(ContextHolder.getContext(), "Login_Register_Click");
        Routers.open(v.getContext(),
                UrlBuilder.build("userInfoManage/register"));
    }

    public LoginVM getLoginVM() {
        return loginVM;
    }

}
