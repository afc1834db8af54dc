// Stand-in for the IM ad SDK's builder (com.appsploration.imadsdk, not served by Maven Central).
// No ad network here: building starts nothing and loads no ad.
package com.appsploration.imadsdk.core.sdk;

import android.content.Context;
import android.util.Log;

public class IMAdSdkBuilder {
    private final Context context;

    public IMAdSdkBuilder(Context context) {
        this.context = context;
    }

    public void build() {
        Log.i("IMAdSdk", "no ad SDK in this build; " + context.getPackageName() + " gets no ads");
    }
}
