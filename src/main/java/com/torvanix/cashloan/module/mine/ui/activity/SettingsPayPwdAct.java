package com.torvanix.cashloan.module.mine.ui.activity;

import android.app.Activity;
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
import com.torvanix.cashloan.module.mine.viewControl.PayPwdCtrl;

import unnamed.PayPwdActBinding;
import unnamed.Route;

@Route(value = "mine/settings/payPwd?type=%1$s", stringParams = {"type"})
public class SettingsPayPwdAct extends BaseActivity {

    private PayPwdCtrl payPwdCtrl;

    private int pageType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves pageType at 0. The value goes to PayPwdCtrl and also decides
        // whether the forgot-password action appears.
        // The router puts the type as a string extra.
        String type = getIntent().getStringExtra("type");
        pageType = type == null ? 0 : Integer.parseInt(type);


        PayPwdActBinding binding = DataBindingUtil.setContentView(
                this, R.layout.mine_settings_pay_pwd_act);
        payPwdCtrl = new PayPwdCtrl(binding,pageType);
        binding.setViewControl(payPwdCtrl);

        // Only type 1 gets the toolbar action. It opens the forgot-pay-password flow under request
        // code requestCodePayPwd.
        if (pageType == 1) {
            binding.toolBar.addAction(new TitleBar.TextAction(ContextHolder.getContext().getString(R.string.settings_pwd_forget)) {
                @Override
                public void performAction(View v) {
                    Routers.openForResult(SettingsPayPwdAct.this,
                            UrlBuilder.build("userInfoManage/forgotPayPwd?type=%1$s"),
                            RequestCodes.requestCodePayPwd);
                }
            });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK switches the control to type 3, whatever the request code was.
        if (Activity.RESULT_OK == resultCode) {
            payPwdCtrl.setType(3);
        }

        // The pay password pair from the forgot flow also switches to type 3. A result matching
        // both checks calls setType(3) twice.
        if (requestCode == RequestCodes.requestCodePayPwd &&
                resultCode == RequestCodes.resultCodePayPwd) {
            payPwdCtrl.setType(3);
        }
    }
}
