/*
 * Declares no methods or constants, so implementing it adds no obligations.
 */
package unnamed;

public interface Tagged {
}
