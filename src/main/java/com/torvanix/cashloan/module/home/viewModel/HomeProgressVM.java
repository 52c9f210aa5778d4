/*
 * List view model for LoanProgressVM items; selectView registers the same home progress layout for
 * every position, so no item picks a different view.
 */
package com.torvanix.cashloan.module.home.viewModel;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.ItemListViewModel;
import com.torvanix.cashloan.module.repay.viewModel.LoanProgressVM;

import unnamed.RecyclerAdapter;

public class HomeProgressVM extends ItemListViewModel<LoanProgressVM> {

    public HomeProgressVM() {
        super();
    }

    @Override
    protected void selectView(RecyclerAdapter adapter, int position, LoanProgressVM viewModel) {
        // 52: binding variable id of the item layout
        adapter.addItemLayout(52, R.layout.list_item_home_progress);
    }

}
