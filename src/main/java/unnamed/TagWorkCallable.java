package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TagWorkCallable implements Callable {
    public final WorkController store;
    public final ArrayList outputList;
    public final String workSpecId;

    public TagWorkCallable(WorkController store, ArrayList outputList, String workSpecId) {
        this.store = store;
        this.outputList = outputList;
        this.workSpecId = workSpecId;
    }

    /**
     * Appends the ids from t(workSpecId) to the caller's outputList, then returns u().h for the
     * same id; the list is changed in place.
     */
    @Override
    public Object call() {
        WorkDatabase workDatabase = this.store.workDatabase;
        var workSpecDao = workDatabase.v();
        String str = this.workSpecId;
        ArrayList childWorkSpecIds = workSpecDao.t(str);
        this.outputList.addAll(childWorkSpecIds);
        return workDatabase.u().h(str);
    }
}
