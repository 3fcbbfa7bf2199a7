package unnamed;

/**
 * An override of one app field: present with a value (PresentOverride) or absent
 * (AbsentOverride), in which case the app's own value stays.
 */
public interface OverrideValue {
}
