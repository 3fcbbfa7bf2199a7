/*
 * Merges the second FieldMap into the first. The first map is copied only when it is immutable and
 * the second map has entries.
 */
package unnamed;

public final class MapMerger {
    public static FieldMap merge(Object obj, Object obj2) {
        FieldMap fieldMap = (FieldMap) obj;
        FieldMap fieldMap2 = (FieldMap) obj2;
        // An empty second map returns the first map unchanged, even if it is immutable.
        if (!fieldMap2.isEmpty()) {
            if (!fieldMap.isMutable) {
                fieldMap = fieldMap.mutableCopy();
            }
            fieldMap.ensureMutable();
            if (!fieldMap2.isEmpty()) {
                fieldMap.putAll(fieldMap2);
            }
        }
        return fieldMap;
    }
}
