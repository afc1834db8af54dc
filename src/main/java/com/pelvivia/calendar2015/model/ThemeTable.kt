/*
 * Realm-stored theme record keyed by id, with Gson names matching the properties; the defaults
 * give the no-argument constructor that Realm instantiation needs.
 */
package com.pelvivia.calendar2015.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ThemeTable(
  @SerializedName("id")
  @PrimaryKey var id: String = "",
  @SerializedName("name")
  var name: String = "",
  @SerializedName("themeProperty")
  var themeProperty: String = ""
) : RealmObject() {

  companion object {

  }
}
