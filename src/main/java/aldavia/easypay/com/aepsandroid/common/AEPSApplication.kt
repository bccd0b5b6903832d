package aldavia.easypay.com.aepsandroid.common

import aldavia.easypay.com.aepsandroid.BuildConfig
import aldavia.easypay.com.aepsandroid.di.appModules
import aldavia.easypay.com.aepsandroid.entities.ConfigNewResponse
import aldavia.easypay.com.aepsandroid.entities.ConfigResponse
import aldavia.easypay.com.aepsandroid.entities.DefaultAepsDeviceData
import aldavia.easypay.com.aepsandroid.entities.ForceUpdateAppliationResponse
import aldavia.easypay.com.aepsandroid.entities.VpaDetailsResponse
import aldavia.easypay.com.aepsandroid.interfaces.RestApi
import aldavia.easypay.com.aepsandroid.service.PeriodicWorkManager
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The Application: app-wide state (parsed config, version info, location, default fingerprint
 * device, VPA), the shared Gson/OkHttp/Retrofit instances, analytics, and the session clock.
 * appOpenTime is the moment the agent last left a screen; once the app is in the background with
 * an active session, PeriodicWorkManager ("work_destroy_session") logs out after five minutes.
 */
class AEPSApplication : Application() {

    /** When the last transaction call was made (StatusActivity sets it). */
    var apiTime: Long = 0

    override fun onCreate() {
        super.onCreate()
        application = this
        appOpenTime = System.currentTimeMillis().toString()
        FirebaseApp.initializeApp(this)
        // A process may create the Application more than once (instrumented and Robolectric runs).
        if (GlobalContext.getOrNull() != null) stopKoin()
        startKoin {
            androidContext(this@AEPSApplication)
            modules(appModules)
        }
        registerActivityLifecycleCallbacks(SessionClock())
    }

