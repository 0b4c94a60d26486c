package com.google.android.gms.tasks;

/** Stand-in for Google Play services' TaskCompletionSource: completes its task from outside. */
public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.setResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }

    /** Completes the task unless it is complete already; tells whether it did. */
    public boolean trySetResult(TResult result) {
        if (task.isComplete()) {
            return false;
        }
        task.setResult(result);
        return true;
    }

    public boolean trySetException(Exception e) {
        if (task.isComplete()) {
            return false;
        }
        task.setException(e);
        return true;
    }
}
