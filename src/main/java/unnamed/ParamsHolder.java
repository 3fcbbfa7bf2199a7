package unnamed;

import java.util.Map;

/**
 * Something whose parameters are saved as a map of names to values.
 */
public interface ParamsHolder {
    Map toMap();
}
