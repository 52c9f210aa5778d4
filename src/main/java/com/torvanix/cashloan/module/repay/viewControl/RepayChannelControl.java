/*
 * Gives a bound layout three visibility flags and three click handlers for choosing a repayment
 * channel. Each handler builds a router URL and opens it with the clicked view's context.
 */
package com.torvanix.cashloan.module.repay.viewControl;

import android.databinding.ObservableField;
import android.view.View;

import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.common.FeatureFlags;
import com.torvanix.cashloan.common.UrlBuilder;

public class RepayChannelControl {
    /**
     * All three flags read the same FeatureFlags entry, so they show or hide together.
     */
    public ObservableField<Boolean> showBank = new ObservableField<>(FeatureFlags.isEnabled(1));
    public ObservableField<Boolean> showZfb = new ObservableField<>(FeatureFlags.isEnabled(1));
    public ObservableField<Boolean> showAuto = new ObservableField<>(FeatureFlags.isEnabled(1));

    /**
     * Bank and zfb use the same repay/account route and differ only in the type value put into
     * %1$s. Auto repayment uses its own route and has no query.
     */
    public void onBankClick(View v) {
        Routers.open(v.getContext(), UrlBuilder.build(String.format("repay/account?type=%1$s", "bank")));
    }

    public void onZfbClick(View v) {
        Routers.open(v.getContext(), UrlBuilder.build(String.format("repay/account?type=%1$s", "zfb")));
    }

    public void onAutoClick(View v) {
        Routers.open(v.getContext(), UrlBuilder.build("repay/auto"));
    }
}
