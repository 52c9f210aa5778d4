/*
 * Shows the first-level list of invitation records in pages, fed by a pull-to-refresh and
 * load-more layout. The constructor installs the view model, then wires an item click and the
 * swipe listener. Refresh and load-more each change the shared pageMo and then call req_data.
 * req_data fetches one page with an empty id. On success it replaces pageMo with the page info
 * from the response and passes the rows to convert, which merges them into the view model's items.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.common.SwipeLoadListener;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.common.ui.BaseRecyclerViewCtrl;
import com.torvanix.cashloan.module.mine.dataModel.recive.InviteRecordItemRec;
import com.torvanix.cashloan.module.mine.viewModel.InviteRecordVM;
import com.torvanix.cashloan.network.api.MineService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.RecyclerAdapter;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;

/**
 * @描述 My invitation records
 */

public class InviteRecordCtrl extends BaseRecyclerViewCtrl {

    public InviteRecordCtrl() {
        InviteRecordVM vm = new InviteRecordVM();
        // The view model must be set before initListener runs, because initListener calls
        // viewModel.get() to attach the item click listener.
        viewModel.set(vm);
        tipsVisibility.set(true);
        initListener();
    }

    private void initListener() {
        viewModel.get().setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the view model's items, so the cast holds only while every
                // item there is an InviteRecordItemRec.
                InviteRecordItemRec inviteRecord = (InviteRecordItemRec) viewModel.get().items.get(position);
                // Opens the second-level record screen for the tapped record; for example, an
                // invite id of 12 builds "mine/InviteSecondRecord?id=12" before UrlBuilder.build.
                Routers.open(view.getContext(), UrlBuilder.build(String.format("mine/InviteSecondRecord?id=%1$s", inviteRecord.getInviteId())));
            }
        });
        listener.set(new SwipeLoadListener() {
            @Override
            public void setLayout(SwipeToLoadLayout layout) {
                // Keeps the layout so req_data can hand it to the callback and convert can toggle
                // load-more on it later.
                setSwipeLayout(layout);
            }

            @Override
            public void refresh() {
                // pageMo is changed before the request so req_data reads the page number for this
                // refresh.
                pageMo.refresh();
                req_data();
            }

            @Override
            public void loadMore() {
                pageMo.loadMore();
                req_data();
            }
        });
    }

    public void req_data() {
        // The page size is forced to 15 on every request, because pageMo may have been replaced by
        // the previous response's page object.
        pageMo.setPageSize(15);
        // The empty id asks for the current user's own invites; the callback also receives the
        // swipe layout and placeholderState.
        ServiceFactory.create(MineService.class).inviteList("", pageMo.getPage(), pageMo.getPageSize()).enqueue(new SwipeLoadCallback<HttpResult<ListData<InviteRecordItemRec>>>(getSwipeLayout(), placeholderState) {
            @Override
            public void onSuccess(Call<HttpResult<ListData<InviteRecordItemRec>>> call, Response<HttpResult<ListData<InviteRecordItemRec>>> response) {
                // pageMo is replaced here, so convert's isRefresh and isOver checks read the
                // server's page info, and later refresh or loadMore calls act on this object.
                pageMo = response.body().getPage();
                convert(response.body().getData().getList());
            }
        });
    }

    private void convert(List<InviteRecordItemRec> datas) {
        // A null or empty page leaves items untouched, so a load-more that returns nothing keeps
        // the rows already shown.
        if (null != datas && datas.size() != 0) {
            // Refresh clean record list
            if (pageMo.isRefresh()) viewModel.get().items.clear();
            viewModel.get().items.addAll(datas);
        }
        // Load-more stays possible only until the page info reports the end.
        getSwipeLayout().setLoadMoreEnabled(!pageMo.isOver());
        if(viewModel.get().items.isEmpty()){
            // The placeholder state is set only when nothing is listed at all, for example when
            // the first refresh returns zero rows.
            placeholderState.set(264);
        }
    }

}
