/*
 * Runs one piece of work once on a background executor and delivers its result on a looper thread.
 * executeOnExecutor checks and sets the status, calls onPreExecute on the calling thread, stores
 * the arguments on the worker and submits the FutureTask that wraps it. The worker runs
 * doInBackground and, in its finally block, posts the result to the handler, where onPostExecute
 * sets FINISHED. The future's done hook posts only when the worker never started, as after an
 * early cancel. status, cancelled and started are shared across the calling, worker and handler
 * threads.
 */
package com.payu.socketverification.core.base;

import android.os.Binder;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BackgroundTask {

    public enum TaskStatus {
        PENDING,
        RUNNING,
        FINISHED,
    }

    public final WorkerCallable worker;
    public final FutureTask<Object> future;
    public final Handler handler;
    /**
     * Volatile because it is written on the calling, worker and handler threads and read from any
     * of them.
     */
    public volatile TaskStatus status = TaskStatus.PENDING;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final AtomicBoolean started = new AtomicBoolean();

    /**
     * Each task owns a single-thread executor; the worker shuts it down after its one run, even
     * when another executor was used.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();

    public abstract static class WorkerCallable implements Callable<Object> {
        public Object[] arguments;

        public WorkerCallable() {
        }
    }

    /**
     * Runs on the executor thread with the arguments passed to execute.
     */
    public abstract Object doInBackground(Object... params);

    @SafeVarargs
    public final void onProgressUpdate(Object... values) {
    }

    /**
     * Called on the calling thread before the task is submitted.
     */
    public void onPreExecute() {
    }

    /**
     * Called on the handler's thread with the result and marks the task as finished.
     *
     * @param result Object returned by {@link #doInBackground(Object...)}.
     */
    public void onPostExecute(Object result) {
        // Overrides must call super, or status stays RUNNING and a later execute fails with
        // "already running".
        status = TaskStatus.FINISHED;
    }

    public final void postResult(Object result) {
        handler.post(() -> BackgroundTask.this.onPostExecute(result));
    }

    public BackgroundTask() {
        this((Looper) null);
    }

    public BackgroundTask(Handler handler) {
        this(handler != null ? handler.getLooper() : null);
    }

    /**
     * Results are delivered on the given looper, or on the main looper when none is given.
     */
    public BackgroundTask(Looper looper) {
        Handler handler;
        // A null looper and the main looper both give a main-looper handler; any other looper gets
        // a handler of its own.
        if (looper != null && looper != Looper.getMainLooper()) {
            handler = new Handler(looper);
        } else {
            handler = new Handler(Looper.getMainLooper());
        }
        this.handler = handler;
        this.worker = new WorkerCallable() {
            @Override
            public Object call() {
                Object result = null;
                // Set first, so done() knows the worker ran and does not post a second result.
                BackgroundTask.this.started.set(true);
                if (Thread.currentThread().isAlive()) {
                    try {
                        BackgroundTask.this.status = TaskStatus.RUNNING;
                        result = BackgroundTask.this.doInBackground(arguments);
                        Binder.flushPendingCommands();
                    } catch (Throwable t) {
                        // The future records this throwable, so done() sees an ExecutionException
                        // and rethrows it as a RuntimeException on the executor thread.
                        BackgroundTask.this.cancelled.set(true);
                        throw t;
                    } finally {
                        // Inside finally, so onPostExecute runs even when doInBackground throws,
                        // and then it gets a null result.
                        BackgroundTask.this.postResult(result);
                        // The task runs only once, so its own executor is no longer needed.
                        ((ExecutorService) BackgroundTask.this.executor).shutdown();
                    }
                }
                return result;
            }
        };

        this.future = new FutureTask<Object>(this.worker) {
            @Override
            protected void done() {
                try {
                    Object result = get();

                    // Posts only when the worker never ran; otherwise the worker already posted in
                    // its finally block.
                    if (!BackgroundTask.this.started.get()) {
                        BackgroundTask.this.postResult(result);
                    }
                } catch (InterruptedException e) {
                    // ignored
                } catch (ExecutionException e) {
                    throw new RuntimeException(
                            "An error occurred while executing doInBackground()",
                            e.getCause());
                } catch (CancellationException e) {
                    // Cancelled before the worker ran, so onPostExecute gets null.
                    if (!BackgroundTask.this.started.get()) {
                        BackgroundTask.this.postResult(null);
                    }
                }
            }
        };
    }

    /**
     * Waits for and returns the result of {@link #doInBackground(Object...)}.
     */
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    /**
     * Waits at most the given time for the result of {@link #doInBackground(Object...)}.
     */
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, unit);
    }

    /**
     * The flag is set even when the future is already done and cancel returns false.
     */
    public final boolean cancel(boolean mayInterruptIfRunning) {
        this.cancelled.set(true);
        return this.future.cancel(mayInterruptIfRunning);
    }

    public final BackgroundTask execute(Object... params) {
        return executeOnExecutor(executor, params);
    }

    /**
     * Runs the task on the given executor; a task can be executed only once.
     */
    public final BackgroundTask executeOnExecutor(Executor exec, Object... params) {

        // Status leaves PENDING on the first execute and is never set back, so any second call
        // throws.
        if (status != TaskStatus.PENDING) {
            switch (status) {
                case RUNNING:
                    throw new IllegalStateException("Cannot execute task:"
                            + " the task is already running.");
                case FINISHED:
                    throw new IllegalStateException("Cannot execute task:"
                            + " the task has already been executed "
                            + "(a task can be executed only once)");
            }
        }

        status = TaskStatus.RUNNING;
        onPreExecute();
        // Stored before submission, so the worker passes them to doInBackground when call runs.
        worker.arguments = params;
        // The future, not the worker, is submitted, so cancel and the done hook see its
        // completion.
        exec.execute(future);

        return this;
    }

    public final TaskStatus getStatus() {
        return status;
    }

    public final boolean isCancelled() {
        return cancelled.get();
    }

}
