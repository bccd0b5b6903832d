package aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity

/**
 * Top-level, so it is visible to every file in this package.
 */
const val REQUEST_CODE = 101
