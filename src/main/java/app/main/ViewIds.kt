package app.main

import com.miderix.albusApp.R

/** Resource ids of the main activity's views. */
object ViewIds {
    @JvmField val FRAGMENT_CONTAINER = R.id.fragment_container
    @JvmField val BANNER_CONTAINER = R.id.banner_container
    @JvmField val COMPOSE_VIEW = R.id.compose_view
}
