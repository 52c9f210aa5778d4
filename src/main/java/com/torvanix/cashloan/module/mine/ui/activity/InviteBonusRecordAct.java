/*
 * Shows the withdrawal records in the shared list layout with InviteBonusRecordCtrl, and sets the
 * withdraw title and its two tip strings; the screen is reached through the mine/withdraw route.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.InviteBonusRecordCtrl;

import unnamed.ListViewModelBinding;
import unnamed.Route;

@Route("mine/withdraw")
public class InviteBonusRecordAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title and tips are set after the control is bound, on views that the shared layout
        // provides.
        ListViewModelBinding binding = DataBindingUtil.setContentView(this, R.layout.common_list_view_model_view);
        binding.setViewControl(new InviteBonusRecordCtrl());
        binding.toolBar.setTitle(getString(R.string.agent_withdraw_title));
        binding.tips1.setText(getString(R.string.agent_withdraw_tips_1));
        binding.tips2.setText(getString(R.string.agent_withdraw_tips_2));
    }
}
