package unnamed;

/** Told when the focus state of the node it decorates changes. */
public interface FocusCallback {
    void onFocusChanged(boolean focused);
}
