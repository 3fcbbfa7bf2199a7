/* Stand-in for media3's RawResourceDataSource.RawResourceDataSourceException: reading from a RawResource data source failed. */
package androidx.media3.datasource;

import java.io.IOException;

public class RawResourceDataSource$RawResourceDataSourceException extends IOException {
    public RawResourceDataSource$RawResourceDataSourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
