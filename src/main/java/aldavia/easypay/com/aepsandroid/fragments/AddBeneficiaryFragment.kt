/*
 * Fragment that declares no views or behaviour of its own.
 */
package aldavia.easypay.com.aepsandroid.fragments

import androidx.fragment.app.Fragment

class AddBeneficiaryFragment : Fragment() {



}
