/*
 * Gson-mapped app promotion entry; the JSON key "package" maps to appPackage because package is a
 * Kotlin keyword. A missing key leaves a lateinit field unset, so reading it, even through
 * toString, throws.
 */
package com.pelvivia.calendar2015.model

import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("imageUrl")
    lateinit var imageUrl: String

    @SerializedName("package")
    lateinit var appPackage: String

    @SerializedName("detail")
    lateinit var detail: String

    @SerializedName("appName")
    lateinit var appName: String

    override fun toString(): String {
        return "imageUrl = $imageUrl, package = $appPackage, detail = $detail, appName = $appName"
    }

    companion object
}
