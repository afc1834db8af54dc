/*
 * Runs natty date parsing on free text inside an Observable that emits one Result and then
 * completes. Only the first parsed group and that group's first date are kept.
 */
package com.pelvivia.calendar2015.util

import com.joestelmach.natty.Parser

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.util.Date

object TextParser {
    fun getResult(text: String): Observable<Result> {
        return Observable.create { emitter: ObservableEmitter<Result> ->
            val parser = Parser()
            val groups = parser.parse(text)
            // If natty finds no group, this Result is still emitted with null text and date.
            val result = Result()
            if (groups != null && !groups.isEmpty()) {
                val group = groups[0]
                val dates = group.dates
                if (dates != null && !dates.isEmpty()) {
                    result.date = dates[0]
                }
                result.text = group.text
            }
            emitter.onNext(result)
            emitter.onComplete()
        }
    }

    class Result {
        var text: String? = null
        var date: Date? = null
    }
}
