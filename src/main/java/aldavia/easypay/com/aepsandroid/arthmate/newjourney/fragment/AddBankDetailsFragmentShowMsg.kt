/*
 * A callable object whose invoke takes no arguments and does nothing.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

internal object AddBankDetailsFragmentShowMsg: () -> Unit {
    override fun invoke() {
    }

}
