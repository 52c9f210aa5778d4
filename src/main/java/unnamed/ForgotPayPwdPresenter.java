/*
 * Drives the reset-pay-password screen. It checks the typed real name, ID number and SMS code,
 * asks the server to validate them, and then either opens the pay-password page or hands a result
 * code back to the caller. The constructor takes the phone from the stored OauthTokenMo's
 * username, so a token must be stored before this presenter is built. sendVerifyCode signs the
 * phone plus findPayPath with MD5 and, when the reply's state is "10", starts the countdown on the
 * binding's codeButton.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.encryption.MDUtil;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.TextCheckUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.RequestCodes;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.common.UrlConfig;
import com.torvanix.cashloan.module.mine.dataModel.recive.PassRec;
import com.torvanix.cashloan.module.user.dataModel.receive.OauthTokenMo;
import com.torvanix.cashloan.module.user.dataModel.receive.ProbeSmsRec;
import com.torvanix.cashloan.module.user.dataModel.submit.ForgotPaySub;
import com.torvanix.cashloan.module.user.viewModel.ForgotPayVM;
import com.torvanix.cashloan.network.api.MineService;
import com.torvanix.cashloan.network.api.UserService;

import retrofit2.Call;
import retrofit2.Response;

public class ForgotPayPwdPresenter {
    public ForgotPayPwdPresenter(ForgotPayActBinding forgotPayActBinding,String passType) {
        this.passType = passType;
        this.presenter = forgotPayActBinding;
        // Precondition: a token must be stored, because its username is read below without a null
        // check.
        OauthTokenMo oauthTokenMo = DataStore.getInstance().get(OauthTokenMo.class);
        String phone = oauthTokenMo.getUsername();
        forgotPayVM.setPhone(phone);
    }
    /**
     * Field initializers run before the constructor body, so forgotPayVM already exists when the
     * constructor sets its phone.
     */
    public ForgotPayVM forgotPayVM = new ForgotPayVM();
    private String passType;
    private ForgotPayActBinding presenter;
    /**
     * The checks run in order: name present, name Chinese, ID number present, code present. The
     * first failure shows a toast and returns, and the request is sent only when all four pass.
     * The ID number and the code are checked only for emptiness here.
     */
    public void submitValidation(final View view) {
        if (TextUtils.isEmpty(forgotPayVM.getName())) {
            ToastUtil.show( ContextHolder.getContext().getString(R.string.settings_forgot_pay_name_tip));
            return;
        }
        if (!TextCheckUtil.isChinese(forgotPayVM.getName())) {
            ToastUtil.show(ContextHolder.getContext().getString(R.string.settings_forgot_pay_name_not_chinese));
            return;
        }
        if (TextUtils.isEmpty(forgotPayVM.getNo())) {
            ToastUtil.show(ContextHolder.getContext().getString(R.string.settings_forgot_pay_no_tip));
            return;
        }
        if (TextUtils.isEmpty(forgotPayVM.getCode())) {
            ToastUtil.show(R.string.settings_forgot_pay_code_tip);
            return;
        }
        ForgotPaySub forgotPaySub = new ForgotPaySub();
        forgotPaySub.setIdNo(forgotPayVM.getNo());
        forgotPaySub.setRealName(forgotPayVM.getName());
        forgotPaySub.setVcode(forgotPayVM.getCode());
        ServiceFactory.create(MineService.class).validateUser(forgotPaySub).enqueue(new SwipeLoadCallback<HttpResult<PassRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<PassRec>> call, Response<HttpResult<PassRec>> response) {
                // isPass alone decides the outcome, and the server message is shown only on
                // failure. A passType of "1" goes on to the pay-password page with type 3; any
                // other value, including null, returns resultCodePayPwd to the caller.
                if (response.body().getData().isPass()){
                    Activity activity = ActivityHelper.getActivity(view);
                    if ("1".equals(passType)){
                        Routers.open(activity,
                                UrlBuilder.build(String.format("mine/settings/payPwd?type=%1$s", 3)));
                        activity.finish();
                    }else {
                        activity.setResult(RequestCodes.resultCodePayPwd);
                        activity.finish();
                    }
                }else {
                    ToastUtil.show(response.body().getMsg());
                }
            }
        });
    }
    public void sendVerifyCode(final View view) {
        // The signature is the MD5 of app key, phone and findPayPath joined with no separators in
        // that order; the phone and path passed to getCode below are the same values that go into
        // the hash.
        String md5 = MDUtil.encode(MDUtil.TYPE.MD5,"YOUR_APP_KEY"+forgotPayVM.getPhone()+UrlConfig.findPayPath);
        ServiceFactory.create(UserService.class).getCode(forgotPayVM.getPhone(), UrlConfig.findPayPath, md5)
                .enqueue(new SwipeLoadCallback<HttpResult<ProbeSmsRec>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<ProbeSmsRec>> call, Response<HttpResult<ProbeSmsRec>> response) {
                        // Only a state of "10" starts the resend countdown and shows the top-level
                        // message; any other state shows the data's own message without starting
                        // the countdown.
                        if (!"10".equals(response.body().getData().getState())) {
                            ToastUtil.show(response.body().getData().getMessage());
                        } else {
                            presenter.codeButton.startCountdown();
                            ToastUtil.show(response.body().getMsg());
                        }
                    }
                });
    }
}
