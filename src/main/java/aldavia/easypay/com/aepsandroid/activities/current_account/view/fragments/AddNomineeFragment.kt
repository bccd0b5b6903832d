package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

/**
 * File-private, so the same key names in other files do not clash.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
