package com.ralnoro.virus.cleaner.antivirus.lannonex.weather.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.lifecycleScope
import app.core.BaseActivity
import app.core.SingletonComponent
import app.nativead.ScreenRefreshCallback
import app.pager.weather.PagerFragmentAdapter
import app.pager.weather.WeatherActivityProvider
import app.pager.weather.WeatherUpdateCollector
import app.weather2.LocationViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The weather screen: place name, current conditions (WeatherUpdateCollector fills them from the
 * shared weather state) and a pager with the hourly and the daily forecast (ForecastFragment pages).
 * It is opened once the location permission and the location setting are granted, and starts the
 * location read and the weather requests when created; the refresh button runs them again.
 */
@Suppress("UNCHECKED_CAST")
class WeatherActivity : BaseActivity() {

    private var binding: R5.u_2? = null

    /** Glide manager for the condition icon and the background picture. */
    @JvmField
    var y0: RequestManager? = null

    /** Last temperature shown, in whole degrees. */
    @JvmField
    var B0: Int? = null

    private val viewModel: LocationViewModel by ViewModelLazy(
        LocationViewModel::class,
        WeatherActivityProvider(this, 1) as () -> ViewModelStore,
        WeatherActivityProvider(this, 0) as () -> ViewModelProvider.Factory,
        WeatherActivityProvider(this, 2) as () -> CreationExtras,
    )

    init {
        addOnContextAvailableListener(ScreenRefreshCallback(this, 2))
    }

    private var injected = false

    /** Sets up what the screen needs before it is created: the base screen's injected fields (which
     *  its onCreate reads) and the Glide manager. */
    override fun initData() {
        if (!injected) {
            injected = true
            val singleton = (generatedComponent() as SingletonComponent).singletonComponent
            internetController = singleton.networkInfoProvider.get()
            interstitialController = singleton.interstitialAdManagerProvider.get()
            consentManager = singleton.consentHelperProvider.get()
            sharedPreferences = singleton.preferencesProvider.get()
        }
        if (y0 == null) {
            y0 = Glide.with(this)
        }
    }

    /** Back press: the screen closes. */
    override fun initViews() {
        finish()
    }

    /** The binding; inflated on first use. */
    fun c0(): R5.u_2 {
        return binding ?: R5.u_2.inflate(layoutInflater).also { binding = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        val views = c0()
        setContentView(views.a)
        views.t.adapter = PagerFragmentAdapter(supportFragmentManager, lifecycle, PAGE_TYPE_FORECAST)
        views.o.setOnClickListener { viewModel.startLocationUpdates() }
        lifecycleScope.launch {
            viewModel.state.collect { state ->
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    WeatherUpdateCollector(this@WeatherActivity, views, null).invoke(state, cont)
                }
            }
        }
        viewModel.startLocationUpdates()
    }

    companion object {
        /** Page type of PagerFragmentAdapter for the two forecast pages (hourly, daily). */
        @JvmField
        val D0: Int = 0

        private const val PAGE_TYPE_FORECAST = 0

        /** Request code of the location-settings resolution started for this screen. */
        @JvmField
        val requestCode: Int = 1001
    }
}
