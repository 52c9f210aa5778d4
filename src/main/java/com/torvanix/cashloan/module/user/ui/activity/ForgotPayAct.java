/*
 * Forgot-pay-password screen. It binds its layout to a ForgotPayPwdPresenter built from the whole
 * binding and the type extra. It finishes whenever a screen it started reports RESULT_OK, whatever
 * the request code.
 */
package com.torvanix.cashloan.module.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;

import unnamed.ForgotPayActBinding;
import unnamed.ForgotPayPwdPresenter;
import unnamed.Route;

/**
 * 忘记支付密码页
 */


@Route(path = "userInfoManage/forgotPayPwd?type=%1$s",params = "type")
public class ForgotPayAct extends BaseActivity {
    private ForgotPayPwdPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ForgotPayActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_forgot_pay_act);
        // Null when the route is opened without a type; the value goes to the presenter unchecked.
        String type = getIntent().getStringExtra("type");
        presenter = new ForgotPayPwdPresenter(binding, type);
        binding.setVmHolder(presenter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK){
            finish();
        }

    }
}
