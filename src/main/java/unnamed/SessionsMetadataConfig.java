/*
 * Reads session settings from the application's manifest metadata bundle, which is loaded once in
 * the constructor. Each getter returns null when its key is absent, so callers can tell a missing
 * setting from a stored false or zero. updateSettings does nothing and returns Unit at once.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class SessionsMetadataConfig implements SessionSettingsProvider {

    public final Bundle metadata;

    public SessionsMetadataConfig(Context context) {
        try {
            context.getClass();
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            // GET_META_DATA is needed for metaData to be filled. A missing bundle
            // becomes Bundle.EMPTY, so the getters never see null.
            Bundle bundle = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;
            this.metadata = bundle == null ? Bundle.EMPTY : bundle;
        } catch (Throwable th) {
            // Any failure in the lookup, such as PackageManager.NameNotFoundException, is rethrown
            // unwrapped. The throw keyword tells the compiler that the catch block never
            // completes, which keeps the final metadata field definitely assigned.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final Object updateSettings(kotlin.coroutines.Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Boolean getSessionEnabled() {
        // If the key exists but holds a different type, Bundle returns its default value (false, 0
        // or 0.0) rather than null.
        if (this.metadata.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(this.metadata.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public final TimeSpan getSessionRestartTimeout() {
        if (this.metadata.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored int is taken as seconds; for example, 1800 becomes a TimeSpan of 1800
            // seconds.
            return new TimeSpan(TimeSpan.of(this.metadata.getInt("firebase_sessions_sessions_restart_timeout"), TimeUnitKind.SECONDS));
        }
        return null;
    }

    @Override
    public final Double getSamplingRate() {
        if (this.metadata.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(this.metadata.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
