// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform, not served
// by Maven Central).
// Consent information never arrives here (see ConsentInformation), so no form is ever required: the
// dismissed listener is told at once with no error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
