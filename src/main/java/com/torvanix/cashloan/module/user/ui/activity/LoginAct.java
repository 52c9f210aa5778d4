/*
 * Login screen that binds a LoginPresenter to its layout. It replaces the default back behaviour
 * with a jump to the main route.
 */
package com.torvanix.cashloan.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.common.ui.BaseActivity;

import unnamed.UserLoginActBinding;
import unnamed.LoginPresenter;
import unnamed.Route;

/**
 * 登录页
 */


@Route(path = "userInfoManage/login?type=%1$s", params = "type")
public class LoginAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserLoginActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_login_act);
        LoginPresenter presenter = new LoginPresenter(binding);
        binding.setViewModel(presenter);
    }


    @Override
    public void onBackPressed() {
        // Back never just finishes this screen; it routes to main with type 1 or type 0.
        // RepayHomeControl opens login with type 1, so backing out from there leads to main with
        // type 1, and any other type value gives 0.
        if ("1".equals(getIntent().getStringExtra("type"))) {
            Routers.open(this.getApplicationContext(), UrlBuilder.build(String.format("appCommon/main?type=%1$s", 1)));
        } else {
            Routers.open(this.getApplicationContext(), UrlBuilder.build(String.format("appCommon/main?type=%1$s", 0)));
        }
    }
}
