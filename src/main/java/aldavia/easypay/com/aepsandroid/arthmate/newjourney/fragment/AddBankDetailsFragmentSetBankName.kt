/*
 * A suspend extension that passes the referenced name and position to the callback as a Pair.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import kotlin.jvm.internal.Ref

internal suspend fun AddBankDetailsFragment.setBankName(
    bankName: (Pair<String, Int>) -> Unit,
    getBankName: Ref.ObjectRef<String>,
    pos: Ref.IntRef
): Unit {
    bankName(Pair(getBankName.element, pos.element))
}
