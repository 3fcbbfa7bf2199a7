package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value made when it is first needed, chosen by kind: kind 5 the log line of a package
 * binding file that could not be read (the store goes on with no bindings); kinds 24 and 25 an
 * image loader's defaults: 24 its network client (an OkHttpClient), 25 its disk cache.
 */
public final class TaggedSupplier implements Function0<Object> {
    public final int kind;

    public TaggedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 5:
                return "Could not read the app package bindings; starting with none";
            case 24:
                return new okhttp3.OkHttpClient();
            case 25:
                // The shared disk cache: "image_cache" in the temporary directory (the app's cache
                // directory on Android), up to 250 MiB.
                return new DataClient(new java.io.File(System.getProperty("java.io.tmpdir"), "image_cache"), 250L * 1024 * 1024);
            default:
                throw new IllegalStateException("No value of kind " + this.kind);
        }
    }
}
