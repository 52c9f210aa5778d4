/*
 * Shows the basic-info screen. Its MineBaseInfoControl is built from the binding and reloads all
 * its data each time the activity resumes.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.MineBaseInfoControl;

import unnamed.MineBaseInfoActBinding;
import unnamed.Route;

@Route(value = "mine/baseInfo")
public class MineBaseInfoAct extends BaseActivity {
    private MineBaseInfoControl baseInfoCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineBaseInfoActBinding binding= DataBindingUtil.setContentView(this, R.layout.mine_base_info_act);
        baseInfoCtrl=new MineBaseInfoControl(binding);
        binding.setViewControl(baseInfoCtrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this one call covers the first load and
        // every return from another screen.
        baseInfoCtrl.loadAll();
    }
}
