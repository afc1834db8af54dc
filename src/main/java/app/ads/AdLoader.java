/*
 * Entry point for loading an ad. loadAd first calls nf.a with the context. It then either queues
 * an AdLoadTask on AdExecutors.backgroundExecutor or builds the same Nn request inline on the
 * calling thread. An instance only wraps an AdInfo so its response info can be read as a string.
 */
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

    public static void load(Context context, AdKind format, AdLoadConfig config, AdLoadCallback callback) {
        // Delegates with a null ad unit id, so the choice of thread is the same as in loadAd.
        loadAd(context, format,  config, null, callback);
    }

    public static void loadAd(final Context context, final AdKind format, final AdLoadConfig config, final String optionalAdUnitId, final AdLoadCallback callback) {
        nf.a(context);
        // İki bayrak da açıksa yükleme arka plan yürütücüsünde yapılır
        if (((Boolean) ng.j.e()).booleanValue()) {
            if (((Boolean) AdFlags.getInstance().getValue(nf.ib)).booleanValue()) {
                // The task repeats the inline branch below, so either path sends the same values
                // to Nn.
                AdExecutors.backgroundExecutor.execute(new AdLoadTask(context, format, config, optionalAdUnitId, callback));
                return;
            }
        }
        // A null config maps to null request data, as in AdLoadTask.run.
        new Nn(context, format, config == null ? null : config.toRequestData(), optionalAdUnitId).b(callback);
    }

    public String getResponseInfo() {
        return info.asString();
    }
}
