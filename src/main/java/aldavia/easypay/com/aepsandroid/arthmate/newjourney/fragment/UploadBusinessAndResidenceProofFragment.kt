package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

/**
 * Package-level constant, visible to every file in this package.
 */
const val ACTIVITY_RESULT_CODE = 1001
