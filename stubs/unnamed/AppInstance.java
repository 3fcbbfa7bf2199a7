/* Stand-in for Firebase's app instance (FirebaseApp): its name, application context and options. */
package unnamed;

import android.content.Context;

public final class AppInstance {
    public final String name;
    public final Context applicationContext;
    public final Options options;
    private volatile boolean deleted;

    public AppInstance(String name, Context context, Options options) {
        this.name = name;
        this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
    }

    /** Throws once the instance was deleted. */
    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public void delete() {
        deleted = true;
    }

    /** The project's identifiers. */
    public static final class Options {
        public final String appId;
        public final String apiKey;

        public Options(String appId, String apiKey) {
            this.appId = appId;
            this.apiKey = apiKey;
        }
    }
}
