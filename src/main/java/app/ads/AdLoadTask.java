/*
 * Wraps one ad load request as a Runnable so it can run on another thread. The constructor
 * captures the context, format, optional config, ad unit id and callback. run converts the config
 * to request data, builds an Nn from these values and passes the callback to its b method.
 */
package app.ads;

import adclient.AdRequestData;

import adsdk.AdKind;
import adsdk.AdLoadConfig;

import android.content.Context;

import com.google.android.gms.internal.ads.Nn;

public final class AdLoadTask implements Runnable {
    public final Context context;
    public final AdKind format;
    public final AdLoadConfig config;
    public final String adUnitId;
    public final AdLoadCallback callback;

    public AdLoadTask(Context context, AdKind format, AdLoadConfig config, String adUnitId, AdLoadCallback callback) {
        this.context = context;
        this.format = format;
        this.config = config;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AdLoadConfig config = this.config;
        // A null config gives null request data instead of failing here.
        AdRequestData requestData = config == null ? null : config.toRequestData();
        AdLoadCallback callback = this.callback;
        String adUnitId = this.adUnitId;
        AdKind format = this.format;
        Context context = this.context;
        new Nn(context, format, requestData, adUnitId).b(callback);
    }
}
