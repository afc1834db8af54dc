/*
 * Holds one date's integer ratings for a fixed set of activities, stored in Realm and mapped from
 * JSON through the Gson field names. getValueAtColumn selects one rating by its field name at
 * runtime, so callers can choose the activity with a string instead of a property reference.
 */
package com.pelvivia.calendar2015.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Because every parameter has a default, Kotlin also generates the no-argument constructor that
 * Realm and Gson can use.
 */
open class FengShui(
        @SerializedName("date")
        var date: Int = 0,
        @SerializedName("babyHaircut")
        var babyHaircut: Int = 0,
        @SerializedName("breakGround")
        var breakGround: Int = 0,
        @SerializedName("buildNewHouse")
        var buildNewHouse: Int = 0,
        @SerializedName("businessTrading")
        var businessTrading: Int = 0,
        @SerializedName("getOnNewJob")
        var getOnNewJob: Int = 0,
        @SerializedName("grandOpening")
        var grandOpening: Int = 0,
        @SerializedName("movingBed")
        var movingBed: Int = 0,
        @SerializedName("prayForGoodLuck")
        var prayForGoodLuck: Int = 0,
        @SerializedName("repairHouse")
        var repairHouse: Int = 0,
        @SerializedName("residenceRelocation")
        var residenceRelocation: Int = 0,
        @SerializedName("shipMerchandise")
        var shipMerchandise: Int = 0,
        @SerializedName("tearDownBuilding")
        var tearDownBuilding: Int = 0,
        @SerializedName("travel")
        var travel: Int = 0,
        @SerializedName("wedding")
        var wedding: Int = 0
) : RealmObject() {
    // Null or unknown column names fall back to the wedding value
    fun getValueAtColumn(column: String?): Int {
        // Matching is exact and case-sensitive. "date" and "wedding" have no branch here, so they
        // reach the final return.
        when (column) {
            "businessTrading" -> return businessTrading
            "getOnNewJob" -> return getOnNewJob
            "travel" -> return travel
            "shipMerchandise" -> return shipMerchandise
            "babyHaircut" -> return babyHaircut
            "prayForGoodLuck" -> return prayForGoodLuck
            "buildNewHouse" -> return buildNewHouse
            "breakGround" -> return breakGround
            "movingBed" -> return movingBed
            "grandOpening" -> return grandOpening
            "repairHouse" -> return repairHouse
            "residenceRelocation" -> return residenceRelocation
            "tearDownBuilding" -> return tearDownBuilding
        }
        // For example, "Travel" with a capital T matches no branch and returns wedding, as does
        // "date".
        return wedding
    }

}
