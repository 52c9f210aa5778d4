/*
 * Routed screen for repay/details that inflates repay_details_act, builds a RepayDetailsCtrl from
 * the repay button and the route's id and type, and binds it as the layout's ctrl. The type string
 * is kept so onStart can change the toolbar title.
 */
package com.torvanix.cashloan.module.repay.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.repay.viewControl.RepayDetailsCtrl;

import unnamed.RepayDetailsActBinding;
import unnamed.Route;

@Route(value = "repay/details?id=%1$s&type=%2$s", params = {"id", "type"})
public class RepayDetailsAct extends BaseActivity {
    RepayDetailsActBinding binding;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.repay_details_act);
        type = getIntent().getStringExtra("type");
        RepayDetailsCtrl control = new RepayDetailsCtrl(binding.repayButton,
                getIntent().getStringExtra("id"), type);
        binding.setCtrl(control);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Type "2" shows the loan details title; other types keep the layout's title. type must be
        // non-null here, since equals is called on it.
        if (type.equals("2")) {
            binding.toolBar.setTitle(R.string.loan_details_title);
        }
    }


}
