package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

/**
 * What a NavController restores before its graph is set: the navigators' saved state, the saved
 * back stack, the ids of saved back stacks by destination id, and each saved back stack's entries.
 */
public final class NavControllerState {
    public Bundle navigatorState;
    public Bundle[] backStack;
    public final LinkedHashMap<Integer, String> backStackMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, kotlin.collections.ArrayDeque<NavBackStackEntryState>> backStackStates = new LinkedHashMap<>();
}
