package unnamed;

/**
 * Gets the values that Observers hands out.
 */
public interface Observer {
    void onChanged(Object value);
}
