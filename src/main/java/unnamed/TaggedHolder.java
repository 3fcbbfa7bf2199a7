package unnamed;

/** Receiver of one text value, e.g. the data of a broadcast handled off the main thread. */
public interface TaggedHolder {
    void process(String value);
}
