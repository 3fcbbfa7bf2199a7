package unnamed;

/**
 * The scope a drawWithContent block draws in (Compose's ContentDrawScope): drawContent() draws
 * what the decorated node draws itself. The stand-in draws nothing, so a scope only passes the
 * call on.
 */
public interface ContentDrawScope {
    void drawContent();

    /** The packed Size of the area drawn in; the stand-in draws into no area (0 by 0). */
    default long getSize() {
        return 0L;
    }
}
