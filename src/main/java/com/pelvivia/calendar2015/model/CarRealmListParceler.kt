/*
 * Moves a Realm list of strings through a Parcel as a plain string list, so a null list stays
 * distinct from an empty one.
 */
package com.pelvivia.calendar2015.model

import android.os.Parcel
import io.realm.RealmList

object CarRealmListParceler {

    /**
     * A null written list reads back as null; otherwise the strings are copied into a new
     * unmanaged RealmList.
     */
    fun create(parcel: Parcel): RealmList<String>? {
        val snapshot = parcel.createStringArrayList()
        if (snapshot == null) {
            return null
        } else {
            val realmList = RealmList<String>()
            realmList.addAll(snapshot)
            return realmList
        }
    }

    fun write(realmList: RealmList<String>?, dest: Parcel, flags: Int) {
        dest.writeStringList(realmList)
    }
}
