/*
 * Shows the bill records in the shared list layout with MineLendRecordCtrl, and sets the toolbar
 * title to the bill text on each start.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.MineLendRecordCtrl;

import unnamed.ListViewModelBinding;
import unnamed.Route;

@Route(value = "mine/lendRecordInfo")
public class MineLendRecordAct extends BaseActivity {
    /**
     * Kept as a field because onStart sets the title on it after onCreate.
     */
    ListViewModelBinding binding;
    private MineLendRecordCtrl lendRecordCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.common_list_view_model_view);
        lendRecordCtrl=new MineLendRecordCtrl();
        binding.setViewControl(lendRecordCtrl);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, so the title is set again each time the screen becomes
        // visible.
        binding.toolBar.setTitle("账单");
    }
}
