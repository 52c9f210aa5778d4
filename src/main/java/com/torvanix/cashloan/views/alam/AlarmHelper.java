/*
 * Schedules and cancels alarm broadcasts through AlarmManager, carrying the message, interval,
 * remaining count and sound choice as Intent extras. From KitKat each alarm is set once and a
 * repeat relies on the receiver setting the next one; older releases use setRepeating. The request
 * code decides which alarms replace each other: the id in scheduleAlarm, 0 elsewhere.
 */
package com.torvanix.cashloan.views.alam;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;

public class AlarmHelper {

	public static final String ALARM_ACTION = "com.torvanix.alarm.clock";

	/**
	 * 设置广播通知
	 */
	public static void scheduleIntent(Context context, Intent i) {

		i.setAction(ALARM_ACTION);
		AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);

		int intervalMillis = (int)i.getLongExtra("intervalMillis",0);
		long time = i.getLongExtra("time",0);

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			// For a time at or before now, computeTriggerTime adds a day, so a time extra of 0
			// rings one day from now.
			alarmMgr.set(AlarmManager.RTC_WAKEUP,computeTriggerTime(0, System.currentTimeMillis() + time), pi);
		}else{
			if(intervalMillis == 0){
				alarmMgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + time, pi);
			}
		}
	}


	/**
	 * @param timeType 取值 0 1 2，分别代表延时、每天、每周
	 * @param id 闹钟 id，同时作为 PendingIntent 的请求码
	 */
	public static void scheduleAlarm(Context context, int timeType, long triggerAtMillis,int id,int week,String msg,int soundOrVibrator,int count){
		AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		long intervalMillis = 0;
		long time = triggerAtMillis;
		// Type 0 reads triggerAtMillis as a delay from now; types 1 and 2, and any other value,
		// read it as an absolute time.
		if(timeType == 0){
			time = System.currentTimeMillis() + triggerAtMillis;
			intervalMillis = 0;
		}else if(timeType == 1){
			intervalMillis = AlarmManager.INTERVAL_DAY;
		}else if(timeType == 2){
			intervalMillis = AlarmManager.INTERVAL_DAY * 7;
		}
		// Names the receiver: from API 26 a manifest receiver gets no implicit broadcast.
		Intent intent = new Intent(context, LoongggAlarmReceiver.class);
		intent.setAction(ALARM_ACTION);
		intent.putExtra("intervalMillis", intervalMillis);
		intent.putExtra("time", triggerAtMillis);
		intent.putExtra("msg", msg);
		intent.putExtra("id", id);
		intent.putExtra("count", count);
		intent.putExtra("soundOrVibrator",soundOrVibrator);
		// A second call with the same id replaces the first one's alarm and extras.
		PendingIntent pi = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			// The interval is not passed here; LoongggAlarmReceiver sets the next daily or weekly
			// one when this one fires.
			alarmMgr.setExact(AlarmManager.RTC_WAKEUP,time,pi);
		}else{
			/**
			 * 如果不是精确时间提醒，则采用延迟一次性提醒
			 */
			if (timeType == 0) {
				alarmMgr.set(AlarmManager.RTC_WAKEUP, time, pi);
			} else {
				alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, time, intervalMillis, pi);
			}
		}
	}

	/**
	 * 获取当选日期的最佳时间
	 */
	private static long computeTriggerTime(final int dayOfWeek,final long timeMillis){
		// Day 0: a time at or before now moves one day later.
		if(dayOfWeek ==0){
			return timeMillis <= System.currentTimeMillis() ? timeMillis + AlarmManager.INTERVAL_DAY : timeMillis;
		}else{
			// 获取当前是第几天
			int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
			// 不是周日
			if(Calendar.SUNDAY != currentDay){
				// 强制转移为 1 2 3 4 5 6 7 形式
				if(Calendar.MONDAY == currentDay){
					currentDay = 1;
				}else if(Calendar.TUESDAY == currentDay){
					currentDay = 2;
				}else if(Calendar.WEDNESDAY == currentDay){
					currentDay = 3;
				}else if(Calendar.THURSDAY == currentDay){
					currentDay = 4;
				}else if(Calendar.FRIDAY == currentDay){
					currentDay = 5;
				}else if(Calendar.SATURDAY == currentDay){
					currentDay = 6;
				}
			}else {
				currentDay = 7;
			}
			if(dayOfWeek == currentDay){
				// 如果设定的时间已过，则推迟一周
				if(timeMillis <= System.currentTimeMillis() ){
					return timeMillis + AlarmManager.INTERVAL_DAY * 7;
				}
				return timeMillis;
			}else if(dayOfWeek > currentDay){
				// Example: Wednesday (3) to dayOfWeek 5 adds 2 days; at most 6 days, 518400000 ms,
				// the int product cannot overflow.
				return timeMillis + (dayOfWeek - currentDay) * 24 * 3600 * 1000;
			}else if(dayOfWeek < currentDay){
				// Example: Wednesday (3) to dayOfWeek 1 adds (1 - 3 + 7) = 5 days, to next Monday.
				return timeMillis + (dayOfWeek - currentDay + 7) * 24 * 3600 * 1000;
			}
		}
		return 0;
	}

	/**
	 * 删除闹钟
	 */
	public static void cancelAlarm(Context context) {
		// Only alarms set with request code 0 are cancelled, which covers the receiver's one-shot
		// re-arms but not alarms scheduled under another id.
		Intent intent = new Intent(context, LoongggAlarmReceiver.class).setAction(ALARM_ACTION);
		// Matches on receiver, action and request code 0; extras are ignored when matching.
		PendingIntent phoneWeeklySender = PendingIntent.getBroadcast(context,0, intent, 0);

		PendingIntent sender2 = PendingIntent.getBroadcast(context,
				0, intent,0);

		if (sender2 != null) {
			AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			alarmManager.cancel(phoneWeeklySender);
		}
	}


}
