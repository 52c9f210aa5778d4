/*
 * Drives the registration screen. The constructor fills in the phone and draws the first image
 * captcha. sendCode checks the phone and captcha and asks for an SMS code, and submit checks the
 * form and posts a RegisterSub. Both requests go through ServiceFactory's UserService, with a
 * cancelable loading dialog and a SwipeLoadCallback whose onSuccess handles the reply. A
 * successful registration stores the returned token in DataStore, binds the push alias and opens
 * the success screen. The captcha image and the code it is checked against both come from the
 * shared CaptchaProvider instance.
 */
package unnamed;

import android.app.Activity;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import cn.tongdun.android.shell.FMAgent;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.encryption.MDUtil;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.RegexUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.github.mzule.activityrouter.router.Routers;
import com.igexin.sdk.PushManager;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.FeatureFlags;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.common.UrlConfig;
import com.torvanix.cashloan.module.user.dataModel.receive.OauthTokenMo;
import com.torvanix.cashloan.module.user.dataModel.receive.ProbeSmsRec;
import com.torvanix.cashloan.module.user.dataModel.submit.RegisterSub;
import com.torvanix.cashloan.module.user.viewModel.RegisterVM;
import com.torvanix.cashloan.network.api.UserService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 注册: phone, image captcha, SMS code (register type) and password; the agreement must be
 * checked. A new user is logged in at once and sees the registration-succeeded screen.
 */
public class RegisterPresenter {
    /**
     * Holds the phone, SMS code and password that the checks and submit read.
     */
    public RegisterVM registerVM = new RegisterVM();
    /** Filled by RegisterAct from the location fix. */
    public ObservableField<String> address = new ObservableField<>();
    /** "longitude,latitude", filled by RegisterAct. */
    public ObservableField<String> coordinates = new ObservableField<>();
    /**
     * Gives access to the captcha image and input, the countdown button and the agreement
     * checkbox.
     */
    private UserRegisterActBinding binding;
    /**
     * Used to open routes, bind the push alias, and set the result and finish when registration
     * succeeds or the user goes to login.
     */
    private Activity activity;
    private CaptchaProvider captchaProvider;

    public RegisterPresenter(UserRegisterActBinding binding, String mobileCode, Activity activity) {
        this.binding = binding;
        this.activity = activity;
        // An empty number or the literal text "null" leaves the phone field as it is.
        if (!TextUtils.isEmpty(mobileCode) && !"null".equals(mobileCode)) {
            registerVM.setPhone(mobileCode);
        }
        // The first captcha is drawn here, so an image is already shown before sendCode checks the
        // typed code.
        captchaProvider = CaptchaProvider.getInstance();
        binding.codeImage.setImageBitmap(captchaProvider.createBitmap());
    }

    public void refreshCaptcha(View view) {
        // Replaces the shown captcha image with a new one from the provider.
        binding.codeImage.setImageBitmap(captchaProvider.createBitmap());
    }

