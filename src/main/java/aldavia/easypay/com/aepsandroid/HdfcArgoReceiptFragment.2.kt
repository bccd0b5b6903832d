/*
 * Shows the receipt for a completed insurance application. onCreate reads the insurance response
 * and the mobile string from the fragment arguments and wraps the response's insurDetails in an
 * InsuranceResponseAdapter. onCreateView then gives that adapter a context and a uid, and
 * onViewCreated binds it as the layout's vm variable. Because of that order, the adapter must
 * already exist before the view is built.
 */
package aldavia.easypay.com.aepsandroid

import aldavia.easypay.com.aepsandroid.databinding.FragmentHdfcArgoReceiptBinding
import aldavia.easypay.com.aepsandroid.entities.HdfcArgoInsuranceResponse
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

private val ARG_PARAM1="insurancedtl"
private val ARG_PARAM2="mobile"
class HdfcArgoReceiptFragment : Fragment() {
   val binding:FragmentHdfcArgoReceiptBinding by binding()
    private val args by navArgs<HdfcArgoReceiptFragmentArgs>()
    private val navArgs:Bundle by lazy { args.toBundle() }
    lateinit var insuranceData:HdfcArgoInsuranceResponse


    lateinit var insuranceResponseAdapter: InsuranceResponseAdapter

    lateinit var param2: String
    /**
     * param2 is read on first access, so reading mobile before onCreate has set param2 throws
     * UninitializedPropertyAccessException.
     */
    val mobile:String by lazy { param2 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
             // The response argument is required: if it is absent, the !! throws and onCreate
             // fails. A missing mobile becomes an empty string instead.
             insuranceData = getParcelable(ARG_PARAM1)!!
             param2=  getString(ARG_PARAM2)?:""

        }
        // This runs in onCreate, before onCreateView, so the assignments to context and uid there
        // find an adapter.
        insuranceResponseAdapter= InsuranceResponseAdapter(insuranceData.insurDetails)
        accessSharedPerefence()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding){
        setupToolBar("Receipt",findNavController(),false)
        binding.setVariable(BR.vm,insuranceResponseAdapter)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: ViewDataBinding? = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_hdfc_argo_receipt, container, false)
        insuranceResponseAdapter.context=requireContext()
        insuranceResponseAdapter.uid=shredpre.getUser()?.UID.toString()
        return binding?.root
    }

}
