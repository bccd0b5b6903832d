package aldavia.easypay.com.aepsandroid.mvpdesign.ui.fragment

/**
 * These are file-private, so the same names in other files of this package do not clash.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
