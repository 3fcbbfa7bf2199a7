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
     * Appends the ids from getDependentWorkIds(workSpecId) to the caller's outputList, then returns
     * getState for the same id; the list is changed in place.
     */
    @Override
    public Object call() {
        WorkDatabase workDatabase = this.store.workDatabase;
        var dependencyDao = workDatabase.dependencyDao();
        String str = this.workSpecId;
        ArrayList childWorkSpecIds = dependencyDao.getDependentWorkIds(str);
        this.outputList.addAll(childWorkSpecIds);
        return workDatabase.workSpecDao().getState(str);
    }
}
