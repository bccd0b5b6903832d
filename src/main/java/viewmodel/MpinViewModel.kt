package viewmodel

import androidx.lifecycle.ViewModel

/**
 * View model handed to the MPIN layouts' bindings as their "presenter" (and, for the splash, as
 * "viewModel"). The screens keep their state themselves, so it holds none.
 */
class MpinViewModel : ViewModel()
