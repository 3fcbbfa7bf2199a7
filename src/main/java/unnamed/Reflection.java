package unnamed;

/**
 * Kotlin class references of Java classes (KClassType), which the service locator and the
 * messages of the serializers use; factory is the shared instance that makes them.
 */
public final class Reflection {
    public static final Reflection factory = new Reflection();

    private Reflection() {
    }

    public static KClassType getKClass(Class jClass) {
        return new KClassType(jClass);
    }

    public static KClassType kotlinClass(Class jClass) {
        return getKClass(jClass);
    }

    public static KClassType getKotlinClass(Class jClass) {
        return getKClass(jClass);
    }
}
