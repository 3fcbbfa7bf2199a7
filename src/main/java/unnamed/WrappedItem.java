package unnamed;

/**
 * One item of an ItemSource: the value it wraps.
 */
public class WrappedItem {
    public final Object value;

    public WrappedItem(Object value) {
        this.value = value;
    }
}
