package unnamed;

/**
 * Handles request results: codes 3, 4 and 5 have their payload sent to the sink and count as
 * handled. Every other code, and every exception, is reported as not handled.
 */
public final class StatusErrorHandler implements RequestHandler {
    public final ErrorSink sink;

    @Override
    public boolean onResult(StatusResult data) {
        int code = data.code;
        boolean handled = false;
        switch (code) {
            case 3:
            case 4:
            case 5:
                this.sink.report(data.payload);
                handled = true;
            // Cases 3 to 5 fall through to here after setting handled, so they return true.
            default:
                return handled;
        }
    }


    @Override
    public boolean onException(Exception ex) {
        return false;
    }

    public StatusErrorHandler(ErrorSink sink) {
        this.sink = sink;
    }
}
