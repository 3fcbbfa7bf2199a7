/*
 * Supplies the single shared instance of this Variant subtype.
 */
package unnamed;

public final class FallbackSingleton extends Variant {
    public static final FallbackSingleton INSTANCE = new FallbackSingleton();
}
