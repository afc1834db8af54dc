/*
 * Asks the User Messaging Platform for the current consent status as soon as an instance is built
 * for an activity, and shows the consent form if the platform says one is needed. Errors from the
 * status request or from the form are only logged as warnings, so the app goes on either way.
 */
package com.pelvivia.calendar2015.util

import android.app.Activity
import android.util.Log

import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

class MyConsentInformation(private  val  activity: Activity) {

    companion object {
        private const val TAG = "MyConsentInformation"
    }

    /**
     * Construction alone starts the consent request, so creating the object has a side effect and
     * should be done with a live activity.
     */
    init {
        init()
    }



    private fun init() {

        // Passing false to setTagForUnderAgeOfConsent means the consent request is not tagged as
        // coming from a user under the age of consent.
        val tagForUnderAgeOfConsent = false
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(tagForUnderAgeOfConsent)
            .build()

        UserMessagingPlatform.getConsentInformation(activity).requestConsentInfoUpdate(
            activity,
            params,{  // success handler
                // Runs only after the consent status has been updated; the platform decides
                // whether the form is shown at all.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                    ConsentForm.OnConsentFormDismissedListener {
                            // The error is null when the form closed normally or was never needed,
                            // so only a non-null error is logged.
                            consentFormError ->
                                if (consentFormError != null) {
                                    // Consent gathering failed.
                                    Log.w(TAG, String.format("%s: %s",
                                        consentFormError.getErrorCode(),
                                        consentFormError.getMessage()))
                                }
                    }
                )
            }, { requestConsentError ->
                // Consent gathering failed.
                Log.w(TAG, String.format("%s: %s",
                    requestConsentError.getErrorCode(),
                    requestConsentError.getMessage()))
            }
        )



    }

}
