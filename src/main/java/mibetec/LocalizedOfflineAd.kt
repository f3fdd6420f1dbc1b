package mibetec

/** One language's variant of an offline ad: its image (an asset path, png or gif) and its link. */
data class LocalizedOfflineAd(val language: String, val path: String, val link: String)
