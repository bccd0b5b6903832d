/*
 * Runs onPreExecute and onPostExecute on the scope's own dispatcher and doInBackground on the IO
 * dispatcher, and returns the launched Job.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.extension.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <R> CoroutineScope.executeAsyncTask(
    onPreExecute: () -> Unit,
    doInBackground: () -> R,
    onPostExecute: (R) -> Unit
): Job = launch {
    onPreExecute()
    // Suspends until doInBackground returns; if it throws, onPostExecute is skipped.
    val result = withContext(Dispatchers.IO) {
        doInBackground()
    }
    onPostExecute(result)
}
