/* Stand-in for Google Play services' Tasks helpers: await gives a task's result or throws its failure. */
package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;

public final class Tasks {
    private Tasks() {
    }

    /** A task already completed with the result. */
    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
