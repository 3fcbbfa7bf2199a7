/*
 * Holds a singleton and a shared DefaultValues instance, both created once during class
 * initialisation.
 */
package unnamed;

public final class ObjectHolder {

    public static final DefaultValues defaults;

    public static final ObjectHolder instance;

    static {
        instance = new ObjectHolder();
        defaults = new DefaultValues();

    }
}
