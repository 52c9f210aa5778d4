/*
 * Hosts the work-information step. A WorkInfoControl built from the toolbar and the state extra is
 * bound to the layout, and onActivityResult writes either a picked company location or a photo
 * marker into its workVM.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.amap.api.services.core.PoiItem;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.RequestCodes;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.WorkInfoControl;

import unnamed.CreditWorkActBinding;
import unnamed.Route;

@Route(value = "mine/creditWork", stringParams = "state")
public class CreditWorkAct extends BaseActivity {

    private WorkInfoControl workCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditWorkActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_work_act);
        String state = getIntent().getStringExtra("state");
        workCtrl = new WorkInfoControl(binding.toolBar, state);
        binding.setViewControl(workCtrl);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted here as long as data is present. The company coordinate is a
        // single string of latitude, a comma and longitude, for example 30.5,114.3.
        if (requestCode == RequestCodes.requestCodeLocation) {
            if (data != null) {
                PoiItem poiItem = data.getParcelableExtra("data");
                workCtrl.workVM.setCompanyAddress(poiItem.getTitle());
                workCtrl.workVM.setAddressDetail(poiItem.getSnippet());
                workCtrl.workVM.setCompanyCoordinate(poiItem.getLatLonPoint().getLatitude()
                                + "," + poiItem.getLatLonPoint().getLongitude());
            }
        } else if (requestCode == 1) {
            if (resultCode == 1) {
                workCtrl.workVM.setWorkPhoto("10");
            }
        }
    }

}
