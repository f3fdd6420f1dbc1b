package consent;

/**
 * Told by ConsentManager when the legitimate-interests consent changes.
 */
public interface ConsentListener {
    /**
     * Called with the new consent value after each change.
     */
    void onConsentChanged(boolean consent);
}
