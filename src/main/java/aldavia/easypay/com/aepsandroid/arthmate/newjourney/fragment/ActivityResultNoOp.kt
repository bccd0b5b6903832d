/*
 * A function object whose invoke does nothing, usable as an empty callback.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

private object ActivityResultNoOp: () -> Unit {
    override fun invoke() {}
}
