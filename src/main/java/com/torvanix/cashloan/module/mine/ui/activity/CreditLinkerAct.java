/*
 * Lets the user pick two contacts from the address book: request code 0 fills the first name and
 * phone, 1 the second. Each pick is read with ActivityHelper.readContact, whose first entry is
 * used as the name and second as a comma-separated phone list. Several numbers go to the
 * controller's picker, a single number is cleaned and stored, and no number clears the phone and
 * shows the permission dialog.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.erongdu.wireless.tools.utils.PermissionUtil;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.CreditLinkerController;

import unnamed.ActivityHelper;
import unnamed.CreditLinkerActBinding;
import unnamed.Route;

/**
 * 联系人
 */
@Route(value = {"mine/creditLinker"}, params = {"state"})
public class CreditLinkerAct extends BaseActivity {

    private CreditLinkerController ctrl;

    @Override 
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditLinkerActBinding linkerBind = DataBindingUtil.setContentView(this, R.layout.credit_linker_act);
        String state = getIntent().getStringExtra("state");
        ctrl = new CreditLinkerController(linkerBind.toolBar, state);
        linkerBind.setViewControl(ctrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requested on every returning result, whatever the request code, before the contact is
        // read.
        PermissionUtil.getInstance().requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS,
                        Manifest.permission.RECEIVE_SMS,
                        Manifest.permission.READ_PHONE_STATE},
                43690);
        if (requestCode == 0 && resultCode == RESULT_OK) {
            String[] phones = ActivityHelper.readContact(data.getData());
            // Results with fewer than two entries are ignored, leaving the current name and phone
            // unchanged.
            if (phones != null && phones.length > 1) {
                if (!TextUtils.isEmpty(phones[1]) && phones[1].length() > 0) {
                    String[] phone1 = phones[1].split(",");
                    if (phone1.length > 1) {
                        // For example, "123,456" splits into two numbers and goes to the picker
                        // together with request code 0.
                        ctrl.showPhonePicker(phones[0], phone1, requestCode);
                    } else {
                        // Spaces and hyphens are stripped, so 123 4567-890 is stored as
                        // 1234567890.
                        phones[1] = phones[1].replaceAll(" ", "");
                        phones[1] = phones[1].replaceAll("-", "");
                        ctrl.viewModel.setPhone1(phones[1]);
                        ctrl.viewModel.setName1(phones[0]);
                    }
                } else {
                    // An empty number blanks the phone and shows the permission dialog, while the
                    // name is left as it was.
                    ctrl.viewModel.setPhone1("");
                    PermissionUtil.getInstance().showPermissionDialog(this);
                }
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // The second contact follows the same steps as the first, writing phone2 and name2
            // instead.
            String[] phones = ActivityHelper.readContact(data.getData());
            if (phones != null && phones.length > 1) {
                if (!TextUtils.isEmpty(phones[1]) && phones[1].length() > 0) {
                    String[] phone2 = phones[1].split(",");
                    if (phone2.length > 1) {
                        ctrl.showPhonePicker(phones[0], phone2, requestCode);
                    } else {
                        phones[1] = phones[1].replaceAll(" ", "");
                        phones[1] = phones[1].replaceAll("-", "");
                        ctrl.viewModel.setPhone2(phones[1]);
                        ctrl.viewModel.setName2(phones[0]);
                    }
                } else {
                    ctrl.viewModel.setPhone2("");
                    PermissionUtil.getInstance().showPermissionDialog(this);
                }
            }
        }

    }
}
