/*
 * Builds a ContextService from two providers. b() casts the result of contextProvider.b() to
 * Context and the result of cacheProvider.b() to ServiceConfig, then hands both to createService,
 * so every call yields a new ContextService. The constructor and create only store the providers.
 */
package provider;

import android.content.Context;

import com.google.android.gms.internal.ads.Ly0;
import com.google.android.gms.internal.ads.Uy0;

import config.ServiceConfig;

public final class ContextFactory implements Ly0 {

    public final Uy0 contextProvider;

    public final Uy0 cacheProvider;

    public ContextFactory(
        Uy0 contextProvider,
        Uy0 cacheProvider
    ) {
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
    }

    public static ContextFactory create(
        Uy0 contextProvider,
        Uy0 cacheProvider
    ) {
        return new ContextFactory(contextProvider, cacheProvider);
    }

    public static ContextService createService(
        Context context,
        ServiceConfig caching
    ) {
        return new ContextService(context, caching);
    }

    @Override
    public ContextService b() {
        return createService(
            (Context) contextProvider.b(),
            (ServiceConfig) cacheProvider.b()
        );
    }
}
