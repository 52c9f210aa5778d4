package com.torvanix.cashloan.module.mine.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.RequestCodes;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.TradePwdViewControl;

import unnamed.PayPwdAct2Binding;
import unnamed.Route;

@Route(value = "mine/settings/payPwd2?type=%1$s", stringParams = {"type"})
public class SettingsPayPwdAct2 extends BaseActivity {

    private TradePwdViewControl payPwdCtrl;

    private int pageType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves pageType at 0. TradePwdViewControl receives it unchanged.
        // The router puts the type as a string extra.
        String type = getIntent().getStringExtra("type");
        pageType = type == null ? 0 : Integer.parseInt(type);


        PayPwdAct2Binding binding = DataBindingUtil.setContentView(
                this, R.layout.mine_settings_pay_pwd_act2);
        payPwdCtrl = new TradePwdViewControl(binding,pageType);
        binding.setViewControl(payPwdCtrl);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK, or the pay password pair, puts the control into type 3. A result matching
        // both calls setType(3) twice.
        if (Activity.RESULT_OK == resultCode) {
            payPwdCtrl.setPwdType(3);
        }

        if (requestCode == RequestCodes.requestCodePayPwd &&
                resultCode == RequestCodes.resultCodePayPwd) {
            payPwdCtrl.setPwdType(3);
        }
    }
}
