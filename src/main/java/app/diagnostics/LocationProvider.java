/*
 * Tracks the device's last known location and publishes LocationState objects to subscribers. It
 * subscribes to app-stage events from the given publisher: entering the foreground marks it as
 * foreground and publishes at once, and any other stage stops fetching. New subscribers receive
 * the current state asynchronously, and toggling reporting re-publishes asynchronously.
 */
package app.diagnostics;

import android.location.Location;
import android.location.LocationManager;

public final class LocationProvider extends DataProvider {
   /**
    * Kept when a fetch returns null, so published states can carry an earlier location even while
    * reporting is disabled or the app is in the background.
    */
   private Location lastLocation;
   protected EventCallback listener;
   private EventPublisher publisher;
   public boolean locationReportingEnabled = true;
   /**
    * Set only by fetchLocation while reporting is enabled and the app is in the foreground;
    * otherwise it keeps its previous value.
    */
   private boolean hasPermission = false;
   private boolean foreground = false;

   public LocationProvider(EventPublisher publisher) {
      super("LocationProvider");
      this.listener = new EventCallback() {
         @Override
         public final void onEvent(Object event) {
            LocationProvider provider = LocationProvider.this;
            boolean isForeground;
            // Any stage other than FOREGROUND, background included, clears the flag, so later
            // fetches return null until the app returns to the foreground.
            if(((StageEvent)event).stage == AppStage.FOREGROUND) {
               isForeground = true;
            } else {
               isForeground = false;
            }

            provider.foreground = isForeground;
            if(LocationProvider.this.foreground) {
               LocationProvider.this.publishLocation();
            }

         }
      };
      this.publisher = publisher;
      publisher.subscribe(this.listener);
   }

   private Location fetchLocation() {
      Location location;
      if(this.locationReportingEnabled && this.foreground) {
         String providerName;
         // Either permission is enough. With neither, the flag is cleared and the system location
         // service is not queried.
         if(!PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION") && !PermissionUtils.isGranted("android.permission.ACCESS_COARSE_LOCATION")) {
            this.hasPermission = false;
            return null;
         } else {
            // With fine permission the passive provider is used; with only coarse permission the
            // network provider is used.
            if(PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
               providerName = "passive";
            } else {
               providerName = "network";
            }

            this.hasPermission = true;
            // getLastKnownLocation reads a cached fix and starts no new request, so it can return
            // null; a null here leaves lastLocation unchanged.
            LocationManager locationManager = (LocationManager)AppContext.getContext().getSystemService("location");
            if(locationManager != null) {
               location = locationManager.getLastKnownLocation(providerName);
            } else {
               location = null;
            }
         }
      } else {
         location = null;
      }

      return location;
   }

   @Override
   public final void subscribe(EventCallback callback) {
      super.subscribe(callback);
      // Only the new callback receives this first state, sent through the async task rather than
      // notifySubscribers, so existing subscribers are not notified again.
      this.runAsync(new Task() {
         @Override
         public final void perform() {
            Location location = LocationProvider.this.fetchLocation();
            if(location != null) {
               LocationProvider.this.lastLocation = location;
            }

            callback.onEvent(new LocationState(LocationProvider.this.locationReportingEnabled, LocationProvider.this.hasPermission, LocationProvider.this.lastLocation));
         }
      });
   }

   public final void setLocationReportingEnabled(boolean enabled) {
      this.locationReportingEnabled = enabled;
      if(!enabled) {
         // Disabling only makes later fetches return null. The published state then has enabled
         // false but may still hold the previously stored location.
         Logger.log("LocationProvider", "Location analytics report is disabled, please enable it to improve your Flurry analytics metrics.");
      }

      this.runAsync(new Task() {
         @Override
         public final void perform() {
            LocationProvider.this.publishLocation();
         }
      });
   }

   /**
    * Runs on the caller's thread. The stage listener calls it directly, and the other paths reach
    * it through runAsync.
    */
   public final void publishLocation() {
      Location location = this.fetchLocation();
      if(location != null) {
         this.lastLocation = location;
      }

      this.notifySubscribers(new LocationState(this.locationReportingEnabled, this.hasPermission, this.lastLocation));
   }
}
