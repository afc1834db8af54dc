package preferences

import android.content.Context
import android.content.SharedPreferences

/** The store the app's Dart side writes the widget data ("widget_data", "widget_setting") into. */
class PreferencesProvider {
    companion object {
        fun getPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE)
    }
}
