package com.payu.nfc.tasks.base

import android.os.Binder
import android.os.Handler
import android.os.Looper
import com.payu.nfc.tasks.SmartCardListDownloader
import com.payu.nfc.utils.NfcUtils
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs doInBackground2 on a per-instance single-thread executor and delivers the result through
 * handler. A null or main looper means delivery on the main thread.
 */
abstract class BaseAsyncTask(looper: Looper? = null) {
    private val logger: Logger = LoggerFactory.getLogger(NfcUtils::class.java)
    @Volatile
    var status = Status2.PENDING
    /**
     * Polled by subclasses between work steps; also set when doInBackground2 throws.
     */
    val cancelled = AtomicBoolean()
    /**
     * Set as soon as call() starts, so done() posts only when the worker never ran, avoiding a
     * second delivery.
     */
    private val executed = AtomicBoolean()

    private var executor: Executor = Executors.newSingleThreadExecutor()

    // handler used to deliver the result on the looper's thread (main thread by default)
    protected val handler: Handler

    init {
        handler = if (looper == null || looper == Looper.getMainLooper()) {
            Handler(Looper.getMainLooper())
        } else {
            Handler(looper!!)
        }
    }

    /**
     * Override this method to perform a computation on a background thread.
     */
    abstract fun doInBackground2(vararg params: Any?): Any?


    private val worker: WorkerCallable = object : WorkerCallable() {
        override fun call(): Any? {
            executed.set(true)
            var result: Any? = null
            if (Thread.currentThread().isAlive) {
                try {
                    result = doInBackground2(*params!!)
                    Binder.flushPendingCommands()
                } catch (throwable: Throwable) {
                    cancelled.set(true)
                    throw throwable
                } finally {
                    // Posting in finally delivers even when doInBackground2 throws; the result is
                    // then null and reported as a failure.
                    postResult(result)
                }
            }
            return result
        }
    }

    private val future: FutureTask<Any?> = object : FutureTask<Any?>(worker) {
        override fun done() {
            try {
                val result = this.get()
                // A normal get() means call() ran and already posted, so this guards against a
                // duplicate.
                if (!executed.get()) postResult(result)
            } catch (e: InterruptedException) {
                logger.error("Exception caught : ${e.message}")
            } catch (e: ExecutionException) {
                // The null result was already posted from call(); this only logs the worker's
                // exception.
                logger.error("An error occurred while executing doInBackground()", e.cause)
            } catch (e: CancellationException) {
                // Cancelled before running, so the listener still gets a failure.
                if (!executed.get()) postResult(null)
            }
        }
    }

    fun postResult(result: Any?) {
        // Every delivery goes through handler, so listener callbacks run on the looper's thread.
        handler.post { deliverResult(this, result) }
    }

    //<editor-fold desc="Enum">
    enum class Status2 {
        /**
         * Indicates that the task has not been executed yet. Task status is PENDING by default.
         */
        PENDING,

        /**
         * Indicates that the task is currently being executed.
         */
        RUNNING,

        /**
         * Indicates that the result has been delivered.
         */
        FINISHED
    }
    //</editor-fold>

    //<editor-fold desc="Classes">
    private abstract class WorkerCallable : Callable<Any?> {
        var params: Array<out Any>? = null
    }
    //</editor-fold>

    companion object {
        private fun deliverResult(blockingTask: BaseAsyncTask, result: Any?) {
            // Delivery expects a SmartCardListDownloader with a File? result; any other type fails
            // these casts.
            blockingTask as SmartCardListDownloader
            blockingTask.status = Status2.FINISHED
            result as File? //Download result
            val listener = blockingTask.listener
            // With no listener, the outcome is only logged.
            if (result != null && listener != null) {
                blockingTask.logger2.debug("File downloaded successfully..")
                listener.onSuccess(result)
            } else {
                blockingTask.logger2.debug("File download failed...")
                listener?.onFailure("File download failed...")
            }
        }
    }
}
