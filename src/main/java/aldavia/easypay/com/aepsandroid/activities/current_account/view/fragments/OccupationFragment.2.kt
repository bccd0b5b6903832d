package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

/**
 * Argument keys; being private to this file, no other file can read them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
