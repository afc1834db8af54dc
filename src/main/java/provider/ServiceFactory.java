/*
 * Supplies CacheStore objects. The factory itself is a singleton created lazily on first
 * getInstance through the holder class, while b() builds a new CacheStore on every call.
 */
package provider;

import com.google.android.gms.internal.ads.Ly0;

public final class ServiceFactory implements Ly0 {

    private static final class SingletonHolder {
        static final ServiceFactory INSTANCE = new ServiceFactory();
    }

    public static ServiceFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static CacheStore createCache() {
        return new CacheStore();
    }

    @Override
    public CacheStore b() {
        return createCache();
    }
}
