/*
 * Provides one shared DefaultSingleton instance, created at class initialization.
 */
package unnamed;

public final class DefaultSingleton extends Selection {

    public static final DefaultSingleton INSTANCE;

    static {
        INSTANCE = new DefaultSingleton();
    }
}
