/*
 * Forgot-password screen opened by the userInfoManage/forgotPwd route. It binds its layout to a
 * ForgotPwdPresenter, which is given the code button and the phone from the id extra. The screen
 * closes itself when any screen it started returns RESULT_OK.
 */
package com.torvanix.cashloan.module.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;

import unnamed.ForgotActBinding;
import unnamed.ForgotPwdPresenter;
import unnamed.Route;

/**
 * 忘记密码页
 */


@Route(path = "userInfoManage/forgotPwd", params = {"id", "type"})
public class ForgotAct extends BaseActivity {
    private ForgotPwdPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ForgotActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_forgot_act);
        String userPhone = getIntent().getStringExtra("id");
        if ("1".equals(getIntent().getStringExtra("type"))) {
            // With type "1", removing the key listener makes the phone field read-only, so the
            // passed-in number can't be edited.
            binding.phoneEdit.setKeyListener(null);

        }
        presenter = new ForgotPwdPresenter(binding.codeButton, userPhone);
        binding.setVmHolder(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored; any started screen returning RESULT_OK closes this one.
        if(resultCode == Activity.RESULT_OK){
            finish();
        }

    }
}
