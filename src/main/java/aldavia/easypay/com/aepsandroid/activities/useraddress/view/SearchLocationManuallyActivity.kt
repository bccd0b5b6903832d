/*
 * Runs the address search screen: the user types a place name or picks the first row to use the
 * current location, and the result becomes a shop address. Typed text flows through an RxJava
 * pipeline into request fields on the model, then to the presenter. The presenter's callbacks
 * (setGoogleResult, setGooglePlaceDetail, setAddressFromLatLng) read the matching response back
 * from the same model, so the model must be filled before each presenter call. Both selection
 * paths meet in proceedForMapAddressLatLng. That method either opens MapAddressActivity, or, for
 * the new onboarding, writes one entry into AgentDataHolder and finishes. The presenter bus is
 * registered in onCreate and unregistered in onDestroy.
 */
package aldavia.easypay.com.aepsandroid.activities.useraddress.view

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.AgentData
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.AgentDataHolder
import aldavia.easypay.com.aepsandroid.activities.useraddress.SearchLocationManuallyActivityModel
import aldavia.easypay.com.aepsandroid.activities.useraddress.SearchLocationManuallyAdapter
import aldavia.easypay.com.aepsandroid.activities.useraddress.presenter.SearchLocationManuallyActivityImpl
import aldavia.easypay.com.aepsandroid.activities.useraddress.presenter.SearchLocationManuallyActivityPresenter
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivitySearchLocationManuallyBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarSearchLocationManuallyBinding
import aldavia.easypay.com.aepsandroid.dialogs.CustomAlertDialog
import aldavia.easypay.com.aepsandroid.dialogs.OnConfirmAlertDialogListener
import aldavia.easypay.com.aepsandroid.entities.GoogleAddressFromLatLngResponse
import aldavia.easypay.com.aepsandroid.entities.GooglePlaceDetailResponse
import aldavia.easypay.com.aepsandroid.entities.GoogleSearchManuallyResponse.Prediction
import aldavia.easypay.com.aepsandroid.entities.UserShopAddress
import aldavia.easypay.com.aepsandroid.interfaces.OnUserLocationListener
import aldavia.easypay.com.aepsandroid.service.GooglFuesLocationService

import android.Manifest.permission
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implementing (Int, Prediction) -> Unit lets the activity itself be passed to the adapter as its
 * row-click callback, which lands in invoke.
 */
