package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * What a confirmed action does: the intent that carries it out for its argument.
 */
public interface ActionOwner {
    Intent intentFor(Context context, String argument);
}
