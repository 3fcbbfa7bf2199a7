package unnamed;

import okhttp3.internal.http2.ErrorCode;

/**
 * Why an HTTP/2 stream is reset, as OkHttp's ErrorCode: CANCEL means the stream is no longer
 * wanted.
 */
public enum StreamError {
    CANCEL(ErrorCode.CANCEL);

    public final ErrorCode code;

    StreamError(ErrorCode code) {
        this.code = code;
    }
}
