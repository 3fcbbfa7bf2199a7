package unnamed;

/** Hears the progress (0..1) of a back gesture, e.g. to draw a sheet's scale or shadow by it. */
public interface CallbackOwner {
    void update(float fraction);
}
