package unnamed;

/**
 * Makes the class references (ClassRef) that the service locator's definitions are keyed by.
 */
public final class ClassRefs {

    private ClassRefs() {
    }

    public static ClassRef of(Class jClass) {
        return new ClassRef(jClass);
    }
}
