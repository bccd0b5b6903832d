/*
 * Singleton factory that builds a new RepositoryImpl over AEPSApplication.restApiGoogle each time
 * it is invoked.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication

object GoogleRepositoryProvider : () -> RepositoryImpl
{override fun invoke() = RepositoryImpl(AEPSApplication.restApiGoogle)}
