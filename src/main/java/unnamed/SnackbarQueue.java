package unnamed;

import java.util.ArrayDeque;

/** Snackbar messages waiting to be shown, oldest first. */
public final class SnackbarQueue {
    public final ArrayDeque messages = new ArrayDeque();
}
