package core;

/**
 * Told by the rewarded-ad manager when an ad has loaded and when the user has earned the reward.
 */
public interface AdListener {
    void onAdLoaded();

    /**
     * Called once the user has earned the reward, not on loading.
     */
    void onUserRewarded();
}
