/*
 * Shows the bonus screen. InviteBonusCtrl gets the phone extra and the binding, and a text action
 * on the title bar opens the mine/withdraw route.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.erongdu.wireless.views.appbar.TitleBar;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.InviteBonusCtrl;

import unnamed.InviteBonusActBinder;
import unnamed.Route;

@Route(value = "mine/InviteBonus", stringParams = "phone")
public class InviteBonusAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InviteBonusActBinder binding = DataBindingUtil.setContentView(this, R.layout.invite_bonus_act);
        binding.setViewControl(new InviteBonusCtrl(this.getIntent().getStringExtra("phone"), binding));
        // mine/withdraw is the route declared by InviteBonusRecordAct, so tapping this action
        // opens the withdrawal record list. The route is built with UrlBuilder and opened from the
        // tapped view's context.
        binding.titleBar.addAction(new TitleBar.TextAction(getString(R.string.agent_withdraw_title)) {
            @Override
            public void performAction(View v) {
                Routers.open(v.getContext(), UrlBuilder.build("mine/withdraw"));
            }
        });

    }
}
