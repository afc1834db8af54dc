/*
 * Schedules two exact wake-up alarms, a daily one for AlarmReceiver and a next-reminder one for
 * ReminderReceiver, once the app may post notifications and set exact alarms. setAlarm picks a
 * path by SDK level. On Android 13 and later it may ask for permission through dialogs, then hands
 * off to checkExactAlarm. Both schedulers pass a fixed request code and trigger time to
 * startSchedule, so a later setAlarm call replaces each alarm rather than adding another.
 */
package com.pelvivia.calendar2015.alarm

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.database.ReminderDb
import com.pelvivia.calendar2015.listener.OnCompleteListener
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.newui.AbsBaseActivity
import com.pelvivia.calendar2015.newui.dialog.MessageDialog
import com.pelvivia.local.MyLocal
import java.util.Calendar

object CalendarNotificationService {
    /**
     * FLAG_UPDATE_CURRENT keeps one PendingIntent per request code. From API 23 FLAG_IMMUTABLE is
     * added, and API 31 and later require a mutability flag.
     */
    val pendingFlag: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT

    /**
     * On Android 13+, if the permission is missing and the context is not an AbsBaseActivity,
     * nothing is scheduled and nothing is shown.
     */
    fun setAlarm(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (isNotificationPermissionGranted(context)) {
                checkExactAlarm(context)
            } else if (context is AbsBaseActivity) {
                // check user deny then show dialog go to setting screen
                if (isNotificationPermissionAlwaysDenied(context)) {
                    // The rationale flag is true after an earlier denial, so this dialog only
                    // points to settings and does not prompt again.
                    val alarm = MyLocal.getTextId(context, R.integer.alarm_reminder_msg)
                    MessageDialog(context).setMessage(alarm).setPositiveListener(
                        MyLocal.getTextId(context, R.integer.go_to_setting),
                        DialogInterface.OnClickListener { _, _ ->
                            goToNotificationSetting(context)
                        }).show()

                } else {
                    val msg = MyLocal.getTextId(context, R.integer.alarm_reminder_msg)
                    // Non-cancelable, so the user can only proceed through OK. OK triggers the
                    // permission request, and its result decides between scheduling and pointing
                    // to settings.
                    MessageDialog(context).setMessage(msg).setCancelable(false).setPositiveListener(MyLocal.getTextId(context, R.integer.okay), { _, _ ->
                        context.requestOneSignalPermission(object : OnCompleteListener<Boolean> {
                            override fun onComplete(granted: Boolean) {
                                if (granted) {
                                    checkExactAlarm(context)
                                } else {
                                    val alarm = MyLocal.getTextId(context, R.integer.alarm_reminder_msg)
                                    // No alarm is set on this path. Alarms come only from a later
                                    // setAlarm call after the user enables notifications.
                                    MessageDialog(context).setMessage(alarm).setPositiveListener(MyLocal.getTextId(context, R.integer.go_to_setting), DialogInterface.OnClickListener { _, _ ->
                                        goToNotificationSetting(context)
                                    }).show()
                                }
                            }

                        })
                    }).show()
                }
            }


        } else {
            // Android 12 has the exact-alarm grant but no runtime notification permission. Below
            // 12, exact alarms need no grant, so both are scheduled directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                checkExactAlarm(context)
            } else {
                setDailyAlarm(context)
                setReminderAlarm(context)
            }
        }
    }

    /**
     * Only reached on API 31+, where canScheduleExactAlarms exists. Without the grant, only an
     * Activity context gets a dialog to the exact-alarm settings screen; otherwise nothing is
     * scheduled.
     */
    private fun checkExactAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager? ?: return
        if (alarmManager.canScheduleExactAlarms()) {
            setDailyAlarm(context)
            setReminderAlarm(context)
        } else {
            if (context is Activity) {
                MessageDialog(context).setMessage(MyLocal.getTextId(context, R.integer.alarm_reminder_msg)).setPositiveListener(MyLocal.getTextId(context, R.integer.go_to_setting), { dialog, which ->
                    val request = Intent()
                    request.setAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                    context.startActivity(request)

                }).show()
            }
        }
    }

    private fun isNotificationPermissionGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

    }

    /**
     * Returns the platform rationale flag: false before the first request and false once prompts
     * are blocked.
     */
    private fun isNotificationPermissionAlwaysDenied(activity: Activity): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.POST_NOTIFICATIONS
        )
    }

    /**
     * NEW_TASK lets this start from a non-Activity context. The package is supplied under both
     * extra names.
     */
    private fun goToNotificationSetting(context: Context) {
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("app_package", context.packageName)
        intent.putExtra("app_uid", context.applicationInfo.uid)

        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)

        context.startActivity(intent)
    }

    /**
     * Only the hour and minute of the stored time are used, on today's date with seconds zeroed.
     * Example: stored 08:30 and now 09:10 gives tomorrow 08:30; at 07:00 it stays today.
     */
    private fun setDailyAlarm(context: Context) {
        val notificationTime = Setting.newInstance(context).getNotificationTime()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = notificationTime
        val nextDailyNotification: Calendar = Calendar.getInstance()
        nextDailyNotification.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY))
        nextDailyNotification.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE))
        nextDailyNotification.set(Calendar.SECOND, 0)
        if (System.currentTimeMillis() > nextDailyNotification.timeInMillis) {
            nextDailyNotification.add(Calendar.DAY_OF_MONTH, 1)
        }
        val intent = Intent(context.applicationContext, AlarmReceiver::class.java)
        startSchedule(context, 100, intent, nextDailyNotification.timeInMillis)
    }

    private fun setReminderAlarm(context: Context) {
        // set reminder
        val nextReminder = ReminderDb.getNextReminder(context)
        // Zero means no upcoming reminder. The method returns, and any earlier alarm under code
        // 101 is left as it was.
        if (nextReminder == 0L) {
            return
        }

        val intent = Intent(context.applicationContext, ReminderReceiver::class.java)
        startSchedule(context, 101, intent, nextReminder - 1800)
    }

    /**
     * RTC_WAKEUP uses wall-clock time and wakes the device. setExactAndAllowWhileIdle also fires
     * in Doze. Without an AlarmManager, nothing happens.
     */
    private fun startSchedule(context: Context, id: Int, intent: Intent, trigger: Long) {
        val pendingIntent = PendingIntent.getBroadcast(
            context.applicationContext,
            id,
            intent,
            pendingFlag
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        if (alarmManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, trigger, pendingIntent)
            } else {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, trigger, pendingIntent)
            }
        }
    }
}
