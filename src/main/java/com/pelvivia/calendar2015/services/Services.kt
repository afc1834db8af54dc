/*
 * Declares the Retrofit HTTP endpoints the app reads, each returning an RxJava Observable that
 * emits the parsed response body. Fixed paths resolve against the Retrofit instance's base URL,
 * while the @Url methods take the whole address from the caller.
 */
package com.pelvivia.calendar2015.services

import com.pelvivia.calendar2015.model.Data
import com.pelvivia.calendar2015.model.FengShui
import com.pelvivia.calendar2015.model.NotificationData
import com.pelvivia.calendar2015.model.marketing.Gasoline
import com.pelvivia.calendar2015.model.marketing.MoneyExchange
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url
import com.pelvivia.calendar2015.model.marketing.MarketMetal

interface Services {

    @GET("c1e5b5ab80fc5cbcfc47/raw/")
    fun getMoreAppData(): Observable<List<Data>>

    @get:GET("2d48ab555be5844d1f0e/raw/")
    val calendarServer: Observable<NotificationData>

    @get:GET("5ec92142cbdefb08abb4379613ecd662/raw/")
    val calendarServerList: Observable<List<NotificationData>>

    @GET
    fun loadGasoline(
            @Url url: String): Observable<Gasoline>

    @GET
    fun loadMoneyExchange(@Url url: String): Observable<MoneyExchange>

    @GET
    fun loadMetal(@Url url: String): Observable<MarketMetal>

    @GET
    fun loadCustomUrl(@Url url: String): Observable<List<FengShui>>
}
