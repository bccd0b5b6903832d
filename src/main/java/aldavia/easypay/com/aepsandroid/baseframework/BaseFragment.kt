package aldavia.easypay.com.aepsandroid.baseframework

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/** Fragment whose [onInit] sets the screen up once its view exists. */
abstract class BaseFragment : Fragment() {

    abstract fun onInit()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInit()
    }
}
