/*
 * Shows the invite-friend screen and gives InviteShareControl the content view, the activity and
 * the screen width.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.InviteShareControl;

import unnamed.InviteFriendActBinder;
import unnamed.Route;

@Route("mine/InviteFriend")
public class InviteFriendAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InviteFriendActBinder binding = DataBindingUtil.setContentView(this, R.layout.invite_friend_act);
        // The default display's metrics are read into a new DisplayMetrics. widthPixels is the
        // full width in pixels, for example 1080 on a 1080 by 1920 screen, and that value is
        // passed to the control.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        InviteShareControl control = new InviteShareControl(binding.contentView, this, metrics.widthPixels);
        binding.setViewControl(control);
    }
}
