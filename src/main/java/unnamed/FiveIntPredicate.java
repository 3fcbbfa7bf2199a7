/*
 * Tests a condition over five int arguments and returns the result.
 */
package unnamed;

public interface FiveIntPredicate {
    boolean test(int first, int second, int third, int fourth, int fifth);
}
