// Stand-in for Firebase Remote Config's settings (com.google.firebase:firebase-config, not served by
// Maven Central); see FirebaseRemoteConfig. The callers set nothing.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
