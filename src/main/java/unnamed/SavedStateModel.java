package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The view model of a back-stack entry that keeps the entry's saved state: its values by key.
 */
public final class SavedStateModel extends BaseViewModel {
    public final Map<String, Object> handle = new LinkedHashMap<>();
}
