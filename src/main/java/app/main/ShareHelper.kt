package app.main

import android.app.Activity
import android.content.Intent
import com.miderix.albusApp.R

/** Shares the app: the system's share sheet with the "share this app" message. */
class ShareHelper {
    fun share(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.shareThisApp_messageText))
        // createChooser shows the system picker every time, titled with the action text, rather
        // than a remembered default app.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.action_shareThisApp)))
    }
}
