package aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment

/**
 * Mode string meaning read-only access.
 */
const val READ_MODE = "r"
const val REQUEST_PERMISSION_CODE = 101
const val REQUEST_PERMISSION_IMG_PDF_CODE = 102
