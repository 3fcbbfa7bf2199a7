package unnamed;

/** Hands out fresh random ids. */
public final class IdGenerator {
}
