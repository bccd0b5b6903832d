/*
 * Callback that receives a flag saying whether a photo should be taken.
 */
package aldavia.easypay.com.aepsandroid.camera

interface OnEyeUpdate {
    fun updateEyes(takePhoto: Boolean)
}
