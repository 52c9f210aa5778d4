package com.torvanix.cashloan.views.alam;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import com.torvanix.cashloan.MyApplication;
import com.torvanix.cashloan.R;

/**
 * @info 定义闹钟的广播接收器
 * @function 收到闹钟广播后，将显示提示对话框和状态栏通知
 */
public class LoongggAlarmReceiver extends BroadcastReceiver {

	private NotificationManager notificationManager;
	private Notification notification;
	/**
	 * Must stay equal to the id that ClockAlarmActivity cancels.
	 */
	private int notificationId = 1010;
	Intent alarmIntent;

	@Override
	public void onReceive(Context context, Intent intent) {
		String msg = intent.getStringExtra("msg");
		long intervalMillis = intent.getLongExtra("intervalMillis", 0);
		// 一次性闹钟还有剩余次数时，重新设置下一次提醒
		int count = intent.getIntExtra("count", 0);
		// One-shot alarms are re-armed with request code 0 and ring plus vibration regardless of
		// the original choice. The "time" extra holds the original delay, so a 60000
		// ms alarm with count 2 fires, re-arms with 1, then with 0, and then stops.
		if(intervalMillis==0 && count >= 1){
			// 剩余次数减少 1
			count = count -1;
			intent.putExtra("count", count);
			AlarmHelper.scheduleAlarm(MyApplication.getInstance(), 0, intent.getLongExtra("time", 0),0,0,intent.getStringExtra("msg"),2,count);
		}else if(intervalMillis != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			// From KitKat a daily or weekly alarm is set exact and once, so the next one, an
			// interval after this one's "time", is set here under the same id and choice.
			AlarmHelper.scheduleAlarm(MyApplication.getInstance(), intervalMillis == AlarmManager.INTERVAL_DAY ? 1 : 2, intent.getLongExtra("time", 0) + intervalMillis,intent.getIntExtra("id", 0),0,msg,intent.getIntExtra("soundOrVibrator",2),count);
		}

		// A missing extra gives 2, ring and vibration.
		int flag  = intent.getIntExtra("soundOrVibrator",2);
		Intent pushIntent = new Intent(context, ClockAlarmActivity.class);
		pushIntent.putExtra("msg",msg);
		pushIntent.putExtra("flag",flag);
		pushIntent.putExtra("count",count);
		// Required because a receiver context is not an Activity.
		pushIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(pushIntent);
		// 最后显示状态栏信息
		showNotification(context,msg,flag);
	}

	private void showNotification(Context context,String msg,int flag) {
		if (notificationManager == null) {
			notificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
		}
		// Built once per receiver instance; on reuse the text, sound and tap target are refreshed.
		if (notification == null) {
			notification = new Notification(R.mipmap.ic_launcher,
					"示例应用", System.currentTimeMillis());
			RemoteViews view = new RemoteViews(context.getPackageName(),
					R.layout.notification_item);
			view.setTextViewText(R.id.down_tx, "示例应用");
			view.setTextViewText(R.id.text_content, msg);
			notification.contentView = view;
			// Posting again under the same id does not replay the alert sound.
			notification.flags = Notification.FLAG_ONLY_ALERT_ONCE;
			notification.defaults = Notification.DEFAULT_SOUND;
		}
		alarmIntent = new Intent(context, ClockAlarmActivity.class);
		alarmIntent.putExtra("msg",msg);
		alarmIntent.putExtra("flag",flag);
		// Request code 0 with FLAG_UPDATE_CURRENT replaces the extras of any existing matching
		// PendingIntent with the current ones.
		PendingIntent contentIntent = PendingIntent.getActivity(context,
				0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.contentIntent = contentIntent;
		notification.contentView.setTextViewText(R.id.down_tx, "示例应用");
		notification.contentView.setTextViewText(R.id.text_content, msg);
		notification.defaults = Notification.DEFAULT_SOUND;
		notificationManager.notify(notificationId, notification);

	}

	private Uri getRingtoneUri(Context context) {
		return RingtoneManager.getActualDefaultRingtoneUri(context,
				RingtoneManager.TYPE_RINGTONE);
	}
}
