package unnamed;

/** A stream of bytes (Okio's Source). */
public interface ByteSource extends okio.Source {
}
