/*
 * Drives a paged list of invite bonus withdrawal records. initListener wires swipe refresh, swipe
 * load-more and placeholder taps to move the inherited pageMo and call req_data, which fetches
 * that page from MineService.profitCashLog. On success, pageMo is replaced by the response's page,
 * and convert merges the rows into the view model's items.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.torvanix.cashloan.common.SwipeLoadListener;
import com.torvanix.cashloan.common.ui.BaseRecyclerViewCtrl;
import com.torvanix.cashloan.module.mine.dataModel.recive.InviteWithdrawItemRec;
import com.torvanix.cashloan.module.mine.viewModel.InviteWithdrawVM;
import com.torvanix.cashloan.network.api.MineService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;

public class InviteBonusRecordCtrl extends BaseRecyclerViewCtrl {

    public InviteBonusRecordCtrl() {
        viewModel.set(new InviteWithdrawVM());
        tipsVisibility.set(true);
        initListener();
    }

    private void initListener() {
        listener.set(new SwipeLoadListener() {
            @Override
            public void setLayout(SwipeToLoadLayout layout) {
                InviteBonusRecordCtrl.this.setSwipeLayout(layout);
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
        placeholderListener = new PlaceholderLayout.PlaceholderListener() {
            @Override
            public void onPlaceholderClick(View v) {
                pageMo.refresh();
                req_data();
            }
        };
    }

    /**
     * Sends whatever page pageMo currently describes; the listeners move pageMo before calling it.
     */
    public void req_data() {
        MineService service = ServiceFactory.create(MineService.class);
        service.profitCashLog(pageMo).enqueue(new SwipeLoadCallback<HttpResult<ListData<InviteWithdrawItemRec>>>(getSwipeLayout(), placeholderState) {
            @Override
            public void onSuccess(Call<HttpResult<ListData<InviteWithdrawItemRec>>> call, Response<HttpResult<ListData<InviteWithdrawItemRec>>> response) {
                // The returned page replaces pageMo, which convert then uses for isRefresh and
                // isOver.
                pageMo = response.body().getPage();
                convert(response.body().getData().getList());
            }
        });
    }

    private void convert(List<InviteWithdrawItemRec> data) {
        // Null or empty data leaves items untouched. Non-empty data is appended, after the list is
        // cleared first when the page is a refresh.
        if (data != null && data.size() != 0) {
            if (pageMo.isRefresh()) {
                viewModel.get().items.clear();
            }
            viewModel.get().items.addAll(data);
        }
        // Load-more stays enabled until the page reports it is over, even when this page brought
        // no rows.
        getSwipeLayout().setLoadMoreEnabled(!pageMo.isOver());
        if (viewModel.get().items.isEmpty()) {
            // Set only when nothing is shown; this method never sets it back to another value.
            placeholderState.set(1);
        }
    }
}
