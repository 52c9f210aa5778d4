/*
 * Shows an award list in the shared list layout. InviteAwardCtrl is its control, and the toolbar
 * title and the two tip lines come from string resources.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.InviteAwardCtrl;

import unnamed.ListViewModelBinding;
import unnamed.Route;

@Route("mine/InviteAward")
public class InviteAwardAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Several screens reuse this common_list_view_model_view layout; only the control, the
        // title and the tips differ between them.
        ListViewModelBinding binding = DataBindingUtil.setContentView(this, R.layout.common_list_view_model_view);
        binding.setViewControl(new InviteAwardCtrl());
        binding.toolBar.setTitle(getString(R.string.agent_award_title));
        binding.tips1.setText(getString(R.string.agent_award_tips_1));
        binding.tips2.setText(getString(R.string.agent_award_tips_2));
    }

}
