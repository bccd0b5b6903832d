package aldavia.easypay.com.aepsandroid.arthmate.activity

/**
 * Request code that lets the permission result callback recognise this request.
 */
const val REQUEST_PERMISSION_CODE = 101
