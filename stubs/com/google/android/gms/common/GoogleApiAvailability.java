// Stand-in for GoogleApiAvailability (play-services-base is not served): the error notification
// for a Play services problem is posted as a plain system notification.
package com.google.android.gms.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();
    private static final String CHANNEL_ID = "play_services";

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /**
     * This stub's notification has no tap action, unlike Play services' one, which opens a fix for
     * the error.
     */
    public void showErrorNotification(Context context, int errorCode) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, "Google Play services", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(errorCode, new android.app.Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle("Google Play services")
                .setContentText("Google Play services are unavailable (error " + errorCode + ")")
                .build());
    }
}
