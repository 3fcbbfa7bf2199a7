/* Stand-in for media3's HttpDataSource.HttpDataSourceException: reading from a Http data source failed. */
package androidx.media3.datasource;

import java.io.IOException;

public class HttpDataSource$HttpDataSourceException extends IOException {
    public HttpDataSource$HttpDataSourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
