package unnamed;

/** A main-screen part that can go back to its first state (e.g. a list scrolled back to the top). */
public interface ScreenController {
    void reset();
}
