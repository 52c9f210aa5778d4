/*
 * Builds a prompt dialog with the FullScreenDialog style from the dialog_simple layout, keeping
 * its title, message, icon and confirm views from construction so the chained setters can fill
 * them before or after show(). The layout becomes the window content only in onCreate, and the
 * back key is kept from Dialog's default handling.
 */
package com.torvanix.cashloan.views.alam;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvanix.cashloan.R;

/**
 * 闹钟提醒弹出框
 */
public class AlarmDialog extends Dialog {
	LinearLayout buttonLayout;
	private View contentView;
	protected Context context;
	protected static int width = ViewGroup.LayoutParams.WRAP_CONTENT;
	protected static int height = ViewGroup.LayoutParams.WRAP_CONTENT;

	public static int buttonStyle = 2;
	public static int buttonMode = 0;

	public TextView titleView;
	public EditText messageView;
	ImageView iconView;
	public Button confirmButton;
	public Button cancelButton;

	private View.OnClickListener clickListener;

	public AlarmDialog(Context context, int theme) {
		super(context, R.style.FullScreenDialog);
		this.context = context;
		// Inflated with no parent, so the view is attached only by setContentView in onCreate.
		contentView = LayoutInflater.from(context).inflate(
				R.layout.dialog_simple, null);
		iconView = (ImageView) contentView.findViewById(R.id.icon);
		buttonLayout = (LinearLayout) contentView.findViewById(R.id.ll_button);
		titleView = (TextView) contentView.findViewById(R.id.dialog_title);
		setDialogTitle("提示信息");
		messageView = (EditText) contentView.findViewById(R.id.dialog_message);
		messageView.clearFocus();
		confirmButton = (Button) contentView.findViewById(R.id.dialog_confirm);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back skips super.onKeyDown, where Dialog starts its own back-key tracking, so back does
		// not dismiss the dialog.
		if (keyCode == KeyEvent.KEYCODE_BACK) {// 监听返回键
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(contentView);
	}

	/**
	 * The listener goes only to the confirm button, and returning this allows chaining with the
	 * other setters.
	 */
	public AlarmDialog setConfirmListener(View.OnClickListener onClickListener) {
		this.clickListener = onClickListener;
		confirmButton.setOnClickListener(onClickListener);
		return this;
	}

	public AlarmDialog setDialogMessage(String messageString) {
		messageView.setText(messageString);
		return this;
	}

	public AlarmDialog setDialogTitle(String titleString) {
		titleView.setText(titleString);
		return this;
	}

	/**
	 * Swaps the text title for an image: the title becomes GONE, so it takes no space, and the
	 * resource is set as the icon's background.
	 */
	public AlarmDialog setIconResource(int id) {
		titleView.setVisibility(View.GONE);
		iconView.setVisibility(View.VISIBLE);
		iconView.setBackgroundResource(id);
		return this;
	}
}
