package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;

/**
 * Tells whether an app (by its package key) is on the user's wishlist, kept in the "wishlist"
 * preferences.
 */
public final class WishlistChecker {
    public final SharedPreferences preferences;

    public WishlistChecker(Context context) {
        this.preferences = context.getSharedPreferences("wishlist", Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return preferences.getStringSet("packages", Collections.emptySet()).contains(key);
    }
}
