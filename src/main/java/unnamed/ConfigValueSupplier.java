/*
 * Supplies a cache value from CacheProvider chosen by kind: kind 0 creates the "common" cache,
 * kind 1 creates the "prefetched" one with half that limit, and other kinds fetch the COMMON type.
 */
package unnamed;

public final class ConfigValueSupplier implements Action2 {

    public ConfigValueSupplier(CacheProvider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public final int kind;
    public final CacheProvider source;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.source.create("common", 104857600L);
            case 1:
                return this.source.create("prefetched", 52428800L);
            default:
                return this.source.get(CacheType.COMMON);
        }
    }
}
