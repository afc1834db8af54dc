/*
 * Stores themes in Realm as ThemeTable rows that hold the whole ThemeProperty serialized by Gson,
 * with its id and name also kept in their own columns. Readers deserialize the JSON and then
 * overwrite mName and mId from those columns, so the column values take precedence over the JSON.
 * Each method opens its own Realm and closes or releases it before it returns.
 */
package com.pelvivia.calendar2015.database

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.model.ThemeTable

import java.util.UUID

object ThemeDb {

    /**
     * Deletes every row whose id column equals themeProperty.mId.
     */
    fun delete(context: Context, themeProperty: ThemeProperty){
        val realm = RealmDb.getRealm(context.applicationContext)
        realm.beginTransaction()
        realm.where(ThemeTable::class.java)
            .equalTo("id", themeProperty.mId)
            .findAll()
            .deleteAllFromRealm()
        realm.commitTransaction()
        realm.close()
    }

    fun getCount(context: Context):Long{
        val realm = RealmDb.getRealm(context.applicationContext)
        val count = realm.where(ThemeTable::class.java).count()
        realm.close()
        return count
    }

    /**
     * A null id returns null before any Realm is opened, and an unknown id also returns null.
     */
    fun getThemeById(context: Context, id:String?):ThemeProperty?{
        id?:return null
        val realm = RealmDb.getRealm(context.applicationContext)
        val table = realm.where(ThemeTable::class.java)
            .equalTo("id",id)
            .findFirst()
        table?:run { realm.close(); return null }
        val data = realm.copyFromRealm(table)
        realm.close()
        val ret =  Gson().fromJson(data.themeProperty, ThemeProperty::class.java)
        ret.mName = data.name
        ret.mId = data.id
        return ret
    }

    fun getThemeList(context: Context):List<ThemeProperty>{
        val realm = RealmDb.getRealm(context.applicationContext)
        val results = realm.where(ThemeTable::class.java).findAll()
        val list = realm.copyFromRealm(results)
        realm.close()
        val ret = mutableListOf<ThemeProperty>()
        for(item in list){
            val data =  Gson().fromJson(item.themeProperty, ThemeProperty::class.java)
            data.mName = item.name
            data.mId = item.id
            ret.add(data)
        }
        return ret
    }

	/**
	 * For an insert, a new UUID is written back into themeProperty.mId after the JSON has already
	 * been built, so the stored JSON keeps the old mId and readers replace it with the column
	 * value. An update writes under the existing mId. Any exception is recorded and returns false.
	 */
	fun insertOrUpdate(context: Context, isInsert:Boolean,themeProperty: ThemeProperty):Boolean{
        try {
            val realm = RealmDb.getRealm(context.applicationContext)
            realm.beginTransaction()
            try {
            val data = Gson().toJson(themeProperty)
            val table = ThemeTable()
            if(isInsert){
                table.id = UUID.randomUUID().toString()
                themeProperty.mId = table.id
            } else {
                table.id = themeProperty.mId
            }
            table.name = themeProperty.mName
            table.themeProperty = data
            realm.insertOrUpdate(table)
            realm.commitTransaction()
            } finally {
                // The inner finally releases the Realm whether or not the write succeeded.
                RealmDb.release(realm)
            }
            return true
        } catch (ex: Exception){
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        return false
    }

    /**
     * Checks by name, not by id. A null name returns false without opening a Realm.
     */
    fun isExist(context: Context,name: String?):Boolean{
        name?:return false
        val realm = RealmDb.getRealm(context.applicationContext)
        var ret = false
        if (realm.where(ThemeTable::class.java)
                .equalTo("name",name)
                .count() > 0L){
            ret = true
        }
        realm.close()
        return ret
    }
}
