/*
 * A function object whose invoke does nothing, for an empty callback.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

private object ShowMsgNoOp: () -> Unit {
    override fun invoke() {}
}
