/*
 * Resolves strings to constants of one enum class, rejecting a non-enum class at construction and
 * matching constant names without regard to case.
 */
package unnamed;

public final class EnumClassResolver extends FromStringResolver {
    public final Class enumClass;

    public EnumClassResolver(Class enumType) {
        super(enumType, 0);
        if (enumType.isEnum()) {
            this.enumClass = enumType;
            return;
        }
        // For a non-enum class the constructor never completes: if throwIllegalArgument returns,
        // throw null raises NullPointerException.
        Preconditions2.throwIllegalArgument(enumType + " is not an Enum type.");
        throw null;
    }

    @Override
    public String typeName() {
        return this.enumClass.getName();
    }

    // Looks up the constant by name, ignoring case.
    @Override
    public Enum valueOf(String str) {
        Object obj;
        Class cls = this.enumClass;
        Object[] enumConstants = cls.getEnumConstants();
        enumConstants.getClass();
        int length = enumConstants.length;
        int i = 0;
        // Scans constants in declaration order and stops at the first name match, so "red" returns
        // RED; if nothing matches, an IllegalArgumentException naming the input and the class is
        // thrown.
        while (true) {
            if (i >= length) {
                obj = null;
                break;
            }
            obj = enumConstants[i];
            if (kotlin.text.StringsKt.equals(((Enum) obj).name(), str, true)) {
                break;
            }
            i++;
        }
        Enum match = (Enum) obj;
        if (match != null) {
            return match;
        }
        throw new IllegalArgumentException(Throw.builderOf("Enum value ", str, " not found for type ").append(cls.getName()).append('.').toString());
    }
}
