/*
 * Gives every withdrawal log item the same row layout and passes the list's click listener to the
 * adapter on each call.
 */
package com.torvanix.cashloan.module.mine.viewModel;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.ItemListViewModel;
import com.torvanix.cashloan.module.mine.dataModel.recive.InviteWithdrawItemRec;

import unnamed.RecyclerAdapter;

/** Rows of the reward withdrawal log. */
public class InviteWithdrawVM extends ItemListViewModel<InviteWithdrawItemRec> {
    @Override
    protected void selectView(RecyclerAdapter adapter, int position, InviteWithdrawItemRec item) {
        // The layout does not depend on position or item.
        adapter.addItemLayout(52, R.layout.list_item_invite_withdraw);
        adapter.setOnItemClickListener(getOnItemClickListener());
    }
}
