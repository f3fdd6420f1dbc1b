package core;

/**
 * An ad that loads while the app is in the foreground: started and stopped by ads.AdManager.
 */
public interface AdLifecycle {
    /**
     * Called when the app comes to the foreground, so loading may begin.
     */
    void onStart();

    void onStop();
}
