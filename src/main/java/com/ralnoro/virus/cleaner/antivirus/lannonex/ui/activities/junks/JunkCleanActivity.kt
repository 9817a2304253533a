/*
 * Runs a junk scan and shows its results in three lists: junk, residual and empty files. initData
 * fills the injected fields once, and onCreate fades the screen in. onCreate then starts the path
 * collector on the main thread and the scanner on an IO thread. When the scan returns,
 * updateScanResult stores the lists in the shared companion fields, binds one adapter per list and
 * hands the scanner's cache to the view model. Clean deletes the entries off the main thread,
 * while initViews decides between closing at once and showing a dialog first.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.junks

import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.cleaner.Junk
import app.cleaner.JunkCleaner
import app.cleaner.ScanResult
import ads.core.TaggedHolder as DialogUtils
import app.common.UiUtils.setGoneIf
import app.common.UiUtils.setInvisible
import app.common.setSafeOnClickListener
import app.common.UiUtils.setVisibleIf
import app.core.BaseActivity
import app.junk.JunkFileDeleter
import app.junk.JunkModel
import app.junk.JunkPathCollector
import databinding.JunkCleanBinding
import app.ui.JunkViewModel
import app.ui.JunksAdapter
import com.ralnoro.virus.cleaner.antivirus.lannonex.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class JunkCleanActivity : BaseActivity() {

    @Inject
    lateinit var binding: JunkCleanBinding

    @Inject
    lateinit var dialogUtils: DialogUtils

    @Inject
    lateinit var junkFilesAdapter: JunksAdapter

    /**
     * Each list has its own JunksAdapter instance, so binding one recycler never changes the rows
     * of another.
     */
    @Inject
    lateinit var residualJunkAdapter: JunksAdapter

    @Inject
    lateinit var emptyFilesAdapter: JunksAdapter

    @Inject
    lateinit var junkCleaner: JunkCleaner

    /**
     * Bound to the main looper, so the delayed header fade-out runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Used for both fade lengths and for the delay before the header fades out, so the fade-out is
     * posted when the fade-in is due to end.
     */
    private val animationDuration: Long = 1000

    var isScanDone = false
    private lateinit var valueAnimator: ValueAnimator
    private var scanProgress: Int = 0

    var startTime: Long = 0
    var elapsedTime: Long = 0

    val viewModel: JunkViewModel by viewModels()

    /** The screen as the context the junk classes format sizes with. */
    val context: Context get() = this

    /** The main thread's dispatcher, on which the junk classes touch the views. */
    val mainCoroutineDispatcher: MainCoroutineDispatcher get() = Dispatchers.Main

    override fun initViews() {
        // dialogRoot is set gone in onCreate, so this branch is taken only once dialogRoot has
        // been made visible. Until then the dialog below is shown first.
        if (binding.dialogRoot.isVisible) {
            finish()
        } else {
            // The callback stops a cleaning still in progress before closing, so the cleaner is
            // not left running after the activity finishes.
            dialogUtils.showDialog(hostActivity, buyProDialog = {
                    if (junkCleaner.isScanning)
                        junkCleaner.stopJunkCleaning()
                    finish()
            }
            )
        }
    }

    private var injected = false

    // Injection runs once, when the activity gets its context, before onCreate reads the fields.
    override fun initData() {
        // Later calls return here, so the binding and adapters already attached to views are never
        // replaced by new instances.
        if (injected) return
        injected = true
        val app = (generatedComponent() as app.core.SingletonComponent).appComponent
        internetController = app.internetProvider.get() as app.common.NetworkInfo2
        interstitialController = app.interstitialProvider.get() as app.ads.InterstitialAdManager
        consentManager = app.consentProvider.get() as consent.ConsentHelper
        sharedPreferences = app.createPreferences()
        binding = JunkCleanBinding.inflate(layoutInflater)
        // The constructor arguments are passed exactly as they stand.
        dialogUtils = DialogUtils(16, false)
        junkFilesAdapter = JunksAdapter()
        residualJunkAdapter = JunksAdapter()
        emptyFilesAdapter = JunksAdapter()
        junkCleaner = JunkCleaner(this)
    }

    /**
     * Tag 1 binds junkRecycler and tag 2 binds residualRecycler. Any other value binds
     * emptyRecycler, so initializeAdapter(3, list) takes the else branch. Each branch sets its own
     * adapter, gives the recycler a new vertical LinearLayoutManager, and only then passes the
     * data to addList.
     */
    private fun initializeAdapter(tag: Int, data: List<Junk>) {
        binding.apply {
            when (tag) {
                1 -> {
                    junkFilesAdapter.let { adapter ->
                        val recyclerView = junkRecycler
                        recyclerView.adapter = adapter
                        recyclerView.layoutManager =
                            object : LinearLayoutManager(hostActivity) {}
                        recyclerView.setHasFixedSize(true)
                        adapter.addList(data)
                    }
                }
                2 -> {
                    residualJunkAdapter.let { adapter ->
                        val recyclerView = residualRecycler
                        recyclerView.adapter = adapter
                        recyclerView.layoutManager =
                            object : LinearLayoutManager(hostActivity) {}
                        recyclerView.setHasFixedSize(true)
                        adapter.addList(data)
                    }
                }
                else -> {
                    emptyFilesAdapter.let { adapter ->
                        val recyclerView = emptyRecycler
                        recyclerView.adapter = adapter
                        recyclerView.layoutManager =
                            object : LinearLayoutManager(hostActivity) {}
                        recyclerView.setHasFixedSize(true)
                        adapter.addList(data)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initBackPress(binding.backButton)

        // The lists live in the companion object and outlast any single screen, so they are reset
        // here before a new scan can fill them.
        junkList = listOf()
        residualList = listOf()
        emptyFileList = listOf()

        binding.apply {
            // The header and the dialog start gone; the animation listener below is what brings
            // the header back.
            setGoneIf(header, true)
            setGoneIf(dialogRoot, true)
            (header.background as GradientDrawable).colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(header.context, R.color.white),
                PorterDuff.Mode.SRC_ATOP
            )
            val fadeInAnimation = AlphaAnimation(0f, 1f)
            fadeInAnimation.duration = animationDuration
            val fadeOutAnimation = AlphaAnimation(1f, 0f)
            fadeOutAnimation.duration = animationDuration

            // One listener serves both the fade-in and the fade-out animation.
            val animationListener = object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    setVisibleIf(header, true)
                }

                override fun onAnimationEnd(animation: Animation?) {
                    setGoneIf(header, true)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            }
            fadeInAnimation.setAnimationListener(animationListener)
            fadeOutAnimation.setAnimationListener(animationListener)
            content.startAnimation(fadeInAnimation)
            rows.startAnimation(fadeInAnimation)
            footer.startAnimation(fadeInAnimation)

            handler.postDelayed({
                header.startAnimation(fadeOutAnimation)
            }, animationDuration)

            header.setSafeOnClickListener {
            }
        }
        // The lists are summed once the scan's last snapshot is taken over (JunkPathCollector). This
        // starts at once on the main thread, so the view model is made there before the scan reads it.
        lifecycleScope.launch {
            JunkPathCollector(this@JunkCleanActivity).collect()
        }
        // Both coroutines belong to lifecycleScope, so they are cancelled when the activity is
        // destroyed. The scan runs on IO, and its result is moved to Main because updateScanResult
        // touches views.
        lifecycleScope.launch(Dispatchers.IO) {
            val result = viewModel.scanner.scan()
            withContext(Dispatchers.Main) {
                updateScanResult(result)
            }
        }
        // Clean deletes the listed entries off the main thread, then shows what was freed.
        binding.cleanButton.setOnClickListener { button ->
            if (!isScanDone) return@setOnClickListener
            // Disabling the button stops a second tap from starting another delete while the first
            // is running.
            button.isEnabled = false
            lifecycleScope.launch(Dispatchers.IO) {
                JunkFileDeleter(this@JunkCleanActivity, JunkModel(this@JunkCleanActivity)).delete()
            }
        }
    }

    private fun updateScanResult(result: ScanResult) {
        binding.apply {
            // The progress widgets are hidden and all three rows and their buttons are shown. The
            // checks further down then hide the button of any empty list.
            setGoneIf(progressView, true)
            setGoneIf(progressText, true)
            setGoneIf(progressBar, true)
            setVisibleIf(junkRow, true)
            setVisibleIf(residualRow, true)
            setVisibleIf(emptyRow, true)
            setVisibleIf(junkRowButton, true)
            setVisibleIf(residualRowButton, true)
            setVisibleIf(emptyRowButton, true)
            setVisibleIf(junkRowButton, true)
            setVisibleIf(residualRowButton, true)
            setVisibleIf(emptyRowButton, true)

            // With a progress of 100 the label reads "100%". The same value is kept in
            // scanProgress.
            scanPercent.text = "${result.progress}%"
            scanProgress = result.progress
            junkList = result.junks
            residualList = result.residual
            emptyFileList = result.emptyFiles
            Log.d("cvv", "afterScan:Junks : ${junkList.size} ")
            Log.d("cvv", "afterScan:Residual : ${residualList.size} ")
            Log.d("cvv", "afterScan:Empty Files : ${emptyFileList.size} ")

            // The launch goes to IO and then hops back to Main, which is busy with this method. So
            // the three adapters are filled only after updateScanResult has returned, after the
            // view model has already been given the cache.
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    initializeAdapter(1, result.junks)
                    initializeAdapter(2, result.residual)
                    initializeAdapter(3, result.emptyFiles)
                }
            }

            // An empty list makes its button invisible but keeps its space in the row. For
            // example, no residual entries leaves residualRowButton invisible even though it was
            // made visible above.
            if (junkList.isNotEmpty()) {
                setVisibleIf(junkRowButton, true)
            } else setInvisible(junkRowButton)
            junkRowButton.setOnClickListener {
            }
            if (residualList.isNotEmpty()) {
                setVisibleIf(residualRowButton, true)
            } else setInvisible(residualRowButton)
            residualRowButton.setOnClickListener {
            }
            if (emptyFileList.isNotEmpty()) {
                setVisibleIf(emptyRowButton, true)
            } else setInvisible(emptyRowButton)
            emptyRowButton.setOnClickListener {
            }
        }
        // The view model receives the scanner's lastCache only after the three companion lists
        // have been assigned above.
        viewModel.post(viewModel.scanner.lastCache)
    }

    companion object {
        /**
         * These fields are static, so every instance of the screen, and any other class, sees the
         * results of the latest scan.
         */
        @JvmField
        var junkList = emptyList<Junk>()
        var residualList = emptyList<Junk>()
        var emptyFileList = emptyList<Junk>()
    }
    override fun onDestroy() {
        // The scan is stopped before super.onDestroy, so a scan still running on IO is told to
        // stop while the activity is being torn down.
        viewModel.scanner.stopScanning()
        super.onDestroy()
    }

    override fun onPause() {
        // The isInitialized check means nothing happens when valueAnimator was never assigned;
        // otherwise a running animator is paused while the screen is hidden.
        if (::valueAnimator.isInitialized && valueAnimator.isRunning) valueAnimator.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Only an animator that was paused is resumed, which matches the pause done in onPause.
        if (::valueAnimator.isInitialized && valueAnimator.isPaused) valueAnimator.resume()
    }
}
