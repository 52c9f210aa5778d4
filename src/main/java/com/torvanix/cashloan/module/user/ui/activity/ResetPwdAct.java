/*
 * Reset-password screen that only binds a new ResetPwdPresenter to its layout. The route declares
 * id and sid placeholders, but this activity reads no extras.
 */
package com.torvanix.cashloan.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;

import unnamed.ResetPwdBinding;
import unnamed.ResetPwdPresenter;
import unnamed.Route;

/*
* 重置密码
*/
@Route(path = "userInfoManage/resetPwd?id=%1$s&sid=%2$s")
public class ResetPwdAct extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResetPwdBinding binding = DataBindingUtil.setContentView(this, R.layout.user_reset_pwd_act);
        binding.setViewModel(new ResetPwdPresenter());
    }
}
