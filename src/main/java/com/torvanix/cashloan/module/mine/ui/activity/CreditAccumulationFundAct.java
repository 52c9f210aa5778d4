/*
 * Shows the accumulation fund screen, passing the route's state extra to a CreditAccumulationCtrl
 * bound to the layout. When the fund request comes back with RESULT_OK, a cancelable notice with
 * the crediting tips appears. Confirming that notice dismisses it and then closes this activity.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.pedant.SweetAlert.SweetAlertType;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.DialogHelper;
import com.torvanix.cashloan.common.RequestCodes;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.CreditAccumulationCtrl;

import unnamed.CreditAccumulationFundBinding;
import unnamed.Route;

/**
 *  公积金
 * */
@Route(value = {"mine/creditAccumulation"}, params = {"state"})
public class CreditAccumulationFundAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditAccumulationFundBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_accumulation_fund_act);
        // The state extra is null if the route was opened without it; it is passed on unchanged.
        String state = getIntent().getStringExtra("state");
        binding.setViewControl(new CreditAccumulationCtrl(state));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fund request returning from the fund page (the web view, RESULT_OK) shows the
        // crediting notice. Any other result leaves this screen open.
        if (requestCode == RequestCodes.requestCodeFund && resultCode == RESULT_OK) {
            DialogHelper.showCancelable(this, SweetAlertType.NORMAL_TYPE, ContextHolder.getContext().getString(R.string.accumulation_fund_crediting_tips), new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    // Dismiss runs before finish, so the dialog is closed before its activity goes
                    // away.
                    sweetAlertDialog.dismiss();
                    finish();
                }
            }, false);
        }
    }
}
