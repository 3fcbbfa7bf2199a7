/* Stand-in for media3's AssetDataSource.AssetDataSourceException: reading from a Asset data source failed. */
package androidx.media3.datasource;

import java.io.IOException;

public class AssetDataSource$AssetDataSourceException extends IOException {
    public AssetDataSource$AssetDataSourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
