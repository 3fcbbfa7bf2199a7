/*
 * Restriction value that wraps a Driver and compares equal only for the same Driver instance.
 */
package unnamed;

public final class ParentalControl implements Restriction {
    public final Driver driver;

    public ParentalControl(Driver driver) {
        this.driver = driver;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Drivers are compared by reference; hashCode uses the driver's own hash, which matches
        // for the same instance.
        return (obj instanceof ParentalControl) && this.driver == ((ParentalControl) obj).driver;
    }

    @Override
    public final int hashCode() {
        return this.driver.hashCode();
    }

    @Override
    public final String toString() {
        return "ParentalControl(driver=" + this.driver + ")";
    }
}
