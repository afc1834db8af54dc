/*
 * Stands in for a NativeComponent that only becomes available later through a DeferredComponent.
 * Until the callback registered in the constructor stores the real component in an
 * AtomicReference, queries give empty answers. There is no crash data, and the file provider's
 * getters all return null. Session openings are not answered this way. Each one is queued with
 * whenAvailable and replayed on the real component once it is provided.
 */
package app.crashlytics;

import deferred.ComponentProvider;
import deferred.DeferredComponent;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import report.CrashReport;
import report.SessionData;

public final class DeferredNativeBridge implements NativeComponent {

    /**
     * Shared by every getSessionFiles call made before the real component is set.
     */
    public static final SessionFileProvider EMPTY_FILES = new EmptySessionFileProvider();

    public final DeferredComponent deferredComponent;
    /**
     * Stays null until onNativeComponentAvailable runs. The atomic reference makes the stored
     * component visible to queries on other threads.
     */
    public final AtomicReference<NativeComponent> nativeComponent = new AtomicReference<>(null);

    public DeferredNativeBridge(DeferredComponent deferredComponent) {
        this.deferredComponent = deferredComponent;
        // Registered at construction so the real component is captured as soon as the provider has
        // it.
        deferredComponent.whenAvailable(this::onNativeComponentAvailable);
    }

    @Override
    public SessionFileProvider getSessionFiles(String sessionId) {
        // Read once into a local so the null check and the call use the same value.
        NativeComponent bridge = nativeComponent.get();
        return bridge == null ? EMPTY_FILES : bridge.getSessionFiles(sessionId);
    }

    @Override
    public boolean hasCrashData() {
        NativeComponent bridge = nativeComponent.get();
        // Reports false rather than failing while the component is missing.
        return bridge != null && bridge.hasCrashData();
    }

    @Override
    public boolean hasSessionCrashData(String sessionId) {
        NativeComponent bridge = nativeComponent.get();
        return bridge != null && bridge.hasSessionCrashData(sessionId);
    }

    @Override
    public void openSession(String sessionId, String generator, long startedAtSeconds, SessionData sessionData) {
        CrashlyticsLogger.getLogger().verbose("Deferring native open session: " + sessionId);
        // Each call queues its own callback, so sessions opened before availability are forwarded
        // when the component arrives rather than lost.
        deferredComponent.whenAvailable(component -> forwardOpenSession(sessionId, generator, startedAtSeconds, sessionData, component));
    }

    public static void forwardOpenSession(String sessionId, String generator, long startedAtSeconds, SessionData sessionData, ComponentProvider component) {
        ((NativeComponent) component.get()).openSession(sessionId, generator, startedAtSeconds, sessionData);
    }

    public final void onNativeComponentAvailable(ComponentProvider component) {
        CrashlyticsLogger.getLogger().debug("Crashlytics native component now available.");
        // The cast requires the provider to yield a NativeComponent; any other type throws
        // ClassCastException.
        nativeComponent.set((NativeComponent) component.get());
    }

    // Native bileşen henüz yokken kullanılan, hiçbir dosya döndürmeyen sağlayıcı
    public static final class EmptySessionFileProvider implements SessionFileProvider {

        @Override
        public File getDumpFile() {
            return null;
        }

        @Override
        public File getImagesFile() {
            return null;
        }

        @Override
        public File getMetadataFile() {
            return null;
        }

        @Override
        public CrashReport.ExitInfo getExitInfo() {
            return null;
        }

        @Override
        public File getSessionFile() {
            return null;
        }

        @Override
        public File getAppFile() {
            return null;
        }

        @Override
        public File getDeviceFile() {
            return null;
        }
    }
}
