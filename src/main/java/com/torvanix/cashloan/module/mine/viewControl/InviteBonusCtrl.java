/*
 * Shows the invite bonus page: a paged list of award records from MineService.profitLog plus a
 * bonus summary from findBonus. Refresh and load-more move the inherited pageMo and call req_data,
 * which sends both requests each time. List results go through convert, which merges the rows into
 * the view model and toggles the binding's emptyView. Summary results fill bonusVM and the cash
 * flag.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.databinding.ObservableField;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.torvanix.cashloan.common.SwipeLoadListener;
import com.torvanix.cashloan.common.ui.BaseRecyclerViewCtrl;
import com.torvanix.cashloan.module.mine.dataModel.recive.InviteAwardItemRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.InviteBonusRec;
import com.torvanix.cashloan.module.mine.viewModel.InviteAwardVM;
import com.torvanix.cashloan.module.mine.viewModel.InviteBonusVM;
import com.torvanix.cashloan.network.api.MineService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.InviteBonusActBinder;
import unnamed.LoadingDialog;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;

public class InviteBonusCtrl extends BaseRecyclerViewCtrl {
    /**
     * Holds the emptyView that convert shows or hides; this class uses it in place of
     * placeholderState.
     */
    private InviteBonusActBinder binding;
    private InviteBonusVM bonusVM = new InviteBonusVM();
    /**
     * True only when the latest findBonus response reports the state "10"; it starts false.
     */
    public ObservableField<Boolean> cash = new ObservableField<>(false);

    public InviteBonusCtrl(String phone, InviteBonusActBinder binding) {
        this.binding = binding;
        viewModel.set(new InviteAwardVM());
        listener.set(new SwipeLoadListener() {
            @Override
            public void setLayout(SwipeToLoadLayout layout) {
                InviteBonusCtrl.this.setSwipeLayout(layout);
            }

            @Override
            public void loadMore() {
                pageMo.loadMore();
                req_data();
            }

            @Override
            public void refresh() {
                pageMo.refresh();
                req_data();
            }
        });
    }

    private void req_data() {
        MineService mServer = ServiceFactory.create((MineService.class));
        Call<HttpResult<ListData<InviteAwardItemRec>>> call = mServer.profitLog(pageMo);
        // The cancelable loading dialog is tied to the list call only; the findBonus call below
        // runs alongside it without one.
        LoadingDialog.showCancelable(call);
        call.enqueue(new SwipeLoadCallback<HttpResult<ListData<InviteAwardItemRec>>>(getSwipeLayout(), placeholderState) {
            @Override
            public void onSuccess(Call<HttpResult<ListData<InviteAwardItemRec>>> call, Response<HttpResult<ListData<InviteAwardItemRec>>> response) {
                // pageMo takes the response's page, so convert tests the page the server sent
                // back.
                pageMo = response.body().getPage();
                convert(response.body().getData().getList());
            }
        });
        // The summary is fetched again on every refresh and load-more. This callback is built
        // without the swipe layout or the placeholder state.
        ServiceFactory.create(MineService.class).findBonus().enqueue(new SwipeLoadCallback<HttpResult<InviteBonusRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<InviteBonusRec>> call, Response<HttpResult<InviteBonusRec>> response) {
                InviteBonusRec data = response.body().getData();
                bonusVM.setCashed(data.getCashed());
                bonusVM.setNoCashed(data.getNoCashed());
                // Calling equals on the literal gives false rather than an exception when the
                // state is null.
                cash.set("10".equals(data.getState()));
            }
        });
    }

    public void withdrawClick(View view) {
    }

    private void convert(List<InviteAwardItemRec> data) {
        // Null or empty data keeps the current items. Otherwise a refresh clears them first, so 5
        // rows on a refresh show 5, while 5 rows on a load-more over 20 show 25.
        if (data != null && data.size() != 0) {
            if (pageMo.isRefresh()) {
                viewModel.get().items.clear();
            }
            viewModel.get().items.addAll(data);
        }
        getSwipeLayout().setLoadMoreEnabled(!pageMo.isOver());
        // emptyView is visible exactly when items is empty after merging, so it hides again once
        // rows arrive.
        if (viewModel.get().items.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    public InviteBonusVM getBonusVM() {
        return bonusVM;
    }
}
