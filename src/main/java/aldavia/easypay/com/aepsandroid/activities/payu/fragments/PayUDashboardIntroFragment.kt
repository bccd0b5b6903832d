package aldavia.easypay.com.aepsandroid.activities.payu.fragments

/**
 * Bundle keys for the fragment's two arguments.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
