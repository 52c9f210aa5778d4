/*
 * Shows one level of invitation records for a given invite id, paged by a pull-to-refresh and
 * load-more layout. The constructor keeps the id, installs the view model and wires the listeners.
 * Swipe refresh, load-more and a tap on the placeholder all reset or advance the shared pageMo and
 * then call req_data. req_data requests one page for the id. On success it swaps in the response's
 * page info and passes the rows to convert.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.views.PlaceholderLayout.PlaceholderListener;
import com.torvanix.cashloan.common.SwipeLoadListener;
import com.torvanix.cashloan.common.ui.BaseRecyclerViewCtrl;
import com.torvanix.cashloan.module.mine.dataModel.recive.InviteRecordItemRec;
import com.torvanix.cashloan.module.mine.viewModel.InviteRecordVM;
import com.torvanix.cashloan.network.api.MineService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;

/**
 * @描述 Second-level invitation records
 */

public class InviteRecordSecondCtrl extends BaseRecyclerViewCtrl {

    /**
     * The id passed unchanged to inviteList on every page request.
     */
    private String id;

    /**
     * id comes from the route's id parameter when opened from the first-level list, which formats
     * inviteId into it.
     */
    public InviteRecordSecondCtrl(String id) {
        this.id = id;
        InviteRecordVM vm = new InviteRecordVM();
        tipsVisibility.set(true);
        viewModel.set(vm);
        initListener();
    }

    private void initListener() {
        listener.set(new SwipeLoadListener() {
            @Override
            public void setLayout(SwipeToLoadLayout layout) {
                // Keeps the layout so the request callback and convert can reach it through
                // getSwipeLayout.
                setSwipeLayout(layout);
            }

            @Override
            public void refresh() {
                pageMo.refresh();
                req_data();
            }

            @Override
            public void loadMore() {
                pageMo.loadMore();
                req_data();
            }
        });
        // A tap on the placeholder, such as the empty-state view, restarts from a refreshed page
        // instead of waiting for a swipe.
        placeholderListener = new PlaceholderListener() {
            @Override
            public void onPlaceholderClick(View view) {
                pageMo.refresh();
                req_data();
            }
        };
    }

    public void req_data() {
        // The size is set again on each call because pageMo may have been replaced by the last
        // response.
        pageMo.setPageSize(15);
        ServiceFactory.create(MineService.class).inviteList(id, pageMo.getPage(), pageMo.getPageSize()).enqueue(new SwipeLoadCallback<HttpResult<ListData<InviteRecordItemRec>>>(getSwipeLayout(), placeholderState) {
            @Override
            public void onSuccess(Call<HttpResult<ListData<InviteRecordItemRec>>> call, Response<HttpResult<ListData<InviteRecordItemRec>>> response) {
                // Later isRefresh and isOver checks read this server-supplied page object, not the
                // one changed before the request.
                pageMo = response.body().getPage();
                convert(response.body().getData().getList());
            }
        });
    }

    private void convert(List<InviteRecordItemRec> datas) {
        // A null or empty page changes nothing, so earlier rows survive an empty load-more.
        if (null != datas && datas.size() != 0) {
            // Refresh clean record list
            if (pageMo.isRefresh()) viewModel.get().items.clear();

            // Rows are copied into a new list and each has its visibility set to GONE before all
            // are appended at once.
            List<InviteRecordItemRec> list = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                InviteRecordItemRec model = datas.get(i);
                // Every row on this screen is given View.GONE, unlike the first-level list, which
                // adds rows as received.
                model.setVisibility(View.GONE);
                list.add(model);
            }
            viewModel.get().items.addAll(list);
        }
        // Load-more is turned off once the page info reports the last page.
        getSwipeLayout().setLoadMoreEnabled(!pageMo.isOver());
        if(viewModel.get().items.isEmpty()){
            // The placeholder state is set only when the merged list is empty, for example when
            // the first page for the id has no rows.
            placeholderState.set(264);
        }
    }

}
