/*
 * Exposes a shared serializable instance of a stateless class.
 */
package unnamed;

import java.io.Serializable;

public final class EmptySingleton implements Serializable {
    public static final EmptySingleton INSTANCE = new EmptySingleton();
}
