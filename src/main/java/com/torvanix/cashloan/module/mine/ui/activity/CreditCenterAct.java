package com.torvanix.cashloan.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.CreditCenterCtrl;

import unnamed.CreditCenterActBinder;
import unnamed.Route;

@Route(value = {"mine/creditCenter?type=%1$s"}, customParams = {"type"})
public class CreditCenterAct extends BaseActivity {

    private CreditCenterCtrl ctrl;

    private int type=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The route delivers "type" as text; a missing or non-numeric value gives 0.
        String typeExtra = intent.getStringExtra("type");
        type = typeExtra != null && typeExtra.matches("\\d+") ? Integer.parseInt(typeExtra) : 0;
        CreditCenterActBinder binder = DataBindingUtil.setContentView(this, R.layout.credit_center_act);
        ctrl  = new CreditCenterCtrl(binder ,type);

        binder.setViewControl(ctrl);
        // bound now, so the list's layout is known to the first reqData, whose reply ends the
        // refresh that attaching the list's listener starts
        binder.executePendingBindings();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, including the first one after onCreate, so the data
        // refreshes whenever this screen returns to the front.
        ctrl.reqData();
        ctrl.reqCreditType();
    }
}
