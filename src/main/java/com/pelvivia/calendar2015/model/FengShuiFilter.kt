/*
 * Records a rating status for one day, month and year, stored in Realm, using the status codes in
 * the companion.
 */
package com.pelvivia.calendar2015.model

import io.realm.RealmObject

open class FengShuiFilter(
    var day: Int = 0,
    var month: Int = 0,
    var year: Int = 0,
    var status: Int = EMPTY
) : RealmObject() {

    companion object {
        val BAD = 0
        /**
         * EMPTY is -1 and is the default status when none is given.
         */
        val EMPTY = -1
        val FAIR = 1
        val GOOD = 2
        val FAIR_GOOD = 3
    }
}
