/*
 * Each invoke returns a new CompletableJob that has no parent.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

private object JobFactory: () -> CompletableJob {
    override fun invoke() =  Job()
}
