/*
 * Builds objects on demand for a dependency-injection graph. get() picks one of three factories by
 * variant and one case inside it by id. Variants 0 and 1 take the activity from a
 * SingletonComponent. They inflate layouts, require each listed child view to exist with the
 * expected class, and wrap the root and some of those children in binding objects; variant 0 also
 * gives an activity-bound location client. Every other variant reads an AppComponent and builds
 * system managers, coroutine dispatchers and scopes, HTTP and Retrofit clients, repositories and a
 * configured scanner, taking their dependencies from that component's other providers. Nothing is
 * cached here, and an unknown id throws AssertionError.
 */
package app.core

import actions.IndexedAction
import adapters.ScannerAdapter
import android.app.AppOpsManager
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.common.NetworkInfo2 as InternetController
import app.common.IpApi
import bindings.*
import boost.BoostState
import dagger.internal.Preconditions
import cleaner.CleanerState
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.github.anastr.speedviewlib.RaySpeedometer
import com.google.android.gms.internal.ads.uE
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.google.gson.GsonBuilder
import dagger.hilt.internal.GeneratedComponent
import retrofit2.converter.gson.GsonConverterFactory
import details.DetailsRepository
import dispatch.DispatcherHolder
import history.HistoryRepository
import interceptors.BuiltInInterceptor
import kotlinx.coroutines.asExecutor
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import monitor.MonitorRepository
import okhttp3.OkHttpClient
import overview.OverviewRepository
import pairs.ActionPair
import javax.inject.Provider
import region.ServerRegion
import repository.AppsRepository
import app.cleaner2.ScanHost2 as FilesRepository
import repository.ScanRepository
import scanner.CloudVirusScanner
import screens.BindingFactory
import retrofit2.Retrofit
import shared.IndexedHolder
import state.StateHolder
import storage.LocalStore
import tasks.TaskRunner
import usecases.UseCaseSet
import androidx.viewbinding.ViewBindings.findChildViewById
import weather.WeatherRepository
import weatherapi.WeatherApi

/**
 * The constructor only stores its three arguments, so a variant and id pair that no branch handles
 * goes unnoticed until get() runs and throws.
 */
class SwitchingProvider(component: GeneratedComponent, id: Int, variant: Int) : Provider<Any> {
    /**
     * Chooses the factory in get(): 0 runs createFromContext, 1 runs createFromActivity, and every
     * other value, negative ones included, goes to the AppComponent branch.
     */
    @JvmField
    val variant: Int = variant

    /**
     * Source of every dependency. get() casts it to SingletonComponent for variants 0 and 1 and to
     * AppComponent for all other variants, so a component of the other kind makes that cast throw
     * ClassCastException.
     */
    @JvmField
    val component: GeneratedComponent = component

    /**
     * Case selector inside the chosen factory. One number means different objects under different
     * variants: id 5 gives a FragmentHostBinding under variant 0, a SplashBinding under variant 1
     * and a Retrofit-built IpApi otherwise. An id outside a factory's cases throws AssertionError
     * carrying the id.
     */
    @JvmField
    val id: Int = id

    // Builds the exception thrown when a required child view is absent from an inflated layout.
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

