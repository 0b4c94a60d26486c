package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' Task: a small synchronous task. It completes once, with a
 * result or an exception; listeners added after completion run at once, listeners added before
 * run when it completes, on the completing thread.
 */
public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();

    public boolean isComplete() {
        return complete;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Always false: this stub has no cancellation.
     */
    public boolean isCanceled() {
        return false;
    }

    /**
     * An incomplete task gives null here, unlike the real Task, which throws
     * IllegalStateException.
     */
    public TResult getResult() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * Runs on the calling or completing thread; the real one-argument form runs listeners on the
     * main thread.
     */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    /** The executor is not used: the listener runs as with the one-argument form. */
    public Task<TResult> addOnCompleteListener(java.util.concurrent.Executor executor, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(listener);
    }

    public <R> Task<R> continueWith(Continuation<TResult, R> continuation) {
        Task<R> next = new Task<>();
        addOnCompleteListener(task -> {
            try {
                next.setResult(continuation.then(task));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    /** The executor is not used: the continuation runs as with the one-argument form. */
    public <R> Task<R> continueWith(java.util.concurrent.Executor executor, Continuation<TResult, R> continuation) {
        return continueWith(continuation);
    }

    /** The executor is not used: the continuation runs as with the one-argument form. */
    public <R> Task<R> continueWithTask(java.util.concurrent.Executor executor, Continuation<TResult, Task<R>> continuation) {
        return continueWithTask(continuation);
    }

    public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
        Task<R> next = new Task<>();
        addOnCompleteListener(task -> {
            try {
                continuation.then(task).addOnCompleteListener(next::completeFrom);
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    /** The executor is not used: the continuation runs as with the one-argument form. */
    public <R> Task<R> onSuccessTask(java.util.concurrent.Executor executor, SuccessContinuation<TResult, R> continuation) {
        return onSuccessTask(continuation);
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> continuation) {
        Task<R> next = new Task<>();
        addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                next.setException(task.getException());
                return;
            }
            try {
                continuation.then(task.getResult()).addOnCompleteListener(next::completeFrom);
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    void completeFrom(Task<TResult> other) {
        if (other.isSuccessful()) {
            setResult(other.getResult());
        } else {
            setException(other.getException());
        }
    }

    void setResult(TResult result) {
        this.result = result;
        finish();
    }

    void setException(Exception exception) {
        this.exception = exception;
        finish();
    }

    private void finish() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        List<OnCompleteListener<TResult>> pending = new ArrayList<>(listeners);
        listeners.clear();
        for (OnCompleteListener<TResult> listener : pending) {
            listener.onComplete(this);
        }
    }
}
