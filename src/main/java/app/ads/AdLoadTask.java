package app.ads;

import adclient.AdRequestData;

import adsdk.AdKind;
import adsdk.AdLoadConfig;

import android.content.Context;

import com.google.android.gms.internal.ads.Nn;

/**
 * Background form of the direct path in AdLoader.loadAd; it makes the same Nn call with the same
 * arguments.
 */
public final class AdLoadTask implements Runnable {
    public final Context context;
    public final AdKind request;
    public final AdLoadConfig provider;
    public final String adUnitId;
    public final AdLoadCallback callback;

    public AdLoadTask(Context context, AdKind request, AdLoadConfig provider, String adUnitId, AdLoadCallback callback) {
        this.context = context;
        this.request = request;
        this.provider = provider;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AdLoadConfig provider = this.provider;
        // Request data is built when the task runs, on the executor thread, not when it is queued;
        // a null config gives null.
        AdRequestData requestData = provider == null ? null : provider.toRequestData();
        AdLoadCallback callback = this.callback;
        String adUnitId = this.adUnitId;
        AdKind request = this.request;
        Context context = this.context;
        new Nn(context, request, requestData, adUnitId).b(callback);
    }
}
