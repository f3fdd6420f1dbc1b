/*
 * Snapshot of location reporting sent to subscribers: the reporting switch, whether location
 * permission was found and a location that may be null.
 */
package app.diagnostics;

import android.location.Location;

public final class LocationState {
   public final Location location;
   /**
    * Fixed at -1 for every instance; the constructor never sets it.
    */
   public final int status = -1;
   public boolean enabled;
   public boolean fetched;

   public LocationState(boolean enabled, boolean fetched, Location location) {
      this.enabled = enabled;
      this.fetched = fetched;
      this.location = location;
   }
}
