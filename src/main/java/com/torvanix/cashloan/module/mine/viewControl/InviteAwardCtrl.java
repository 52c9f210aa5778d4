/*
 * Drives a paged list of invite award records. Swipe refresh, swipe load-more and a tap on the
 * placeholder each move the inherited pageMo and then call req_data, which fetches that page from
 * MineService.profitLog. On success, pageMo is replaced by the page object in the response, and
 * convert merges the returned rows into the view model's items.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.torvanix.cashloan.common.SwipeLoadListener;
import com.torvanix.cashloan.common.ui.BaseRecyclerViewCtrl;
import com.torvanix.cashloan.module.mine.dataModel.recive.InviteAwardItemRec;
import com.torvanix.cashloan.module.mine.viewModel.InviteAwardVM;
import com.torvanix.cashloan.network.api.MineService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;

public class InviteAwardCtrl extends BaseRecyclerViewCtrl {

    public InviteAwardCtrl() {
        viewModel.set(new InviteAwardVM());
        tipsVisibility.set(true);
        listener.set(new SwipeLoadListener() {
            @Override
            public void setLayout(SwipeToLoadLayout layout) {
                // Keeps the layout so that req_data and convert can read it back through
                // getSwipeLayout when a response arrives.
                InviteAwardCtrl.this.setSwipeLayout(layout);
            }

            @Override
            public void loadMore() {
                // pageMo is moved before the request because profitLog builds the request from it.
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

    private void req_data() {
        MineService mServer = ServiceFactory.create((MineService.class));
        mServer.profitLog(pageMo)
                .enqueue(new SwipeLoadCallback<HttpResult<ListData<InviteAwardItemRec>>>(getSwipeLayout(), placeholderState) {
                    @Override
                    public void onSuccess(Call<HttpResult<ListData<InviteAwardItemRec>>> call, Response<HttpResult<ListData<InviteAwardItemRec>>> response) {
                        // The response's page replaces pageMo, so the isRefresh and isOver checks
                        // in convert read the page the server returned.
                        pageMo = response.body().getPage();
                        convert(response.body().getData().getList());
                    }
                });
    }

    private void convert(List<InviteAwardItemRec> data) {
        // A null or empty page leaves items as they are, so an empty refresh keeps the old rows. A
        // refresh with 5 rows clears the list and then adds them. A load-more with 5 rows on 20
        // shown gives 25.
        if (data != null && data.size() != 0) {
            if (pageMo.isRefresh()) {
                viewModel.get().items.clear();
            }
            viewModel.get().items.addAll(data);
        }
        getSwipeLayout().setLoadMoreEnabled(!pageMo.isOver());
        if (viewModel.get().items.isEmpty()) {
            placeholderState.set(1);
        }
    }
}
