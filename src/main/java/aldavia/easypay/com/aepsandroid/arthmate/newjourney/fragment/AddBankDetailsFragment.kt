package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

/**
 * The request codes must differ so permission results can be told apart.
 */
const val REQUEST_PERMISSION_CODE = 101
const val REQUEST_PERMISSION_IMG_PDF_CODE = 102
const val READ_MODE = "r"
