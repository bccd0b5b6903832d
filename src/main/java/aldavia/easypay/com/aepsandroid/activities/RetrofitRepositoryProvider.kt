/*
 * Singleton factory that, on each call, creates a RestApi from AEPSApplication.provideRetrofit()
 * and wraps it in a new RepositoryImpl.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.interfaces.RestApi

object RetrofitRepositoryProvider :
    () -> RepositoryImpl {override fun invoke() = RepositoryImpl(AEPSApplication.provideRetrofit().create(RestApi::class.java))}
