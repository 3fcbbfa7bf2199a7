package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * One key's entry of a saveable-state holder: the value providers registered under each name.
 * save() collects their current values (nulls left out); names without values are dropped.
 */
public final class StateHolder {
    public final Map<String, List<Function0<Object>>> providers = new LinkedHashMap<>();

    public Map<String, List<Object>> save() {
        Map<String, List<Object>> saved = new LinkedHashMap<>();
        for (Map.Entry<String, List<Function0<Object>>> entry : providers.entrySet()) {
            List<Object> values = new ArrayList<>();
            for (Function0<Object> provider : entry.getValue()) {
                Object value = provider.invoke();
                if (value != null) {
                    values.add(value);
                }
            }
            if (!values.isEmpty()) {
                saved.put(entry.getKey(), values);
            }
        }
        return saved;
    }
}
