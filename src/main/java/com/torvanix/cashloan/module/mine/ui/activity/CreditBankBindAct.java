/*
 * Shows the bank binding screen, backed by a CreditBankInfoCtrl, then uses the returning bank
 * request result to decide whether to close.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.RequestCodes;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.CreditBankInfoCtrl;

import unnamed.CreditBankBindActBinder;
import unnamed.Route;

@Route({"mine/creditBindBank"})
public class CreditBankBindAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditBankBindActBinder bankInfo = DataBindingUtil.setContentView(this,R.layout.credit_bank_bind_act);
        // getRootView returns the top of the view hierarchy the layout is attached to, not only
        // this layout's root, so the controller gets that whole hierarchy.
        bankInfo.setController(new CreditBankInfoCtrl(bankInfo.getRoot().getRootView()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes only when requestCodeBank returns resultCodeBank; other results keep it open.
        if (requestCode == RequestCodes.requestCodeBank && resultCode == RequestCodes.resultCodeBank) {
            finish();
        }
    }
}
