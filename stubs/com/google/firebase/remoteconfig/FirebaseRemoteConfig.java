// Stand-in for Firebase Remote Config (not served): with no server, a fetch activates nothing and
// every key reads as Firebase's static default, the empty string. (The library's fetchAndActivate
// returns a Task; nothing here reads it, so the stand-in returns nothing.)
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Nothing is fetched, so nothing is activated. */
    public void fetchAndActivate() {
    }

    public String getString(String key) {
        return "";
    }
}
