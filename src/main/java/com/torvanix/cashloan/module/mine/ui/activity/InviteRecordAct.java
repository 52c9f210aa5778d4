/*
 * Shows the invite records in the shared list layout with InviteRecordCtrl, and sets the record
 * title and two tip strings.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.InviteRecordCtrl;

import unnamed.ListViewModelBinding;
import unnamed.Route;

@Route("mine/InviteRecord")
public class InviteRecordAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListViewModelBinding binding = DataBindingUtil.setContentView(this, R.layout.common_list_view_model_view);
        // The control takes no arguments here, unlike the second-level record screen, which passes
        // an id.
        binding.setViewControl(new InviteRecordCtrl());
        binding.toolBar.setTitle(getString(R.string.agent_invite_record_title));
        binding.tips1.setText(getString(R.string.agent_invite_record_tips_1));
        binding.tips2.setText(getString(R.string.agent_invite_record_tips_2));
    }
}
