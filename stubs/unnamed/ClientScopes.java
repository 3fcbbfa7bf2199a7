/* Stand-in for Play services sign-in's optional API scopes: none are requested here. */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ClientScopes {
    private ClientScopes() {
    }

    public static Set collect() {
        return Collections.EMPTY_SET;
    }
}
