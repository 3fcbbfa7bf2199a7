package unnamed;

/**
 * What a restriction's settings screen works on (DriverState for parental control).
 */
public interface Driver {
}
