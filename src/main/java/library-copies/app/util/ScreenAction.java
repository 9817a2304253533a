/*
 * Serves as one adapter type for many unrelated callbacks. Each instance carries an integer kind
 * and a single delegate object. Each method casts delegate to the type it expects, such as a
 * RecyclerView, a settings File, a WorkDatabase or a WebView provider factory. The constructor
 * used sets both fields, so a method works only on an instance built with the matching delegate;
 * any other delegate type makes its cast throw ClassCastException. Only createLoader reads kind
 * after construction.
 */
package app.util;

import app.coroutines.RecordJunkContinuation;

import app.recycler.BaseViewHolder;
import app.recycler.InsetsListener;
import app.recycler.ItemChangeAnimator;
import app.recycler.ItemPosition;
import app.recycler.LayoutHelper;
import app.recycler.LayoutParamsCompat;

import app.loaders.AppModule;
import app.loaders.JunkDeleter;
import app.loaders.Loader;
import app.loaders.LoaderResult;
import app.loaders.ObjectPool;
import app.loaders.ProcessingListener;
import app.loaders.RateLimiter;
import app.loaders.ReadySource;
import app.loaders.StateListener;

import app.viewcompat.InsetsCompat;
import app.viewcompat.ResultListener;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import app.ads.SplashCallback;
import app.billing.BillingManager;
import app.billing.PurchaseHandler;
import app.dispatch.DispatchHost;
import app.features.ObjectAdapter;
import app.features.WebViewFactory;
import app.host.BaseActivity;
import app.nativead.AdLifecycleListener;
import app.nativead.NativeAdActivity;
import app.prefs.FragmentHolder;
import app.reflect2.AppUpdateManagerFactory;
import app.speedtest.CollectorWrapper;
import app.speedtest.ErrorEvent;
import app.speedtest.coroutines.SpeedTestViewModel;
import ui.fragments.ToolsMainFragment;

import com.google.android.gms.internal.ads.Ae;
import com.google.android.gms.internal.ads.Dv;
import com.google.android.gms.internal.ads.Qe;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixResultFragment;

import app.dialogs.AppDialog;
import app.dialogs.InsetsCallback;
import app.payments.BillingResult;
import app.environment.Environment;
import flow.FlowCollector;
import flow.FlowProducer;
import flow.MutableState;
import flow.ReplayChannel;
import app.buffers.Buffers;
import app.context.ContextProvider;
import app.inject.Provider;
import app.inject.Providers;
import app.media.MediaItemBinding;
import app.lang.Unit;
import app.common.DirectoryVisitor;
import app.config.FetchConfigCallback;
import app.work.Preference;
import app.adrequest.AdRequester;
import app.tasks.AdView;
import coroutine.context.Continuation;
import coroutine.internal.CoroutineSingletons;
import app.factories.ProviderFactory;
import app.checks.Intrinsics;
import app.settings.AppSettings;
import app.settings.ScanCache;
import app.billingclient.BillingClient;
import app.io.Streams;
import app.parsing.HeaderParser;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONObject;

public class ScreenAction implements Qe, SplashCallback, ResultListener, InsetsListener, StateListener, ProcessingListener, Dv, FlowProducer, AdLifecycleListener, WebViewFactory, Provider {
   /**
    * Set once by every constructor and read afterwards only by createLoader.
    */
   public final int kind;
   /**
    * The sole mutable state, holding a different type per kind; the (int, boolean) constructor
    * leaves it null.
    */
   public Object delegate;

   /**
    * Builds a provider chain for kind 28. Each Providers.create wraps a factory whose inputs are
    * the earlier providers, so the final ScanCache provider sits on the binding provider, which
    * draws on the factory, adapter and kind 27 ScreenAction providers.
    */
   public ScreenAction(AppModule module) {
      this.kind = 28;
      AppSettings settings = new AppSettings(module, 24);
      Provider adapterProvider = Providers.create(new ObjectAdapter(settings, 26));
      Provider factoryProvider = Providers.create(new ProviderFactory(settings, 20, adapterProvider));
      Provider actionProvider = Providers.create(new ScreenAction(settings, 27));
      Provider bindingProvider = Providers.create(new MediaItemBinding(factoryProvider, actionProvider, settings, 15));
      this.delegate = Providers.create(new ScanCache(bindingProvider, 22));
   }

   /**
    * Kind 9 points delegate at the settings cache file in the environment's data directory, which
    * readCachedSettings later reads.
    */
   public ScreenAction(Environment environment) {
      this.kind = 9;
      this.delegate = new File((File)environment.dataDir, "com.crashlytics.settings.json");
   }

