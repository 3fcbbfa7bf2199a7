/* Stand-in for media3's UdpDataSource.UdpDataSourceException: reading from a Udp data source failed. */
package androidx.media3.datasource;

import java.io.IOException;

public class UdpDataSource$UdpDataSourceException extends IOException {
    public UdpDataSource$UdpDataSourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
