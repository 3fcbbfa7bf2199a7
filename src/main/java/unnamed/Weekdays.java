/*
 * Holds an immutable list of all seven days of the week, Monday first.
 */
package unnamed;

import java.time.DayOfWeek;

public abstract class Weekdays {

    public static final ImmutableList weekdays = Utils.toImmutableList(DayOfWeek.values());
}
