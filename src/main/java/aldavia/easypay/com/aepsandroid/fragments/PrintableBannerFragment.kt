/*
 * Lists printable banner images for the chosen language in a two-column grid and lets the agent
 * share or open one. The language spinner calls viewModel.getBannerList, and the observer on
 * viewModel.bannerList switches between a progress dialog, an error alert and the adapter's data.
 * Tapping a banner first checks WRITE_EXTERNAL_STORAGE, then downloads the image with DownloadTask
 * into the public Downloads folder and shares it or hands it over in open mode. Both the home
 * button and system back finish the host activity.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.DownloadTask
import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.adapters.PrintableBannerAdapter
import aldavia.easypay.com.aepsandroid.baseframework.BaseFragment
import aldavia.easypay.com.aepsandroid.common.ContextWrapper
import aldavia.easypay.com.aepsandroid.common.DeviceInfo
import aldavia.easypay.com.aepsandroid.common.FileUtils
import aldavia.easypay.com.aepsandroid.common.Status
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.gone
import aldavia.easypay.com.aepsandroid.common.observe
import aldavia.easypay.com.aepsandroid.common.visible
import aldavia.easypay.com.aepsandroid.databinding.FragmentPrintableBannerBinding
import aldavia.easypay.com.aepsandroid.viewmodel.PrintableBannerViewModel

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.morpho.android.usb.USBManager

import java.io.File

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PrintableBannerFragment : BaseFragment() {
    /**
     * Koin's sharedViewModel takes the ViewModel from the host activity, so other fragments of
     * that activity see the same banner list.
     */
    private val viewModel: PrintableBannerViewModel by sharedViewModel()
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var adapterBanner: PrintableBannerAdapter
    private lateinit var binding: FragmentPrintableBannerBinding
    private var language: String? = "en"
    /**
     * Request code passed with every storage permission prompt made here.
     */
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_printable_banner, container, false)
        // Lets layout expressions reach the view model. The binding must exist before initToolbar
        // runs, which is why the calls come in this order.
        binding.viewModel = viewModel
        setHasOptionsMenu(true)
        initToolbar()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivHomeBack.setOnClickListener {
            requireActivity().finish()
        }
        handleBackPressed()
    }

    private fun handleBackPressed() {
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // Back always finishes the activity rather than popping a back stack entry.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun initToolbar() {
        binding.toolbar.setOnMenuItemClickListener {
            // Toolbar menu clicks are routed to the fragment's own onOptionsItemSelected.
            onOptionsItemSelected(it)
        }
    }

    override fun onInit() {
        adapterBanner = PrintableBannerAdapter(requireContext()) {
            // Without the permission, this tap only asks for it, through an explanatory alert when
            // the system says a rationale is due. The download itself runs on a tap made once the
            // permission is held.
            if (!hasCameraPermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    Utils.showAlert(
                        requireActivity(),
                        getString(aldavia.easypay.com.aepsandroid.R.string.provide_permission_storage),
                        title = "Storage Permission",
                        yesClick = {
                            ActivityCompat.requestPermissions(
                                requireActivity(),
                                arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                MY_PERMISSIONS_REQUEST_STORAGE
                            )
                        },
                        noClick = {
                        }
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST_STORAGE
                    )
                }
            } else {
                // An empty action does nothing. Any other value goes to getDownloadFile, which
                // treats share specially and every other value as open.
                if(it.action !=""){
                    getDownloadFile(it.posterUrl, it.action)
                }

            }
        }
        binding.bannerRecycler.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            setHasFixedSize(true)
            adapter = adapterBanner
        }
        observe(viewModel.bannerList) {
            when (it.status) {
                // LOADING hides the grid behind a progress dialog. SUCCESS shows the grid only
                // when RESPCODE is 200; any other code, say 500, leaves it hidden with no message.
                // ERROR shows the message or a generic fallback and leaves the grid hidden from
                // LOADING.
                Status.LOADING -> {
                    gone(binding.bannerRecycler)
                    Utils.showProgressDialogApp(
                        requireContext(),
                        getString(aldavia.easypay.com.aepsandroid.R.string.please_wait)
                    )
                }
                Status.ERROR -> {
                    Utils.hideProgressDialogApp()
                    Utils.showAlert(
                        requireActivity(),
                        it.message
                            ?: getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
                    )
                }
                Status.SUCCESS -> {
                    Utils.hideProgressDialogApp()
                    if (it.data != null) {
                        if (it.data?.RESPCODE == "200") {
                            adapterBanner.setData(it.data!!.BannerDATA!!.banner!!.images)
                            visible(binding.bannerRecycler)
                        }
                    }
                }
            }
        }
        // The stored language picks the spinner position: en 0, hi 1, gu 2, ta 3, te 4, kn 5, ml
        // 6, mr 7, bn 8, or 9 and pa 10. Any other code leaves the default selection.
        if (ContextWrapper.getLanguage(requireActivity()) == "en") {
            binding.spinnerLanguage.setSelection(0)
        }
        if (ContextWrapper.getLanguage(requireActivity()) == "hi") {
            binding.spinnerLanguage.setSelection(1)
        }
        if (ContextWrapper.getLanguage(requireActivity()) == "gu") {
            binding.spinnerLanguage.setSelection(2)
        }
        if (ContextWrapper.getLanguage(requireActivity()) == "ta") {
            binding.spinnerLanguage.setSelection(3)
        }
        if (ContextWrapper.getLanguage(requireActivity()) == "te") {
            binding.spinnerLanguage.setSelection(4)
        }
        if (ContextWrapper.getLanguage(requireActivity()) == "kn") {
            binding.spinnerLanguage.setSelection(5)
        }
        if (ContextWrapper.getLanguage(requireActivity()) == "ml") {
            binding.spinnerLanguage.setSelection(6)
        }
        if (ContextWrapper.getLanguage(requireActivity()) == "mr") {
            binding.spinnerLanguage.setSelection(7)
        }
        if (ContextWrapper.getLanguage(requireActivity()) == "bn") {
            binding.spinnerLanguage.setSelection(8)
        }
        if (ContextWrapper.getLanguage(requireActivity()) == "or") {
            binding.spinnerLanguage.setSelection(9)
        }
        if (ContextWrapper.getLanguage(requireActivity()) == "pa") {
            binding.spinnerLanguage.setSelection(10)
        }
        binding.spinnerLanguage.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Each position maps back to the same codes, and unknown positions fall back to
                // en. Android calls onItemSelected for the current selection after layout, so this
                // also loads the first list.
                when (position) {
                    0 -> {
                        viewModel.getBannerList(requireContext(), "en")
                        adapterBanner.notifyDataSetChanged()
                    }
                    1 -> {
                        viewModel.getBannerList(requireContext(), "hi")
                    }
                    2 -> {
                        viewModel.getBannerList(requireContext(), "gu")
                    }
                    3 -> {
                        viewModel.getBannerList(requireContext(), "ta")
                    }
                    4 -> {
                        viewModel.getBannerList(requireContext(), "te")
                    }
                    5 -> {
                        viewModel.getBannerList(requireContext(), "kn")
                    }
                    6 -> {
                        viewModel.getBannerList(requireContext(), "ml")
                    }
                    7 -> {
                        viewModel.getBannerList(requireContext(), "mr")
                    }
                    8 -> {
                        viewModel.getBannerList(requireContext(), "bn")
                    }
                    9 -> {
                        viewModel.getBannerList(requireContext(), "or")
                    }
                    10 -> {
                        viewModel.getBannerList(requireContext(), "pa")
                    }
                    else -> {
                        viewModel.getBannerList(requireContext(), "en")
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    fun hasCameraPermission(): Boolean {
        // Checks WRITE_EXTERNAL_STORAGE. The permission counts as held without a check below API
        // 23 and above S_V2. For example, on API 30 the runtime grant is checked, while on API 34
        // the result is true.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2
                || ContextCompat.checkSelfPermission(
            requireActivity(),
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PrintableBannerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    private fun getDownloadFile(docUrl: String?, action: String?) {
        // Does nothing without a host activity, and shows an alert when offline. The target is
        // Downloads/PB_<current time in ms>.jpg. A file already at that name is opened directly
        // instead of being downloaded again.
        this.activity?.let {
            if (DeviceInfo.isInternetConnected(it)) {
                val path = java.io.File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString())
                path.mkdirs()

                val file = File(path, "PB_${Utils.getCurrentTimeMilli()}" + ".jpg")
                if (!file.exists()) {
                    if (action.equals("share")) {
                        // The chooser opens only once the download has finished without an error.
                        object : DownloadTask(
                            requireActivity(),
                            file,
                            getString(R.string.downloading_form),
                            "share"
                        ) {
                            override fun onPostExecute(result: String?) {
                                super.onPostExecute(result)
                                // The isAdded check keeps shareFile from calling requireContext on
                                // a detached fragment, which would throw IllegalStateException.
                                if (result == null && isAdded) shareFile(file)
                            }
                        }.execute(docUrl)
                    } else {
                        // Open mode: what happens after the download is left to DownloadTask.
                        DownloadTask(
                            requireActivity(),
                            file,
                            getString(R.string.downloading_form),
                            "open"
                        ).execute(docUrl)
                    }
                } else {
                    FileUtils.openFile(requireActivity(), file, Uri.fromFile(file))
                }

            } else {
                Utils.showAlert(
                    it,
                    getString(aldavia.easypay.com.aepsandroid.R.string.internet_not_available)
                )
            }
        }
    }

    private fun shareFile(file: File) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for that authority.
        val contentUri =
            FileProvider.getUriForFile(requireContext(), "aldavia.paisanikal.com.aepsandroid.provider", file)
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        shareIntent.putExtra(Intent.EXTRA_TEXT, "")
        // The image travels as EXTRA_STREAM with an empty subject and text. If no app can handle
        // the chooser, a short toast appears using USBManager.context.
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        try {
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    "Share Receipt"
                )
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                USBManager.context,
                "No App Available",
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }
}
