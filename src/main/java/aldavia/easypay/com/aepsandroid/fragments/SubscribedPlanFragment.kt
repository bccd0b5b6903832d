/*
 * Shows a list of SubscribedModel items in a vertical RecyclerView. newInstance packs the list
 * into the arguments bundle as parcelables, onCreate reads it back into orderedPlanList, and after
 * inflation onViewCreated builds the presenter and then calls setListViews, which hands the list
 * to the adapter through orderedList. Since orderedList unwraps with !!, the fragment must be
 * created through newInstance so the list exists before the view is built.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.adapters.SubscribedPlanAdapter
import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.model.SubscribedModel
import aldavia.easypay.com.aepsandroid.mvp.presenter.SubscribedPlanFragmentPresenter
import aldavia.easypay.com.aepsandroid.mvp.presenter.SubscribedPlanFragmentPresenterImpl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * use the [SubscribedPlanFragment.newInstance] factory method to create  an instance of this fragment.
 */
class SubscribedPlanFragment : Fragment(), BaseView, SubscribedPlanFragmentPresenter.View{

    // TODO: Rename and change types of parameters
    private var orderedPlanList: ArrayList<SubscribedModel>? = null
    private var param1: String? = null
    private var param2: String? = null
    private var presenter:SubscribedPlanFragmentPresenterImpl? = null
    private var adapter:SubscribedPlanAdapter? = null
    override fun getViewActivity(): AppCompatActivity = activity as AppCompatActivity

    companion object{
        @JvmStatic
        fun newInstance(orderedPlanList:ArrayList<SubscribedModel>)= SubscribedPlanFragment().apply {
            arguments =Bundle().apply {
                putParcelableArrayList(ARG_PARAM1, orderedPlanList)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the key is absent, the result is null and orderedPlanList stays null.
            orderedPlanList = it.getParcelableArrayList(ARG_PARAM1)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Built before setListViews, and handed this fragment as its View, so it can read
        // orderedList and call the view methods below.
        presenter = SubscribedPlanFragmentPresenterImpl(this)
        setListViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_subscribed_plan, container, false)
    }

    /**
     * this method is used to set list adapter and configure list view
     */
    private fun setListViews(){
        // requireView works here because this runs from onViewCreated, after onCreateView has
        // returned the inflated layout.
        requireView().findViewById<RecyclerView>(R.id.rvPlan)!!.also {listView ->
            listView.layoutManager = LinearLayoutManager(getViewActivity())
            listView.setHasFixedSize(true)
            // The adapter receives the list by reference through orderedList, so an empty list
            // shows no rows.
            adapter = SubscribedPlanAdapter(getViewActivity(),orderedList){productModel, adapterPosition ->

            }
            listView.adapter = adapter
        }
    }

    /**
     * Throws if no list came through the arguments, for example when the fragment is built with
     * its plain constructor instead of newInstance.
     */
    override val orderedList: ArrayList<SubscribedModel> get() = orderedPlanList!!

    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    override fun showToast(message: String) {

    }

    override fun showSnackBar(message: String) {

    }

    override fun showError(message: String) {

    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }
}
