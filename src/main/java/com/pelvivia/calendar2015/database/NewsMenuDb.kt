/*
 * Keeps the news menu list in Realm: insert replaces the stored list from a JSON array while
 * keeping each item's read flag, getNewsMenu returns items for the current language or marked with
 * a star, and setRead marks an item as read.
 */
package com.pelvivia.calendar2015.database

import android.content.Context
import android.text.TextUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvivia.calendar2015.model.NewsMenu
import com.pelvivia.calendar2015.model.Setting
import io.realm.Realm

object NewsMenuDb {
    fun insert(context: Context, json: String?) {
        var realm: Realm? = null
        try {
            realm = RealmDb.getRealm(context.applicationContext)
            // A null or empty json only clears the table.
            if (TextUtils.isEmpty(json)) {
                realm.beginTransaction()
                realm.delete(NewsMenu::class.java)
                realm.commitTransaction()
                realm.close()
                return
            }
            val token = object : TypeToken<List<NewsMenu>>() {}
            val convertedObject: List<NewsMenu> = Gson().fromJson(json, token.type)
            //save local value
            val oldNews = realm.where(NewsMenu::class.java).findAll()
            oldNews.forEach { old ->
                convertedObject.forEach { new ->
                    if (TextUtils.equals(old.id, new.id)) {
                        new.isRead = old.isRead
                    }
                }
            }

            realm.beginTransaction()
            realm.delete(NewsMenu::class.java)
            realm.insertOrUpdate(convertedObject)
            realm.commitTransaction()
            realm.close()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            RealmDb.release(realm)
        }

    }

    fun getNewsMenu(context: Context): List<NewsMenu> {
        // Throws if no language is set; contains matches a substring of the language field, so a
        // field listing several languages can still match.
        val lang = Setting.newInstance(context).language!!
        val realm = RealmDb.getRealm(context.applicationContext)
        val results = realm.where(NewsMenu::class.java)
            .contains("language", lang)
            .or()
            .contains("language", "*")
            .findAll()
        @Suppress("IfThenToElvis")
        return if (results != null) {
            val newsMenu = realm.copyFromRealm(results)
            realm.close()
            newsMenu
        } else {
            realm.close()
            ArrayList()
        }
    }

    fun setRead(context: Context, menu: NewsMenu?) {
        // Every row with the menu's id is marked inside one transaction; a null menu does nothing.
        menu ?: return
        val realm = RealmDb.getRealm(context.applicationContext)
        realm.beginTransaction()
        realm.where(NewsMenu::class.java)
            .equalTo("id", menu.id)
            .findAll().forEach { it.isRead = true }
        realm.commitTransaction()
        realm.close()
    }
}
