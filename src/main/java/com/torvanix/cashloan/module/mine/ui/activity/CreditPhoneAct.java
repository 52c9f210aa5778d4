/*
 * Hosts the phone step of a credit form. onCreate binds a CreditPhoneControl built from the state
 * extra. When the phone request comes back with its matching custom result code, a cancelable
 * dialog shows the crediting tip, and its confirm button dismisses the dialog and closes the
 * screen.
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
import com.torvanix.cashloan.module.mine.viewControl.CreditPhoneControl;

import unnamed.CreditPhoneActBinding;
import unnamed.Route;

@Route(value = "mine/creditPhone", stringParams = "state")
public class CreditPhoneAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditPhoneActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_phone_act);
        String state = getIntent().getStringExtra("state");
        // The control is only handed to the binding, so no field keeps it.
        CreditPhoneControl phoneCtrl = new CreditPhoneControl(state);
        binding.setViewControl(phoneCtrl);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCodes.requestCodePhone) {
            // Both the request code and the custom result code must match. Any other outcome,
            // including a plain cancel, leaves the screen open with no dialog.
            if (resultCode == RequestCodes.resultCodePhone) {
                DialogHelper.showCancelable(this, SweetAlertType.NORMAL_TYPE, ContextHolder.getContext().getString(R.string.phone_crediting_tips), new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        finish();
                    }
                }, false);
            }
        }
    }


}
