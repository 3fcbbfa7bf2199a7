package unnamed;

import okhttp3.ResponseBody;

/**
 * Built-in body converters: VOID discards a response body for calls declared to return Void,
 * REQUEST_BODY passes a request body through as it is.
 */
public final class FileValidator {
    public static final BodyConverter VOID = body -> {
        ((ResponseBody) body).close();
        return null;
    };

    public static final BodyConverter REQUEST_BODY = body -> body;

    private FileValidator() {
    }
}
