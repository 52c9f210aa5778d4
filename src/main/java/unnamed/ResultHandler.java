/*
 * Reacts to the session-related result codes in an HttpResult. A duplicate login or an invalid
 * token shows a dialog that leads back to login. An expired token triggers a refresh using the
 * stored refresh token, and a failed refresh clears the session and opens login directly. Each of
 * these login routes uses type 3 and request code 0, and every other code only shows the server
 * message as a toast.
 */
package unnamed;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ActivityStack;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.DialogHelper;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.module.user.dataModel.receive.OauthTokenMo;
import com.torvanix.cashloan.network.api.UserService;

import retrofit2.Call;
import retrofit2.Response;

final class ResultHandler {

    /**
     * 处理请求结果
     *
     * @param result 请求结果
     */
    static void handleResult(HttpResult result) {
        switch (result.getCode()) {
            // There is no break here, so 410 falls through into the 413 branch and shows the same
            // dialog.
            case ResultCodes.CODE_LOGIN_RESET:
                // 重复登录
            case ResultCodes.CODE_TOKEN_INVALID:
                // Both button listeners do the same thing: clear the session, open login and
                // dismiss. Closing the dialog either way therefore logs the user out.
                DialogHelper.showWithCancel(ActivityStack.currentActivity(), R.string.user_login_reset,
                        R.string.user_login_two, new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                AuthNavigator.clearSession();
                                Routers.openForResult(ActivityStack.currentActivity(), UrlBuilder.build(String.format("userInfoManage/login?type=%1$s","3")), 0);
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        }, new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                AuthNavigator.clearSession();
                                Routers.openForResult(ActivityStack.currentActivity(), UrlBuilder.build(String.format("userInfoManage/login?type=%1$s","3")), 0);
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        });
                break;
            case ResultCodes.CODE_TOKEN_EXPIRED:
                // 1.刷新；2.重新登陆
                OauthTokenMo oauthTokenMo = DataStore.getInstance().get(OauthTokenMo.class);
                // A refresh is attempted only when a token is stored. Without one, the case is
                // handled like a failed refresh.
                if(oauthTokenMo!=null){
                    ServiceFactory.create(UserService.class).refreshToken(oauthTokenMo.getRefreshToken()).enqueue(new SwipeLoadCallback<HttpResult<OauthTokenMo>>() {
                        @Override
                        public void onSuccess(Call<HttpResult<OauthTokenMo>> call, Response<HttpResult<OauthTokenMo>> response) {
                            // The refreshed token is given the old token's username before it
                            // replaces the stored token in DataStore.
                            OauthTokenMo refreshed = response.body().getData();
                            refreshed.setUsername(oauthTokenMo.getUsername());
                            DataStore.getInstance().put(refreshed);
                        }
                    });
                }else{
                    AuthNavigator.clearSession();
                    Routers.openForResult(ActivityStack.currentActivity(), UrlBuilder.build(String.format("userInfoManage/login?type=%1$s","3")), 0);
                }
                break;
            case ResultCodes.CODE_TOKEN_REFRESH_FAILED:
                // 重新登陆
                AuthNavigator.clearSession();
                Routers.openForResult(ActivityStack.currentActivity(), UrlBuilder.build(String.format("userInfoManage/login?type=%1$s","3")), 0);
                break;
        }
        // The four session codes were already handled above, so they skip the toast. For example,
        // 400 matches no case and only shows its message.
        if (result.getCode() != ResultCodes.CODE_LOGIN_RESET && result.getCode() != ResultCodes.CODE_TOKEN_INVALID
                && result.getCode() != ResultCodes.CODE_TOKEN_REFRESH_FAILED && result.getCode() != ResultCodes.CODE_TOKEN_EXPIRED){
            ToastUtil.show(result.getMsg());
        }
    }
}
