package unnamed;

/** A modifier element that tells callback of focus changes of its node (the stand-in moves no focus). */
public final class FocusCallbackElement implements ComposeModifier {
    public final FocusCallback callback;

    public FocusCallbackElement(FocusCallback callback) {
        this.callback = callback;
    }
}
