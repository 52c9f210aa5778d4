package com.torvanix.cashloan.module.mine.viewControl;

import android.databinding.ObservableField;
import android.view.View;

import com.erongdu.wireless.network.entity.HttpResult;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.common.UrlConfig;
import com.torvanix.cashloan.module.mine.dataModel.recive.InviteBonusRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.ShareLinkRec;
import com.torvanix.cashloan.module.mine.ui.activity.MineInviteAct;
import com.torvanix.cashloan.network.api.MineService;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;

/**
 * The invite hub: the reward rate, the reward not yet withdrawn (findBonus) and, once the share
 * link exists (findInvite), the share button; routes to the mine/Invite* screens.
 */
public class MineInviteCtrl {
    public ObservableField<String> rate = new ObservableField<>();
    public ObservableField<String> reward = new ObservableField<>();
    public ObservableField<Boolean> showFlag = new ObservableField<>(false);
    private ShareLinkRec link;

    public MineInviteCtrl(String rate, MineInviteAct activity, int widthPx) {
        this.rate.set(rate);
        ServiceFactory.create(MineService.class).findBonus().enqueue(new SwipeLoadCallback<HttpResult<InviteBonusRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<InviteBonusRec>> call, Response<HttpResult<InviteBonusRec>> response) {
                if (response.body().getData() != null) {
                    reward.set(response.body().getData().getNoCashed());
                }
            }
        });
        ServiceFactory.create(MineService.class).findInvite().enqueue(new SwipeLoadCallback<HttpResult<ShareLinkRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<ShareLinkRec>> call, Response<HttpResult<ShareLinkRec>> response) {
                link = response.body().getData();
                showFlag.set(link != null && link.getUrl() != null);
            }
        });
    }

    /** Invite friends: the QR code and the share dialog. */
    public void detailClick(View view) {
        Routers.open(view.getContext(), UrlBuilder.build("mine/InviteFriend"));
    }

    /** The reward log. */
    public void rewardClick(View view) {
        Routers.open(view.getContext(), UrlBuilder.build("mine/InviteAward"));
    }

    /** The reward not yet withdrawn: its details (cashed and uncashed totals, withdrawals). */
    public void bonusClick(View view) {
        Routers.open(view.getContext(), UrlBuilder.build("mine/InviteBonus"));
    }

    /** The rule page (the share link's page). */
    public void ruleClick(View view) {
        if (link != null) {
            Routers.open(view.getContext(), UrlBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                    link.getTitle(), UrlConfig.buildUrl(link.getUrl()), "")));
        }
    }

    /** The invite records. */
    public void recordClick(View view) {
        Routers.open(view.getContext(), UrlBuilder.build("mine/InviteRecord"));
    }

    /** Share: the same screen as detailClick, where the share dialog is. */
    public void shareClick(View view) {
        detailClick(view);
    }
}
