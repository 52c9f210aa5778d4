/*
 * Supplies rows for a recycler list of invite reward items; every row gets the same layout
 * whatever its position or item.
 */
package com.torvanix.cashloan.module.mine.viewModel;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.ItemListViewModel;
import com.torvanix.cashloan.module.mine.dataModel.recive.InviteAwardItemRec;

import unnamed.RecyclerAdapter;

/** Rows of the invite reward log. */
public class InviteAwardVM extends ItemListViewModel<InviteAwardItemRec> {
    @Override
    protected void selectView(RecyclerAdapter adapter, int position, InviteAwardItemRec item) {
        adapter.addItemLayout(52, R.layout.list_item_invite_award);
        // The list's click listener is handed to the adapter again on each call.
        adapter.setOnItemClickListener(getOnItemClickListener());
    }
}
