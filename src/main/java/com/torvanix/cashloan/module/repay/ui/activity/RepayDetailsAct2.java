/*
 * Routed screen for repay/details2 that reads id, type and penal_day from the route, inflates
 * repay_details_act2 and hands its second and first buttons plus those values to
 * RepayDetailsCtrl2, which is bound as the layout's ctrl.
 */
package com.torvanix.cashloan.module.repay.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.repay.viewControl.RepayDetailsCtrl2;

import unnamed.RepayDetailsAct2Binding;
import unnamed.Route;

@Route(value = "repay/details2?id=%1$s&type=%2$s&penal_day=%3$s", params = {"id", "type", "penal_day"})
public class RepayDetailsAct2 extends BaseActivity {
    RepayDetailsAct2Binding binding;
    String type;
    String penalDay;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.repay_details_act2);
        type = getIntent().getStringExtra("type");
        penalDay = getIntent().getStringExtra("penal_day");
        RepayDetailsCtrl2 control = new RepayDetailsCtrl2(binding.secondButton, binding.firstButton,
                getIntent().getStringExtra("id"), type, penalDay);
        binding.setCtrl(control);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


}
