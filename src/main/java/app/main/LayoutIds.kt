package app.main

import com.miderix.albusApp.R

/** Resource ids of the main activity's layout. */
object LayoutIds {
    @JvmField val ACTIVITY_MAIN = R.layout.activity_main
}
