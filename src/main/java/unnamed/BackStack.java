package unnamed;

import java.util.ArrayDeque;

/** A back stack: entries oldest first (a Route in the back queue, a BackStackRef in a saved stack). */
public final class BackStack<E> extends ArrayDeque<E> {
}
