/* Stand-in for the analytics SDK's clock (Firebase is not served): the system clocks. */
package unnamed;

public final class MeasurementClock {
}
