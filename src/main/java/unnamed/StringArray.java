package unnamed;

import okhttp3.Headers;

/**
 * Image request headers given as alternating names and values; hands on to OkHttp's Headers.
 */
public final class StringArray {
    public final Headers headers;

    public StringArray(String[] namesAndValues) {
        this.headers = Headers.of(namesAndValues);
    }

    public int size() {
        return this.headers.size();
    }
}
