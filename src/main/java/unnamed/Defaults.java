/*
 * Exposes one shared DefaultsImpl instance through an interface constant.
 */
package unnamed;

public interface Defaults {
    DefaultsImpl INSTANCE = new DefaultsImpl();
}
