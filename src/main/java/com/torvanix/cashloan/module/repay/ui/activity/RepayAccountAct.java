/*
 * Routed screen for repay/account that inflates repay_account_act through data binding and hands
 * its account view plus the route's type parameter to a RepayAccountCtrl, which becomes the
 * layout's ctrl variable.
 */
package com.torvanix.cashloan.module.repay.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.repay.viewControl.RepayAccountCtrl;

import unnamed.RepayAccountActBinder;
import unnamed.Route;

@Route(value = "repay/account?type=%1$s", params = {"type"})
public class RepayAccountAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RepayAccountActBinder binding = DataBindingUtil.setContentView(this, R.layout.repay_account_act);
        RepayAccountCtrl control = new RepayAccountCtrl(binding.accountView,getIntent().getStringExtra("type"));
        binding.setCtrl(control);
    }
}
