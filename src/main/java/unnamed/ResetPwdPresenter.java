/*
 * Handles the change-password screen. The view model holds the old, new and confirm passwords.
 * onSubmit copies them, together with the stored token and user id, into a ResetPwdSub and sends
 * it through UserService. On success it opens the login screen and finishes the current activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.module.user.dataModel.receive.OauthTokenMo;
import com.torvanix.cashloan.module.user.dataModel.submit.ResetPwdSub;
import com.torvanix.cashloan.module.user.viewModel.ResetPwdVM;
import com.torvanix.cashloan.network.api.UserService;

import retrofit2.Call;
import retrofit2.Response;

public class ResetPwdPresenter {
    private ResetPwdVM resetPwdVM = new ResetPwdVM();
    /**
     * The same request object is reused on every submit, and all five fields are overwritten each
     * time.
     */
    private ResetPwdSub resetPwdSub = new ResetPwdSub();

    public ResetPwdVM getResetPwdVM() {
        return resetPwdVM;
    }

    public void onSubmit(View view){
        // The request is built from the stored login token, so this assumes login has already put
        // an OauthTokenMo into DataStore.
        OauthTokenMo oauthTokenMo=DataStore.getInstance().get(OauthTokenMo.class);
        resetPwdSub.setToken(oauthTokenMo.getToken());
        resetPwdSub.setAccountId(oauthTokenMo.getUserId());
        resetPwdSub.setOldPwd(resetPwdVM.getPwdOld());
        resetPwdSub.setNewPwd(resetPwdVM.getPwdNew());
        resetPwdSub.setVerifyPwd(resetPwdVM.getPwdConfirm());
        ServiceFactory.create(UserService.class).resetPwd(resetPwdSub)
                .enqueue(new SwipeLoadCallback<HttpResult>(){
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        ToastUtil.show(response.body().getMsg());
                        // The server message is shown whatever the code is, and only code 200 goes
                        // on to navigation.
                        if (response.body().getCode() != 200) {
                            return;
                        }
                        Activity activity=ActivityHelper.getActivity(view);
                        Routers.open(activity, UrlBuilder.build("userInfoManage/login?type=%1$s"));
                        // The activity is finished with RESULT_OK right after the login route
                        // opens, so its caller learns that the password was changed.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                });
    }
}
