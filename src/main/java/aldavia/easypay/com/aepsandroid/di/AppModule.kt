/*
 * Registers four view models with Koin, each built with a no-argument constructor, and gathers the
 * module into a list.
 */
package aldavia.easypay.com.aepsandroid.di

import aldavia.easypay.com.aepsandroid.viewmodel.HdfcArgoInsuranceViewModel
import aldavia.easypay.com.aepsandroid.viewmodel.HelpCategoryViewModel
import aldavia.easypay.com.aepsandroid.viewmodel.IssueTrackViewModel
import aldavia.easypay.com.aepsandroid.viewmodel.PrintableBannerViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

// View models are provided as factories in this module
val viewModelModule: Module = module {
    // A factory returns a new instance on every request, so no two injections share view model
    // state.
    factory { HelpCategoryViewModel() }
    factory { IssueTrackViewModel() }
    factory { HdfcArgoInsuranceViewModel() }
    factory { PrintableBannerViewModel() }
}

/**
 * Wrapping the single module in a list lets the module set grow without changing the code that
 * loads it.
 */
val appModules = listOf(viewModelModule)
