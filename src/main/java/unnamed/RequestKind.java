package unnamed;

/** How long a snackbar request stays shown (Compose material3's SnackbarDuration). */
public enum RequestKind {
    Short, Long, Indefinite
}
