/*
 * Maps every repayment-record item to one layout. Item taps go to the listener held by the
 * ItemListViewModel base.
 */
package com.torvanix.cashloan.module.repay.viewModel;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.ItemListViewModel;

import unnamed.RecyclerAdapter;

public class RepayRecordVM extends ItemListViewModel<RepayRecordItemVM> {

    @Override
    protected void selectView(RecyclerAdapter adapter, int type, RepayRecordItemVM item) {
        // 52: data binding variable id of the list item
        adapter.addItemLayout(52, R.layout.list_item_repay_record).setOnItemClickListener(getOnItemClickListener());
    }
}
