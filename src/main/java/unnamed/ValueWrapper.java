/*
 * Serializable mutable box whose text is its value's text, or the word null when it holds nothing.
 */
package unnamed;

import java.io.Serializable;

public final class ValueWrapper implements Serializable {

  public Object value;

  @Override
  public final String toString() {
    return value == null ? "null" : value.toString();
  }
}
