package ads

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import core.AdLifecycle

/**
 * Keeps the registered ads started while the app is in the foreground: each ad is started when it
 * is registered in the foreground, and all are stopped and restarted with the process lifecycle.
 */
object AdManager : DefaultLifecycleObserver {
    private val ads = LinkedHashSet<AdLifecycle>()
    private var started = false

    @JvmStatic
    fun initialize() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @JvmStatic
    fun register(ad: AdLifecycle) {
        // Only a newly added ad is started, and only while in the foreground, so a duplicate
        // register does nothing.
        if (ads.add(ad) && started) ad.onStart()
    }

    @JvmStatic
    fun unregister(ad: AdLifecycle) {
        if (ads.remove(ad)) ad.onStop()
    }

    override fun onStart(owner: LifecycleOwner) {
        started = true
        // Iterating over a copy lets an ad register or unregister from its own callback without a
        // ConcurrentModificationException.
        ads.toList().forEach { it.onStart() }
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        ads.toList().forEach { it.onStop() }
    }
}
