package unnamed;

/** One keyframe of a KeyframesConfig: its value and the easing towards the next one (linear unless set). */
public final class Keyframe {
    public final Object value;
    public Object easing = ComposeWidgets.LINEAR;

    public Keyframe(Object value) {
        this.value = value;
    }
}
