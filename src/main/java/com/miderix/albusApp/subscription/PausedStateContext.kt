/*
 * For a paused subscription, the time it resumes on its own.
 */
package com.miderix.albusApp.subscription

import androidx.annotation.Keep

@Keep
data class PausedStateContext(
    val autoResumeTime: String?,
)
