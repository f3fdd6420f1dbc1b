/*
 * Creates WorkManager wake locks and keeps a registry of them. Each new lock is recorded in a
 * shared weak map with its prefixed tag, so an entry drops out once its lock is garbage collected.
 * logHeldWakeLocks then warns about every recorded lock that is still held.
 */
package app.workmanager;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import androidx.work.Logger;

public abstract class WakeLockUtils {
   private static final String logTag = Logger.tagWithPrefix("WakeLocks");
   /**
    * WeakHashMap is not thread-safe, so every read and write synchronizes on this map.
    */
   private static final WeakHashMap wakeLocks = new WeakHashMap();

   public static void logHeldWakeLocks() {
      Map heldWakeLocks = new HashMap();
      WeakHashMap lockMap = wakeLocks;
      synchronized(lockMap) {
         // The entries are copied while the lock is held, then checked outside it, so newWakeLock
         // is not blocked by the isHeld calls or the logging. The copy also holds the locks
         // strongly for the length of the loop.
         heldWakeLocks.putAll(wakeLocks);
      }

      for(PowerManager.WakeLock wakeLock : (Set<PowerManager.WakeLock>) heldWakeLocks.keySet()) {
         if (wakeLock != null && wakeLock.isHeld()) {
            String message = String.format("WakeLock held for %s", heldWakeLocks.get(wakeLock));
            Logger.get().warning(logTag, message);
         }
      }

   }

   public static PowerManager.WakeLock newWakeLock(Context context, String tag) {
      PowerManager pm = (PowerManager)context.getApplicationContext().getSystemService("power");
      String wakeLockTag = "WorkManager: " + tag;
      // 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU running but not the screen.
      PowerManager.WakeLock wakeLock = pm.newWakeLock(1, wakeLockTag);
      WeakHashMap lockMap = wakeLocks;
      synchronized(lockMap) {
         // The tag is stored as the value, so the warning can name the lock.
         wakeLocks.put(wakeLock, wakeLockTag);
         return wakeLock;
      }
   }
}