    /** Checks the phone and the image captcha, then asks the server to send the SMS code. */
    public void sendCode(View view) {
        // The checks short-circuit: a bad phone stops before the captcha is checked, so a phone
        // error never redraws the captcha.
        if (!checkPhone() || !checkCaptcha()) {
            return;
        }
        String phone = registerVM.getPhone();
        // Request signature: MD5 of the key constant, the phone and the register path joined with
        // no separators. submit signs the same string with the SMS code appended.
        String md5 = MDUtil.encode(MDUtil.TYPE.MD5, "YOUR_APP_KEY" + phone + UrlConfig.registerPath);
        Call<HttpResult<ProbeSmsRec>> call = ServiceFactory.create(UserService.class).getCode(phone, UrlConfig.registerPath, md5);
        // Shows a loading dialog tied to this call while the request runs.
        LoadingDialog.showCancelable(call);
        call.enqueue(new SwipeLoadCallback<HttpResult<ProbeSmsRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<ProbeSmsRec>> call, Response<HttpResult<ProbeSmsRec>> response) {
                // Only a data state of "10" starts the countdown and shows the envelope message.
                // Any other state shows the data's own message instead.
                if (!"10".equals(response.body().getData().getState())) {
                    ToastUtil.show(response.body().getData().getMessage());
                } else {
                    binding.sendCodeButton.startCountdown();
                    ToastUtil.show(response.body().getMsg());
                }
            }
        });
    }

    public void submit(final View view) {
        // The checks run in this order, and the first failure shows its toast and stops: phone,
        // SMS code present, password rule, agreement checked.
        if (!checkPhone()) {
            return;
        }
        if (TextUtils.isEmpty(registerVM.getCode())) {
            ToastUtil.show(ContextHolder.getContext().getString(R.string.input)
                    + ContextHolder.getContext().getString(R.string.forgot_pwd_code_step_1));
            return;
        }
        if (!PasswordValidator.isValid(registerVM.getPwd())) {
            ToastUtil.show(ContextHolder.getContext().getString(R.string.settings_pwd_desc));
            return;
        }
        if (!binding.agreementCheck.isChecked()) {
            ToastUtil.show("请阅读并同意《注册协议》");
            return;
        }
        // Final because the callback below uses it as the username and the push alias.
        final String phone = registerVM.getPhone();
        RegisterSub sub = new RegisterSub();
        sub.setPhone(phone);
        sub.setLoginPwd(registerVM.getPwd());
        sub.setVcode(registerVM.getCode());
        // Client id and channel code are read from DataStore with "" given as the default.
        sub.setClientId(DataStore.getInstance().get("clientid", "").toString());
        sub.setChannelCode(DataStore.getInstance().get("channelCode", "").toString());
        sub.setAddress(address.get());
        sub.setCoordinates(coordinates.get());
        // The box value from FMAgent is collected only when feature flag 1 is on; otherwise it
        // stays unset.
        if (FeatureFlags.isEnabled(1)) {
            sub.setBox(FMAgent.onEvent(ContextHolder.getContext()));
        }
        // This is the sendCode signature with the SMS code appended, so the code typed here is
        // part of what is signed.
        sub.setSignMsg(MDUtil.encode(MDUtil.TYPE.MD5, "YOUR_APP_KEY" + phone + UrlConfig.registerPath + registerVM.getCode()));
        Call<HttpResult<OauthTokenMo>> call = ServiceFactory.create(UserService.class).register(sub);
        LoadingDialog.showCancelable(call);
        call.enqueue(new SwipeLoadCallback<HttpResult<OauthTokenMo>>() {
            @Override
            public void onSuccess(Call<HttpResult<OauthTokenMo>> call, Response<HttpResult<OauthTokenMo>> response) {
                // Any envelope code other than 200 shows the server message and keeps the user on
                // this screen.
                if (response.body().getCode() != 200) {
                    ToastUtil.show(response.body().getMsg());
                    return;
                }
                // logged in as AuthNavigator.onLoginSuccess does; the success screen leads on to main
                OauthTokenMo data = response.body().getData();
                // The token is given the phone as its username before it is saved.
                data.setUsername(phone);
                // Marks the user as logged in, then saves the token object.
                DataStore.getInstance().put("isLand", true);
                DataStore.getInstance().put(data);
                PushManager.getInstance().bindAlias(activity, phone);
                // The success screen is opened first. RESULT_OK is set before finish so that the
                // caller of this activity receives it.
                Routers.open(activity, UrlBuilder.build("userInfoManage/registerSucceed"));
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }

    public void showProtocol(View view) {
        // The three placeholders take the title, the protocol page url and an empty postData.
        Routers.open(view.getContext(), UrlBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                "注册协议", UrlConfig.buildUrl("h5/register_protocol.jsp"), "")));
    }

    public void openLogin(View view) {
        Routers.open(view.getContext(), UrlBuilder.build(String.format("userInfoManage/login?type=%1$s", "0")));
        // Finishing here removes the register screen, so going back from login does not return to
        // it.
        activity.finish();
    }

    private boolean checkPhone() {
        if (TextUtils.isEmpty(registerVM.getPhone())) {
            ToastUtil.show(ContextHolder.getContext().getString(R.string.input)
                    + ContextHolder.getContext().getString(R.string.forgot_phone_hint_step_1));
            return false;
        }
        // A non-empty number must also pass RegexUtil.isMobileNumber.
        if (!RegexUtil.isMobileNumber(registerVM.getPhone())) {
            ToastUtil.show(ContextHolder.getContext().getString(R.string.forgot_phone_hint_step_1_error));
            return false;
        }
        return true;
    }

    private boolean checkCaptcha() {
        // The input is trimmed and compared without regard to case, so " ab3x " matches a code of
        // "AB3X".
        String input = binding.imageCodeInput.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            ToastUtil.show("请输入图形验证码！");
            return false;
        }
        if (!captchaProvider.getCode().equalsIgnoreCase(input)) {
            ToastUtil.show("图形验证码错误！");
            // A wrong answer replaces the image with a new one from createBitmap before returning
            // false.
            binding.codeImage.setImageBitmap(captchaProvider.createBitmap());
            return false;
        }
        return true;
    }
}
