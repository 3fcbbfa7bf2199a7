package unnamed;

/** The composer's slot markers under the name SlotMarkers (see CompositionKeys). */
public final class SlotMarkers {
    public static final Object EMPTY = CompositionKeys.EMPTY;

    private SlotMarkers() {
    }
}
