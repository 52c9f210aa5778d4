/*
 * Binds invite record items to one fixed row layout; position and item are not read when choosing
 * it.
 */
package com.torvanix.cashloan.module.mine.viewModel;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.ItemListViewModel;
import com.torvanix.cashloan.module.mine.dataModel.recive.InviteRecordItemRec;

import unnamed.RecyclerAdapter;

/** Rows of the invite records. */
public class InviteRecordVM extends ItemListViewModel<InviteRecordItemRec> {
    @Override
    protected void selectView(RecyclerAdapter adapter, int position, InviteRecordItemRec item) {
        adapter.addItemLayout(52, R.layout.list_item_invite_record);
        // Registers the list's click listener on the adapter each time a row is selected.
        adapter.setOnItemClickListener(getOnItemClickListener());
    }
}
