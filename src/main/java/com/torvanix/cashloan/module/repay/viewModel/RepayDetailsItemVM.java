/*
 * Binds every LoanProgressVM item, whatever its position, to the single home-progress list item
 * layout.
 */
package com.torvanix.cashloan.module.repay.viewModel;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.ItemListViewModel;

import unnamed.RecyclerAdapter;

public class RepayDetailsItemVM extends ItemListViewModel<LoanProgressVM> {
    @Override
    protected void selectView(RecyclerAdapter adapter, int position, LoanProgressVM item) {
        // 52: data binding variable id of the list item
        adapter.addItemLayout(52, R.layout.list_item_home_progress);
    }
}
