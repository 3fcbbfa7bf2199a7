/*
 * Makes Android's abstract Observable instantiable without adding any behaviour.
 */
package unnamed;

import android.database.Observable;

public final class DataChangeObserver extends Observable {}
