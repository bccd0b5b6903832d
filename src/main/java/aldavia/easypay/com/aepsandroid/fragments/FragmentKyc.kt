package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.databinding.FragmentKycBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The "KYC" choice of RegisterSenderActivity. Its layout holds no inputs: a KYC sender is
 * registered through the Aadhaar eKYC flow (AddNewSenderActivity / EkycRegistration).
 */
class FragmentKyc : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentKycBinding.inflate(inflater, container, false).root
}