    // Inflates bindings through a LayoutInflater obtained from the activity as a context.
    private fun createFromContext(): Any {
        // Every case reads the activity through this cast, so the wrong kind of component fails
        // here before any layout is inflated.
        val holder = component as SingletonComponent
        // Layout cases follow one pattern. Inflate with no parent and attachToRoot false, so the
        // root comes back detached and without parent layout params. Look up each required child.
        // Cast the root to its expected class. Then build the binding from the root and some of
        // the children.
        return when (id) {
            0 -> {
                // Case 0 checks nine children and keeps five: the icon, a TextView, the
                // ProgressBar and two more TextViews. They are passed after the root in that
                // order.
                val view = LayoutInflater.from(holder.activity).inflate(2131558430, null, false)
                // findChildViewById searches below the inflated root and returns null on a miss,
                // and the elvis turns that null into missingView's NullPointerException. A child
                // found with the wrong class fails the nullable cast with ClassCastException
                // instead.
                val icon = findChildViewById(view, 2131361970) as ImageView? ?: throw missingView(view, 2131361970)
                // Children looked up but not kept, like this animation view, are still checked. A
                // layout that has lost one fails at inflation, before the binding is used.
                findChildViewById(view, 2131362366) as LottieAnimationView? ?: throw missingView(view, 2131362366)
                val text = findChildViewById(view, 2131362540) as TextView? ?: throw missingView(view, 2131362540)
                val progress = findChildViewById(view, 2131362541) as ProgressBar? ?: throw missingView(view, 2131362541)
                findChildViewById(view, 2131362604) as ConstraintLayout? ?: throw missingView(view, 2131362604)
                val text1 = findChildViewById(view, 2131362605) as TextView? ?: throw missingView(view, 2131362605)
                val text2 = findChildViewById(view, 2131362691) as TextView? ?: throw missingView(view, 2131362691)
                findChildViewById(view, 2131362762) as ConstraintLayout? ?: throw missingView(view, 2131362762)
                findChildViewById(view, 2131362766) as ConstraintLayout? ?: throw missingView(view, 2131362766)
                // The layout root must be a ConstraintLayout. Any other root class throws
                // ClassCastException here, after all child checks have passed.
                val root = view as ConstraintLayout
                ProgressScreenBinding(root, icon, text, progress, text1, text2)
            }
            // Case 1 requires sixteen children and keeps twelve: icon, two TextViews, the EditText
            // and eight checkboxes. The checkboxes are passed as box to box7 in the order they are
            // looked up.
            1 -> {
                val view = LayoutInflater.from(holder.activity).inflate(2131558431, null, false)
                val icon = findChildViewById(view, 2131361970) as ImageView? ?: throw missingView(view, 2131361970)
                val text = findChildViewById(view, 2131362020) as TextView? ?: throw missingView(view, 2131362020)
                findChildViewById(view, 2131362040) as ConstraintLayout? ?: throw missingView(view, 2131362040)
                findChildViewById(view, 2131362243) as TextView? ?: throw missingView(view, 2131362243)
                val text1 = findChildViewById(view, 2131362695) as TextView? ?: throw missingView(view, 2131362695)
                val edit = findChildViewById(view, 2131362698) as EditText? ?: throw missingView(view, 2131362698)
                findChildViewById(view, 2131362762) as ConstraintLayout? ?: throw missingView(view, 2131362762)
                findChildViewById(view, 2131362766) as ConstraintLayout? ?: throw missingView(view, 2131362766)
                // These children must be MaterialCheckBox or a subclass of it. A plain
                // AppCompatCheckBox under the same id would fail this cast.
                val box = findChildViewById(view, 2131362790) as MaterialCheckBox? ?: throw missingView(view, 2131362790)
                val box1 = findChildViewById(view, 2131362791) as MaterialCheckBox? ?: throw missingView(view, 2131362791)
                val box2 = findChildViewById(view, 2131362808) as MaterialCheckBox? ?: throw missingView(view, 2131362808)
                val box3 = findChildViewById(view, 2131362824) as MaterialCheckBox? ?: throw missingView(view, 2131362824)
                val box4 = findChildViewById(view, 2131362833) as MaterialCheckBox? ?: throw missingView(view, 2131362833)
                val box5 = findChildViewById(view, 2131362841) as MaterialCheckBox? ?: throw missingView(view, 2131362841)
                val box6 = findChildViewById(view, 2131362843) as MaterialCheckBox? ?: throw missingView(view, 2131362843)
                val box7 = findChildViewById(view, 2131362853) as MaterialCheckBox? ?: throw missingView(view, 2131362853)
                val root = view as ConstraintLayout
                ChecklistFormBinding(root, icon, text, text1, edit, box, box1, box2, box3, box4, box5, box6, box7)
            }
            // Case 2 checks nine children and keeps four. Its checkbox is typed AppCompatCheckBox,
            // so any subclass passes, MaterialCheckBox included.
            2 -> {
                val view = LayoutInflater.from(holder.activity).inflate(2131558433, null, false)
                val text = findChildViewById(view, 2131361920) as TextView? ?: throw missingView(view, 2131361920)
                val box = findChildViewById(view, 2131362034) as AppCompatCheckBox? ?: throw missingView(view, 2131362034)
                findChildViewById(view, 2131362098) as CardView? ?: throw missingView(view, 2131362098)
                findChildViewById(view, 2131362249) as TextView? ?: throw missingView(view, 2131362249)
                findChildViewById(view, 2131362250) as TextView? ?: throw missingView(view, 2131362250)
                findChildViewById(view, 2131362271) as ImageView? ?: throw missingView(view, 2131362271)
                val text1 = findChildViewById(view, 2131362663) as TextView? ?: throw missingView(view, 2131362663)
                findChildViewById(view, 2131362730) as TextView? ?: throw missingView(view, 2131362730)
                // Requires AppCompatTextView rather than any TextView. A plain TextView under this
                // id fails the cast even though other cases accept one.
                val text2 = findChildViewById(view, 2131362733) as AppCompatTextView? ?: throw missingView(view, 2131362733)
                val root = view as ConstraintLayout
                CheckboxCardBinding(root, text, box, text1, text2)
            }
            // Case 3 checks eleven children and keeps five: icon, TextView, LinearLayout and two
            // more TextViews, passed after the root.
            3 -> {
                val view = LayoutInflater.from(holder.activity).inflate(2131558435, null, false)
                val icon = findChildViewById(view, 2131361970) as ImageView? ?: throw missingView(view, 2131361970)
                findChildViewById(view, 2131362123) as CardView? ?: throw missingView(view, 2131362123)
                val text = findChildViewById(view, 2131362135) as TextView? ?: throw missingView(view, 2131362135)
                findChildViewById(view, 2131362248) as TextView? ?: throw missingView(view, 2131362248)
                findChildViewById(view, 2131362374) as LottieAnimationView? ?: throw missingView(view, 2131362374)
                val layout = findChildViewById(view, 2131362446) as LinearLayout? ?: throw missingView(view, 2131362446)
                val text1 = findChildViewById(view, 2131362648) as TextView? ?: throw missingView(view, 2131362648)
                findChildViewById(view, 2131362748) as ConstraintLayout? ?: throw missingView(view, 2131362748)
                val text2 = findChildViewById(view, 2131362751) as TextView? ?: throw missingView(view, 2131362751)
                findChildViewById(view, 2131362762) as ConstraintLayout? ?: throw missingView(view, 2131362762)
                findChildViewById(view, 2131362766) as ConstraintLayout? ?: throw missingView(view, 2131362766)
                val root = view as ConstraintLayout
                InfoCardScreenBinding(root, icon, text, layout, text1, text2)
            }
            // Case 4 checks thirteen children and keeps eight, including a RecyclerView, an
            // AppCompatEditText and a SwitchCompat. Here the icon id must hold a
            // ShapeableImageView, while other layouts accept any ImageView under it.
            4 -> {
                val view = LayoutInflater.from(holder.activity).inflate(2131558436, null, false)
                val image = findChildViewById(view, 2131361970) as ShapeableImageView? ?: throw missingView(view, 2131361970)
                val icon = findChildViewById(view, 2131362022) as ImageView? ?: throw missingView(view, 2131362022)
                // The root is cast before the remaining lookups. This does not change them,
                // because each search still starts from the same inflated view.
                val root = view as ConstraintLayout
                val text = findChildViewById(view, 2131362086) as TextView? ?: throw missingView(view, 2131362086)
                findChildViewById(view, 2131362135) as ConstraintLayout? ?: throw missingView(view, 2131362135)
                val text1 = findChildViewById(view, 2131362166) as AppCompatTextView? ?: throw missingView(view, 2131362166)
                val list = findChildViewById(view, 2131362335) as RecyclerView? ?: throw missingView(view, 2131362335)
                findChildViewById(view, 2131362358) as LinearLayout? ?: throw missingView(view, 2131362358)
                val layout = findChildViewById(view, 2131362446) as LinearLayout? ?: throw missingView(view, 2131362446)
                findChildViewById(view, 2131362563) as ConstraintLayout? ?: throw missingView(view, 2131362563)
                findChildViewById(view, 2131362620) as ImageView? ?: throw missingView(view, 2131362620)
                val edit = findChildViewById(view, 2131362621) as AppCompatEditText? ?: throw missingView(view, 2131362621)
                val toggle = findChildViewById(view, 2131362700) as SwitchCompat? ?: throw missingView(view, 2131362700)
                findChildViewById(view, 2131362752) as TextView? ?: throw missingView(view, 2131362752)
                SearchListScreenBinding(root, image, icon, text, text1, list, layout, edit, toggle)
            }
            // Case 5 checks five children, a FragmentContainerView among them, but passes only the
            // icon and title to the binding.
            5 -> {
                val view = LayoutInflater.from(holder.activity).inflate(2131558437, null, false)
                val icon = findChildViewById(view, 2131361970) as ImageView? ?: throw missingView(view, 2131361970)
                findChildViewById(view, 2131362346) as FragmentContainerView? ?: throw missingView(view, 2131362346)
                findChildViewById(view, 2131362373) as ConstraintLayout? ?: throw missingView(view, 2131362373)
                val title = findChildViewById(view, 2131362608) as TextView? ?: throw missingView(view, 2131362608)
                findChildViewById(view, 2131362766) as ConstraintLayout? ?: throw missingView(view, 2131362766)
                val root = view as ConstraintLayout
                FragmentHostBinding(root, icon, title)
            }
            // Case 6 checks twelve children and keeps eight, including the BottomNavigationView
            // and the ViewPager2.
            6 -> {
                val view = LayoutInflater.from(holder.activity).inflate(2131558438, null, false)
                val icon = findChildViewById(view, 2131361818) as ImageView? ?: throw missingView(view, 2131361818)
                val icon1 = findChildViewById(view, 2131361957) as ImageView? ?: throw missingView(view, 2131361957)
                val navigation = findChildViewById(view, 2131362001) as BottomNavigationView? ?: throw missingView(view, 2131362001)
                val layout = findChildViewById(view, 2131362062) as ConstraintLayout? ?: throw missingView(view, 2131362062)
                findChildViewById(view, 2131362063) as ConstraintLayout? ?: throw missingView(view, 2131362063)
                findChildViewById(view, 2131362107) as ImageView? ?: throw missingView(view, 2131362107)
                findChildViewById(view, 2131362373) as ConstraintLayout? ?: throw missingView(view, 2131362373)
                val title = findChildViewById(view, 2131362608) as TextView? ?: throw missingView(view, 2131362608)
                findChildViewById(view, 2131362766) as ConstraintLayout? ?: throw missingView(view, 2131362766)
                val text = findChildViewById(view, 2131362867) as TextView? ?: throw missingView(view, 2131362867)
                val pager = findChildViewById(view, 2131362919) as ViewPager2? ?: throw missingView(view, 2131362919)
                val icon2 = findChildViewById(view, 2131362933) as ImageView? ?: throw missingView(view, 2131362933)
                val root = view as ConstraintLayout
                // The full package name makes this resolve to app.databinding.MainBinding and not
                // to any class brought in by the bindings.* import.
                app.databinding.MainBinding(root, icon, icon1, navigation, layout, title, text, pager, icon2)
            }
            // Case 7 checks ten children and keeps four: an icon, a TextView, a second icon and
            // the RecyclerView.
            7 -> {
                val view = LayoutInflater.from(holder.activity).inflate(2131558439, null, false)
                val icon = findChildViewById(view, 2131361939) as ImageView? ?: throw missingView(view, 2131361939)
                val text = findChildViewById(view, 2131361941) as TextView? ?: throw missingView(view, 2131361941)
                val icon1 = findChildViewById(view, 2131361970) as ImageView? ?: throw missingView(view, 2131361970)
                findChildViewById(view, 2131362209) as ConstraintLayout? ?: throw missingView(view, 2131362209)
                findChildViewById(view, 2131362232) as TextView? ?: throw missingView(view, 2131362232)
                findChildViewById(view, 2131362269) as TextView? ?: throw missingView(view, 2131362269)
                val list = findChildViewById(view, 2131362521) as RecyclerView? ?: throw missingView(view, 2131362521)
                findChildViewById(view, 2131362626) as ConstraintLayout? ?: throw missingView(view, 2131362626)
                findChildViewById(view, 2131362762) as ConstraintLayout? ?: throw missingView(view, 2131362762)
                findChildViewById(view, 2131362766) as ConstraintLayout? ?: throw missingView(view, 2131362766)
                val root = view as ConstraintLayout
                ListScreenBinding(root, icon, text, icon1, list)
            }
            // Case 8 is the largest context layout. It checks twenty-nine children and keeps ten:
            // five ImageViews, a TextView, a RelativeLayout, two more TextViews and an untyped
            // view.
            8 -> {
                val view = LayoutInflater.from(holder.activity).inflate(2131558440, null, false)
                findChildViewById(view, 2131361956) as LottieAnimationView? ?: throw missingView(view, 2131361956)
                findChildViewById(view, 2131362040) as ConstraintLayout? ?: throw missingView(view, 2131362040)
                findChildViewById(view, 2131362041) as ConstraintLayout? ?: throw missingView(view, 2131362041)
                findChildViewById(view, 2131362042) as ConstraintLayout? ?: throw missingView(view, 2131362042)
                findChildViewById(view, 2131362043) as ConstraintLayout? ?: throw missingView(view, 2131362043)
                val image = findChildViewById(view, 2131362071) as ImageView? ?: throw missingView(view, 2131362071)
                findChildViewById(view, 2131362301) as ImageView? ?: throw missingView(view, 2131362301)
                findChildViewById(view, 2131362302) as ImageView? ?: throw missingView(view, 2131362302)
                findChildViewById(view, 2131362303) as ImageView? ?: throw missingView(view, 2131362303)
                findChildViewById(view, 2131362304) as ImageView? ?: throw missingView(view, 2131362304)
                findChildViewById(view, 2131362305) as ImageView? ?: throw missingView(view, 2131362305)
                val image1 = findChildViewById(view, 2131362306) as ImageView? ?: throw missingView(view, 2131362306)
                val image2 = findChildViewById(view, 2131362307) as ImageView? ?: throw missingView(view, 2131362307)
                val image3 = findChildViewById(view, 2131362308) as ImageView? ?: throw missingView(view, 2131362308)
                val image4 = findChildViewById(view, 2131362309) as ImageView? ?: throw missingView(view, 2131362309)
                findChildViewById(view, 2131362310) as ImageView? ?: throw missingView(view, 2131362310)
                val text = findChildViewById(view, 2131362534) as TextView? ?: throw missingView(view, 2131362534)
                val layout = findChildViewById(view, 2131362550) as RelativeLayout? ?: throw missingView(view, 2131362550)
                findChildViewById(view, 2131362805) as TextView? ?: throw missingView(view, 2131362805)
                val text1 = findChildViewById(view, 2131362806) as TextView? ?: throw missingView(view, 2131362806)
                findChildViewById(view, 2131362813) as AppCompatTextView? ?: throw missingView(view, 2131362813)
                findChildViewById(view, 2131362831) as TextView? ?: throw missingView(view, 2131362831)
                findChildViewById(view, 2131362842) as AppCompatTextView? ?: throw missingView(view, 2131362842)
                findChildViewById(view, 2131362846) as TextView? ?: throw missingView(view, 2131362846)
                val text2 = findChildViewById(view, 2131362847) as TextView? ?: throw missingView(view, 2131362847)
                findChildViewById(view, 2131362852) as AppCompatTextView? ?: throw missingView(view, 2131362852)
                findChildViewById(view, 2131362854) as AppCompatTextView? ?: throw missingView(view, 2131362854)
                findChildViewById(view, 2131362864) as TextView? ?: throw missingView(view, 2131362864)
                // This lookup has no cast, so a view of any class under this id passes. Only its
                // presence is required.
                val divider = findChildViewById(view, 2131362905) ?: throw missingView(view, 2131362905)
                val root = view as ConstraintLayout
                DashboardBinding(root, image, image1, image2, image3, image4, text, layout, text1, text2, divider)
            }
            // Case 9 checks five children and keeps the icon, the ProgressBar and the WebView.
            9 -> {
                val view = LayoutInflater.from(holder.activity).inflate(2131558441, null, false)
                val icon = findChildViewById(view, 2131361970) as ImageView? ?: throw missingView(view, 2131361970)
                val progress = findChildViewById(view, 2131362549) as ProgressBar? ?: throw missingView(view, 2131362549)
                findChildViewById(view, 2131362762) as ConstraintLayout? ?: throw missingView(view, 2131362762)
                findChildViewById(view, 2131362766) as ConstraintLayout? ?: throw missingView(view, 2131362766)
                val web = findChildViewById(view, 2131362941) as WebView? ?: throw missingView(view, 2131362941)
                val root = view as ConstraintLayout
                WebViewScreenBinding(root, icon, progress, web)
            }
            // Case 10 checks seven children, two of them an animation view and two TextViews kept
            // out, and passes only the icon and one TextView.
            10 -> {
                val view = LayoutInflater.from(holder.activity).inflate(2131558442, null, false)
                val icon = findChildViewById(view, 2131361970) as ImageView? ?: throw missingView(view, 2131361970)
                val text = findChildViewById(view, 2131362135) as TextView? ?: throw missingView(view, 2131362135)
                findChildViewById(view, 2131362375) as LottieAnimationView? ?: throw missingView(view, 2131362375)
                findChildViewById(view, 2131362601) as TextView? ?: throw missingView(view, 2131362601)
                findChildViewById(view, 2131362602) as TextView? ?: throw missingView(view, 2131362602)
                findChildViewById(view, 2131362762) as ConstraintLayout? ?: throw missingView(view, 2131362762)
                findChildViewById(view, 2131362766) as ConstraintLayout? ?: throw missingView(view, 2131362766)
                val root = view as ConstraintLayout
                AnimationScreenBinding(root, icon, text)
            }
            // Case 11 checks twenty-four children and keeps thirteen. Three of the kept ones are
            // untyped views, taken without a class check.
            11 -> {
                val view = LayoutInflater.from(holder.activity).inflate(2131558443, null, false)
                findChildViewById(view, 2131361943) as ConstraintLayout? ?: throw missingView(view, 2131361943)
                val icon = findChildViewById(view, 2131361970) as ImageView? ?: throw missingView(view, 2131361970)
                findChildViewById(view, 2131362123) as CardView? ?: throw missingView(view, 2131362123)
                findChildViewById(view, 2131362199) as ConstraintLayout? ?: throw missingView(view, 2131362199)
                val animation = findChildViewById(view, 2131362375) as LottieAnimationView? ?: throw missingView(view, 2131362375)
                val layout = findChildViewById(view, 2131362446) as LinearLayout? ?: throw missingView(view, 2131362446)
                val text = findChildViewById(view, 2131362575) as TextView? ?: throw missingView(view, 2131362575)
                val text1 = findChildViewById(view, 2131362576) as TextView? ?: throw missingView(view, 2131362576)
                val text2 = findChildViewById(view, 2131362601) as TextView? ?: throw missingView(view, 2131362601)
                findChildViewById(view, 2131362602) as TextView? ?: throw missingView(view, 2131362602)
                findChildViewById(view, 2131362612) as NestedScrollView? ?: throw missingView(view, 2131362612)
                // Untyped like the divider in case 8: any view class is accepted, and only a
                // missing view throws.
                val separator = findChildViewById(view, 2131362664) ?: throw missingView(view, 2131362664)
                val list = findChildViewById(view, 2131362745) as RecyclerView? ?: throw missingView(view, 2131362745)
                findChildViewById(view, 2131362748) as ConstraintLayout? ?: throw missingView(view, 2131362748)
                findChildViewById(view, 2131362762) as ConstraintLayout? ?: throw missingView(view, 2131362762)
                findChildViewById(view, 2131362766) as ConstraintLayout? ?: throw missingView(view, 2131362766)
                val text3 = findChildViewById(view, 2131362770) as TextView? ?: throw missingView(view, 2131362770)
                val text4 = findChildViewById(view, 2131362771) as TextView? ?: throw missingView(view, 2131362771)
                val text5 = findChildViewById(view, 2131362772) as TextView? ?: throw missingView(view, 2131362772)
                findChildViewById(view, 2131362792) as TextView? ?: throw missingView(view, 2131362792)
                findChildViewById(view, 2131362820) as TextView? ?: throw missingView(view, 2131362820)
                findChildViewById(view, 2131362861) as TextView? ?: throw missingView(view, 2131362861)
                val separator1 = findChildViewById(view, 2131362906) ?: throw missingView(view, 2131362906)
                val separator2 = findChildViewById(view, 2131362907) ?: throw missingView(view, 2131362907)
                val root = view as ConstraintLayout
                // The thirteen children are passed in lookup order, with the untyped separators
                // mixed in between the typed views.
                ResultScreenBinding(root, icon, animation, layout, text, text1, text2, separator, list, text3, text4,
                        text5, separator1, separator2)
            }
            // Case 12 checks seven children and keeps the ProgressBar and one AppCompatTextView.
            12 -> {
                val view = LayoutInflater.from(holder.activity).inflate(2131558446, null, false)
                findChildViewById(view, 2131361873) as TextView? ?: throw missingView(view, 2131361873)
                findChildViewById(view, 2131362365) as TextView? ?: throw missingView(view, 2131362365)
                findChildViewById(view, 2131362374) as LottieAnimationView? ?: throw missingView(view, 2131362374)
                // Each case checks types against its own layout only. The id that must be a
                // ProgressBar here must be a TextView in case 0's layout, and both checks hold
                // because they search different inflated trees.
                val progress = findChildViewById(view, 2131362540) as ProgressBar? ?: throw missingView(view, 2131362540)
                findChildViewById(view, 2131362732) as TextView? ?: throw missingView(view, 2131362732)
                findChildViewById(view, 2131362734) as TextView? ?: throw missingView(view, 2131362734)
                val text = findChildViewById(view, 2131362844) as AppCompatTextView? ?: throw missingView(view, 2131362844)
                val root = view as ConstraintLayout
                // Named with its package, so it resolves to a different class from the unqualified
                // SplashBinding built in createFromActivity case 5.
                databinding.SplashBinding(root, progress, text)
            }
            // Case 13 builds no layout. It returns a FusedLocationProviderClient created from the
            // activity, while the AppComponent branch's case 10 creates one from the component's
            // context.
            13 -> {
                val client = LocationServices.getFusedLocationProviderClient(holder.activity)
                client
            }
            // Case 14 checks five children, a FragmentContainerView among them, and keeps the icon
            // and title.
            14 -> {
                val view = LayoutInflater.from(holder.activity).inflate(2131558447, null, false)
                val icon = findChildViewById(view, 2131361970) as ImageView? ?: throw missingView(view, 2131361970)
                findChildViewById(view, 2131362373) as ConstraintLayout? ?: throw missingView(view, 2131362373)
                val title = findChildViewById(view, 2131362608) as TextView? ?: throw missingView(view, 2131362608)
                findChildViewById(view, 2131362766) as ConstraintLayout? ?: throw missingView(view, 2131362766)
                findChildViewById(view, 2131362899) as FragmentContainerView? ?: throw missingView(view, 2131362899)
                val root = view as ConstraintLayout
                NavHostScreenBinding(root, icon, title)
            }
            // Case 15 keeps only the root. The single FragmentContainerView is still required, so
            // a layout without it throws.
            15 -> {
                val view = LayoutInflater.from(holder.activity).inflate(2131558428, null, false)
                findChildViewById(view, 2131362451) as FragmentContainerView? ?: throw missingView(view, 2131362451)
                val root = view as ConstraintLayout
                ContainerBinding(root)
            }
            // Case 16 checks five children and keeps three. Unlike cases 5 and 14, it also passes
            // the ConstraintLayout found under this layout's id.
            16 -> {
                val view = LayoutInflater.from(holder.activity).inflate(2131558432, null, false)
                val icon = findChildViewById(view, 2131361970) as ImageView? ?: throw missingView(view, 2131361970)
                findChildViewById(view, 2131362188) as FragmentContainerView? ?: throw missingView(view, 2131362188)
                val layout = findChildViewById(view, 2131362373) as ConstraintLayout? ?: throw missingView(view, 2131362373)
                val title = findChildViewById(view, 2131362608) as TextView? ?: throw missingView(view, 2131362608)
                findChildViewById(view, 2131362766) as ConstraintLayout? ?: throw missingView(view, 2131362766)
                val root = view as ConstraintLayout
                FragmentFrameBinding(root, icon, layout, title)
            }
            // Case 17 checks thirty-nine children and keeps twenty-four, among them three
            // RecyclerViews, three ProgressBars and six ImageViews. With the root, the binding
            // takes twenty-five arguments, in the order the constructor call lists them.
            17 -> {
                val view = LayoutInflater.from(holder.activity).inflate(2131558434, null, false)
                val icon = findChildViewById(view, 2131361970) as ImageView? ?: throw missingView(view, 2131361970)
                val layout = findChildViewById(view, 2131362049) as ConstraintLayout? ?: throw missingView(view, 2131362049)
                val layout1 = findChildViewById(view, 2131362050) as ConstraintLayout? ?: throw missingView(view, 2131362050)
                val text = findChildViewById(view, 2131362065) as TextView? ?: throw missingView(view, 2131362065)
                findChildViewById(view, 2131362066) as LottieAnimationView? ?: throw missingView(view, 2131362066)
                findChildViewById(view, 2131362123) as CardView? ?: throw missingView(view, 2131362123)
                val progress = findChildViewById(view, 2131362158) as ProgressBar? ?: throw missingView(view, 2131362158)
                val image = findChildViewById(view, 2131362160) as ImageView? ?: throw missingView(view, 2131362160)
                val text1 = findChildViewById(view, 2131362161) as TextView? ?: throw missingView(view, 2131362161)
                findChildViewById(view, 2131362162) as ConstraintLayout? ?: throw missingView(view, 2131362162)
                findChildViewById(view, 2131362163) as ConstraintLayout? ?: throw missingView(view, 2131362163)
                val list = findChildViewById(view, 2131362164) as RecyclerView? ?: throw missingView(view, 2131362164)
                findChildViewById(view, 2131362165) as ConstraintLayout? ?: throw missingView(view, 2131362165)
                val image1 = findChildViewById(view, 2131362306) as ImageView? ?: throw missingView(view, 2131362306)
                val image2 = findChildViewById(view, 2131362307) as ImageView? ?: throw missingView(view, 2131362307)
                val image3 = findChildViewById(view, 2131362308) as ImageView? ?: throw missingView(view, 2131362308)
                val image4 = findChildViewById(view, 2131362316) as ImageView? ?: throw missingView(view, 2131362316)
                val text2 = findChildViewById(view, 2131362321) as TextView? ?: throw missingView(view, 2131362321)
                findChildViewById(view, 2131362322) as ConstraintLayout? ?: throw missingView(view, 2131362322)
                findChildViewById(view, 2131362324) as ConstraintLayout? ?: throw missingView(view, 2131362324)
                val progress1 = findChildViewById(view, 2131362326) as ProgressBar? ?: throw missingView(view, 2131362326)
                val list1 = findChildViewById(view, 2131362327) as RecyclerView? ?: throw missingView(view, 2131362327)
                findChildViewById(view, 2131362329) as ConstraintLayout? ?: throw missingView(view, 2131362329)
                val animation = findChildViewById(view, 2131362374) as LottieAnimationView? ?: throw missingView(view, 2131362374)
                val text3 = findChildViewById(view, 2131362405) as TextView? ?: throw missingView(view, 2131362405)
                val text4 = findChildViewById(view, 2131362518) as TextView? ?: throw missingView(view, 2131362518)
                val progress2 = findChildViewById(view, 2131362567) as ProgressBar? ?: throw missingView(view, 2131362567)
                val image5 = findChildViewById(view, 2131362569) as ImageView? ?: throw missingView(view, 2131362569)
                val text5 = findChildViewById(view, 2131362570) as TextView? ?: throw missingView(view, 2131362570)
                findChildViewById(view, 2131362571) as ConstraintLayout? ?: throw missingView(view, 2131362571)
                findChildViewById(view, 2131362572) as ConstraintLayout? ?: throw missingView(view, 2131362572)
                val list2 = findChildViewById(view, 2131362573) as RecyclerView? ?: throw missingView(view, 2131362573)
                findChildViewById(view, 2131362574) as ConstraintLayout? ?: throw missingView(view, 2131362574)
                val text6 = findChildViewById(view, 2131362603) as TextView? ?: throw missingView(view, 2131362603)
                findChildViewById(view, 2131362612) as NestedScrollView? ?: throw missingView(view, 2131362612)
                findChildViewById(view, 2131362762) as ConstraintLayout? ?: throw missingView(view, 2131362762)
                findChildViewById(view, 2131362766) as ConstraintLayout? ?: throw missingView(view, 2131362766)
                findChildViewById(view, 2131362801) as TextView? ?: throw missingView(view, 2131362801)
                val text7 = findChildViewById(view, 2131362844) as TextView? ?: throw missingView(view, 2131362844)
                val root = view as ConstraintLayout
                // The argument order follows the lookup order with the unkept children skipped. A
                // change to the layout's kept set means changing both lists together.
                OverviewScreenBinding(root, icon, layout, layout1, text, progress, image, text1, list, image1, image2,
                        image3, image4, text2, progress1, list1, animation, text3, text4, progress2, image5, text5,
                        list2, text6, text7)
            }
            // Case 18 has the same shape as case 15 but inflates a different layout into an
            // ActivityContainerBinding. Only the root is kept, and the FragmentContainerView is
            // still required.
            18 -> {
                val view = LayoutInflater.from(holder.activity).inflate(2131558429, null, false)
                findChildViewById(view, 2131362451) as FragmentContainerView? ?: throw missingView(view, 2131362451)
                val root = view as ConstraintLayout
                ActivityContainerBinding(root)
            }
            // Case 19 checks twenty-four children and keeps thirteen, including four ProgressBars
            // and two AppCompatImageViews.
            19 -> {
                val view = LayoutInflater.from(holder.activity).inflate(2131558444, null, false)
                findChildViewById(view, 2131361943) as ConstraintLayout? ?: throw missingView(view, 2131361943)
                val text = findChildViewById(view, 2131361944) as TextView? ?: throw missingView(view, 2131361944)
                findChildViewById(view, 2131362123) as CardView? ?: throw missingView(view, 2131362123)
                findChildViewById(view, 2131362197) as ShapeableImageView? ?: throw missingView(view, 2131362197)
                val text1 = findChildViewById(view, 2131362198) as TextView? ?: throw missingView(view, 2131362198)
                findChildViewById(view, 2131362199) as ConstraintLayout? ?: throw missingView(view, 2131362199)
                val text2 = findChildViewById(view, 2131362202) as TextView? ?: throw missingView(view, 2131362202)
                findChildViewById(view, 2131362366) as LottieAnimationView? ?: throw missingView(view, 2131362366)
                val layout = findChildViewById(view, 2131362446) as LinearLayout? ?: throw missingView(view, 2131362446)
                val text3 = findChildViewById(view, 2131362518) as TextView? ?: throw missingView(view, 2131362518)
                val progress = findChildViewById(view, 2131362542) as ProgressBar? ?: throw missingView(view, 2131362542)
                val progress1 = findChildViewById(view, 2131362543) as ProgressBar? ?: throw missingView(view, 2131362543)
                val progress2 = findChildViewById(view, 2131362544) as ProgressBar? ?: throw missingView(view, 2131362544)
                val progress3 = findChildViewById(view, 2131362545) as ProgressBar? ?: throw missingView(view, 2131362545)
                findChildViewById(view, 2131362605) as TextView? ?: throw missingView(view, 2131362605)
                findChildViewById(view, 2131362629) as AppCompatImageView? ?: throw missingView(view, 2131362629)
                val image = findChildViewById(view, 2131362630) as AppCompatImageView? ?: throw missingView(view, 2131362630)
                val image1 = findChildViewById(view, 2131362631) as AppCompatImageView? ?: throw missingView(view, 2131362631)
                val text4 = findChildViewById(view, 2131362691) as TextView? ?: throw missingView(view, 2131362691)
                findChildViewById(view, 2131362748) as ConstraintLayout? ?: throw missingView(view, 2131362748)
                val text5 = findChildViewById(view, 2131362751) as TextView? ?: throw missingView(view, 2131362751)
                findChildViewById(view, 2131362792) as TextView? ?: throw missingView(view, 2131362792)
                findChildViewById(view, 2131362820) as TextView? ?: throw missingView(view, 2131362820)
                findChildViewById(view, 2131362861) as TextView? ?: throw missingView(view, 2131362861)
                val root = view as ConstraintLayout
                StatsScreenBinding(root, text, text1, text2, layout, text3, progress, progress1, progress2, progress3,
                        image, image1, text4, text5)
            }
            // Case 20 inflates a layout that contains an included header. The header's children
            // are checked inside it, and the Toolbar is checked on the outer root.
            20 -> {
                val view = LayoutInflater.from(holder.activity).inflate(2131558445, null, false)
                // The header is fetched without a type check. Its class is enforced later by the
                // ConstraintLayout cast.
                val include = findChildViewById(view, 2131362083) ?: throw missingView(view, 2131362083)
                // The header is an included layout, so its children are looked up inside it.
                val icon = findChildViewById(include, 2131361970) as ImageView? ?: throw missingView(include, 2131361970)
                findChildViewById(include, 2131362373) as ConstraintLayout? ?: throw missingView(include, 2131362373)
                val title = findChildViewById(include, 2131362608) as TextView? ?: throw missingView(include, 2131362608)
                findChildViewById(include, 2131362766) as ConstraintLayout? ?: throw missingView(include, 2131362766)
                // The header's own root must be a ConstraintLayout, or this cast throws after its
                // children have passed.
                val includeRoot = include as ConstraintLayout
                // The header's icon and title, with the constant 4 between them, go into one
                // IndexedHolder. The binding then receives this holder instead of the separate
                // views.
                val header = IndexedHolder(icon, 4, title)
                val root = view as ConstraintLayout
                // The Toolbar is looked up after the header work. A layout missing both therefore
                // reports the header child first.
                val toolbar = findChildViewById(view, 2131362760) as Toolbar? ?: throw missingView(view, 2131362760)
                ToolbarScreenBinding(root, header, toolbar)
            }
            // Case 21 checks five children and keeps the icon and the ConstraintLayout. The
            // FragmentContainerView and title are required but not passed on.
            21 -> {
                val view = LayoutInflater.from(holder.activity).inflate(2131558449, null, false)
                val icon = findChildViewById(view, 2131361970) as ImageView? ?: throw missingView(view, 2131361970)
                val layout = findChildViewById(view, 2131362373) as ConstraintLayout? ?: throw missingView(view, 2131362373)
                findChildViewById(view, 2131362451) as FragmentContainerView? ?: throw missingView(view, 2131362451)
                findChildViewById(view, 2131362608) as TextView? ?: throw missingView(view, 2131362608)
                findChildViewById(view, 2131362766) as ConstraintLayout? ?: throw missingView(view, 2131362766)
                val root = view as ConstraintLayout
                HostScreenBinding(root, icon, layout)
            }
            else -> throw AssertionError(id)
        }
    }

