/*
 * Shows the change-login-password screen, with the layout bound to a SettingsUpdatePwdViewControl
 * that handles the form itself. A toolbar text action opens the forgot-password flow for a result.
 * When that flow reports back through onActivityResult with the matching codes, this screen
 * finishes instead of returning the user to the old form.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.views.appbar.TitleBar;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.RequestCodes;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.SettingsUpdatePwdViewControl;
import com.torvanix.cashloan.module.user.dataModel.receive.OauthTokenMo;
import com.umeng.analytics.MobclickAgent;

import unnamed.ActivityHelper;
import unnamed.DataStore;
import unnamed.MineSettingsUpdatePwdActBinder;
import unnamed.Route;

@Route(value = "mine/settings/update")
public class SettingsUpdatePwdAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineSettingsUpdatePwdActBinder binder =
                DataBindingUtil.setContentView(this, R.layout.mine_settings_update_pwd_act);
        binder.setViewControl(new SettingsUpdatePwdViewControl(binder));

        // The action label is read through the application-wide context, not this activity. A
        // click logs an analytics event against the activity that owns the clicked view, then
        // routes.
        binder.toolBar.addAction(new TitleBar.TextAction(ContextHolder.getContext().getString(R.string.mine_settings_update_pwd_forget)) {
            @Override
            public void performAction(View v) {
                MobclickAgent.onEvent(ActivityHelper.getActivity(v), "SettingsUpdatePwd_Forget_Click");
                // The stored OauthTokenMo's username becomes the id parameter, and type is fixed
                // to "1". getUsername is called directly on what DataStore returns, so this path
                // expects a stored token.
                String mobile =
                        DataStore.getInstance().get(OauthTokenMo.class).getUsername();
                // requestCodePwd pairs with the resultCodePwd check in onActivityResult.
                Routers.openForResult(ActivityHelper.getActivity(v), UrlBuilder.build(
                        String.format("userInfoManage/forgotPwd?id=%1$s&type=%2$s", mobile, "1")
                ), RequestCodes.requestCodePwd);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles every result first, before the password check below.
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCodePwd from requestCodePwd closes this screen. Any other result leaves
        // it open.
        if (requestCode == RequestCodes.requestCodePwd &&
                resultCode == RequestCodes.resultCodePwd) {
            finish();
        }
    }
}
