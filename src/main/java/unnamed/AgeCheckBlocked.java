package unnamed;

/**
 * The age check's answer when an app is held back: the age limit set and the app's rating (null
 * when the app has no rating).
 */
public final class AgeCheckBlocked {
    public final Integer requiredAge;
    public final Integer contentAgeRating;

    public AgeCheckBlocked(Integer requiredAge, Integer contentAgeRating) {
        this.requiredAge = requiredAge;
        this.contentAgeRating = contentAgeRating;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AgeCheckBlocked && java.util.Objects.equals(((AgeCheckBlocked) other).requiredAge, requiredAge)
                && java.util.Objects.equals(((AgeCheckBlocked) other).contentAgeRating, contentAgeRating);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(requiredAge, contentAgeRating);
    }

    @Override
    public String toString() {
        return "AgeCheckBlocked(requiredAge=" + requiredAge + ", contentAgeRating=" + contentAgeRating + ")";
    }
}
