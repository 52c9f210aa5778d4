/*
 * Shows the borrowing record list by inflating the shared list layout and binding a new
 * TransactionRecordCtrl as its view control. The toolbar title is set separately in onStart.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.TransactionRecordCtrl;

import unnamed.ListViewModelBinding;
import unnamed.Route;

/**
 * 借款记录页面
 * @subject com.torvanix.cashloan.module.mine.ui.activity
 */
@Route(value = "mine/lendRecord")
public class TransactionRecordActivity extends BaseActivity {

    /**
     * Kept as a field so onStart can reach the toolbar after onCreate has inflated the layout.
     */
    ListViewModelBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ListViewModelBinding) DataBindingUtil.setContentView(
                this, R.layout.common_list_view_model_view);
        binding.setViewControl(new TransactionRecordCtrl());
    }

    @Override
    protected void onStart() {
        super.onStart();


        // Running in onStart sets the title again each time the activity becomes visible, not only
        // on first creation.
        binding.toolBar.setTitle(R.string.lendrecord_title);
    }
}
