package util

import android.content.Context

/** Tells the Dart side whether this install replaced an earlier version (whose data it may take over). */
object AppUpdateChecker {
    fun isComeFromUpdatingApp(context: Context): Boolean {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return info.lastUpdateTime > info.firstInstallTime
    }
}
