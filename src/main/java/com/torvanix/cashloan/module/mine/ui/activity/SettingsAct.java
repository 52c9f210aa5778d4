/*
 * Shows the settings screen with a SettingsCtrl and refreshes the control on resume whenever a
 * stored flag is set.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.SettingsCtrl;

import unnamed.MineSettingsActBinding;
import unnamed.Route;
import unnamed.DataStore;

@Route("mine/settings")
public class SettingsAct extends BaseActivity {

    SettingsCtrl settingsCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineSettingsActBinding settingsActBinding = DataBindingUtil.setContentView(this, R.layout.mine_settings_act);
        settingsCtrl = new SettingsCtrl();
        settingsActBinding.setViewControl(settingsCtrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // DataStore returns the isLand value, or false when it is absent, cast to Boolean. The
        // control refreshes only when the value is true; when the flag is unset, the screen keeps
        // what it already shows.
        if ((Boolean) DataStore.getInstance().get("isLand", false)) {
            settingsCtrl.refresh();
        }
    }
}
