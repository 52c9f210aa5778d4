/*
 * Hosts the Zmxy step. Its ZmxyControl is built from the root view and the state extra, and the
 * screen closes itself once the matching request returns the matching custom result code.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.RequestCodes;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.ZmxyControl;

import unnamed.CreditZmxyActBinding;
import unnamed.Route;

@Route(value = "mine/creditZmxy", stringParams = "state")
public class CreditZmxyAct extends BaseActivity {
    private ZmxyControl zmxyCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditZmxyActBinding zmxyActBinding= DataBindingUtil.setContentView(this, R.layout.credit_zmxy_act);
        String state = getIntent().getStringExtra("state");
        // The control gets the root view of the inflated layout rather than the binding, together
        // with the state string from the intent.
        zmxyCtrl=new ZmxyControl(zmxyActBinding.getRoot().getRootView(),state);
        zmxyActBinding.setViewControl(zmxyCtrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==RequestCodes.requestCodeZmxy){
            // With any other result code the screen stays open.
            if (resultCode==RequestCodes.resultCodeZmxy){
                finish();
            }
        }
    }
}
