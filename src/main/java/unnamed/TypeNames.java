package unnamed;

/**
 * Names of classes as the locator writes them in its keys.
 */
public final class TypeNames {
    private TypeNames() {
    }

    public static String nameOf(ClassRef type) {
        return type.qualifiedName();
    }
}
