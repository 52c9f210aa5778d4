/*
 * Shows messages read from the local store for the current user. reqData reloads dataList and
 * marks every loaded message as read, then notifies the adapter. clearMessage deletes all of the
 * user's messages after a confirm dialog. The inner click listener handles a tap on a row and a
 * tap on its delete button. dataList is handed to MessageAdapter at construction, then changed in
 * place, with the adapter notified after each change and placeholderState switched between 0 and
 * 259.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.databinding.ObservableField;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.erongdu.wireless.tools.utils.ToastUtil;
import com.erongdu.wireless.views.PlaceholderLayout.PlaceholderListener;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.DialogHelper;
import com.torvanix.cashloan.common.ObjectClickListener;
import com.torvanix.cashloan.common.ui.BaseRecyclerViewCtrl;
import com.torvanix.cashloan.greendao.bean.Message;
import com.torvanix.cashloan.module.mine.viewModel.MessageAdapter;
import com.torvanix.cashloan.module.user.dataModel.receive.OauthTokenMo;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataStore;
import unnamed.MessageActBinding;
import unnamed.PhotoAdapter;
import unnamed.MessageHelper;

public class MessageCtrl extends BaseRecyclerViewCtrl {
	private MessageActBinding binding;
	/** The list's adapter (MessageActBinding reads vm.adapter). */
	public ObservableField<PhotoAdapter> adapter = new ObservableField<>();
	/** The click listener of the row bound last (MessageAdapter sets it). */
	public MessageItemClickListener click;
	public List<Message> dataList;

	public MessageCtrl(MessageActBinding binding) {
		binding.toolBar.setTitle(R.string.credit_message_title);
		this.binding = binding;

		// The list must exist before the adapter is built on the next line, since it is passed to
		// the adapter's constructor.
		dataList = new ArrayList<Message>();

		adapter.set(new MessageAdapter(dataList, this));

		// The first load happens in the constructor, so the list is filled before the placeholder
		// listener is assigned.
		reqData();

		placeholderListener = new PlaceholderListener() {
			@Override
			public void onPlaceholderClick(View view) {
				// Tapping the placeholder reloads from the local store.
				pageMo.refresh();
				reqData();
			}
		};

	}

	/**
	 *  Query the local database available to the user
	 */
	public void reqData() {
		// Clearing first keeps a reload from appending duplicate rows.
		dataList.clear();

		List<Message> messageLis = MessageHelper.listMessages(binding.getRoot().getRootView().getContext());

		if (messageLis.size() > 0) {
			dataList.addAll(messageLis);
			// Flags are adjusted before notifyDataSetChanged, so rows bind with their tempShow
			// already set.
			setRead();
			// State 0 shows the list; 259 is used whenever no messages remain, here and after a
			// clear or a delete.
			placeholderState.set(0);
			adapter.get().notifyDataSetChanged();
		} else {
			placeholderState.set(259);
		}

	}

	/**
	 * Delete all messages of the current user
	 */
	public void clearMessage() {
		if (dataList.size() > 0) {
			// The confirm dialog only appears when something is listed; otherwise a toast is
			// shown.
			DialogHelper.showResWithListener(binding.getRoot().getRootView().getContext(), R.string.message_clear, new SweetAlertDialog.OnSweetClickListener() {
				@Override
				public void onClick(SweetAlertDialog sDialog) {
					dataList.clear();
					adapter.get().notifyDataSetChanged();
					// Deletion in the store is by the user id from the OauthTokenMo held in
					// DataStore.
					MessageHelper.deleteUserMessages(binding.getRoot().getRootView().getContext(),
							DataStore.getInstance().get(OauthTokenMo.class).getUserId());

					sDialog.dismiss();

					placeholderState.set(259);
				}
			});
		} else {
			ToastUtil.show("已经没有消息咯~");
		}

	}

	/**
	 *  Mark all loaded messages as read, keeping their previous state for display
	 */
	public void setRead() {

		for (int i = 0; i < dataList.size(); i++) {

			Message msg = dataList.get(i);
			// For example, a message stored with isshow true ends with tempShow true and isshow
			// false, and that state is saved.
			msg.setTempShow(msg.getIsshow());

			msg.setIsshow(false);
			MessageHelper.updateMessage(binding.getRoot().getRootView().getContext(), msg);
		}

	}



	/**
	 * getObject gives the Message bound to the clicked row; the same handler serves the row body
	 * and its delete button, told apart by view id.
	 */
	public class MessageItemClickListener extends ObjectClickListener {
		@Override
		public void onClick(View v) {
			Message message = (Message) getObject();
			switch (v.getId()) {
			case R.id.msg_root_item:

				// Tapping a row clears both flags and saves them, so the row no longer shows as
				// new even in this session.
				message.setIsshow(false);
				message.setTempShow(false);
				MessageHelper.updateMessage(binding.getRoot().getRootView().getContext(), message);
				adapter.get().notifyDataSetChanged();

				break;
			case R.id.btn_delete:
				// The message is removed from the store first; the adapter removal only happens if
				// the message is still found in dataList.
				MessageHelper.deleteMessage(binding.getRoot().getRootView().getContext(), message);
				if (dataList.indexOf(message) >= 0) {
					adapter.get().remove(dataList.indexOf(message));

				}
				// Once the last message is deleted, the empty placeholder state is shown.
				if (dataList.size() == 0) {
					placeholderState.set(259);
				}
				break;
			default:
				break;
			}
		}
	}

}
