package unnamed

import android.os.Build

/** What the device can run, as the install eligibility check reads it: its SDK level and ABIs. */
class NetworkPolicy(
    @JvmField val sdkVersion: Int = Build.VERSION.SDK_INT,
    @JvmField val supportedAbis: List<String> = Build.SUPPORTED_ABIS?.toList().orEmpty(),
)
