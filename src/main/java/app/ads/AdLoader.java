package app.ads;

import adclient.AdFlags;
import adclient.AdInfo;

import adsdk.AdKind;
import adsdk.AdLoadConfig;

import adtasks.AdExecutors;

import android.content.Context;

import com.google.android.gms.internal.ads.Nn;
import com.google.android.gms.internal.ads.nf;
import com.google.android.gms.internal.ads.ng;

public class AdLoader {
    public final AdInfo info;

    public AdLoader(AdInfo info) {
        this.info = info;
    }

    /**
     * Passes no ad unit id.
     */
    public static void load(Context context, AdKind request, AdLoadConfig nativeAdLoaderConfig, AdLoadCallback nativeAdLoaderCallback) {
        loadAd(context, request,  nativeAdLoaderConfig, null, nativeAdLoaderCallback);
    }

    /**
     * Both flags must be true for the load to be queued on AdExecutors.backgroundExecutor;
     * otherwise it runs on the calling thread.
     */
    public static void loadAd(final Context context, final AdKind request, final AdLoadConfig adLoaderConfig, final String optionalAdUnitId, final AdLoadCallback nativeAdLoaderCallback) {
        // Runs before either flag is read, so it happens on both paths.
        nf.a(context);
        // İki bayrak da açıksa yükleme arka plan yürütücüsünde yapılır
        if (((Boolean) ng.j.e()).booleanValue()) {
            if (((Boolean) AdFlags.getInstance().getValue(nf.ib)).booleanValue()) {
                AdExecutors.backgroundExecutor.execute(new AdLoadTask(context, request, adLoaderConfig, optionalAdUnitId, nativeAdLoaderCallback));
                return;
            }
        }
        // A null config gives null request data instead of failing.
        new Nn(context, request, adLoaderConfig == null ? null : adLoaderConfig.toRequestData(), optionalAdUnitId).b(nativeAdLoaderCallback);
    }

    public String getResponseInfo() {
        return info.asString();
    }
}
