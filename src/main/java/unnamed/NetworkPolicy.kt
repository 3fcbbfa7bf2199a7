package unnamed

import android.os.Build

/**
 * What the device can run, as the install eligibility check reads it: its SDK level and ABIs; and
 * the hosts that may serve APKs over plain http (none but a loopback backend on this device: like
 * Android's cleartext-permitted domains, everything else needs https).
 */
class NetworkPolicy(
    @JvmField val sdkVersion: Int = Build.VERSION.SDK_INT,
    @JvmField val supportedAbis: List<String> = Build.SUPPORTED_ABIS?.toList().orEmpty(),
    @JvmField val cleartextHosts: Set<String> = emptySet(),
) {
    /** True when host may be reached over plain http. */
    fun permitsCleartext(host: String): Boolean = host in cleartextHosts
}
