/*
 * Reads and replaces the FengShui rows stored in Realm. insert swaps the whole table and records
 * the data version, getFengShui looks up one day by its numeric key, and getFilter finds rows in a
 * date range where any requested column is nonzero and rates each day from those columns. Reads
 * copy results out before closing Realm.
 */
package com.pelvivia.calendar2015.database

import android.content.Context
import android.widget.Toast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.model.FengShui
import com.pelvivia.calendar2015.model.FengShuiFilter
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.local.MyLocal

object FengshuiDb {
    /**
     * Delete and insert share one transaction, so the table is replaced as a whole; the version is
     * saved only after the commit, and any failure shows a toast and is reported instead of
     * thrown.
     */
    fun insert(context: Context, version: Int, data: List<FengShui>) {
        try {
            val db = RealmDb.getRealm(context.applicationContext)
            try {
                db.beginTransaction()
                db.delete(FengShui::class.java)
                db.insertOrUpdate(data)
                db.commitTransaction()
            } finally {
                RealmDb.release(db)
            }
            Setting.newInstance(context).setFengshuiVersion(context, version)

        } catch (e: Exception) {
            Toast.makeText(
                context,
                MyLocal.getTextId(context, R.integer.error_save_reminder),
                Toast.LENGTH_SHORT
            ).show()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun getFengShui(context: Context, id: String): FengShui? {
        val db = RealmDb.getRealm(context.applicationContext)
        // id must be numeric, since toInt throws otherwise; when several rows match, the first is
        // returned.
        val results = db.where(FengShui::class.java)
            .equalTo("date", id.toInt())
            .findAll()
        return if (results.isNotEmpty()) {
            // Copied before close because Realm results cannot be read once the instance is
            // closed.
            val fengshuiList = db.copyFromRealm(results)
            db.close()
            fengshuiList[0]
        } else {
            db.close()
            null
        }
    }

    fun getFilter(context: Context, haveTypes: Array<String>?, date: Int): List<FengShuiFilter>? {
        // Returning early on a null or empty array also keeps the index haveTypes.size - 1 valid
        // below.
        if (haveTypes == null) return null
        if (haveTypes.isEmpty()) return null
        // The bounds are date and date + 1 with four zeros appended, and between matches them
        // inclusively.
        val start = "${date}0000"
        val end = "${date + 1}0000"
        val db = RealmDb.getRealm(context.applicationContext)
        val query = db.where(FengShui::class.java)
            .beginGroup()
            .between("date", start.toInt(), end.toInt())
            .endGroup()
        query.beginGroup()
        (0 until haveTypes.size - 1).forEach { query.notEqualTo(haveTypes[it], 0).or() }
        query.notEqualTo(haveTypes[haveTypes.size - 1], 0)
        val results = query.endGroup().findAll()
        val data: List<FengShui> = db.copyFromRealm(results)
        db.close()

        val filters = if (data.isNotEmpty()) {
            data.map {
                val d = it.date
                // date is split as four digits of year, two of month and two of day, so it needs
                // at least eight digits.
                val y = d.toString().substring(0, 4).toInt()
                val m = d.toString().substring(4, 6).toInt()
                val dd = d.toString().substring(6, 8).toInt()
                val fengShuiFilter = FengShuiFilter()
                fengShuiFilter.day = dd
                fengShuiFilter.month = m
                fengShuiFilter.year = y

                // The first value of FAIR (1) or GOOD (2) sets that status. A later opposite value
                // upgrades the status to FAIR_GOOD, which is final. Other values are ignored.
                var status = FengShuiFilter.EMPTY
                // Example with types a, b, c holding 0, 2, 1: a is ignored, b sets GOOD, and c
                // upgrades it to FAIR_GOOD.
                haveTypes.forEach { haveType ->
                    if (status == FengShuiFilter.FAIR_GOOD) return@forEach
                    val value = it.getValueAtColumn(haveType)
                    if (status == FengShuiFilter.EMPTY) {
                        when (value) {
                            FengShuiFilter.FAIR -> status = FengShuiFilter.FAIR
                            FengShuiFilter.GOOD -> status = FengShuiFilter.GOOD
                        }
                    } else {
                        if (status == FengShuiFilter.FAIR && value == FengShuiFilter.GOOD) {
                            status = FengShuiFilter.FAIR_GOOD
                        }
                        if (status == FengShuiFilter.GOOD && value == FengShuiFilter.FAIR) {
                            status = FengShuiFilter.FAIR_GOOD
                        }
                    }
                }
                fengShuiFilter.status = status
                fengShuiFilter
            }
        } else {
            null
        }
        return filters
    }
}
