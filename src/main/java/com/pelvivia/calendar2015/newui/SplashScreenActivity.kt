package com.pelvivia.calendar2015.newui

import android.os.Bundle

import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.ActivitySplashScreenBinding
import com.pelvivia.calendar2015.intent.LanguageIntent
import com.pelvivia.calendar2015.intent.MainIntent
import com.pelvivia.calendar2015.intent.SplashScreenIntent
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.util.WebIntentUtil

/**
 * The launcher. A first run (no language yet) goes through LanguageActivity, which comes back here;
 * otherwise Home opens, on the intent's date when it names one, and a notification's page above it.
 */
class SplashScreenActivity : AbsBindingActivity<ActivitySplashScreenBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_splash_screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Setting.newInstance(this).getLanguage() == null) {
            startActivity(LanguageIntent(this))
            finish()
            return
        }
        val splashIntent = SplashScreenIntent(intent)
        when (splashIntent.openScreen) {
            SplashScreenIntent.OpenScreen.OPEN_DIALOG -> startActivity(MainIntent(this, splashIntent.dayMonthYear))
            SplashScreenIntent.OpenScreen.OPEN_WEB -> {
                startActivity(MainIntent(this, null))
                splashIntent.notificationData?.let { WebIntentUtil.startScreen(this, it, false) }
            }
            else -> startActivity(MainIntent(this, null))
        }
        finish()
    }
}
