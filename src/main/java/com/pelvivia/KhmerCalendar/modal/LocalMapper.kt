/*
 * Holds a string array that Gson fills from a JSON field named data.
 */
package com.pelvivia.KhmerCalendar.modal

import com.google.gson.annotations.SerializedName

class LocalMapper{
    @SerializedName("data")
    lateinit var data : Array<String>
}
