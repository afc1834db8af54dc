/*
 * Holds a ThemeProperty under "ASK_MOVE_YEAR" in an intent with no target component, so it carries
 * data only. The copying constructor lets the receiving side read the value back through theme.
 */
package com.pelvivia.calendar2015.intent

import android.content.Intent
import android.os.Build
import com.pelvivia.calendar2015.model.ThemeProperty

class ChooseThemeSettingResultIntent : Intent {
    /**
     * API 33 and newer use the typed lookup. Older releases use the untyped call with a safe cast,
     * so a missing or wrongly typed extra throws NullPointerException at the trailing !! on either
     * path.
     */
    val theme: ThemeProperty
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableExtra("ASK_MOVE_YEAR", ThemeProperty::class.java)!!
        } else {
            getParcelableExtra("ASK_MOVE_YEAR") as? ThemeProperty
        }!!

    constructor(themeProperty: ThemeProperty) : super() {
        putExtra("ASK_MOVE_YEAR", themeProperty)
    }

    constructor(intent: Intent?) : super(intent)
}
