/*
 * Moves the app between signed-in and signed-out states and then routes the user on. Login success
 * stores a logged-in flag and the token in DataStore, binds the push alias to the token's
 * username, and opens the main page. Logout reads the stored token first so it can unbind that
 * same alias, then calls clearSession, which wipes the flags, the token, SessionManager and the
 * SobotHelper session. The two confirm methods put these steps behind a dialog, so nothing is
 * cleared until the user taps confirm.
 */
package unnamed;

import android.app.Activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.github.mzule.activityrouter.router.Routers;
import com.igexin.sdk.PushManager;
import com.torvanix.cashloan.MyApplication;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.DialogHelper;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.helpers.SobotHelper;
import com.torvanix.cashloan.module.user.dataModel.receive.OauthTokenMo;
import com.torvanix.cashloan.views.alam.AlarmHelper;

public class AuthNavigator  {

    /**
     * Binds the push alias to oauthToken's username, so the token must already carry one;
     * LoginPresenter sets it from the typed phone just before calling here. The method routes to
     * main with type 0 and finishes the calling activity with RESULT_OK, so a caller waiting on a
     * result learns that login succeeded.
     */
    public static void onLoginSuccess(final Activity context, final OauthTokenMo oauthToken) {
                DataStore.getInstance().put("isLand",true);
                DataStore.getInstance().put(oauthToken);
                PushManager.getInstance().bindAlias(context,oauthToken.getUsername());
        Routers.open(context,
                UrlBuilder.build(String.format("appCommon/main?type=%1$s", 0)));
        context.setResult(Activity.RESULT_OK);
        context.finish();
    }
    /**
     * Clears only local state: the gesture and login flags, the stored token, SessionManager and
     * SobotHelper. It does not unbind the push alias, so a caller that needs the unbind must read
     * the token and unbind before calling here, as logout does.
     */
    public static void clearSession() {
        OauthTokenMo oauthTokenMo = DataStore.getInstance().get(OauthTokenMo.class);
        if (oauthTokenMo != null) {
        }
        DataStore.getInstance().remove("isGestureOpened");
        DataStore.getInstance().remove("isLand");
        DataStore.getInstance().removeObject(OauthTokenMo.class);
        SessionManager.getInstance().clear();
        SobotHelper.INSTANCE.exit(ContextHolder.getContext());
    }
    public static void logout(Activity context){
        // The token has to be read before clearSession removes it, or the username needed for
        // unbinding is gone; with no stored token the unbind is skipped.
        OauthTokenMo tokenMo = DataStore.getInstance().get(OauthTokenMo.class);
        if (tokenMo != null) {
            PushManager.getInstance().unBindAlias(context, tokenMo.getUsername(), true);
        }
        AuthNavigator.clearSession();
        Routers.open(context,
                UrlBuilder.build(String.format("appCommon/main?type=%1$s", 0)));
    }
    public static void confirmLogout(final Activity context){
        DialogHelper.showResWithListener(context, R.string.user_login_out, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                logout(context);
            }
        });

    }
    /**
     * Unlike confirmLogout, this also cancels the alarm, opens the login page with type 3 for a
     * result and finishes the current activity. It repeats logout's unbind and clear steps inline
     * rather than calling logout, so the main page is never opened.
     */
    public static void confirmLogoutAndRelogin(final Activity context){
        DialogHelper.showResWithListener(context, R.string.user_login_out, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                AlarmHelper.cancelAlarm(MyApplication.getInstance());
                OauthTokenMo tokenMo = DataStore.getInstance().get(OauthTokenMo.class);
                if (tokenMo != null) {
                    PushManager.getInstance().unBindAlias(context, tokenMo.getUsername(), true);
                }
                AuthNavigator.clearSession();
                Routers.openForResult(context,
                        UrlBuilder.build(String.format("userInfoManage/login?type=%1$s", "3")), 0);
                context.finish();
            }
        });

    }
}
