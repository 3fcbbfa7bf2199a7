/*
 * Wraps one mutable ArrayList, created empty with the holder, behind a final reference.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList items = new ArrayList<>();
}
