/*
 * Binds a list of Message entities to data-bound rows and routes each row's delete button and row
 * tap to a click listener from MessageCtrl. getItemView inflates the row through data binding and
 * stores the binding in the root view's tag, the holder reads it back from that tag, and convert
 * fills the row and attaches the listener.
 */
package com.torvanix.cashloan.module.mine.viewModel;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.BaseItemAdapter;
import com.torvanix.cashloan.greendao.bean.Message;
import com.torvanix.cashloan.module.mine.viewControl.MessageCtrl;

import java.util.List;

import unnamed.ItemViewHolder;
import unnamed.ListItemMessageBinding;

public class MessageAdapter extends BaseItemAdapter<Message, MessageAdapter.MessageHolder> {
    MessageCtrl ctrl;

    public MessageAdapter(List<Message> list, MessageCtrl ctrl) {
        super(list);
        this.ctrl = ctrl;
    }

    @Override
    protected void convert(final MessageHolder viewHolder, Message item) {
        ListItemMessageBinding binding = viewHolder.getBinding();
        binding.setMessage(item);
        // A new listener is made for every bound row and stored in the controller's shared click
        // field, so that field points at the most recently bound row's listener while each row's
        // buttons keep their own instance carrying their own message.
        ctrl.click = ctrl.new MessageItemClickListener();
        ctrl.click.setObject(item);
        binding.mDeleteButton.setOnClickListener(ctrl.click);
        binding.mMsgRootItem.setOnClickListener(ctrl.click);
        //一次性刷新数据。
        binding.executePendingBindings();

    }

    @Override
    protected MessageHolder createBaseViewHolder(View view) {
        return new MessageHolder(view);
    }

    @Override
    protected View getItemView(int layoutId, ViewGroup viewGroup) {
        ListItemMessageBinding itemMessageBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.list_item_message, viewGroup, false);
        // Falls back to the base inflation when data binding returns no binding for the layout.
        if (itemMessageBinding == null)
            return super.getItemView(layoutId, viewGroup);
        final View convertView = itemMessageBinding.getRoot();
        convertView.setTag(R.id.message_item, itemMessageBinding);
        return convertView;
    }

    public class MessageHolder extends ItemViewHolder {
        public MessageHolder(View itemView) {
            super(itemView);
        }

        public ListItemMessageBinding getBinding() {
            // Reads back the binding that getItemView stored under message_item.
            return (ListItemMessageBinding) getConvertView().getTag(R.id.message_item);
        }
    }
}
