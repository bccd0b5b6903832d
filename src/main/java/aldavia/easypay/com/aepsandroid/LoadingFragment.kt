package aldavia.easypay.com.aepsandroid

import aldavia.easypay.com.aepsandroid.databinding.FragmentLoadingBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Destination nav_loadingFragment of nav_current_account: only the loading panel, shown while the
 * host decides which step of the additional details to open.
 */
class LoadingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentLoadingBinding.inflate(inflater, container, false).root
    }
}
