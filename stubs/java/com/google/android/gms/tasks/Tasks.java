package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Stand-in for Google Play services' Tasks: builds completed tasks and runs callables.
 */
public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }

    public static <T> Task<T> forException(Exception e) {
        Task<T> task = new Task<>();
        task.setException(e);
        return task;
    }

    /** Runs the callable on the executor; the task completes when it has run. */
    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        Task<T> task = new Task<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    /** Completes, always successfully, with the list of the given tasks once all are complete. */
    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        Task<List<Task<?>>> all = new Task<>();
        List<Task<?>> list = new ArrayList<>(Arrays.asList(tasks));
        int[] left = {list.size()};
        if (left[0] == 0) {
            all.setResult(list);
            return all;
        }
        for (Task<?> task : list) {
            ((Task<Object>) task).addOnCompleteListener(t -> {
                if (--left[0] == 0) {
                    all.setResult(list);
                }
            });
        }
        return all;
    }
}
