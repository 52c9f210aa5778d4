/*
 * Shows the invite screen. MineInviteCtrl gets the rate extra, the activity and the screen width,
 * and a rule text action on the toolbar passes taps to the control.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.erongdu.wireless.views.appbar.TitleBar;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.MineInviteCtrl;

import unnamed.MineInviteActBinding;
import unnamed.Route;

@Route(value = "mine/Invite?rate=%1$s", stringParams = "rate")
public class MineInviteAct extends BaseActivity {
    private MineInviteCtrl inviteCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineInviteActBinding inviteActBinding = DataBindingUtil.setContentView(this, R.layout.mine_invite_act);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // rate comes from the route's placeholder, and widthPixels is the display width in pixels
        // read just above.
        inviteCtrl = new MineInviteCtrl(getIntent().getStringExtra("rate"), this, metrics.widthPixels);
        inviteActBinding.setCtrl(inviteCtrl);
        inviteActBinding.toolBar.addAction(new TitleBar.TextAction(getString(R.string.rule)) {
            @Override
            public void performAction(View v) {
                // The field keeps the control reachable from this anonymous action, which calls
                // ruleClick with the tapped view.
                inviteCtrl.ruleClick(v);
            }
        });
    }
}
