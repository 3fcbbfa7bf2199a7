package unnamed;

import java.util.ArrayList;

/** Listeners (kotlin Function1s) called in the order added. */
public final class ListenerList extends ArrayList {
}
