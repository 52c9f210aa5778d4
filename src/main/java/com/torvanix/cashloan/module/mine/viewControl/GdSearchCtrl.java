/*
 * Runs an AMap place search for the typed keyword and lists the hits under the map. The
 * constructor sets up the row layout and the pull-down listener, then starts the first search.
 * Each reply replaces the whole list. A tap on a row hands that PoiItem back to the opening
 * activity and closes it.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.SwipeLoadListener;
import com.torvanix.cashloan.common.ui.BaseRecyclerViewCtrl;
import com.torvanix.cashloan.common.ui.ItemListViewModel;
import com.torvanix.cashloan.module.mine.viewModel.PioSearchItemVM;

import unnamed.ActivityHelper;
import unnamed.RecyclerAdapter;

/**
 * The place list of the map screen: AMap POI search by keyword (pull down searches again); a tap
 * returns the place to the opener as RESULT_OK with the PoiItem extra "data".
 */
public class GdSearchCtrl extends BaseRecyclerViewCtrl {
    /**
     * Gives the search its context and is used to find the activity that receives the picked
     * place.
     */
    private final View root;
    private final String keyword;

    public GdSearchCtrl(View root, String keyword) {
        this.root = root;
        this.keyword = keyword;
        viewModel.set(new ItemListViewModel<PioSearchItemVM>() {
            @Override
            protected void selectView(RecyclerAdapter adapter, int position, PioSearchItemVM item) {
                // All rows share one layout. The click looks the row up by position in the current
                // items list, so it reads whatever the last reply put there.
                adapter.addItemLayout(52, R.layout.item_poi_layout)
                        .setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                pick(((PioSearchItemVM) viewModel.get().items.get(position)).getPoiItem());
                            }
                        });
            }
        });
        listener.set(new SwipeLoadListener() {
            @Override
            public void refresh() {
                search();
            }

            @Override
            public void loadMore() {
            }

            @Override
            public void setLayout(SwipeToLoadLayout swipeLayout) {
                setSwipeLayout(swipeLayout);
                // Only page 1 is ever asked for, which is why load-more is switched off and
                // loadMore does nothing.
                swipeLayout.setLoadMoreEnabled(false);
            }
        });
        // Searching at once means the hits appear without a pull-down.
        search();
    }

    private void search() {
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
        // Asks for page 1 with 20 per page, so at most twenty places are ever listed.
        query.setPageSize(20);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(root.getContext(), query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // The spinner is stopped first, on success and failure alike. The null check
                // covers a reply that arrives before setLayout has run.
                if (getSwipeLayout() != null) {
                    getSwipeLayout().setRefreshing(false);
                }
                // The list is cleared on every reply, so a failed search or a null result leaves
                // an empty list rather than the old hits.
                viewModel.get().items.clear();
                if (rCode == PoiSearch.CODE_SUCCESS && result != null) {
                    for (PoiItem item : result.getPois()) {
                        viewModel.get().items.add(new PioSearchItemVM(item));
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rCode) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    private void pick(PoiItem item) {
        Activity activity = ActivityHelper.getActivity(root);
        // The result is set before finish so that the opener receives it.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("data", item));
        activity.finish();
    }
}
