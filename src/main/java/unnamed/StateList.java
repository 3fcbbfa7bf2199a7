package unnamed;

import java.util.ArrayList;

/** A mutable list of UI state entries (Compose's state list); ListView shows a range of it. */
public class StateList extends ArrayList {
}