    private inner class SessionClock : ActivityLifecycleCallbacks {
        private var started = 0

        override fun onActivityStarted(activity: Activity) {
            if (started++ == 0 && sessionActive()) workManager.cancelUniqueWork(SESSION_WORK)
        }

        override fun onActivityPaused(activity: Activity) {
            appOpenTime = System.currentTimeMillis().toString()
        }

        override fun onActivityStopped(activity: Activity) {
            if (--started == 0 && sessionActive()) {
                workManager.enqueueUniquePeriodicWork(SESSION_WORK, ExistingPeriodicWorkPolicy.KEEP,
                    PeriodicWorkRequest.Builder(PeriodicWorkManager::class.java, 15, TimeUnit.MINUTES).build())
            }
        }

        private fun sessionActive() = Preference.getBooleanPreference(this@AEPSApplication, "SESSION_ACTIVE")

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        const val SESSION_WORK = "work_destroy_session"
        private const val TIMEOUT_SECONDS = 120L

        private lateinit var application: AEPSApplication

        @get:JvmName("instance")
        val instance: AEPSApplication get() = application

        @JvmStatic
        fun getInstance(): AEPSApplication = application

        @get:JvmName("gsonInstance")
        val gson: Gson = Gson()

        @JvmStatic
        fun getGson(): Gson = gson

        /** For request objects whose fields are marked with @Expose (multipart uploads). */
        val gsonWithExpose: Gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

        /** The parsed getconfig answer (server keys, cipher, partner ids); empty until it loads. */
        @get:JvmName("configValue") @set:JvmName("configValue")
        var config: ConfigResponse = ConfigResponse()

        @JvmStatic
        fun getConfig(): ConfigResponse = config

        /** The getconfig answer read as ConfigNewResponse (EasyPay context only). */
        var configNew: ConfigNewResponse? = null

        @get:JvmName("appVersionInfoValue") @set:JvmName("appVersionInfoValue")
        var appVersionInfo: ForceUpdateAppliationResponse? = null

        @JvmStatic
        fun getAppVersionInfo(): ForceUpdateAppliationResponse? = appVersionInfo

        @get:JvmName("userLatLngValue") @set:JvmName("userLatLngValue")
        var userLatLng: UserLocationLatLng? = null

        @JvmStatic
        fun getUserLatLng(): UserLocationLatLng? = userLatLng

        /** Forgets the last position, so the next screen asks for a fresh one. */
        @JvmStatic
        fun removeUserLatLong() {
            userLatLng = null
        }

        @get:JvmName("defaultAepsFingerprintDeviceValue") @set:JvmName("defaultAepsFingerprintDeviceValue")
        var defaultAepsFingerprintDevice: DefaultAepsDeviceData? = null

        @JvmStatic
        fun getDefaultAepsFingerprintDevice(): DefaultAepsDeviceData? = defaultAepsFingerprintDevice

        /** Face captures the agent has left, as last reported by the server (three before the first capture). */
        @get:JvmName("faceCaptureCountValue")
        var faceCaptureCount: Int = 3
            private set

        @JvmStatic
        fun getFaceCaptureCount(): Int = faceCaptureCount

        @JvmStatic
        fun updateFaceCaptureCount(count: Int) {
            faceCaptureCount = count
        }

        /** Epoch milliseconds (as text) of the last time the agent left a screen. */
        var appOpenTime: String = System.currentTimeMillis().toString()

        private var userVpa: VpaDetailsResponse? = null

        @JvmStatic
        fun getUserVpa(): VpaDetailsResponse? = userVpa

        @JvmStatic
        fun setUserVpa(vpa: VpaDetailsResponse?) {
            userVpa = vpa
        }

        @get:JvmName("eventBusValue")
        val eventBus: EventBus get() = EventBus.getDefault()

        @JvmStatic
        fun getEventBus(): EventBus = eventBus

        @JvmStatic
        fun getfirebaseAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

        @get:JvmName("facebookEventValue")
        val facebookEvent: AppEventsLogger by lazy { AppEventsLogger.newLogger(application) }

        @JvmStatic
        fun getFacebookEvent(): AppEventsLogger = facebookEvent

        @get:JvmName("workManagerValue")
        val workManager: WorkManager get() = WorkManager.getInstance(application)

        @JvmStatic
        fun getWorkManager(): WorkManager = workManager

        private val backendClient: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build()
        }

        private val googleClient: OkHttpClient by lazy { OkHttpClient.Builder().build() }

        /** Client of the backend Retrofit calls; cancelling its dispatcher stops all uploads. */
        @JvmStatic
        fun getClient(): OkHttpClient = backendClient

        @JvmStatic
        fun getClientGoogle(): OkHttpClient = googleClient

        private fun retrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        /** Retrofit on the HOST backend. */
        @JvmStatic
        fun provideRetrofit(): Retrofit = retrofit(URLProvider.getInstance().getBASE_ADDRESS_HOST(), backendClient)

        /** RestApi on the MVP backend (multipart document uploads). */
        @JvmStatic
        fun provideRetrofitUploadDocument(): RestApi =
            retrofit(URLProvider.getInstance().getBASE_ADDRESS_MVP(), backendClient).create(RestApi::class.java)

        /** RestApi for the Udyam certificate OCR upload (MVP backend). */
        @JvmStatic
        fun provideRetrofitUploadDocumentforUdyam(): RestApi =
            retrofit(URLProvider.getInstance().getBASE_ADDRESS_MVP(), backendClient).create(RestApi::class.java)

        /** Retrofit on the Qualetro (face liveness token) service; system property aeps.host.qualetro overrides BuildConfig's host. */
        @JvmStatic
        fun provideRetrofitQualetro(): Retrofit =
            retrofit(System.getProperty(URLProvider.PROPERTY_HOST_QUALETRO) ?: BuildConfig.URL_QUALETRO, backendClient)

        /** RestApi on the Google Maps web services (host: URLProvider.getBASE_URL_GOOGLE()). */
        val restApiGoogle: RestApi
            get() = retrofit(URLProvider.getInstance().getBASE_URL_GOOGLE(), googleClient).create(RestApi::class.java)
    }
}
