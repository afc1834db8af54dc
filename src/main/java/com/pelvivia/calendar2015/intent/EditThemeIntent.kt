/*
 * Opens EditThemeActivity with a ThemeProperty under "ASK_MOVE_YEAR" and a boolean under "ID". The
 * constructor writes both extras, and the two getters read them back after the receiver rewraps
 * its intent with the copying constructor.
 */
package com.pelvivia.calendar2015.intent

import android.content.Context
import android.content.Intent
import android.os.Build
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.newui.EditThemeActivity

class EditThemeIntent : Intent {
    /**
     * Throws NullPointerException when the extra is absent or holds another type, so it must only
     * be read on intents built by the three-argument constructor or copied from one.
     */
    val themeProperty: ThemeProperty
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableExtra("ASK_MOVE_YEAR", ThemeProperty::class.java)!!
        } else {
            getParcelableExtra("ASK_MOVE_YEAR") as? ThemeProperty
        }!!

    /**
     * Defaults to false when "ID" was never put.
     */
    val isCreateNewTheme: Boolean get() = getBooleanExtra("ID", false)

    /**
     * The isCreateNewTheme argument is stored under "ID" and read back through the property.
     */
    constructor(
        context: Context,
        themeProperty: ThemeProperty,
        isCreateNewTheme: Boolean
    ) : super(context, EditThemeActivity::class.java) {
        putExtra("ASK_MOVE_YEAR", themeProperty)
        putExtra("ID", isCreateNewTheme)
    }

    constructor(intent: Intent?) : super(intent)
}
