package unnamed;

/** Marker interface. */
public interface ProfileMarker {}
