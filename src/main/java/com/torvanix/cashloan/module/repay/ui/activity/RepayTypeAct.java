/*
 * Routed screen for repay/type that inflates repay_type_act through data binding and binds a new
 * RepayChannelControl as its ctrl; it reads no route parameters.
 */
package com.torvanix.cashloan.module.repay.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.repay.viewControl.RepayChannelControl;

import unnamed.RepayTypeActBinder;
import unnamed.Route;

@Route(value = "repay/type")
public class RepayTypeAct extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RepayTypeActBinder binder = DataBindingUtil.setContentView(this, R.layout.repay_type_act);
        RepayChannelControl control = new RepayChannelControl();
        binder.setCtrl(control);
    }
}
