/*
 * Routed screen for repay/auto that only inflates repay_auto_act through data binding; no
 * controller or variables are set on the binding.
 */
package com.torvanix.cashloan.module.repay.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;

import unnamed.RepayAutoActBinder;
import unnamed.Route;

@Route(value = "repay/auto")
public class RepayAutoAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RepayAutoActBinder binding = DataBindingUtil.setContentView(this, R.layout.repay_auto_act);

    }
}
