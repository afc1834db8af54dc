/*
 * Loads the feng shui record for a date string through FengshuiDb and sorts fourteen activities
 * into good and fair lists. The init block maps each activity's rating to its localized label and
 * appends it with a trailing comma and space. Callers read goodString and fairString right after
 * construction. When no record exists, both builders stay empty.
 */
package com.pelvivia.calendar2015.util

import android.content.Context
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.database.FengshuiDb
import com.pelvivia.local.MyLocal

class FengShuiUtil(context: Context, date: String) {
    /**
     * Each label is followed by ", ", so a non-empty builder always ends with that separator.
     */
    val goodString = StringBuilder()
    val fairString = StringBuilder()

    // A value of 1 marks the activity as fair, 2 as good; anything else is skipped.
    private fun initValue(value: Int, event: String?, goodString: StringBuilder, fairString: StringBuilder) {
        when (value) {
            1 -> fairString.append(event).append(", ")
            2 -> goodString.append(event).append(", ")
        }
    }

    /**
     * Declared above the init block so that its false initializer runs first; Kotlin runs
     * initializers in text order, and placing it below would overwrite the true set there.
     */
    private var isFengShuiDatabaseNull = false

    init {
        val fengShui = FengshuiDb.getFengShui(context, date)
        if (fengShui != null) {
            // Labels come out in this call order; for example, wedding rated 2 and travel rated 1
            // put the wedding label in goodString and the travel label in fairString.
            initValue(fengShui.babyHaircut, MyLocal.getTextId(context, R.integer.babyHaircut), goodString, fairString)
            initValue(fengShui.breakGround, MyLocal.getTextId(context, R.integer.breakGround), goodString, fairString)
            initValue(fengShui.buildNewHouse, MyLocal.getTextId(context, R.integer.buildNewHouse), goodString, fairString)
            initValue(fengShui.businessTrading, MyLocal.getTextId(context, R.integer.businessTrading), goodString, fairString)
            initValue(fengShui.getOnNewJob, MyLocal.getTextId(context, R.integer.getOnNewJob), goodString, fairString)
            initValue(fengShui.grandOpening, MyLocal.getTextId(context, R.integer.grandOpenning), goodString, fairString)
            initValue(fengShui.movingBed, MyLocal.getTextId(context, R.integer.movingBed), goodString, fairString)
            initValue(fengShui.prayForGoodLuck, MyLocal.getTextId(context, R.integer.prayForGoodLuck), goodString, fairString)
            initValue(fengShui.repairHouse, MyLocal.getTextId(context, R.integer.repairHouse), goodString, fairString)
            initValue(fengShui.residenceRelocation, MyLocal.getTextId(context, R.integer.residenceRelocation), goodString, fairString)
            initValue(fengShui.shipMerchandise, MyLocal.getTextId(context, R.integer.shipMerchandise), goodString, fairString)
            initValue(fengShui.tearDownBuilding, MyLocal.getTextId(context, R.integer.tearDownBuilding), goodString, fairString)
            initValue(fengShui.travel, MyLocal.getTextId(context, R.integer.travel), goodString, fairString)
            initValue(fengShui.wedding, MyLocal.getTextId(context, R.integer.wedding), goodString, fairString)
        } else {
            isFengShuiDatabaseNull = true
        }
    }
}
