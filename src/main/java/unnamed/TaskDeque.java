package unnamed;

import java.util.ArrayDeque;

/**
 * The first-in first-out store of a TaskQueue's waiting tasks: added at the end, taken from the
 * front.
 */
public final class TaskDeque extends ArrayDeque<Object> {
}