    // Inflates bindings through the activity's own LayoutInflater.
    private fun createFromActivity(): Any {
        // The same SingletonComponent cast as createFromContext. The wrong kind of component fails
        // before any inflation.
        val holder = component as SingletonComponent
        return when (id) {
            // Cases 0, 1, 3, 6 and 8 pass the activity to BindingFactory. What those layouts check
            // and return is decided there, not in this method.
            0 -> BindingFactory.inflateHome(holder.activity)
            1 -> BindingFactory.inflateScan(holder.activity)
            2 -> {
                // Case 2 inflates with the activity's layoutInflater property instead of
                // LayoutInflater.from. After that it uses the same check-then-wrap pattern and
                // keeps the icon and the RecyclerView.
                val view = holder.activity.layoutInflater.inflate(2131558497, null, false)
                val icon = findChildViewById(view, 2131361970) as ImageView? ?: throw missingView(view, 2131361970)
                findChildViewById(view, 2131362373) as ConstraintLayout? ?: throw missingView(view, 2131362373)
                val list = findChildViewById(view, 2131362560) as RecyclerView? ?: throw missingView(view, 2131362560)
                findChildViewById(view, 2131362608) as TextView? ?: throw missingView(view, 2131362608)
                findChildViewById(view, 2131362766) as ConstraintLayout? ?: throw missingView(view, 2131362766)
                val root = view as ConstraintLayout
                RecyclerScreenBinding(root, icon, list)
            }
            3 -> BindingFactory.inflateTools(holder.activity)
            4 -> {
                val view = holder.activity.layoutInflater.inflate(2131558485, null, false)
                findChildViewById(view, 2131362135) as TextView? ?: throw missingView(view, 2131362135)
                findChildViewById(view, 2131362446) as LinearLayout? ?: throw missingView(view, 2131362446)
                findChildViewById(view, 2131362764) as LottieAnimationView? ?: throw missingView(view, 2131362764)
                findChildViewById(view, 2131362803) as AppCompatTextView? ?: throw missingView(view, 2131362803)
                findChildViewById(view, 2131362862) as AppCompatTextView? ?: throw missingView(view, 2131362862)
                val root = view as ConstraintLayout
                ActionPair()
            }
            // Case 5 checks an animation view and one TextView. This unqualified SplashBinding
            // takes only the root and that TextView.
            5 -> {
                val view = holder.activity.layoutInflater.inflate(2131558487, null, false)
                findChildViewById(view, 2131362374) as LottieAnimationView? ?: throw missingView(view, 2131362374)
                val text = findChildViewById(view, 2131362844) as TextView? ?: throw missingView(view, 2131362844)
                val root = view as ConstraintLayout
                SplashBinding(root, text)
            }
            6 -> BindingFactory.inflateSettings(holder.activity)
            7 -> {
                val view = holder.activity.layoutInflater.inflate(2131558488, null, false)
                findChildViewById(view, 2131362040) as ConstraintLayout? ?: throw missingView(view, 2131362040)
                findChildViewById(view, 2131362041) as ConstraintLayout? ?: throw missingView(view, 2131362041)
                findChildViewById(view, 2131362098) as MaterialCardView? ?: throw missingView(view, 2131362098)
                findChildViewById(view, 2131362540) as TextView? ?: throw missingView(view, 2131362540)
                findChildViewById(view, 2131362561) as RecyclerView? ?: throw missingView(view, 2131362561)
                findChildViewById(view, 2131362691) as TextView? ?: throw missingView(view, 2131362691)
                findChildViewById(view, 2131362763) as LottieAnimationView? ?: throw missingView(view, 2131362763)
                findChildViewById(view, 2131362835) as AppCompatTextView? ?: throw missingView(view, 2131362835)
                findChildViewById(view, 2131362836) as AppCompatTextView? ?: throw missingView(view, 2131362836)
                findChildViewById(view, 2131362850) as AppCompatTextView? ?: throw missingView(view, 2131362850)
                findChildViewById(view, 2131362856) as AppCompatTextView? ?: throw missingView(view, 2131362856)
                findChildViewById(view, 2131362857) as AppCompatTextView? ?: throw missingView(view, 2131362857)
                // This layout's root must be a ScrollView, unlike the ConstraintLayout roots of
                // the other cases.
                val root = view as ScrollView
                IndexedAction(18)
            }
            8 -> BindingFactory.inflateAbout(holder.activity)
            // Case 9 checks twenty children, four of them CardViews, and keeps six TextViews.
            9 -> {
                val view = holder.activity.layoutInflater.inflate(2131558490, null, false)
                findChildViewById(view, 2131362024) as ConstraintLayout? ?: throw missingView(view, 2131362024)
                val text = findChildViewById(view, 2131362065) as TextView? ?: throw missingView(view, 2131362065)
                findChildViewById(view, 2131362123) as CardView? ?: throw missingView(view, 2131362123)
                val text1 = findChildViewById(view, 2131362192) as TextView? ?: throw missingView(view, 2131362192)
                findChildViewById(view, 2131362194) as TextView? ?: throw missingView(view, 2131362194)
                val text2 = findChildViewById(view, 2131362195) as TextView? ?: throw missingView(view, 2131362195)
                findChildViewById(view, 2131362196) as ImageView? ?: throw missingView(view, 2131362196)
                findChildViewById(view, 2131362200) as CardView? ?: throw missingView(view, 2131362200)
                val text3 = findChildViewById(view, 2131362201) as TextView? ?: throw missingView(view, 2131362201)
                findChildViewById(view, 2131362203) as ImageView? ?: throw missingView(view, 2131362203)
                findChildViewById(view, 2131362283) as CardView? ?: throw missingView(view, 2131362283)
                val text4 = findChildViewById(view, 2131362284) as TextView? ?: throw missingView(view, 2131362284)
                findChildViewById(view, 2131362285) as ImageView? ?: throw missingView(view, 2131362285)
                findChildViewById(view, 2131362469) as CardView? ?: throw missingView(view, 2131362469)
                findChildViewById(view, 2131362748) as ConstraintLayout? ?: throw missingView(view, 2131362748)
                findChildViewById(view, 2131362764) as LottieAnimationView? ?: throw missingView(view, 2131362764)
                val text5 = findChildViewById(view, 2131362772) as TextView? ?: throw missingView(view, 2131362772)
                findChildViewById(view, 2131362818) as TextView? ?: throw missingView(view, 2131362818)
                findChildViewById(view, 2131362819) as TextView? ?: throw missingView(view, 2131362819)
                findChildViewById(view, 2131362828) as TextView? ?: throw missingView(view, 2131362828)
                val root = view as ConstraintLayout
                CardsScreenBinding(root, text, text1, text2, text3, text4, text5)
            }
            // Case 10 checks thirty-six children and keeps ten: seven MaterialCardViews, a
            // LinearLayout and two TextViews. The root cast sits midway through the lookups, which
            // does not change them.
            10 -> {
                val view = holder.activity.layoutInflater.inflate(2131558491, null, false)
                findChildViewById(view, 2131361930) as LottieAnimationView? ?: throw missingView(view, 2131361930)
                val card = findChildViewById(view, 2131361945) as MaterialCardView? ?: throw missingView(view, 2131361945)
                findChildViewById(view, 2131361946) as ImageView? ?: throw missingView(view, 2131361946)
                findChildViewById(view, 2131361947) as TextView? ?: throw missingView(view, 2131361947)
                findChildViewById(view, 2131361953) as ImageView? ?: throw missingView(view, 2131361953)
                findChildViewById(view, 2131361954) as ImageView? ?: throw missingView(view, 2131361954)
                findChildViewById(view, 2131361955) as ImageView? ?: throw missingView(view, 2131361955)
                findChildViewById(view, 2131362041) as ConstraintLayout? ?: throw missingView(view, 2131362041)
                findChildViewById(view, 2131362060) as ConstraintLayout? ?: throw missingView(view, 2131362060)
                val card1 = findChildViewById(view, 2131362104) as MaterialCardView? ?: throw missingView(view, 2131362104)
                val card2 = findChildViewById(view, 2131362177) as MaterialCardView? ?: throw missingView(view, 2131362177)
                findChildViewById(view, 2131362178) as ImageView? ?: throw missingView(view, 2131362178)
                findChildViewById(view, 2131362179) as TextView? ?: throw missingView(view, 2131362179)
                val card3 = findChildViewById(view, 2131362185) as MaterialCardView? ?: throw missingView(view, 2131362185)
                findChildViewById(view, 2131362189) as ImageView? ?: throw missingView(view, 2131362189)
                findChildViewById(view, 2131362193) as TextView? ?: throw missingView(view, 2131362193)
                findChildViewById(view, 2131362294) as ShapeableImageView? ?: throw missingView(view, 2131362294)
                val card4 = findChildViewById(view, 2131362317) as MaterialCardView? ?: throw missingView(view, 2131362317)
                findChildViewById(view, 2131362318) as TextView? ?: throw missingView(view, 2131362318)
                findChildViewById(view, 2131362319) as ImageView? ?: throw missingView(view, 2131362319)
                findChildViewById(view, 2131362320) as TextView? ?: throw missingView(view, 2131362320)
                val layout = findChildViewById(view, 2131362446) as LinearLayout? ?: throw missingView(view, 2131362446)
                val root = view as ConstraintLayout
                findChildViewById(view, 2131362590) as ConstraintLayout? ?: throw missingView(view, 2131362590)
                findChildViewById(view, 2131362600) as TextView? ?: throw missingView(view, 2131362600)
                findChildViewById(view, 2131362789) as MaterialTextView? ?: throw missingView(view, 2131362789)
                findChildViewById(view, 2131362802) as MaterialTextView? ?: throw missingView(view, 2131362802)
                findChildViewById(view, 2131362812) as MaterialTextView? ?: throw missingView(view, 2131362812)
                findChildViewById(view, 2131362851) as MaterialTextView? ?: throw missingView(view, 2131362851)
                val card5 = findChildViewById(view, 2131362888) as MaterialCardView? ?: throw missingView(view, 2131362888)
                findChildViewById(view, 2131362889) as TextView? ?: throw missingView(view, 2131362889)
                findChildViewById(view, 2131362890) as ImageView? ?: throw missingView(view, 2131362890)
                val text = findChildViewById(view, 2131362891) as TextView? ?: throw missingView(view, 2131362891)
                val card6 = findChildViewById(view, 2131362944) as MaterialCardView? ?: throw missingView(view, 2131362944)
                findChildViewById(view, 2131362945) as TextView? ?: throw missingView(view, 2131362945)
                findChildViewById(view, 2131362946) as ImageView? ?: throw missingView(view, 2131362946)
                val text1 = findChildViewById(view, 2131362947) as TextView? ?: throw missingView(view, 2131362947)
                ToolsScreenBinding(root, card, card1, card2, card3, card4, layout, card5, text, card6, text1)
            }
            // Case 11 checks thirteen children, including a NestedScrollView and a
            // ShapeableImageView, and keeps five TextViews.
            11 -> {
                val view = holder.activity.layoutInflater.inflate(2131558493, null, false)
                findChildViewById(view, 2131361943) as ConstraintLayout? ?: throw missingView(view, 2131361943)
                findChildViewById(view, 2131362000) as ConstraintLayout? ?: throw missingView(view, 2131362000)
                findChildViewById(view, 2131362123) as CardView? ?: throw missingView(view, 2131362123)
                val text = findChildViewById(view, 2131362135) as TextView? ?: throw missingView(view, 2131362135)
                findChildViewById(view, 2131362199) as ConstraintLayout? ?: throw missingView(view, 2131362199)
                findChildViewById(view, 2131362248) as TextView? ?: throw missingView(view, 2131362248)
                findChildViewById(view, 2131362295) as ShapeableImageView? ?: throw missingView(view, 2131362295)
                val text1 = findChildViewById(view, 2131362339) as TextView? ?: throw missingView(view, 2131362339)
                findChildViewById(view, 2131362374) as LottieAnimationView? ?: throw missingView(view, 2131362374)
                findChildViewById(view, 2131362459) as NestedScrollView? ?: throw missingView(view, 2131362459)
                val text2 = findChildViewById(view, 2131362564) as TextView? ?: throw missingView(view, 2131362564)
                val text3 = findChildViewById(view, 2131362648) as TextView? ?: throw missingView(view, 2131362648)
                val text4 = findChildViewById(view, 2131362751) as TextView? ?: throw missingView(view, 2131362751)
                val root = view as ConstraintLayout
                DetailScreenBinding(root, text, text1, text2, text3, text4)
            }
            // Case 12 checks twenty-three children and keeps eight. Case 16 uses most of the same
            // child ids in its own layout but keeps a different set and checks two extra
            // AppCompatTextViews.
            12 -> {
                val view = holder.activity.layoutInflater.inflate(2131558494, null, false)
                findChildViewById(view, 2131361942) as ImageView? ?: throw missingView(view, 2131361942)
                findChildViewById(view, 2131361948) as CardView? ?: throw missingView(view, 2131361948)
                val text = findChildViewById(view, 2131361949) as TextView? ?: throw missingView(view, 2131361949)
                findChildViewById(view, 2131362024) as ConstraintLayout? ?: throw missingView(view, 2131362024)
                val text1 = findChildViewById(view, 2131362149) as TextView? ?: throw missingView(view, 2131362149)
                val image = findChildViewById(view, 2131362336) as ImageView? ?: throw missingView(view, 2131362336)
                findChildViewById(view, 2131362337) as CardView? ?: throw missingView(view, 2131362337)
                val text2 = findChildViewById(view, 2131362338) as TextView? ?: throw missingView(view, 2131362338)
                findChildViewById(view, 2131362340) as ImageView? ?: throw missingView(view, 2131362340)
                findChildViewById(view, 2131362343) as ConstraintLayout? ?: throw missingView(view, 2131362343)
                findChildViewById(view, 2131362366) as LottieAnimationView? ?: throw missingView(view, 2131362366)
                findChildViewById(view, 2131362467) as CardView? ?: throw missingView(view, 2131362467)
                findChildViewById(view, 2131362468) as ImageView? ?: throw missingView(view, 2131362468)
                val list = findChildViewById(view, 2131362561) as RecyclerView? ?: throw missingView(view, 2131362561)
                findChildViewById(view, 2131362562) as CardView? ?: throw missingView(view, 2131362562)
                findChildViewById(view, 2131362749) as CardView? ?: throw missingView(view, 2131362749)
                findChildViewById(view, 2131362750) as ConstraintLayout? ?: throw missingView(view, 2131362750)
                val text3 = findChildViewById(view, 2131362751) as TextView? ?: throw missingView(view, 2131362751)
                val text4 = findChildViewById(view, 2131362769) as TextView? ?: throw missingView(view, 2131362769)
                findChildViewById(view, 2131362793) as TextView? ?: throw missingView(view, 2131362793)
                findChildViewById(view, 2131362794) as TextView? ?: throw missingView(view, 2131362794)
                findChildViewById(view, 2131362834) as TextView? ?: throw missingView(view, 2131362834)
                val text5 = findChildViewById(view, 2131362894) as TextView? ?: throw missingView(view, 2131362894)
                val root = view as ConstraintLayout
                ScanReportBinding(root, text, text1, image, text2, list, text3, text4, text5)
            }
            // Cases 13 and 17 check the same six ids in different layouts and build AppListBinding
            // and FileListBinding with the same argument shape. Case 21 checks five of those ids,
            // leaving out the LinearLayout.
            13 -> {
                val view = holder.activity.layoutInflater.inflate(2131558495, null, false)
                findChildViewById(view, 2131362366) as LottieAnimationView? ?: throw missingView(view, 2131362366)
                val layout = findChildViewById(view, 2131362446) as LinearLayout? ?: throw missingView(view, 2131362446)
                // In this layout the id is a TextView. A ProgressBar under it would fail the cast,
                // although createFromContext case 12 requires exactly that class for the same id
                // in its own layout.
                val text = findChildViewById(view, 2131362540) as TextView? ?: throw missingView(view, 2131362540)
                val list = findChildViewById(view, 2131362561) as RecyclerView? ?: throw missingView(view, 2131362561)
                val text1 = findChildViewById(view, 2131362691) as TextView? ?: throw missingView(view, 2131362691)
                findChildViewById(view, 2131362850) as AppCompatTextView? ?: throw missingView(view, 2131362850)
                val root = view as ConstraintLayout
                AppListBinding(root, layout, text, list, text1)
            }
            // Case 14 checks sixteen children and keeps the LinearLayout and three
            // MaterialCardViews. Each card's own image and text views are checked but not passed.
            14 -> {
                val view = holder.activity.layoutInflater.inflate(2131558496, null, false)
                findChildViewById(view, 2131361953) as ImageView? ?: throw missingView(view, 2131361953)
                findChildViewById(view, 2131361954) as ImageView? ?: throw missingView(view, 2131361954)
                findChildViewById(view, 2131361955) as ImageView? ?: throw missingView(view, 2131361955)
                val card = findChildViewById(view, 2131361980) as MaterialCardView? ?: throw missingView(view, 2131361980)
                findChildViewById(view, 2131361981) as TextView? ?: throw missingView(view, 2131361981)
                findChildViewById(view, 2131361983) as ImageView? ?: throw missingView(view, 2131361983)
                findChildViewById(view, 2131361984) as TextView? ?: throw missingView(view, 2131361984)
                val layout = findChildViewById(view, 2131362446) as LinearLayout? ?: throw missingView(view, 2131362446)
                val root = view as ConstraintLayout
                val card1 = findChildViewById(view, 2131362667) as MaterialCardView? ?: throw missingView(view, 2131362667)
                findChildViewById(view, 2131362668) as TextView? ?: throw missingView(view, 2131362668)
                findChildViewById(view, 2131362670) as ImageView? ?: throw missingView(view, 2131362670)
                findChildViewById(view, 2131362672) as TextView? ?: throw missingView(view, 2131362672)
                val card2 = findChildViewById(view, 2131362931) as MaterialCardView? ?: throw missingView(view, 2131362931)
                findChildViewById(view, 2131362932) as TextView? ?: throw missingView(view, 2131362932)
                findChildViewById(view, 2131362934) as ImageView? ?: throw missingView(view, 2131362934)
                findChildViewById(view, 2131362937) as TextView? ?: throw missingView(view, 2131362937)
                ShortcutsBinding(root, card, layout, card1, card2)
            }
            // Case 15 checks eight children and keeps three TextViews.
            15 -> {
                val view = holder.activity.layoutInflater.inflate(2131558504, null, false)
                findChildViewById(view, 2131362000) as ConstraintLayout? ?: throw missingView(view, 2131362000)
                findChildViewById(view, 2131362123) as CardView? ?: throw missingView(view, 2131362123)
                val text = findChildViewById(view, 2131362135) as TextView? ?: throw missingView(view, 2131362135)
                findChildViewById(view, 2131362248) as TextView? ?: throw missingView(view, 2131362248)
                findChildViewById(view, 2131362374) as LottieAnimationView? ?: throw missingView(view, 2131362374)
                val text1 = findChildViewById(view, 2131362564) as TextView? ?: throw missingView(view, 2131362564)
                findChildViewById(view, 2131362748) as ConstraintLayout? ?: throw missingView(view, 2131362748)
                val text2 = findChildViewById(view, 2131362751) as TextView? ?: throw missingView(view, 2131362751)
                val root = view as ConstraintLayout
                InfoScreenBinding(root, text, text1, text2)
            }
            // Case 16 checks twenty-two children and keeps eleven. These include the animation
            // view and a CardView that case 12's binding leaves out.
            16 -> {
                val view = holder.activity.layoutInflater.inflate(2131558505, null, false)
                findChildViewById(view, 2131361942) as ImageView? ?: throw missingView(view, 2131361942)
                findChildViewById(view, 2131361948) as CardView? ?: throw missingView(view, 2131361948)
                val text = findChildViewById(view, 2131361949) as TextView? ?: throw missingView(view, 2131361949)
                findChildViewById(view, 2131362024) as ConstraintLayout? ?: throw missingView(view, 2131362024)
                val text1 = findChildViewById(view, 2131362149) as TextView? ?: throw missingView(view, 2131362149)
                val image = findChildViewById(view, 2131362336) as ImageView? ?: throw missingView(view, 2131362336)
                findChildViewById(view, 2131362337) as CardView? ?: throw missingView(view, 2131362337)
                val text2 = findChildViewById(view, 2131362338) as TextView? ?: throw missingView(view, 2131362338)
                findChildViewById(view, 2131362340) as ImageView? ?: throw missingView(view, 2131362340)
                findChildViewById(view, 2131362343) as ConstraintLayout? ?: throw missingView(view, 2131362343)
                val animation = findChildViewById(view, 2131362366) as LottieAnimationView? ?: throw missingView(view, 2131362366)
                findChildViewById(view, 2131362467) as CardView? ?: throw missingView(view, 2131362467)
                findChildViewById(view, 2131362468) as ImageView? ?: throw missingView(view, 2131362468)
                val list = findChildViewById(view, 2131362561) as RecyclerView? ?: throw missingView(view, 2131362561)
                val card = findChildViewById(view, 2131362562) as CardView? ?: throw missingView(view, 2131362562)
                val text3 = findChildViewById(view, 2131362769) as TextView? ?: throw missingView(view, 2131362769)
                findChildViewById(view, 2131362793) as TextView? ?: throw missingView(view, 2131362793)
                findChildViewById(view, 2131362794) as TextView? ?: throw missingView(view, 2131362794)
                val text4 = findChildViewById(view, 2131362829) as AppCompatTextView? ?: throw missingView(view, 2131362829)
                val text5 = findChildViewById(view, 2131362834) as TextView? ?: throw missingView(view, 2131362834)
                findChildViewById(view, 2131362849) as AppCompatTextView? ?: throw missingView(view, 2131362849)
                val text6 = findChildViewById(view, 2131362894) as TextView? ?: throw missingView(view, 2131362894)
                val root = view as ConstraintLayout
                ScanReportDetailBinding(root, text, text1, image, text2, animation, list, card, text3, text4, text5,
                        text6)
            }
            17 -> {
                val view = holder.activity.layoutInflater.inflate(2131558506, null, false)
                findChildViewById(view, 2131362366) as LottieAnimationView? ?: throw missingView(view, 2131362366)
                val layout = findChildViewById(view, 2131362446) as LinearLayout? ?: throw missingView(view, 2131362446)
                val text = findChildViewById(view, 2131362540) as TextView? ?: throw missingView(view, 2131362540)
                val list = findChildViewById(view, 2131362561) as RecyclerView? ?: throw missingView(view, 2131362561)
                val text1 = findChildViewById(view, 2131362691) as TextView? ?: throw missingView(view, 2131362691)
                findChildViewById(view, 2131362850) as AppCompatTextView? ?: throw missingView(view, 2131362850)
                val root = view as ConstraintLayout
                FileListBinding(root, layout, text, list, text1)
            }
            // Case 18 checks five children and keeps one TextView for CompletionBinding.
            18 -> {
                val view = holder.activity.layoutInflater.inflate(2131558492, null, false)
                findChildViewById(view, 2131362050) as ConstraintLayout? ?: throw missingView(view, 2131362050)
                findChildViewById(view, 2131362066) as LottieAnimationView? ?: throw missingView(view, 2131362066)
                findChildViewById(view, 2131362801) as TextView? ?: throw missingView(view, 2131362801)
                findChildViewById(view, 2131362804) as TextView? ?: throw missingView(view, 2131362804)
                val text = findChildViewById(view, 2131362844) as TextView? ?: throw missingView(view, 2131362844)
                val root = view as ConstraintLayout
                CompletionBinding(root, text)
            }
            // Case 19 checks seven children and keeps four TextViews.
            19 -> {
                val view = holder.activity.layoutInflater.inflate(2131558508, null, false)
                val text = findChildViewById(view, 2131362135) as TextView? ?: throw missingView(view, 2131362135)
                val text1 = findChildViewById(view, 2131362248) as TextView? ?: throw missingView(view, 2131362248)
                findChildViewById(view, 2131362374) as LottieAnimationView? ?: throw missingView(view, 2131362374)
                findChildViewById(view, 2131362446) as LinearLayout? ?: throw missingView(view, 2131362446)
                findChildViewById(view, 2131362750) as ConstraintLayout? ?: throw missingView(view, 2131362750)
                val text2 = findChildViewById(view, 2131362751) as TextView? ?: throw missingView(view, 2131362751)
                val text3 = findChildViewById(view, 2131362800) as TextView? ?: throw missingView(view, 2131362800)
                val root = view as ConstraintLayout
                SummaryBinding(root, text, text1, text2, text3)
            }
            // Case 20 checks five children and keeps two TextViews.
            20 -> {
                val view = holder.activity.layoutInflater.inflate(2131558509, null, false)
                val text = findChildViewById(view, 2131362065) as TextView? ?: throw missingView(view, 2131362065)
                findChildViewById(view, 2131362244) as TextView? ?: throw missingView(view, 2131362244)
                findChildViewById(view, 2131362374) as LottieAnimationView? ?: throw missingView(view, 2131362374)
                findChildViewById(view, 2131362599) as TextView? ?: throw missingView(view, 2131362599)
                val text1 = findChildViewById(view, 2131362647) as TextView? ?: throw missingView(view, 2131362647)
                val root = view as ConstraintLayout
                ResultTextBinding(root, text, text1)
            }
            // Case 21 checks five children and keeps three: a TextView, the RecyclerView and a
            // second TextView.
            21 -> {
                val view = holder.activity.layoutInflater.inflate(2131558510, null, false)
                findChildViewById(view, 2131362366) as LottieAnimationView? ?: throw missingView(view, 2131362366)
                val text = findChildViewById(view, 2131362540) as TextView? ?: throw missingView(view, 2131362540)
                val list = findChildViewById(view, 2131362561) as RecyclerView? ?: throw missingView(view, 2131362561)
                val text1 = findChildViewById(view, 2131362691) as TextView? ?: throw missingView(view, 2131362691)
                findChildViewById(view, 2131362850) as AppCompatTextView? ?: throw missingView(view, 2131362850)
                val root = view as ConstraintLayout
                SimpleListBinding(root, text, list, text1)
            }
            // Case 22 checks thirteen children and keeps nine, including a ShapeableImageView, a
            // RelativeLayout and a ConstraintLayout.
            22 -> {
                val view = holder.activity.layoutInflater.inflate(2131558503, null, false)
                val text = findChildViewById(view, 2131361951) as TextView? ?: throw missingView(view, 2131361951)
                findChildViewById(view, 2131362098) as MaterialCardView? ?: throw missingView(view, 2131362098)
                val text1 = findChildViewById(view, 2131362289) as TextView? ?: throw missingView(view, 2131362289)
                val image = findChildViewById(view, 2131362298) as ShapeableImageView? ?: throw missingView(view, 2131362298)
                val text2 = findChildViewById(view, 2131362347) as TextView? ?: throw missingView(view, 2131362347)
                val text3 = findChildViewById(view, 2131362378) as TextView? ?: throw missingView(view, 2131362378)
                val layout = findChildViewById(view, 2131362462) as RelativeLayout? ?: throw missingView(view, 2131362462)
                val text4 = findChildViewById(view, 2131362463) as TextView? ?: throw missingView(view, 2131362463)
                val layout1 = findChildViewById(view, 2131362578) as ConstraintLayout? ?: throw missingView(view, 2131362578)
                findChildViewById(view, 2131362719) as ImageView? ?: throw missingView(view, 2131362719)
                findChildViewById(view, 2131362840) as TextView? ?: throw missingView(view, 2131362840)
                findChildViewById(view, 2131362845) as TextView? ?: throw missingView(view, 2131362845)
                val text5 = findChildViewById(view, 2131362887) as TextView? ?: throw missingView(view, 2131362887)
                val root = view as ConstraintLayout
                ProfileCardBinding(root, text, text1, image, text2, text3, layout, text4, layout1, text5)
            }
            // Case 23 checks twelve children and keeps eight. These include two MaterialButtons
            // and a ConstraintLayout Group, whose visibility setting applies to every view it
            // references.
            23 -> {
                val view = holder.activity.layoutInflater.inflate(2131558501, null, false)
                val button = findChildViewById(view, 2131362013) as MaterialButton? ?: throw missingView(view, 2131362013)
                val layout = findChildViewById(view, 2131362014) as ConstraintLayout? ?: throw missingView(view, 2131362014)
                val button1 = findChildViewById(view, 2131362015) as MaterialButton? ?: throw missingView(view, 2131362015)
                val layout1 = findChildViewById(view, 2131362080) as ConstraintLayout? ?: throw missingView(view, 2131362080)
                findChildViewById(view, 2131362081) as LinearLayout? ?: throw missingView(view, 2131362081)
                val group = findChildViewById(view, 2131362238) as Group? ?: throw missingView(view, 2131362238)
                val root = view as ConstraintLayout
                val progress = findChildViewById(view, 2131362541) as ProgressBar? ?: throw missingView(view, 2131362541)
                // The RaySpeedometer is required in this layout but not passed on. Case 24 keeps
                // its own.
                findChildViewById(view, 2131362673) as RaySpeedometer? ?: throw missingView(view, 2131362673)
                findChildViewById(view, 2131362691) as TextView? ?: throw missingView(view, 2131362691)
                val text = findChildViewById(view, 2131362830) as TextView? ?: throw missingView(view, 2131362830)
                val text1 = findChildViewById(view, 2131362839) as TextView? ?: throw missingView(view, 2131362839)
                findChildViewById(view, 2131362884) as TextView? ?: throw missingView(view, 2131362884)
                SpeedTestBinding(root, button, layout, button1, layout1, group, progress, text, text1)
            }
            // Case 24 is the largest activity layout. It checks thirty-one children and keeps
            // eighteen, among them a Guideline that is only checked and the kept RaySpeedometer.
            24 -> {
                val view = holder.activity.layoutInflater.inflate(2131558502, null, false)
                val layout = findChildViewById(view, 2131361971) as LinearLayout? ?: throw missingView(view, 2131361971)
                val button = findChildViewById(view, 2131362013) as MaterialButton? ?: throw missingView(view, 2131362013)
                val button1 = findChildViewById(view, 2131362015) as MaterialButton? ?: throw missingView(view, 2131362015)
                findChildViewById(view, 2131362054) as ConstraintLayout? ?: throw missingView(view, 2131362054)
                val layout1 = findChildViewById(view, 2131362082) as ConstraintLayout? ?: throw missingView(view, 2131362082)
                findChildViewById(view, 2131362137) as ImageView? ?: throw missingView(view, 2131362137)
                findChildViewById(view, 2131362138) as ConstraintLayout? ?: throw missingView(view, 2131362138)
                val group = findChildViewById(view, 2131362239) as Group? ?: throw missingView(view, 2131362239)
                findChildViewById(view, 2131362242) as Guideline? ?: throw missingView(view, 2131362242)
                val card = findChildViewById(view, 2131362368) as MaterialCardView? ?: throw missingView(view, 2131362368)
                findChildViewById(view, 2131362371) as ConstraintLayout? ?: throw missingView(view, 2131362371)
                val layout2 = findChildViewById(view, 2131362446) as LinearLayout? ?: throw missingView(view, 2131362446)
                findChildViewById(view, 2131362460) as ImageView? ?: throw missingView(view, 2131362460)
                findChildViewById(view, 2131362461) as ConstraintLayout? ?: throw missingView(view, 2131362461)
                val root = view as ConstraintLayout
                findChildViewById(view, 2131362523) as ImageView? ?: throw missingView(view, 2131362523)
                findChildViewById(view, 2131362524) as ConstraintLayout? ?: throw missingView(view, 2131362524)
                val speedometer = findChildViewById(view, 2131362558) as RaySpeedometer? ?: throw missingView(view, 2131362558)
                val layout3 = findChildViewById(view, 2131362720) as ConstraintLayout? ?: throw missingView(view, 2131362720)
                val text = findChildViewById(view, 2131362830) as TextView? ?: throw missingView(view, 2131362830)
                val text1 = findChildViewById(view, 2131362839) as TextView? ?: throw missingView(view, 2131362839)
                val text2 = findChildViewById(view, 2131362883) as TextView? ?: throw missingView(view, 2131362883)
                val text3 = findChildViewById(view, 2131362884) as TextView? ?: throw missingView(view, 2131362884)
                // Lookup order does not matter for correctness. This id is checked after two
                // higher ones and still belongs to the same tree.
                findChildViewById(view, 2131362874) as TextView? ?: throw missingView(view, 2131362874)
                val text4 = findChildViewById(view, 2131362875) as TextView? ?: throw missingView(view, 2131362875)
                val text5 = findChildViewById(view, 2131362876) as TextView? ?: throw missingView(view, 2131362876)
                val text6 = findChildViewById(view, 2131362877) as TextView? ?: throw missingView(view, 2131362877)
                val text7 = findChildViewById(view, 2131362878) as TextView? ?: throw missingView(view, 2131362878)
                findChildViewById(view, 2131362879) as TextView? ?: throw missingView(view, 2131362879)
                val text8 = findChildViewById(view, 2131362880) as TextView? ?: throw missingView(view, 2131362880)
                findChildViewById(view, 2131362901) as ImageView? ?: throw missingView(view, 2131362901)
                findChildViewById(view, 2131362902) as ConstraintLayout? ?: throw missingView(view, 2131362902)
                // The eighteen kept children follow the root in lookup order, with every unkept
                // lookup skipped.
                SpeedTestResultBinding(root, layout, button, button1, layout1, group, card, layout2, speedometer,
                        layout3, text, text1, text2, text3, text4, text5, text6, text7, text8)
            }
            else -> throw AssertionError(id)
        }
    }