class SearchLocationManuallyActivity : BaseActivity(), SearchLocationManuallyActivityPresenter.SearchLocationManuallyActivityView, (Int, Prediction) -> Unit,
    OnUserLocationListener {


    val TAG = "SearchLocationManuallyActivity"

    private var binding: ActivitySearchLocationManuallyBinding? = null
    var toolbarBinding: ToolbarSearchLocationManuallyBinding? = null
    private var layoutManager: LinearLayoutManager? = null
    var searchLocationManuallyAdapter: SearchLocationManuallyAdapter? = null
    private var model: SearchLocationManuallyActivityModel? = null
    var presenter: SearchLocationManuallyActivityImpl? = null
    private var isGpsLocationEnabled = false
    private var googleLocationReq: GooglFuesLocationService? = null
    /**
     * Backing list for the adapter. Every rebuild adds a blank Prediction first, so row 0 is
     * always the current-location row and prediction k sits at row k+1.
     */
    var arrLocation: ArrayList<Prediction> = arrayListOf()

    /**
     * Fallback location built from the optional "location" extra. It is null when the extra is
     * absent, in which case the manual-address dialogs show a retry toast instead of opening
     * SetAddressActivity.
     */
    private var targetlocation: Location? = null
    /**
     * Last prediction the user tapped. setGooglePlaceDetail and the place branch of
     * proceedForMapAddressLatLng dereference it with !!, so it must be set before details are
     * requested.
     */
    private var place: Prediction? = null
    /**
     * Coordinates of the address being saved, set in proceedForMapAddressLatLng.
     * setUserGoogleAddress reads it later for the lat/long strings.
     */
    private var mLocation: Location? = null

    private var fullAddress: String = ""
    private var crLatLong: LatLng? = null
    /**
     * Rebuilt from scratch on every path that produces an address, so no field carries over from
     * an earlier attempt.
     */
    private var userShopAddress: UserShopAddress? = null
    /**
     * Only the exact value "newOnBoarding" selects the AgentDataHolder path in
     * proceedForMapAddressLatLng; any other value, including "null", goes to the map screen.
     */
    var getMannualAddressFlag: String = ""

    /**
     * Row-click handler. Row 0 starts a device-location lookup whose outcome arrives in
     * onUserLocationSuccess or onUserLocationFail; with no network the tap does nothing. Any other
     * row asks the presenter for the place's coordinates, answered in setGooglePlaceDetail.
     */
    override fun invoke(pos: Int, place: Prediction) {
        if (pos == 0) {
            //Access current location
            if (ConnectivityReviever.isNetworkConnected(getViewActivity())) {
                googleLocationReq!!.accessUserLocation()
            }
        } else {
            // Stored before the request because setGooglePlaceDetail writes the returned geometry
            // and postal code into this same object.
            this.place = place
            //Getting latlng for selected location
            presenter!!.getLatLngFromPlaceId(place.placeId)
        }

    }


    @SuppressLint("CheckResult")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySearchLocationManuallyBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        toolbarBinding = binding!!.toolbar
        val recyclerViewLocationManually =
            findViewById<RecyclerView>(R.id.recyclerviewLocationManually)
        // Model, presenter and location service are created before any listener is attached, so
        // every later callback finds them set; their !! uses depend on this order.
        model = SearchLocationManuallyActivityModel(getViewActivity())
        presenter = SearchLocationManuallyActivityImpl(this)
        // The activity, which implements OnUserLocationListener, is passed in so location results
        // come back to onUserLocationSuccess and onUserLocationFail.
        googleLocationReq = GooglFuesLocationService(this, this, false)
        googleLocationReq!!.needToShowProgress(true)
        // Paired with unRegisterBus in onDestroy.
        presenter!!.registerBus()



        val intent: Intent = intent

        // getStringExtra returns null when the extra is absent; the flag then holds the string
        // "null", so it is never Kotlin-null.
        getMannualAddressFlag = intent.getStringExtra("newOnBoarding") ?: "null"
        // The extra is read as a LatLng and copied into a Location. For example, a LatLng of
        // 18.52, 73.85 gives a GPS-provider Location with those coordinates, later passed to
        // searchQuery and used as the manual-address fallback.
        if (intent.hasExtra("location")) {
            isGpsLocationEnabled = true
            crLatLong = intent.getParcelableExtra("location")
            targetlocation = Location(LocationManager.GPS_PROVIDER)
            targetlocation!!.latitude = crLatLong!!.latitude
            targetlocation!!.longitude = crLatLong!!.longitude
        }
        layoutManager = LinearLayoutManager(getViewActivity(), RecyclerView.VERTICAL, false)
        searchLocationManuallyAdapter = SearchLocationManuallyAdapter(getViewActivity(), this)
        recyclerViewLocationManually.setHasFixedSize(true)
        recyclerViewLocationManually.layoutManager = layoutManager
        recyclerViewLocationManually.adapter = searchLocationManuallyAdapter
        // Seed the list with only the current-location placeholder, so row 0 is usable before any
        // search.
        arrLocation.add(Prediction())
        searchLocationManuallyAdapter!!.setList(arrLocation)
        // Wraps the search field's TextWatcher in an Observable. Each text change emits the text;
        // map lowercases and trims it; debounce passes a value only after 600 ms with no newer
        // one; filter drops anything shorter than 3 characters. Typing "  Pune" and pausing yields
        // "pune" (length 4), which is searched, while "Pu" becomes "pu" and is dropped.
        Observable.create(ObservableOnSubscribe<String> { emitter ->
            toolbarBinding!!.edtSearchLocation.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {

                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                    runOnUiThread {
                        // Empty text goes into the pipeline only to replace any query still held
                        // by the debounce; the length filter drops it. It resets the list right
                        // away so no debounce delay applies, and pending requests are cancelled so
                        // a late response cannot refill the list.
                        if (charSequence.toString().isNotEmpty()) {
                            // The close icon is visible exactly while the field holds text.
                            toolbarBinding!!.ivCloseSearch.visibility = View.VISIBLE
                            emitter.onNext(charSequence.toString())
                        } else {
                            toolbarBinding!!.ivCloseSearch.visibility = View.GONE
                            emitter.onNext("")
                            hideProgress()
                            presenter!!.cancelAllRequest()
                            arrLocation.clear()
                            arrLocation.add(Prediction())
                            searchLocationManuallyAdapter!!.setList(arrLocation)
                        }
                    }
                }

                override fun afterTextChanged(charSequence: Editable) {}
            })
        })
            .map { s: String -> s.lowercase(Locale.getDefault()).trim() }
            .debounce(600, TimeUnit.MILLISECONDS)
            .filter { s: String -> s.length >= 3 }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { s: String ->
                //Search places for the entered text.
                val config = AEPSApplication.getConfig()
                // With no app config the query is skipped silently and the list keeps its previous
                // rows.
                if (config != null) {
                    // Request fields are written on the model before searchQuery, which works from
                    // the model's state. "country:in" limits predictions to India through the
                    // Places components filter.
                    doRetriveModel().searchLocationManually.sensor = "true"
                    doRetriveModel().searchLocationManually.key = config.googleApiKey
                    doRetriveModel().searchLocationManually.components = "country:in"
                    doRetriveModel().searchLocationManually.input = s
                    // targetlocation may be null here, when the screen was opened without a
                    // "location" extra.
                    presenter!!.searchQuery(targetlocation)
                }
            }

        // Cancels in-flight searches and resets the list. Clearing the text then fires
        // onTextChanged with empty text, which hides this icon and pushes the reset list to the
        // adapter.
        toolbarBinding!!.ivCloseSearch.setOnClickListener {
            presenter!!.cancelAllRequest()
            arrLocation.clear()
            arrLocation.add(Prediction())
            toolbarBinding!!.edtSearchLocation.setText("")
        }

        toolbarBinding!!.tvCancel.setOnClickListener { onBackPressed() }
    }

    /**
     * Inline toolbar spinner used for search requests; geocoding uses the app-wide dialog in
     * showProgressGeocode instead.
     */
    public override fun showProgress() {
        toolbarBinding!!.progressBarSearchLocation.visibility = View.VISIBLE
    }

    public override fun hideProgress() {
        toolbarBinding!!.progressBarSearchLocation.visibility = View.GONE
    }

    public override fun showToast(message: String) {
        Toast.makeText(getViewActivity(), message, Toast.LENGTH_SHORT).show()
    }

    public override fun showError(message: String) {
        // Snackbar on the window's content root; showSnackBar below does the same thing for the
        // other view callback.
        Utils.showSnackBar(findViewById(android.R.id.content), message, 0, false, getViewActivity())
    }

    override fun showSnackBar(message: String) {
        Utils.showSnackBar(findViewById(android.R.id.content), message, 0, false, getViewActivity())
    }


    /**
     * Throws if called before onCreate has created the model.
     */
    public override fun doRetriveModel(): SearchLocationManuallyActivityModel {
        return model!!
    }

    /**
     * Reads the autocomplete response that the presenter left in the model. On "OK" the list is
     * rebuilt as placeholder plus predictions; for example, 5 predictions give 6 rows, with
     * prediction 0 at row 1.
     */
    public override fun setGoogleResult() {
        val response = doRetriveModel().domain.googleSearchManuallyResponse
        // Any status other than "OK" offers manual entry. Confirming opens SetAddressActivity only
        // when a fallback targetlocation exists; otherwise it shows a retry toast and the screen
        // stays open.
        if (response!!.status == "OK") {
            arrLocation.clear()
            arrLocation.add(Prediction())
            arrLocation.addAll(response.predictions)
            searchLocationManuallyAdapter!!.setList(arrLocation)
        } else {
            // Dialogs are skipped once the activity is finishing, so a late response after the
            // user leaves shows nothing.
            if (!getViewActivity().isFinishing) {
                CustomAlertDialog(
                    getViewActivity(),
                    object : OnConfirmAlertDialogListener {
                        override fun setOnPositiveClick() {
                            // Placeholder address with no id or pincode; lat/long are filled only
                            // when targetlocation exists.
                            userShopAddress = UserShopAddress()
                            userShopAddress!!.setAddress("Manual address")
                            userShopAddress!!.setAddressId("")
                            userShopAddress!!.setPincode("")
                            userShopAddress!!.setShortAddress("Shop Address")
                            userShopAddress!!.addressType = 548
                            if (targetlocation != null) {
                                userShopAddress!!.setLat(targetlocation!!.latitude.toString())
                                userShopAddress!!.setLong(targetlocation!!.longitude.toString())
                            }
                            if (targetlocation != null) {
                                val intent =
                                    Intent(getViewActivity(), SetAddressActivity::class.java)
                                intent.putExtra("lat", targetlocation!!.latitude)
                                intent.putExtra("lng", targetlocation!!.longitude)
                                intent.putExtra("userShopAddress", userShopAddress)
                                // Request code 121; onActivityResult closes this screen when that
                                // request returns RESULT_OK.
                                getViewActivity().startActivityForResult(intent, 121)
                            } else {
                                toast(
                                    getViewActivity(),
                                    getViewActivity().getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
                                )
                            }
                        }

                        override fun setOnNegativeClick() {}
                    }).showAlertDialog(
                    getViewActivity().getString(R.string.unable_to_identify_location),
                    "We are unable to find out the location please add address manually",
                    getViewActivity().getString(R.string.ok),
                    ""
                )
            }
        }
    }

    /**
     * Blocking app-wide progress dialog, paired with hideProgressGeocode.
     */
    public override fun showProgressGeocode() {
        Utils.showProgressDialogApp(
            getViewActivity(), getString(R.string.please_wait)
        )
    }

    public override fun hideProgressGeocode() {
        Utils.hideProgressDialogApp()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops bus delivery so presenter callbacks no longer reach a destroyed activity.
        presenter!!.unRegisterBus()
    }

    /**
     * Reads the place-details response from the model. On "OK" it copies the geometry and postal
     * code into the tapped prediction and continues with the place branch. On any other status it
     * offers the same manual-address dialog as setGoogleResult.
     */
    public override fun setGooglePlaceDetail() {
        val res = doRetriveModel().domain.googlePlaceDetailResponse
        res.toString()
        if (res!!.status == "OK") {
            place!!.placeDetail = res.result.geometry
            place!!.postal_code = getPostalCode(res)
            "postal_code: " + place!!.postal_code
            proceedForMapAddressLatLng(false, null)
        } else {
            if (!getViewActivity().isFinishing) {
                CustomAlertDialog(
                    getViewActivity(),
                    object : OnConfirmAlertDialogListener {
                        override fun setOnPositiveClick() {
                            userShopAddress = UserShopAddress()
                            userShopAddress!!.setAddress("Manual address")
                            userShopAddress!!.setAddressId("")
                            userShopAddress!!.setPincode("")
                            userShopAddress!!.setShortAddress("Shop Address")
                            userShopAddress!!.addressType = 548
                            if (targetlocation != null) {
                                userShopAddress!!.setLat(targetlocation!!.latitude.toString())
                                userShopAddress!!.setLong(targetlocation!!.longitude.toString())
                            }
                            if (targetlocation != null) {
                                val intent =
                                    Intent(getViewActivity(), SetAddressActivity::class.java)
                                val targetlat = targetlocation!!.latitude
                                val targetLng = targetlocation!!.longitude
                                intent.putExtra(
                                    "lat",
                                    targetlat
                                )
                                intent.putExtra(
                                    "lng",
                                    targetLng
                                )

                                intent.putExtra("userShopAddress", userShopAddress)
                                getViewActivity().startActivityForResult(intent, 121)
                            } else {
                                toast(
                                    getViewActivity(),
                                    getViewActivity().getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
                                )
                            }
                        }

                        override fun setOnNegativeClick() {}
                    }).showAlertDialog(
                    getViewActivity().getString(R.string.unable_to_identify_location),
                    "We are unable to find out the location please add address manually.",
                    getViewActivity().getString(R.string.ok),
                    ""
                )
            }
        }
    }

    /**
     * Get postal code from place detail response
     *
     * @param googleLatLong
     * @return postalCode
     */
    private fun getPostalCode(googleLatLong: GooglePlaceDetailResponse): String {
        // Scans the address components for one whose types list is exactly ["postal_code"] and
        // returns its longName. The last such match wins, and the result is "" when none matches.
        // With component types [["route"], ["postal_code"], ["locality", "political"]], only the
        // second qualifies.
        var postalCode = ""
        for (i in googleLatLong.result.addressComponents.indices) {
            // A component tagged with postal_code plus any other type is skipped by this size
            // check.
            if (googleLatLong.result.addressComponents[i].types.size == 1) {
                if (googleLatLong.result.addressComponents[i].types.contains("postal_code")) {
                    postalCode = googleLatLong.result.addressComponents[i].longName
                }
            }
        }
        return postalCode
    }

    /**
     * Nothing to do on request acceptance; the location itself arrives in onUserLocationSuccess.
     */
    override fun onUserLocationRequestAccept() {}

    /**
     * Current-location path; the place-details path enters the same method from
     * setGooglePlaceDetail with false and null.
     */
    public override fun onUserLocationSuccess(location: Location) {
        proceedForMapAddressLatLng(true, location)
    }

    /**
     * For the new onboarding, two paths. With the current location, it builds a reverse-geocode request and returns
     * through setAddressFromLatLng. With a picked place, it builds the address from the place
     * details and finishes here.
     */
    private fun proceedForMapAddressLatLng(isCurrentLocation: Boolean, location: Location?) {
        // Only the new onboarding reads AgentDataHolder; the other callers take the address that
        // SetAddressActivity posts, reached through the map screen (its 121 result closes this one).
        if (getMannualAddressFlag != "newOnBoarding") {
            // The map screen receives either raw coordinates flagged isCurrentLocation, or the
            // whole Prediction with its details, and replies to request 121.
            val map = Intent(this, MapAddressActivity::class.java)
            if (isCurrentLocation) map.putExtra("isCurrentLocation", true).putExtra("lat", location!!.latitude)
                .putExtra("lng", location.longitude) else map.putExtra("place", place)
            startActivityForResult(map, 121)
            return
        }
        if (isCurrentLocation) {
            mLocation = location
            // Reverse-geocode request in "lat,lng" form. For example, 18.52, 73.85 gives
            // "18.52,73.85". The manual-address dialogs in setAddressFromLatLng later split this
            // string on the comma to recover both values.
            doRetriveModel().googleRequestAddress.sensor = "false"
            val config = AEPSApplication.getConfig()
            doRetriveModel().googleRequestAddress
                .latlng = mLocation?.latitude.toString() + ',' + mLocation?.longitude
            if (config != null) {
                doRetriveModel().googleRequestAddress
                    .key = config.googleApiKey
            }
            // Answered in setAddressFromLatLng, which either stores the address and finishes, or
            // offers manual entry.
            presenter!!.getAddressFromLatLng()
        } else {
            // Place branch: coordinates come from the details fetched earlier. The !! throws if
            // the details carry no location.
            mLocation = Location("")
            mLocation!!.latitude = place!!.placeDetail?.location?.lat!!
            if (mLocation != null) {
                mLocation!!.longitude = place!!.placeDetail?.location?.lng!!
            }
            fullAddress = place!!.structuredFormatting.mainText
            userShopAddress = UserShopAddress()
            userShopAddress!!.setAddress(place!!.description)
            userShopAddress!!.setAddressId("")
            userShopAddress!!.setPincode(place!!.postal_code)
            userShopAddress!!.setShortAddress(place!!.structuredFormatting.mainText)
            userShopAddress!!.addressType = 548
            // Set only on this path; setUserGoogleAddress does not set a control detail name.
            userShopAddress!!.setControlDtlName("Shop/Correspondence")
            userShopAddress!!.setLat(mLocation?.latitude.toString())
            userShopAddress!!.setLong(mLocation?.longitude.toString())


            // Clearing first leaves AgentDataHolder with exactly one address entry, replacing any
            // earlier one.
            AgentDataHolder.addressDetails.clear()
            // Positional constructor: the userShopAddress values fill their slots, and the
            // remaining slots get fixed nulls, true and empty strings. The same call appears in
            // setUserGoogleAddress, so any change must be made in both.
            val addressDetail = AgentData.AddressDetail(
                userShopAddress!!.getAddress(),
                userShopAddress!!.getShortAddress(),
                userShopAddress!!.getAddressId(),
                userShopAddress!!.addressType,
                null,
                userShopAddress!!.getControlDtlName(),
                true,
                null,
                userShopAddress!!.getLat(),
                userShopAddress!!.getLong(),
                userShopAddress!!.getPincode(),
                null,
                "",
                ""
            )
            addressDetail.toString()
            AgentDataHolder.addressDetails.add(addressDetail)

            // Finishes without setResult; on this path the address is handed over only through
            // AgentDataHolder.
            finish()
        }
    }

    /**
     * Reads the reverse-geocode response from the model's domainSearch. An "OK" status with a
     * non-empty formatted address on the first result is saved through setUserGoogleAddress. Every
     * other case offers manual entry. Confirming prefers the coordinates in the request's latlng
     * string, then targetlocation, and otherwise shows a retry toast.
     */
    public override fun setAddressFromLatLng() {
        val response = doRetriveModel().domainSearch.googleAddressFromLatLngResponse
        if (response!!.status == "OK") {
            if (response.results[0].formattedAddress.length > 0) {
                fullAddress = response.results[0].formattedAddress
                setUserGoogleAddress(response)
            } else {
                if (!getViewActivity().isFinishing) {
                    CustomAlertDialog(
                        getViewActivity(),
                        object : OnConfirmAlertDialogListener {
                            override fun setOnPositiveClick() {
                                userShopAddress = UserShopAddress()
                                userShopAddress!!.setAddress("Manual address")
                                userShopAddress!!.setAddressId("")
                                userShopAddress!!.setPincode("")
                                userShopAddress!!.setShortAddress("Shop Address")
                                userShopAddress!!.addressType = 548
                                // The latlng string is split on the comma. For example,
                                // "18.52,73.85" gives "18.52" for lat and "73.85" for long.
                                if (doRetriveModel().googleRequestAddress
                                        .latlng.isNotEmpty()
                                ) {
                                    userShopAddress!!.setLat(
                                        doRetriveModel().googleRequestAddress
                                            .latlng.split(",")[0]
                                    )
                                    userShopAddress!!.setLong(
                                        doRetriveModel().googleRequestAddress
                                            .latlng.split(",")[1]
                                    )
                                }
                                if (doRetriveModel().googleRequestAddress
                                        .latlng.isNotEmpty()
                                ) {
                                    // The same parts are parsed to Double because
                                    // SetAddressActivity receives lat and lng as numeric extras.
                                    val fusedLat = doRetriveModel().googleRequestAddress
                                        .latlng.split(",")[0].toDouble()
                                    val fusedLng = doRetriveModel().googleRequestAddress
                                        .latlng.split(",")[1].toDouble()
                                    val intent =
                                        Intent(getViewActivity(), SetAddressActivity::class.java)
                                    intent.putExtra(
                                        "lat",
                                        fusedLat
                                    )
                                    intent.putExtra(
                                        "lng",
                                        fusedLng
                                    )

                                    intent.putExtra(
                                        "userShopAddress",
                                        userShopAddress
                                    )
                                    getViewActivity().startActivityForResult(intent, 121)
                                } else if (targetlocation != null) {
                                    val targetlat = targetlocation!!.latitude
                                    val targetLng = targetlocation!!.longitude
                                    val intent =
                                        Intent(getViewActivity(), SetAddressActivity::class.java)
                                    intent.putExtra(
                                        "lat",
                                        targetlat
                                    )
                                    intent.putExtra(
                                        "lng",
                                        targetLng
                                    )


                                    intent.putExtra(
                                        "userShopAddress",
                                        userShopAddress
                                    )
                                    getViewActivity().startActivityForResult(intent, 121)
                                } else {
                                    toast(
                                        getViewActivity(),
                                        getViewActivity().getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
                                    )
                                }
                            }

                            override fun setOnNegativeClick() {}
                        }).showAlertDialog(
                        getViewActivity().getString(R.string.unable_to_identify_location),
                        "We are unable to find out the location please add address manually",
                        getViewActivity().getString(R.string.ok),
                        ""
                    )
                }
            }
        } else {
            // A non-OK status gets the same manual-entry dialog and the same coordinate fallback
            // order as the empty-address case above.
            if (!getViewActivity().isFinishing) {
                CustomAlertDialog(
                    getViewActivity(),
                    object : OnConfirmAlertDialogListener {
                        override fun setOnPositiveClick() {
                            userShopAddress = UserShopAddress()
                            userShopAddress!!.setAddress("Manual address")
                            userShopAddress!!.setAddressId("")
                            userShopAddress!!.setPincode("")
                            userShopAddress!!.setShortAddress("Shop Address")
                            userShopAddress!!.addressType = 548
                            if (doRetriveModel().googleRequestAddress
                                    .latlng.isNotEmpty()
                            ) {
                                userShopAddress!!.setLat(
                                    doRetriveModel().googleRequestAddress
                                        .latlng.split(",")[0]
                                )
                                userShopAddress!!.setLong(
                                    doRetriveModel().googleRequestAddress
                                        .latlng.split(",")[1]
                                )
                            }
                            if (doRetriveModel().googleRequestAddress
                                    .latlng.isNotEmpty()
                            ) {
                                val fusedLat = doRetriveModel().googleRequestAddress
                                    .latlng.split(",")[0].toDouble()
                                val fusedLng = doRetriveModel().googleRequestAddress
                                    .latlng.split(",")[1].toDouble()
                                val intent =
                                    Intent(getViewActivity(), SetAddressActivity::class.java)
                                intent.putExtra(
                                    "lat",
                                    fusedLat
                                )
                                intent.putExtra(
                                    "lng",
                                    fusedLng
                                )

                                intent.putExtra(
                                    "userShopAddress",
                                    userShopAddress
                                )
                                getViewActivity().startActivityForResult(intent, 121)
                            } else if (targetlocation != null) {
                                val targetlat = targetlocation!!.latitude
                                val targetLng = targetlocation!!.longitude
                                val intent =
                                    Intent(getViewActivity(), SetAddressActivity::class.java)
                                intent.putExtra(
                                    "lat",
                                    targetlat
                                )
                                intent.putExtra(
                                    "lng",
                                    targetLng
                                )


                                intent.putExtra(
                                    "userShopAddress",
                                    userShopAddress
                                )
                                getViewActivity().startActivityForResult(intent, 121)
                            } else {
                                toast(
                                    getViewActivity(),
                                    getViewActivity().getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
                                )
                            }
                        }

                        override fun setOnNegativeClick() {}
                    }).showAlertDialog(
                    getViewActivity().getString(R.string.unable_to_identify_location),
                    "We are unable to find out the location please add address manually",
                    getViewActivity().getString(R.string.ok),
                    ""
                )
            }
        }
    }

    /**
     * Builds the address from the first geocode result: its formatted address as the full address
     * and its first component's longName as the short address. The pincode is found by scanning
     * all results. Lat/long come from mLocation, set before the geocode request. It then stores
     * the single AgentDataHolder entry and finishes.
     */
    private fun setUserGoogleAddress(googleAddressLatLngResponse: GoogleAddressFromLatLngResponse) {
        val postalCode = getPostalCodeFromGoogleResponse(googleAddressLatLngResponse)
        "postalCode: " + postalCode
        userShopAddress = UserShopAddress()
        userShopAddress!!.setAddress(googleAddressLatLngResponse.results[0].formattedAddress)
        userShopAddress!!.setAddressId("")
        userShopAddress!!.setPincode(postalCode)
        userShopAddress!!.setShortAddress(googleAddressLatLngResponse.results[0].addressComponents[0].longName)
        userShopAddress!!.addressType = 548
        userShopAddress!!.setLat(mLocation?.latitude.toString())
        userShopAddress!!.setLong(mLocation?.longitude.toString())


        AgentDataHolder.addressDetails.clear()
        val addressDetail = AgentData.AddressDetail(
            userShopAddress!!.getAddress(),
            userShopAddress!!.getShortAddress(),
            userShopAddress!!.getAddressId(),
            userShopAddress!!.addressType,
            null,
            userShopAddress!!.getControlDtlName(),
            true,
            null,
            userShopAddress!!.getLat(),
            userShopAddress!!.getLong(),
            userShopAddress!!.getPincode(),
            null,
            "",
            ""
        )
        addressDetail.toString()
        AgentDataHolder.addressDetails.add(addressDetail)

        finish()
    }

    /**
     * Scans the results, not the components, for one whose types list is exactly ["postal_code"],
     * and takes that result's first component longName. The last match wins, and the result is ""
     * when none matches.
     */
    private fun getPostalCodeFromGoogleResponse(googleResult: GoogleAddressFromLatLngResponse): String {
        var postalCode = ""
        for (i in googleResult.results.indices) {
            if (googleResult.results[i].types.size == 1) {
                if (googleResult.results[i].types
                    .contains("postal_code")
                ) {
                    postalCode = googleResult.results[i].addressComponents[0].longName
                }
            }
        }
        return postalCode
    }

    /**
     * Location failures only show a toast; the list and the search stay usable.
     */
    override fun onUserLocationFail(failMessage: String) {
        Toast.makeText(
            getViewActivity(), failMessage,
            Toast.LENGTH_SHORT
        )
            .show()
    }

    override fun onNetworkStateChange(isConnect: Boolean) {}

    /**
     * Branches on the code from BaseActivity's getMyRequestCode_M rather than on requestCode. For
     * 121 with RESULT_OK, it forwards RESULT_OK with an empty Intent and closes; any other result
     * keeps this screen open. For 3030 with RESULT_OK, it asks the location service for the
     * current location again.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (super.getMyRequestCode_M() == 121) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, Intent())
                finish()
            }
        }
        if (super.getMyRequestCode_M() == 3030) if (resultCode == RESULT_OK) {
            googleLocationReq!!.getCurrentLocation()
        }
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Handles request 3031. A grant retries accessUserLocation. A denial retries only while
        // Android still allows a rationale; otherwise an alert offers the app's system settings
        // page. Empty grantResults, as from a cancelled request, does nothing.
        if (requestCode == 3031) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e(
                    "AepsActivity",
                    "PERMISSION GRANTED"
                )
                googleLocationReq!!.accessUserLocation()

            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Log.e(
                    "AepsActivity",
                    "PERMISSION DENIED"
                )
                //show dialog if permission is denied
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    googleLocationReq!!.accessUserLocation()
                } else {
                    Utils.showAlert(this, getString(R.string.we_need_location_permission_to_serve_you), getString(R.string.loc_permission), "Settings",
                        "Cancel", { v: View ->
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            // A "package:" URI naming this app opens its own details page in
                            // system settings.
                            val uri = Uri
                                .fromParts("package", this@SearchLocationManuallyActivity.packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        }
                    ) {
                    }
                }
            }
        }
    }

    /**
     * Gives the presenter and the helper calls the activity to use as their Context.
     */
    public override fun getViewActivity(): AppCompatActivity {
        return this
    }

    /**
     * Geocode results are not handled here; reverse-geocoding results arrive in
     * setAddressFromLatLng instead.
     */
    public override fun setGoogleGeocodeResult() {}
}
