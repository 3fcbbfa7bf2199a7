package unnamed;

/** Composable content called with its changed flags and the composer (CombinedFunction kind 4). */
public interface SlotWriter {
    void render(int changed, Composer composer);
}