   public ScreenAction(Object delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   /**
    * Kind 22 rejects a null dispatcher at construction rather than at first use.
    */
   public ScreenAction(RecordJunkContinuation dispatcher) {
      this.kind = 22;
      Intrinsics.checkNotNullParameter("coroutineDispatcher", dispatcher);
      this.delegate = dispatcher;
   }

   public ScreenAction(int kind, boolean unused) {
      this.kind = kind;
   }

   /**
    * Kinds 12, 19, 26 and 29 get a new RateLimiter(1, 500L), an empty ArrayDeque, a zero counter
    * or a false flag respectively. Any other kind, including the 11 that createLoader expects,
    * gets an ObjectPool of 7.
    */
   public ScreenAction(int kind) {
      this.kind = kind;
      switch(kind) {
      case 12:
         this.delegate = new RateLimiter(1, 500L);
         return;
      case 19:
         char[] chars = Buffers.chars;
         this.delegate = new ArrayDeque(0);
         return;
      case 26:
         this.delegate = new AtomicInteger(0);
         return;
      case 29:
         this.delegate = new AtomicBoolean(false);
         return;
      default:
         this.delegate = new ObjectPool(7);
      }
   }

   private final void release() {
   }

   private final void reset() {
   }

   /**
    * If both positions are known and differ, animateMove schedules a slide. Otherwise, when
    * preInfo is null or the item did not move, the holder is reset, made fully transparent and
    * queued as a pending addition so it can fade in. T() on the RecyclerView runs only when
    * something was scheduled. For example, pre (0,10) to post (0,40) takes the move path.
    */
   public void animateChangeFade(BaseViewHolder holder, ItemPosition preInfo, ItemPosition postInfo) {
      RecyclerView recyclerView = (RecyclerView)this.delegate;
      recyclerView.getClass();
      // Prevents the holder from being recycled while its animation is pending.
      holder.setRecyclable(false);
      ItemChangeAnimator animator = (ItemChangeAnimator)recyclerView.h0;
      boolean scheduled;
      appear: {
         if(preInfo != null) {
            animator.getClass();
            int fromLeft = preInfo.left;
            int toLeft = postInfo.left;
            if(fromLeft != toLeft || preInfo.top != postInfo.top) {
               scheduled = animator.animateMove(holder, fromLeft, preInfo.top, toLeft, postInfo.top);
               break appear;
            }
         }

         animator.resetAnimation(holder);
         holder.itemView.setAlpha(0.0F);
         animator.pendingAdditions.add(holder);
         scheduled = true;
      }

      if(scheduled) {
         recyclerView.T();
      }
   }

   /**
    * A null postInfo falls back to the view's current left and top. A removed holder, or one whose
    * position is unchanged, is queued as a pending removal. Otherwise the view is laid out at its
    * target before animateMove runs from the old offset. For example, pre (0,0) with no postInfo
    * and the view at top 120 moves from 0 to 120.
    */
   public void animateMoveTo(BaseViewHolder holder, ItemPosition preInfo, ItemPosition postInfo) {
      RecyclerView recyclerView = (RecyclerView)this.delegate;
      recyclerView.v.j(holder);
      recyclerView.f(holder);
      holder.setRecyclable(false);
      ItemChangeAnimator animator = (ItemChangeAnimator)recyclerView.h0;
      animator.getClass();
      int fromLeft = preInfo.left;
      int fromTop = preInfo.top;
      View itemView = holder.itemView;
      int toLeft;
      if(postInfo == null) {
         toLeft = itemView.getLeft();
      } else {
         toLeft = postInfo.left;
      }

      int toTop;
      if(postInfo == null) {
         toTop = itemView.getTop();
      } else {
         toTop = postInfo.top;
      }

      boolean scheduled;
      if(!holder.isRemoved() && (fromLeft != toLeft || fromTop != toTop)) {
         // Keeps the view's size while placing it at the target: width 300 at toLeft 20 gives a
         // right edge of 320.
         itemView.layout(toLeft, toTop, itemView.getWidth() + toLeft, itemView.getHeight() + toTop);
         scheduled = animator.animateMove(holder, fromLeft, fromTop, toLeft, toTop);
      } else {
         animator.resetAnimation(holder);
         animator.pendingRemovals.add(holder);
         scheduled = true;
      }

      if(scheduled) {
         recyclerView.T();
      }
   }

   /**
    * Returns the JSON parsed from the kind 9 settings file. It returns null when the file is
    * absent, or when reading or parsing throws, in which case the error is logged. closeQuietly
    * runs in finally on every path, and receives null when the file was never opened.
    */
   public JSONObject readCachedSettings() {
      // Level 3 is Log.DEBUG and level 2 is Log.VERBOSE, so each message below is written only
      // when the tag allows that level.
      boolean debugLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
      JSONObject settings = null;
      FileInputStream stream = null;
      if(debugLoggable) {
         Log.d("FirebaseCrashlytics", "Checking for cached settings...", (Throwable)null);
      }

      try {
         File file = (File)this.delegate;
         if(file.exists()) {
            stream = new FileInputStream(file);
            String json = Streams.readFully(stream);
            settings = new JSONObject(json);
         } else {
            if(Log.isLoggable("FirebaseCrashlytics", 2)) {
               Log.v("FirebaseCrashlytics", "Settings file does not exist.", (Throwable)null);
            }

            settings = null;
         }
      } catch (Exception e) {
         Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
         return null;
      } finally {
         Streams.closeQuietly(stream, "Error while closing settings cache file.");
      }

      return settings;
   }

   /**
    * Clears the parser's data and header before pooling it in the kind 19 deque, so the next taker
    * starts empty and old buffers are not kept reachable. The method is synchronized because
    * ArrayDeque is not thread-safe.
    */
   public synchronized void offer(HeaderParser parser) {
      parser.rawData = null;
      parser.header = null;
      ((ArrayDeque)this.delegate).offer(parser);
   }

   /**
    * Logs the message, then publishes it as an ErrorEvent on the view model's upload state so
    * collectors of that state see the failure.
    */
   public void reportError(String message) {
      Log.d("apis", "onError: ".concat(message));
      ReplayChannel uploadState = ((SpeedTestViewModel)this.delegate).getUploadState();
      ErrorEvent event = new ErrorEvent(message);
      MutableState state = (MutableState)uploadState;
      state.getClass();
      state.set((Object)null, event);
   }

   @Override
   public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
      // Removes the previous insets callback from the bottom sheet behaviour's list before
      // creating a new one, so repeated insets dispatches do not pile up callbacks. The contains
      // check keeps the new callback from being added twice. The insets are returned unchanged.
      AppDialog dialog = (AppDialog)this.delegate;
      InsetsCallback previous = dialog.insetsCallback;
      if(previous != null) {
         dialog.behavior.W.remove(previous);
      }

      dialog.insetsCallback = new InsetsCallback(dialog.sheetView, insets);
      dialog.insetsCallback.attachWindow(dialog.getWindow());
      BottomSheetBehavior behavior = dialog.behavior;
      InsetsCallback callback = dialog.insetsCallback;
      ArrayList callbacks = behavior.W;
      if(!callbacks.contains(callback)) {
         callbacks.add(callback);
      }

      return insets;
   }

