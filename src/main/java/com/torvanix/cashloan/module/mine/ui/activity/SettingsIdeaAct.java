/*
 * Shows the settings idea screen by binding a SettingsIdeaCtrl that receives the binding itself,
 * so the control can reach the layout's views directly.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.SettingsIdeaCtrl;

import unnamed.MineSettingsIdeaActBinding;
import unnamed.Route;

@Route("mine/settings/idea")
public class SettingsIdeaAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineSettingsIdeaActBinding binding= DataBindingUtil.setContentView(this, R.layout.mine_settings_idea_act);
        // The same binding object is both handed to the control's constructor and given the
        // control as its view control.
        binding.setViewControl(new SettingsIdeaCtrl(binding));
    }
}
