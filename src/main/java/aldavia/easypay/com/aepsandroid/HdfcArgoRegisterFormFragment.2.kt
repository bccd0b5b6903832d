/*
 * Builds a registration screen from a mobile number and an eligibility response passed in the
 * fragment arguments. onCreate must run first: it fills param1 and param2, which the lazy
 * mobilenumber and eligibilityData read on first use. onCreateView hands the eligibility data to
 * the shared RegisterForm and binds it to the inflated layout as vm. addFamilyViews adds a header
 * and one generated view per family member counted in the response, registering each view with the
 * same form.
 */
package aldavia.easypay.com.aepsandroid

import aldavia.easypay.com.aepsandroid.databinding.FragmentHdfcArgoRegisterFormBinding
import aldavia.easypay.com.aepsandroid.entities.HdfcEligibilityCheckResponse
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * Bundle keys for the arguments; onCreate reads the mobile entry with !!, so it must be present.
 */
private val ARG_PARAM1="mobile"
 private val ARG_PARAM2="mobiledata"
class HdfcArgoRegisterFormFragment : Fragment() {
    private  var param1: String=""
     /**
      * Both lazy values are fixed on first read, so they must not be read before onCreate copies
      * the arguments.
      */
     val mobilenumber: String by lazy { param1 }
    /**
     * The first read is the log call in onCreate, so a missing "mobiledata" parcelable throws
     * there.
     */
    val eligibilityData:HdfcEligibilityCheckResponse by lazy { param2!! }

    val binding:FragmentHdfcArgoRegisterFormBinding by binding()
    /**
     * A single RegisterForm instance is shared by the data binding in onCreateView and by every
     * registerView call in addFamilyViews.
     */
    val registerform=RegisterForm()
     var mainItem= emptyList<Family>().toMutableList()
    private var param2: HdfcEligibilityCheckResponse? = null
    private val args by navArgs<HdfcArgoRegisterFormFragmentArgs>()
    private var item= emptyList<Family>().toList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            param1 = getString(ARG_PARAM1)!!
            param2 = getParcelable(ARG_PARAM2)

        }


        Log.wtf("FamilyItems",converttoIntegerList(eligibilityData.familyCount.toInt()).toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolBar("Register Plan",NavHostFragment.findNavController(this),false)
    }
    /**
     * Appends one Family per counted member to mainItem without clearing it, so repeated calls
     * keep adding entries; with familyCount "3" the labels start with "1. ", "2. " and "3. ",
     * followed by toFamilyString of 0, 1 and 2.
     */
    fun dynamicItems(eligibilityData: HdfcEligibilityCheckResponse):MutableList<Family>{

            for (i in 0 until eligibilityData.familyCount.toInt()){
                mainItem.add(
                    Family("${i+1}. ${i.toFamilyString()}",""
                ,eligibilityData))
            }
        Log.wtf("FamilyItems",mainItem.toString())
       return mainItem
    }
    /**
     * Multiplies the value by the display density and adds 0.5 so a later toInt rounds; at density
     * 2.0, 35 gives 70.5, which becomes 70.
     */
    fun fromPxToDp(dp: Int): Float {
        val scale: Float = resources.displayMetrics.density

        return dp.toFloat() * scale + 0.5f
    }
    fun addFamilyViews(){
        val txt=  AppCompatTextView(requireContext())

        with(txt){
            text= Html.fromHtml("<font color=#444 > Please Add "+
                    "<b> ${eligibilityData.familyCount}" +
                    "  Family Member for ," +
                    " Members in Family coverd;  ${eligibilityData.familyCount.toInt()} </b></font>")
            fromPxToDp(35)

            gravity= Gravity.CENTER_HORIZONTAL
        }
        with(binding) {
            headerLl.add(putTextViewInMiddle(requireContext(),
                txt,) {

            },init = {
                this.setPadding(fromPxToDp(35).toInt(),fromPxToDp(5).toInt(),fromPxToDp(35).toInt(),fromPxToDp(5).toInt())
                align(Alignment.CENTER_VERTICAL)
                scaleRight(fromPxToDp(4).toInt())
                scaleLeft(fromPxToDp(4).toInt())
                marginTop(fromPxToDp(8).toInt())
                fillMaxWidth()
                setBackgroundResource(R.drawable.boarder)
            }
            )
            mainLl.id.apply {
                with(eligibilityData) {
                    val familyItems=converttoIntegerList(eligibilityData.familyCount.toInt())
                    // Each callback call registers the created view with the mobile number and the
                    // shared form, then sets its text and image.
                    convertAndSaveDynamicViews(familyItems, mainLl) {
                        log(it)

                        registerform.registerView(this@HdfcArgoRegisterFormFragment.mobilenumber, it,toast)
                        text = "Register"

                        with(imageView) {
                            createTransparentCircleDrawable(4, Color.TRANSPARENT, Color.BLACK)
                        }

                    }
                }
                val itemDecor=DividerItemDecoration(requireContext(),DividerItemDecoration.HORIZONTAL)
            }
        }




    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val direction=HdfcArgoRegisterFormFragmentDirections.actionHdfcArgoRegisterFormFragmentToTermConditionFragment()

        // Assigned before inflation so the form already holds the eligibility data when it is
        // bound as vm; the !! throws if the arguments carried none.
        with(registerform){
            this.eligibilityData=this@HdfcArgoRegisterFormFragment.eligibilityData!!
         }

        val dataBind: ViewDataBinding? = DataBindingUtil.inflate(layoutInflater,R.layout.fragment_hdfc_argo_register_form, container, false
        )
        dataBind?.setVariable(BR.vm,registerform)
        binding.mainLl.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->

        }
        // Returns the root of the layout inflated here, or null if inflation returned no binding.
        return dataBind?.root
    }
}
