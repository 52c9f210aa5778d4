/*
 * Shows the bill list page by page. The swipe layout's pull-down resets the paging and its
 * load-more advances it, and both send the same billList request. On success, convert either
 * replaces the rows or appends to them, depending on the page object the server returned.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.SwipeLoadListener;
import com.torvanix.cashloan.common.ui.BaseRecyclerViewCtrl;
import com.torvanix.cashloan.common.ui.ItemListViewModel;
import com.torvanix.cashloan.module.mine.viewModel.MineLendRecordVM;
import com.torvanix.cashloan.network.api.MineService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.RecyclerAdapter;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;

/** The bill list (money in and out). Pull-down reloads the first page, load-more appends the next. */
public class MineLendRecordCtrl extends BaseRecyclerViewCtrl {

    /**
     * No request is made here. Rows load only once refresh or loadMore is called.
     */
    public MineLendRecordCtrl() {
        viewModel.set(new ItemListViewModel<MineLendRecordVM>() {
            @Override
            protected void selectView(RecyclerAdapter adapter, int position, MineLendRecordVM item) {
                adapter.addItemLayout(52, R.layout.item_my_bill);
            }
        });
        listener.set(new SwipeLoadListener() {
            @Override
            public void setLayout(SwipeToLoadLayout layout) {
                setSwipeLayout(layout);
            }

            @Override
            public void refresh() {
                pageMo.refresh();
                // pageMo is passed to billList as the request, so it must be reset before the
                // call.
                req_data();
            }

            @Override
            public void loadMore() {
                pageMo.loadMore();
                req_data();
            }
        });
    }

    private void req_data() {
        // The swipe layout is read when the request is sent, so it is the one stored by setLayout.
        ServiceFactory.create(MineService.class).billList(pageMo).enqueue(new SwipeLoadCallback<HttpResult<ListData<MineLendRecordVM>>>(getSwipeLayout(), placeholderState) {
            @Override
            public void onSuccess(Call<HttpResult<ListData<MineLendRecordVM>>> call, Response<HttpResult<ListData<MineLendRecordVM>>> response) {
                // The server's page object replaces the local one. The next loadMore therefore
                // advances from the page the server reports.
                pageMo = response.body().getPage();
                convert(response.body().getData().getList());
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void convert(List<MineLendRecordVM> data) {
        // A refresh reply replaces the rows, and any other reply is appended to them.
        if (pageMo.isRefresh()) {
            viewModel.get().items.clear();
        }
        viewModel.get().items.addAll(data);
        // Load-more stays on only while the page object says more pages remain.
        getSwipeLayout().setLoadMoreEnabled(!pageMo.isOver());
        // An empty list after the merge sets placeholderState to 1. This happens only when the
        // first page has no rows.
        if (viewModel.get().items.isEmpty()) {
            placeholderState.set(1);
        }
    }
}
