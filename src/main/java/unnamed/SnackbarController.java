package unnamed;

/** Shows snackbar messages one at a time from a queue. */
public final class SnackbarController {
    public final SnackbarQueue queue;

    public SnackbarController(SnackbarQueue queue) {
        this.queue = queue;
    }
}