   @Override
   public WebViewProviderBoundaryInterface createWebView(WebView view) {
      WebViewProviderFactoryBoundaryInterface factory = (WebViewProviderFactoryBoundaryInterface)this.delegate;
      // Wraps the raw object the factory returns as the boundary interface type callers use;
      // getStatics does the same for statics.
      return (WebViewProviderBoundaryInterface)AppUpdateManagerFactory.wrap(WebViewProviderBoundaryInterface.class, factory.createWebView(view));
   }

   @Override
   public Object collectValue(FlowCollector collector, Continuation continuation) {
      CollectorWrapper wrapper = new CollectorWrapper(collector, 2);
      Object result = ((FlowProducer)this.delegate).collectValue(wrapper, continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
   }

   @Override
   public String[] getSupportedFeatures() {
      return ((WebViewProviderFactoryBoundaryInterface)this.delegate).getSupportedFeatures();
   }

   @Override
   public int getRemainingCapacity() {
      // Height minus bottom padding, e.g. 800 - 16 = 784.
      LayoutHelper layout = (LayoutHelper)this.delegate;
      return layout.height - layout.getPaddingBottom();
   }

   @Override
   public StaticsBoundaryInterface getStatics() {
      WebViewProviderFactoryBoundaryInterface factory = (WebViewProviderFactoryBoundaryInterface)this.delegate;
      return (StaticsBoundaryInterface)AppUpdateManagerFactory.wrap(StaticsBoundaryInterface.class, factory.getStatics());
   }

   /**
    * Each call builds a new ContextProvider from the module context held in the AppSettings
    * delegate, as the kind 27 instance from the first constructor has.
    */
   @Override
   public Object get() {
      Context context = ((AppSettings)this.delegate).module.context;
      return new ContextProvider(context);
   }

   @Override
   public int getChildCount() {
      return ((LayoutHelper)this.delegate).getPaddingTop();
   }

   @Override
   public int getLeftInset(View view) {
      // The view's top edge less its decoration inset and top margin: top 100, inset 8 and margin
      // 12 give 80.
      ViewGroup.MarginLayoutParams layoutParams = (LayoutParamsCompat)view.getLayoutParams();
      LayoutHelper layout = (LayoutHelper)this.delegate;
      layout.getClass();
      return view.getTop() - ((LayoutParamsCompat)view.getLayoutParams()).decorInsets.top - layoutParams.topMargin;
   }

   @Override
   public LoaderResult createLoader(JunkDeleter deleter) {
      // Only kind 11 builds a Loader over the pooled objects; every other kind returns a
      // ReadySource around this instance.
      switch(this.kind) {
      case 11:
         return new Loader((ObjectPool)this.delegate, 1);
      default:
         return new ReadySource(this);
      }
   }

   @Override
   public int getRightInset(View view) {
      // The view's bottom edge plus its decoration inset and bottom margin: 200 + 8 + 12 = 220.
      ViewGroup.MarginLayoutParams layoutParams = (LayoutParamsCompat)view.getLayoutParams();
      LayoutHelper layout = (LayoutHelper)this.delegate;
      layout.getClass();
      int bottom = view.getBottom();
      return ((LayoutParamsCompat)view.getLayoutParams()).decorInsets.bottom + bottom + layoutParams.bottomMargin;
   }

   @Override
   public void w(String source, int code, String message, boolean handled) {
      // Does nothing when no adCallback has been set.
      Ae adCallback = ((DispatchHost)this.delegate).adCallback;
      if(adCallback != null) {
         adCallback.b0();
      }

   }

   @Override
   public View getViewAt(int index) {
      return ((LayoutHelper)this.delegate).getChildAt(index);
   }

   /**
    * Reads the stored counter and writes back current + 1, then returns current if it lies in
    * 0..maxInclusive. Otherwise it returns 0 and resets the counter to 1. For example, stored 5
    * with max 10 returns 5 and stores 6. Stored 11 with max 10 returns 0 and leaves 1. No stored
    * value counts as 0.
    */
   public int nextJobSchedulerId(int maxInclusive) {
      int id;
      // A class-wide lock keeps two instances over the same database from handing out the same id.
      synchronized(ScreenAction.class) {
         WorkDatabase database = (WorkDatabase)this.delegate;
         // f() sits in finally, so it runs even when the read or write throws, and h() is reached
         // only after both succeed.
         database.c();
         int current;
         try {
            Long stored = database.j().D("next_job_scheduler_id");
            id = 0;
            if(stored != null) {
               current = stored.intValue();
            } else {
               current = 0;
            }

            int next;
            // Wraps to 0 at Integer.MAX_VALUE so current + 1 cannot overflow into a negative id.
            if(current == Integer.MAX_VALUE) {
               next = 0;
            } else {
               next = current + 1;
            }

            database.j().F(new Preference("next_job_scheduler_id", next));
            database.h();
         } finally {
            database.f();
         }

         // The range check uses the value read before the increment, so an id above maxInclusive
         // is never returned.
         if(current >= 0 && current <= maxInclusive) {
            id = current;
         } else {
            ((WorkDatabase)this.delegate).j().F(new Preference("next_job_scheduler_id", 1));
         }
      }

      return id;
   }

   @Override
   public com.bumptech.glide.load.data.e_2 createFetcher(Uri uri) {
      // The fetcher reads the uri through the ContentResolver held as delegate.
      return new com.bumptech.glide.load.data.n_2(1, uri, (ContentResolver)this.delegate);
   }

   /**
    * Requests a banner for the requester's own ad unit, with an empty extras bundle and null for
    * the other options, and returns the ad held as the resulting task's result.
    */
   @Override
   public AdView a() {
      AdRequester requester = (AdRequester)this.delegate;
      Bundle extras = new Bundle();
      return (AdView)requester.requestAd(requester.adUnitId, null, "BANNER", null, null, extras).adTask.getResult();
   }

   /**
    * Library copy (never compiled): Play Billing's QueryProductDetailsParams.Product.Builder
    * setProductId / setProductType (the app calls product.setProductId("removeads") and
    * product.setProductType("inapp")), as R8 inlined it into ScreenAction.handlePurchaseUpdate; cut
    * verbatim from there.
    */
   void productBuilderInlined(DirectoryVisitor product) {
            // Fixed values: the queried product is the in-app item "removeads".
            product.productId = "removeads";
            product.productType = "inapp";
   }
}
