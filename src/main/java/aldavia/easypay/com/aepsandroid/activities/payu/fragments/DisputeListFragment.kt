/*
 * Lists the disputes from one tracking response whose current status matches this tab. newInstance
 * puts the tab status and the whole response into the arguments, onCreate reads them back, and
 * onViewCreated filters and binds the rows, so the fragment has to be built through newInstance.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.adapter.TrackDisputeAdapter
import aldavia.easypay.com.aepsandroid.activities.payu.model.TrackDisputeResponse
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DisputeListFragment : Fragment() {
    private var tabName: String? = null
    private var trackDisputeResponse: TrackDisputeResponse? = null
    private lateinit var adapter: TrackDisputeAdapter

    companion object {
        private const val ARG_TAB_NAME = "tab_name"
        private const val TRACK_DISPUTE_RESPONSE = "trackDisputeResponse"
        /**
         * Both values go into the arguments bundle rather than into fields, so they are still
         * there when the system re-creates the fragment; the response must be Serializable for
         * putSerializable.
         */
        fun newInstance(status: String, trackDisputeResponse: TrackDisputeResponse): DisputeListFragment {
            val fragment = DisputeListFragment()
            val args = Bundle()
            args.putString(ARG_TAB_NAME, status)
            args.putSerializable(TRACK_DISPUTE_RESPONSE, trackDisputeResponse)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabName = arguments?.getString(ARG_TAB_NAME)
        trackDisputeResponse = arguments?.getSerializable(TRACK_DISPUTE_RESPONSE) as TrackDisputeResponse?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dispute_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerViewTrackTypes).apply {
            layoutManager = LinearLayoutManager(requireContext())
            val list = arrayListOf<TrackDisputeResponse.DATA>()
            // Throws if the fragment was created without a response argument. The match ignores
            // case, so a tab "Open" keeps rows whose currentStatus is "OPEN" or "open".
            trackDisputeResponse!!.dATA.forEach {
                if (it.currentStatus.equals(tabName, true)) {
                    list.add(it)
                }
            }
            // The field is set first, because inside apply the bare name adapter means the
            // RecyclerView's property; the row callback does nothing on this screen.
            this@DisputeListFragment.adapter = TrackDisputeAdapter(requireActivity(), list) {}
            adapter = this@DisputeListFragment.adapter
        }
    }

}
