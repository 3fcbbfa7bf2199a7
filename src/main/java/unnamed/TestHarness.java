/*
 * At class load, checks whether Build.FINGERPRINT, lowercased, equals robolectric exactly, and
 * exposes a RobolectricEnvironment if so, otherwise null.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class TestHarness {

    public static final RobolectricEnvironment instance;

    static {
        final String str = Build.FINGERPRINT;
        final RobolectricEnvironment environment;
        if (str != null) {
            final String lowerCase = str.toLowerCase(Locale.ROOT);
            // Locale.ROOT keeps the lowercasing independent of the device locale. A null
            // fingerprint also leaves instance null.
            if (lowerCase.equals("robolectric")) {
                environment = new RobolectricEnvironment();
            } else {
                environment = null;
            }
        } else {
            environment = null;
        }
        instance = environment;
    }
}
