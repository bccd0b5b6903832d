package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.fragments.EkycAddressFragment
import aldavia.easypay.com.aepsandroid.fragments.EkycOTPVerifyFragment
import aldavia.easypay.com.aepsandroid.model.EkycBasicInformaionReq

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The two eKYC registration steps: 0 is the details/biometric page, 1 the OTP page that
 * EkycRegistration moves to on UpdateEkycScreen(screen = 1). The request must be set; the
 * activity closes before building the pager when it is null.
 */
class EKYCRegistraionPagerAdapter(
    fm: FragmentManager,
    private val ekycBasicInformaionReq: EkycBasicInformaionReq?
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> EkycAddressFragment.newInstance(ekycBasicInformaionReq!!)
            else -> EkycOTPVerifyFragment()
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
