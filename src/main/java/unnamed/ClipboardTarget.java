package unnamed;

/** Something that text can be copied to. */
public interface ClipboardTarget {
}
