package mathgenads

import ads.AdManager

/**
 * Startup step added by MathGenApplication: has the app's ads follow the process lifecycle
 * (AdManager adds its lifecycle observer once, however often this runs).
 */
class MathGenAdProvider : Runnable {
    override fun run() {
        AdManager.initialize()
    }
}
