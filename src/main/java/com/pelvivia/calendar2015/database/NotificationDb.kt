package com.pelvivia.calendar2015.database

import android.content.Context
import android.widget.Toast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.helper.TaskRunner
import com.pelvivia.calendar2015.listener.NewsAdaptive
import com.pelvivia.calendar2015.model.MenuReadStatus
import com.pelvivia.calendar2015.model.NewsMenu
import com.pelvivia.calendar2015.model.NotificationData
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.local.MyLocal
import io.realm.Realm
import io.realm.Sort
import java.util.ArrayList
import java.util.concurrent.Callable

object NotificationDb {

    /**
     * Returns true when data is null or a notification with the same mId is already stored.
     * Returns false for a new notification and also when saving fails.
     */
    fun addData(context: Context, data: NotificationData?): Boolean {
        if (data == null) {
            return true
        }
        var realm: Realm? = null
        try {
            realm = RealmDb.getRealm(context.applicationContext);
            val query = realm.where(NotificationData::class.java).equalTo("mId", data.mId)
            val result = query.findAll()
            var hasExist = false;
            if (result.isNotEmpty()) {
                hasExist = true;
                // A zero mDate means no date was supplied. The stored date is kept so the record
                // keeps its place in date order, which the size cap below relies on.
                if (data.mDate == 0L) {
                    data.mDate = result[0]!!.mDate
                }
                // keep old state
                data.mIsRead = result[0]!!.mIsRead;
                data.mIsDelete = result[0]!!.mIsDelete;
            } else {
                hasExist = false;

                // Only a notification with an unseen mId raises the unread flag.
                Setting.newInstance(context).setHasUnreadNews(context, true);
            }


            realm.beginTransaction()
            realm.insertOrUpdate(data)
            realm.commitTransaction()

            // keep at most 1000 notifications by dropping the oldest one
            if (realm.where(NotificationData::class.java).count() > 1000) {
                realm.beginTransaction()
                // The smallest mDate is the oldest. Only one record is removed per call, so the
                // count returns to 1000 only if it was at most 1000 before this insert.
                val oldest = realm.where(NotificationData::class.java).findAll().sort("mDate", Sort.ASCENDING).first()

                if (oldest != null) {
                    // This removes every row with that mId, not just the one found.
                    realm.where(NotificationData::class.java)
                            .equalTo("mId", oldest.mId)
                            .findAll().deleteAllFromRealm()
                }

                realm.commitTransaction()
            }

            realm.close()
            return hasExist
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            RealmDb.release(realm)
            Toast.makeText(context, MyLocal.getTextId(context, R.integer.error_save_reminder), Toast.LENGTH_SHORT).show()
            return false
        }

    }

    fun getData(context: Context): List<NewsAdaptive> {
        val realm = RealmDb.getRealm(context.applicationContext)
        val result = realm.where(NotificationData::class.java).findAll().sort("mDate", Sort.DESCENDING)
        // The copies are detached from Realm, so they stay usable after close().
        val data = realm.copyFromRealm(result)
        realm.close()
        val list = ArrayList<NewsAdaptive>()
        list.addAll(data)

        return list
    }

    fun getTopData(context: Context, id: Long): List<NotificationData> {
        val realm = RealmDb.getRealm(context.applicationContext)
        // Returns up to three of the newest notifications, excluding the one whose mId equals id.
        // It returns fewer when not enough exist.
        val result = realm.where(NotificationData::class.java)
                .sort("mDate", Sort.DESCENDING)
                .notEqualTo("mId", id)
                .limit(3)
                .findAll()
        val data = realm.copyFromRealm(result)
        realm.close()

        val list = ArrayList<NotificationData>()
        list.addAll(data)
        return list
    }

    /**
     * The query runs through TaskRunner, and the result arrives only through callback. Any
     * exception is reported as MenuReadStatus(false, false).
     */
    fun getUnreadNewsCount(context: Context, callback: Callback) {
        TaskRunner().executeAsync(Callable {
            try {
                val language = Setting.newInstance(context).getLanguage()!!;
                RealmDb.getRealm(context).use { realm ->
                    val setting = Setting.newInstance(context);
                    val hasUnReadNews = setting.hasUnreadNews;
                    val isShowMarket = setting.appConfig.isEnableMarket;
                    val query = realm.where(NewsMenu::class.java)
                            .beginGroup().equalTo("isRead", false).endGroup()
                            .and().beginGroup().contains("language", language).or().contains("language", "*").endGroup()
                    // When the market is enabled, the entry with this fixed title is left out of
                    // the unread check.
                    if (isShowMarket) {
                        query.and()
                                .beginGroup().notEqualTo("title", "\u178f\u1798\u17d2\u179b\u17c3\u1794\u17d2\u179a\u17c1\u1784 \u17a2\u178f\u17d2\u179a\u17b6\u1794\u17d2\u178f\u17bc\u179a\u1794\u17d2\u179a\u17b6\u1780\u17cb \u179b\u17c4\u17a0\u17c8\u1792\u17b6\u178f\u17bb").endGroup()
                    }
                    val unReadNews = query.count() > 0L;

                    MenuReadStatus(hasUnReadNews, unReadNews)
                }

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                MenuReadStatus(false, false);
            }
        }, object : TaskRunner.Callback<MenuReadStatus> {
            override fun onComplete(result: MenuReadStatus) {
                callback.onSuccess(result)
            }

        });

    }

    fun markAllAsRead(context: Context) {
        val realm = RealmDb.getRealm(context.applicationContext);
        realm.beginTransaction();
        // All matching rows are changed inside one transaction, so the change is committed as a
        // whole.
        for (data in realm.where(NotificationData::class.java).equalTo("mIsRead", false).findAll()) {
            data.mIsRead = true
        }
        realm.commitTransaction();
        realm.close();
    }

    fun setRead(context: Context, notification: NotificationData?) {
        notification ?: return
        val realm = RealmDb.getRealm(context.applicationContext)
        realm.beginTransaction()

        for (data in realm.where(NotificationData::class.java).equalTo("mId", notification.mId).findAll()) {
            data.mIsRead = true
        }

        realm.commitTransaction()
        realm.close()
    }

    interface Callback {
        fun onSuccess(status: MenuReadStatus)
    }
}