    /**
     * get() has no cache: every call runs the chosen branch again. Cases that build objects return
     * new ones, and only constants and shared library singletons come back as the same object.
     */
    override fun get(): Any = when (variant) {
        0 -> createFromContext()
        1 -> createFromActivity()
        else -> {
            // Every case below reads its dependencies through this cast, so a SingletonComponent
            // passed with a variant other than 0 or 1 fails here.
            val singleton = component as AppComponent
            // Each case produces a non-null value or throws. Nulls from getSystemService or the
            // context check are turned into exceptions, not returned.
            val o: Any = when (id) {
                0 -> {
                    // Case 0 fetches the controller, settings and store, and passes them as store,
                    // controller, settings. Cases 8 and 9 use the same constructor shape with
                    // different fetch orders.
                    val controller = singleton.internetControllerProvider.get() as InternetController
                    val settings = singleton.settingsStore()
                    val store = singleton.localStoreProvider.get() as LocalStore
                    OverviewRepository(store, controller, settings)
                }
                1 -> {
                    // Case 1's four arguments come from the component's providers. Cases 2 to 5
                    // below build values of those same four types.
                    val manager = singleton.connectivityManagerProvider.get() as ConnectivityManager
                    val manager1 = singleton.telephonyManagerProvider.get() as TelephonyManager
                    val dispatcher = singleton.dispatcherProvider.get() as CoroutineDispatcher
                    val ipApi = singleton.ipApiProvider.get() as IpApi
                    InternetController(manager, manager1, dispatcher, ipApi)
                }
                2 -> {
                    // The literal key is the connectivity service name. If getSystemService
                    // returns null, the non-null cast throws NullPointerException.
                    val context: Context = singleton.context
                    // Dagger's check throws NullPointerException if a provides-style value is
                    // null. Every context-based case repeats it before using the context.
                    Preconditions.checkNotNullFromProvides(context)
                    context.getSystemService("connectivity") as ConnectivityManager
                }
                // Looks up the telephony manager by its service name. A null result fails the
                // non-null cast the same way as in case 2.
                3 -> {
                    val context: Context = singleton.context
                    Preconditions.checkNotNullFromProvides(context)
                    context.getSystemService("phone") as TelephonyManager
                }
                4 -> {
                    // Dispatchers.IO is a shared object, so every call returns the same dispatcher
                    // even though get() keeps nothing.
                    val dispatcher = Dispatchers.IO
                    Preconditions.checkNotNullFromProvides(dispatcher)
                    dispatcher
                }
                5 -> {
                    // No client is set on this builder, so at build time Retrofit makes its own
                    // OkHttpClient instead of taking the component's shared one. It also converts
                    // with a new default Gson, not the gsonProvider instance.
                    val builder = Retrofit.Builder()
                    builder.baseUrl("https://api.ipify.org/?")
                    val gson = com.google.gson.Gson()
                    val factory = GsonConverterFactory.create(gson)
                    builder.addConverterFactory(factory)
                    // create returns a runtime proxy implementing IpApi; the cast only restates
                    // that type.
                    val created = builder.build().create(IpApi::class.java)
                    created as IpApi
                }
                6 -> {
                    val context: Context = singleton.context
                    Preconditions.checkNotNullFromProvides(context)
                    // A new LocalStore is built on each call from the component's context.
                    LocalStore(context)
                }
                7 -> {
                    // CoroutineScope() adds a Job when the context has none, so each call gives a
                    // new scope on this dispatcher with its own cancellable Job.
                    val dispatcher = singleton.dispatcherProvider.get() as CoroutineDispatcher
                    CoroutineScope(dispatcher)
                }
                8 -> {
                    val settings = singleton.settingsStore()
                    val controller = singleton.internetControllerProvider.get() as InternetController
                    val store = singleton.localStoreProvider.get() as LocalStore
                    DetailsRepository(store, controller, settings)
                }
                9 -> {
                    val controller = singleton.internetControllerProvider.get() as InternetController
                    val settings = singleton.settingsStore()
                    val store = singleton.localStoreProvider.get() as LocalStore
                    HistoryRepository(store, controller, settings)
                }
                10 -> {
                    // Unlike createFromContext case 13, this client is created from the
                    // component's context, not from an activity.
                    val context: Context = singleton.context
                    Preconditions.checkNotNullFromProvides(context)
                    LocationServices.getFusedLocationProviderClient(context)
                }
                11 -> {
                    // The builder takes the priority and the interval in milliseconds, so one
                    // update is requested every 1000 ms. The request also waits for an accurate
                    // first fix and delivers no update until the device has moved at least 10
                    // metres. Each call builds a new LocationRequest.
                    val builder = LocationRequest.Builder(100, 1000L)
                    builder.setGranularity(0)
                    builder.setWaitForAccurateLocation(true)
                    builder.setMinUpdateDistanceMeters(10.0f)
                    builder.build()
                }
                12 -> {
                    val context: Context = singleton.context
                    Preconditions.checkNotNullFromProvides(context)
                    // Looks up LocationManager by its service name. A null result fails the
                    // non-null cast.
                    context.getSystemService("location") as LocationManager
                }
                13 -> {
                    val context: Context = singleton.context
                    Preconditions.checkNotNullFromProvides(context)
                    // Returns a location SettingsClient for the component's context, used to check
                    // device location settings.
                    LocationServices.getSettingsClient(context)
                }
                14 -> {
                    val context: Context = singleton.context
                    Preconditions.checkNotNullFromProvides(context)
                    // Glide.get sets up the Glide singleton on first use. The RequestManager is
                    // then obtained for this same context through its retriever.
                    Glide.get(context).requestManagerRetriever.get(context)
                }
                15 -> {
                    val context: Context = singleton.context
                    Preconditions.checkNotNullFromProvides(context)
                    val controller = singleton.internetControllerProvider.get() as InternetController
                    val settings = singleton.settingsStore()
                    // Case 15 passes the context, the controller, the settings and a scope from
                    // scopeProvider to the monitor repository.
                    val scope = singleton.scopeProvider.get() as CoroutineScope
                    MonitorRepository(context, controller, settings, scope)
                }
                16 -> {
                    val defaultDispatcher = Dispatchers.Default
                    // Dispatchers.Main is typed MainCoroutineDispatcher, the type that cases 20
                    // and 22 cast mainDispatcherProvider's result to.
                    val dispatcher = Dispatchers.Main
                    Preconditions.checkNotNullFromProvides(dispatcher)
                    dispatcher
                }
                // Built with no arguments. A new CleanerState comes back on every call.
                17 -> CleanerState()
                18 -> {
                    singleton.dispatcherProvider.get() as CoroutineDispatcher
                    BoostState()
                }
                19 -> {
                    val context: Context = singleton.context
                    Preconditions.checkNotNullFromProvides(context)
                    // Looks up AppOpsManager by its service name. A null result fails the non-null
                    // cast.
                    context.getSystemService("appops") as AppOpsManager
                }
                20 -> {
                    // Case 20 passes a scope, the main dispatcher and the background dispatcher,
                    // all from their providers, in that order.
                    val scope = singleton.scopeProvider.get() as CoroutineScope
                    val mainDispatcher = singleton.mainDispatcherProvider.get() as MainCoroutineDispatcher
                    val dispatcher = singleton.dispatcherProvider.get() as CoroutineDispatcher
                    TaskRunner(scope, mainDispatcher, dispatcher)
                }
                21 -> {
                    // Two scopes are passed: one from scopeProvider and one from
                    // mainScopeProvider. Case 22 shows how a scope on the main dispatcher is
                    // built.
                    val scope = singleton.scopeProvider.get() as CoroutineScope
                    val scope1 = singleton.mainScopeProvider.get() as CoroutineScope
                    val scanner = singleton.cloudScannerProvider.get() as CloudVirusScanner
                    // A new ScannerAdapter wraps the provided scanner here. Case 27 builds its own
                    // adapter, so these two repositories never share an adapter object.
                    val adapter = ScannerAdapter(scanner)
                    val useCases = singleton.useCaseSetProvider.get() as UseCaseSet
                    ScanRepository(scope, scope1, adapter, useCases)
                }
                22 -> {
                    val mainDispatcher = singleton.mainDispatcherProvider.get() as MainCoroutineDispatcher
                    // Like case 7 but on the main dispatcher. CoroutineScope() adds its own Job,
                    // so every call gives a new scope.
                    CoroutineScope(mainDispatcher)
                }
                23 -> {
                    val context: Context = singleton.context
                    Preconditions.checkNotNullFromProvides(context)
                    val controller = singleton.internetControllerProvider.get() as InternetController
                    val applicationContext = context.applicationContext
                    // The region is fixed to INTL. It picks the host below, and the other map
                    // entries are stored but not selected here.
                    val region = ServerRegion.INTL
                    // The context's class name without its package, for example MyApp for a
                    // context of class pkg.MyApp, becomes the scanner's appHash.
                    val simpleName = context.javaClass.simpleName
                    val scanner = CloudVirusScanner()
                    scanner.appHash = simpleName
                    // Service host for each region the scanner can talk to.
                    val hosts = HashMap<ServerRegion, String>()
                    hosts[region] = "https://sla-intl.lorlebex.com/"
                    hosts[ServerRegion.CHN] = "https://api.luweitech.com/"
                    hosts[ServerRegion.BAIDU] = "http://queryapi-1431840856.bceapp.com/"
                    // Status, error and cancel flags start cleared on each new scanner.
                    scanner.statusCode = 0
                    scanner.errorCode = 0
                    scanner.cancelled = false
                    val mainLooper = Looper.getMainLooper()
                    scanner.messageHandler = uE(scanner, mainLooper)
                    scanner.context = applicationContext
                    scanner.networkMonitor = controller
                    // The same numbers 0, 30000 and 30000 are written to the preferences file
                    // further down under the region and two timeout keys.
                    scanner.client = data.ScanSettings(0, 30000, 30000)
                    // hostUrl is the map entry for the chosen region. A region with no entry would
                    // give null here.
                    scanner.hostUrl = hosts[region]
                    scanner.connectTimeout = 30000
                    scanner.readTimeout = 30000
                    // Reset the stored settings while keeping the expiry time.
                    val expire = applicationContext.getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref", 0)
                            .getLong("key_expire", 0L)
                    // The expiry was read first because clear() removes every key in the file;
                    // when nothing was stored it reads as 0. getSharedPreferences returns the same
                    // in-process object for one name, so apply() empties the in-memory map at once
                    // and the next editor sees that.
                    val editor = applicationContext.getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref", 0).edit()
                    editor.clear()
                    editor.apply()
                    val editor2 = applicationContext.getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref", 0).edit()
                    editor2.putLong("key_expire", expire)
                    // commit() writes to storage synchronously, unlike the apply() calls around
                    // it. The in-memory result is the same either way.
                    editor2.commit()
                    // Worked example: if key_expire held 5000 before, the file ends with
                    // key_expire 5000, client_region 0, client_connection_timeout 30000 and
                    // client_socket_timeout 30000, and no other keys. Mode 0 is private mode.
                    applicationContext.getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref", 0).edit()
                            .putInt("client_region", 0).putInt("client_connection_timeout", 30000)
                            .putInt("client_socket_timeout", 30000).apply()
                    // The scanner is fully set up before it is returned. Cases 21 and 27 receive
                    // it through cloudScannerProvider and wrap it in their own adapters.
                    scanner
                }
                24 -> {
                    // The first two ActionPairs each join a new IndexedAction, 23 and then 24,
                    // with a new StateHolder; the third uses the no-argument constructor.
                    // UseCaseSet receives pair, pair1, a separate StateHolder, IndexedAction(21)
                    // and pair2, in that order.
                    val action = IndexedAction(23)
                    val state = StateHolder()
                    val pair = ActionPair(action, state)
                    val action1 = IndexedAction(24)
                    val state1 = StateHolder()
                    val pair1 = ActionPair(action1, state1)
                    IndexedAction(20)
                    val state2 = StateHolder()
                    val action2 = IndexedAction(21)
                    val pair2 = ActionPair()
                    UseCaseSet(pair, pair1, state2, action2, pair2)
                }
                25 -> {
                    val context: Context = singleton.context
                    Preconditions.checkNotNullFromProvides(context)
                    val scope = singleton.scopeProvider.get() as CoroutineScope
                    val dispatcher = singleton.dispatcherProvider.get() as CoroutineDispatcher
                    // The background dispatcher is wrapped in a DispatcherHolder before it goes to
                    // the apps repository together with the context and scope.
                    val dispatcherHolder = DispatcherHolder(dispatcher)
                    AppsRepository(context, scope, dispatcherHolder)
                }
                26 -> {
                    val context: Context = singleton.context
                    Preconditions.checkNotNullFromProvides(context)
                    // Returns the ContentResolver of the component's context.
                    context.contentResolver
                }
                27 -> {
                    val context: Context = singleton.context
                    Preconditions.checkNotNullFromProvides(context)
                    // dispatcherProvider is asked three times. Its result is wrapped in a
                    // DispatcherHolder, turned into an Executor with asExecutor so that tasks run
                    // as dispatches on it, and passed as is. FilesRepository therefore gets three
                    // views of whatever the provider returns.
                    val scanner = singleton.cloudScannerProvider.get() as CloudVirusScanner
                    val adapter = ScannerAdapter(scanner)
                    val dispatcher = singleton.dispatcherProvider.get() as CoroutineDispatcher
                    val dispatcherHolder = DispatcherHolder(dispatcher)
                    val dispatcher1 = singleton.dispatcherProvider.get() as CoroutineDispatcher
                    val executor = dispatcher1.asExecutor()
                    val dispatcher2 = singleton.dispatcherProvider.get() as CoroutineDispatcher
                    FilesRepository(context, adapter, dispatcherHolder, executor, dispatcher2)
                }
                28 -> {
                    val context: Context = singleton.context
                    Preconditions.checkNotNullFromProvides(context)
                    // Looks up WifiManager by its service name on the component's context. A null
                    // result fails the non-null cast.
                    context.getSystemService("wifi") as WifiManager
                }
                29 -> {
                    val context: Context = singleton.context
                    Preconditions.checkNotNullFromProvides(context)
                    val scope = singleton.scopeProvider.get() as CoroutineScope
                    val controller = singleton.internetControllerProvider.get() as InternetController
                    // Case 29 passes the context, scope, controller and WeatherApi, in that order.
                    val weatherApi = singleton.weatherApiProvider.get() as WeatherApi
                    WeatherRepository(context, scope, controller, weatherApi)
                }
                30 -> {
                    // Unlike case 5, this Retrofit uses the component's shared OkHttpClient and
                    // Gson. Whatever timeouts and interceptors that client carries apply to every
                    // WeatherApi call.
                    val gson = singleton.gsonProvider.get() as com.google.gson.Gson
                    val client = singleton.httpClientProvider.get() as OkHttpClient
                    val builder = Retrofit.Builder()
                    builder.baseUrl("https://api.openweathermap.org/")
                    builder.client(client)
                    val factory = GsonConverterFactory.create(gson)
                    builder.addConverterFactory(factory)
                    // create returns a runtime proxy implementing WeatherApi. Calls go through the
                    // client and Gson converter set on the builder.
                    val created = builder.build().create(WeatherApi::class.java)
                    created as WeatherApi
                }
                31 -> {
                    // A default Gson (identity field names, no extra adapters).
                    GsonBuilder().create()
                }
                32 -> {
                    // Both values are read as Long and used as seconds below.
                    val timeout = singleton.timeoutProvider.get() as Long
                    val interval = singleton.pingIntervalProvider.get() as Long
                    val interceptor = singleton.interceptorProvider.get() as LoggingInterceptor
                    val builder = OkHttpClient.Builder()
                    // BuiltInInterceptor is added before the logging interceptor. OkHttp runs
                    // application interceptors in the order they are added, so the logger sees
                    // each request after BuiltInInterceptor has handled it, and each response
                    // before it does.
                    val builtIn = BuiltInInterceptor(1)
                    val interceptors = builder.interceptors()
                    interceptors.add(builtIn)
                    interceptors.add(interceptor)
                    val unit = TimeUnit.SECONDS
                    // One timeout sets the write, read and connect limits. For example, a timeout
                    // of 60 gives 60 seconds for each, and an interval of 3 sends a ping every 3
                    // seconds on connections that support pings.
                    builder.writeTimeout(timeout, unit)
                    builder.readTimeout(timeout, unit)
                    builder.connectTimeout(timeout, unit)
                    builder.retryOnConnectionFailure(true)
                    builder.pingInterval(interval, unit)
                    // A new OkHttpClient with its own connection pool is built each time this case
                    // runs.
                    builder.build()
                }
                // Long constants, boxed when returned as Any. Case 32 casts the results of its
                // timeout and interval providers back to Long.
                33 -> 60L
                34 -> 3L
                // A new HttpLoggingInterceptor starts at level NONE, so it logs nothing until its
                // level is raised.
                35 -> LoggingInterceptor()
                else -> throw AssertionError(id)
            }
            // The value chosen by id is returned as Any, and callers cast it to the type they
            // expect.
            o
        }
    }
}
