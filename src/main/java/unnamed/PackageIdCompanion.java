package unnamed;

/**
 * Companion of PackageId. Its checks live in PackageIdFactory; callers only touch it before
 * calling those.
 */
public final class PackageIdCompanion {
}
