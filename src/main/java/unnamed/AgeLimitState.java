package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The age limit part of the parental-control settings: the chosen minimum age (null: no limit;
 * apps rated above it are blocked) and the ages that can be chosen.
 */
public final class AgeLimitState {
    /** The ages offered, as "4+", "9+", "12+", "17+". */
    public static final List<Integer> PRESETS = Collections.unmodifiableList(Arrays.asList(4, 9, 12, 17));

    public final Integer minAge;
    public final List<Integer> presets;

    public AgeLimitState(Integer minAge, List<Integer> presets) {
        this.minAge = minAge;
        this.presets = presets;
    }

    public AgeLimitState(Integer minAge) {
        this(minAge, PRESETS);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AgeLimitState && java.util.Objects.equals(((AgeLimitState) other).minAge, minAge)
                && ((AgeLimitState) other).presets.equals(presets);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(minAge) * 31 + presets.hashCode();
    }

    @Override
    public String toString() {
        return "AgeLimitState(minAge=" + minAge + ", presets=" + presets + ")";
    }
}
