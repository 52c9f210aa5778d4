/*
 * Shows the second-generation credit center with a CreditCenterTwoCtrl bound to its layout, and
 * asks it for fresh data each time the activity resumes.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.CreditCenterTwoCtrl;

import unnamed.CreditCenterTwoActBinder;
import unnamed.Route;

/**
 * 二代认证中心
 *
 */
@Route(value = {"mine/creditTwoCenter"})
public class CreditCenterTwoAct extends BaseActivity {

    private CreditCenterTwoCtrl ctrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditCenterTwoActBinder binder = DataBindingUtil.setContentView(this, R.layout.credit_center_two_act);
        ctrl  = new CreditCenterTwoCtrl(binder);
        binder.setViewControl(ctrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so coming back to this
        // screen reloads its data.
        ctrl.reqData();
    }
}
