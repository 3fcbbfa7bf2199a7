package unnamed;

/**
 * Marks a Java set as a Kotlin MutableSet.
 */
public interface MutableSetLike extends kotlin.jvm.internal.markers.KMutableSet {
}
