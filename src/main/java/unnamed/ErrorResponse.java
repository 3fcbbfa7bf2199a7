package unnamed;

/** A failed support request's answer, handed to the screen's error callback. */
public final class ErrorResponse {
    public final String message;

    public ErrorResponse(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorResponse(message=" + message + ")";
    }
}
