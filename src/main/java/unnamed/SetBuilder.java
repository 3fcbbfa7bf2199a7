package unnamed;

import java.util.LinkedHashSet;

/** A set being built (Kotlin's buildSet): insertion order kept; SetBuilders.build ends it. */
public final class SetBuilder extends LinkedHashSet {
}
