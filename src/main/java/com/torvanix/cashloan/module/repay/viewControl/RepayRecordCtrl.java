/*
 * Shows the user's repayment records in a pull-to-refresh list and looks up one H5 entry from a
 * common list. The constructor wires the item-click, swipe and placeholder listeners, then
 * requests the H5 list. Record requests start from refresh, load-more or a placeholder click, each
 * of which updates pageMo before calling req_data. Each record becomes an item view model, and
 * tapping an item opens repay details for its borrow id. An empty or missing result makes the host
 * MainAct select tab 1. A non-empty result writes the record count into the header text view with
 * part of it highlighted.
 */
package com.torvanix.cashloan.module.repay.viewControl;

import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.MainAct;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.SwipeLoadListener;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.common.UrlConfig;
import com.torvanix.cashloan.common.ui.BaseRecyclerViewCtrl;
import com.torvanix.cashloan.module.mine.dataModel.recive.CommonRec;
import com.torvanix.cashloan.module.repay.dataModel.rec.RepayRecordItemRec;
import com.torvanix.cashloan.module.repay.viewModel.RepayRecordItemVM;
import com.torvanix.cashloan.module.repay.viewModel.RepayRecordVM;
import com.torvanix.cashloan.network.api.CommonService;
import com.torvanix.cashloan.network.api.RepayService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.RecyclerAdapter;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;

public class RepayRecordCtrl extends BaseRecyclerViewCtrl {

    /**
     * Holds the H5 entry whose code equals UrlConfig.h5HelpPath; it stays unset if no entry
     * matches.
     */
    public ObservableField<CommonRec> rec = new ObservableField<>();

    public TextView textView;

    private MainAct mainAct;

    public RepayRecordCtrl(TextView textView, MainAct mainAct) {
        this.textView = textView;
        tipsVisibility.set(true);
        this.mainAct = mainAct;
        RepayRecordVM vm = new RepayRecordVM();
        viewModel.set(vm);
        initListener();
        req_url();
    }

    /**
     * Scans the list in order and stops at the first matching code, so any later duplicate is
     * ignored.
     */
    private void req_url() {
        ServiceFactory.create(CommonService.class).h5List()
                .enqueue(new SwipeLoadCallback<HttpResult<ListData<CommonRec>>>() {
                             @Override
                             public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                                 List<CommonRec> data = response.body().getData().getList();
                                 if (null != data && data.size() > 0) {
                                     for (int i = 0; i < data.size(); i++) {
                                         if (UrlConfig.h5HelpPath.equals(data.get(i).getCode())) {
                                             rec.set(data.get(i));
                                             return;
                                         }
                                     }
                                 }
                             }
                         }
                );
    }

    private void initListener() {
        viewModel.get().setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes viewModel items directly, so every item must be a
                // RepayRecordItemVM. The details route is opened with type "1".
                RepayRecordItemVM vm = (RepayRecordItemVM) viewModel.get().items.get(position);
                Routers.open(v.getContext(), UrlBuilder.build(
                        String.format("repay/details?id=%1$s&type=%2$s", vm.getBorrowId(), "1")));
            }
        });
        // setLayout stores the swipe layout that req_data later passes to its callback, and turns
        // off load-more on it.
        listener.set(new SwipeLoadListener() {
            @Override
            public void setLayout(SwipeToLoadLayout layout) {
                setSwipeLayout(layout);
                getSwipeLayout().setLoadMoreEnabled(false);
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
     * The callback receives whatever swipe layout and placeholder state are set at call time, so
     * it can end the refresh and update the placeholder.
     */
    public void req_data() {
        ServiceFactory.create(RepayService.class).getRecordList(pageMo)
                .enqueue(new SwipeLoadCallback<HttpResult<ListData<RepayRecordItemRec>>>(
                        getSwipeLayout(), placeholderState) {
                    @Override
                    public void onSuccess(Call<HttpResult<ListData<RepayRecordItemRec>>> call, Response<HttpResult<ListData<RepayRecordItemRec>>> response) {
                        convertData(response.body().getData().getList());
                    }

                    @Override
                    public void handleFailedResponse(Call<HttpResult<ListData<RepayRecordItemRec>>> call, Response<HttpResult<ListData<RepayRecordItemRec>>> response) {
                        super.handleFailedResponse(call, response);
                    }
                });
    }

    /**
     * An empty or null page sets MainAct.launchCount to 1 and asks the activity's tab listener to
     * select tab 1; the existing items are left as they are.
     */
    private void convertData(List<RepayRecordItemRec> list) {
        if (null == list || list.size() == 0) {
            MainAct.launchCount = 1;
            System.out.println("mainAct.repayState");
            mainAct.tabSelectedListener.onTabSelected(1);
        } else {
            // A refresh clears old items before appending, while load-more appends to them. The
            // header count is the size of this page only.
            if (pageMo.isRefresh()) {
                viewModel.get().items.clear();
            }
            String sub = ContextHolder.getContext().getString(R.string.repay_record_no, String.valueOf(list.size()));
            textView.setText(getRepayNumBuilder(sub));
            List<RepayRecordItemVM> vms = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                RepayRecordItemRec rec = list.get(i);
                RepayRecordItemVM vm = new RepayRecordItemVM();
                vm.setAmount(rec.getAmount());
                vm.setOrderNo(rec.getOrderNo());
                vm.setPenaltyAmout(rec.getPenaltyAmout());
                vm.setFee(rec.getFee());
                vm.setPenalty(rec.getPenalty());
                vm.setRepayTime(rec.getRepayTime());
                vm.setMsg(rec.getMsg());
                vm.setRepayTimeStr(rec.getRepayTimeStr());
                vm.setRealAmount(rec.getRealAmount());
                vm.setBorrowId(rec.getBorrowId());
                vm.setPunish(rec.isPunish());
                vm.setState(rec.getState());
                vms.add(vm);

            }
            viewModel.get().items.addAll(vms);
        }
    }

    /**
     * Colors the text from index 4 up to, but not including, the last character. For an
     * 8-character string, the span covers indices 4, 5 and 6.
     */
    private SpannableStringBuilder getRepayNumBuilder(String str) {
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(ContextHolder.getContext(), R.color.app_color_principal));
        builder.setSpan(redSpan, 4, str.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
