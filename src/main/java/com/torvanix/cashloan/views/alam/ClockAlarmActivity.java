/*
 * Reads the message and flag from the starting Intent, starts sound and/or vibration, shows an
 * AlarmDialog with the message, and reports the alarm with an upCount request whose success is
 * only logged.
 */
package com.torvanix.cashloan.views.alam;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import com.erongdu.wireless.network.entity.HttpResult;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.network.api.MineService;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;

/**
 * Alarm screen started by the receiver or the notification; rings and/or vibrates until the dialog
 * button is pressed or the screen is destroyed.
 */
public class ClockAlarmActivity extends Activity {

	private MediaPlayer mediaPlayer;
	private Vibrator vibrator;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String msg = getIntent().getStringExtra("msg");
		// A missing flag defaults to 0, vibration only; values other than 0, 1 and 2 start neither
		// and show just the dialog.
		int flag = getIntent().getIntExtra("flag", 0);
		startAlarm(msg,flag);
		requestUpCount();
	}

	@Override
	protected void onDestroy() {
		// Stops the sound and vibration when the screen is left without the button; the button
		// path nulls the player so it is not released twice.
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		if (vibrator != null) {
			vibrator.cancel();
		}
		super.onDestroy();
	}


	private void requestUpCount() {
		ServiceFactory.create(MineService.class).upCount().enqueue(new SwipeLoadCallback<HttpResult>() {

			@Override
			public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
				Log.e("right", "right");
			}

			@Override
			public void onFailure(Call<HttpResult> call, Throwable t) {
				super.onFailure(call, t);
			}
		});

	}

	private Uri getRingtoneUri() {
		return RingtoneManager.getActualDefaultRingtoneUri(this,
				RingtoneManager.TYPE_RINGTONE);
	}


	// flag: 0 仅震动, 1 仅铃声, 2 铃声和震动
	private void startAlarm(String msg,int flag) {
		if(flag == 1 || flag == 2){
			// create answers null when no ringtone is set or it can't be played.
			mediaPlayer = MediaPlayer.create(this, getRingtoneUri());
			if (mediaPlayer != null) {
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
			}
		}
		if(flag == 0 || flag == 2){
			vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
			// Pattern: wait 100 ms, vibrate 10, pause 100, vibrate 600; repeat index 0 loops it
			// until cancel().
			long[] pattern = new long[]{100, 10, 100, 600};
			vibrator.vibrate(pattern, 0);  
		}
		final AlarmDialog dialog = new AlarmDialog(this, R.style.Theme_dialog);
		// The dialog views exist from construction, so setting title and message after show()
		// still updates them.
		dialog.show();
		dialog.setDialogTitle("示例应用温馨提醒您");
		dialog.setDialogMessage(msg);
		dialog.setConfirmListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
				// 取消通知
				notificationManager.cancel(1010);
				if(dialog.confirmButton == v || dialog.cancelButton == v){
					if((flag == 1 || flag == 2) && mediaPlayer != null){
						mediaPlayer.stop();
						mediaPlayer.release();
						mediaPlayer = null;
					}
					if(flag == 0 || flag == 2){
						vibrator.cancel();
					}
					dialog.dismiss();
					finish();
				}
			}
		});

	}
}
