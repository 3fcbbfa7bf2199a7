/* Stand-in for the support SDK's HostAppState (io.intercom.android.sdk.models): what the SDK knows
 * of the app that hosts it: whether it is in front, whether a new session started, and when it
 * last pinged. The SDK is not served. */
package io.intercom.android.sdk.models

data class HostAppState(
    val isForeground: Boolean,
    val isNewSession: Boolean,
    val lastPingAtMs: Long,
)
