package unnamed;

/**
 * A restriction placed on the store by the person who set it up; ParentalControl is the one there
 * is (a PIN-locked age limit).
 */
public interface Restriction {
}
