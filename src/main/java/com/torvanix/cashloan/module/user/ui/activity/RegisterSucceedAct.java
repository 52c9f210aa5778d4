/*
 * Registration-success screen that binds a RegisterSuccessVM built from the toolbar and disables
 * the back key.
 */
package com.torvanix.cashloan.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;

import unnamed.RegisterSuccessBinding;
import unnamed.RegisterSuccessVM;
import unnamed.Route;

/**
 * 注册成功页
 */


@Route(path = "userInfoManage/registerSucceed")
public class RegisterSucceedAct extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RegisterSuccessBinding binding = DataBindingUtil.setContentView(this, R.layout.user_register_success_act);
        binding.setViewModel(new RegisterSuccessVM(binding.toolBar));


    }

    @Override
    public void onBackPressed() {

    }
}
