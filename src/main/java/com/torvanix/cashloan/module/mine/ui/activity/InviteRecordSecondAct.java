/*
 * Shows a second-level invite record list for one id. It reuses the shared list layout and the tip
 * strings of the first record screen, with its own title.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.InviteRecordSecondCtrl;

import unnamed.ListViewModelBinding;
import unnamed.Route;

@Route(value = "mine/InviteSecondRecord?id=%1$s", stringParams = "id")
public class InviteRecordSecondAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListViewModelBinding binding = DataBindingUtil.setContentView(this, R.layout.common_list_view_model_view);
        // The id fills the route's query placeholder, is declared as a string parameter and is
        // read back as a string extra; if the extra is absent, the control gets null.
        binding.setViewControl(new InviteRecordSecondCtrl(getIntent().getStringExtra("id")));
        binding.toolBar.setTitle(getString(R.string.agent_invite_record_second_title));
        binding.tips1.setText(getString(R.string.agent_invite_record_tips_1));
        binding.tips2.setText(getString(R.string.agent_invite_record_tips_2));
    }
}
