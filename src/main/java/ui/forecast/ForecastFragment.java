/*
 * Fragment that shows either an hourly or a daily forecast list, chosen by the integer dataType
 * argument. The view binding and LocationViewModel are both created lazily on first use.
 * onCreateView returns the binding's root. onViewCreated then starts ForecastLoader in the view's
 * lifecycle scope and asks the view model to load the forecast.
 */
package ui.forecast;

import kotlinx.coroutines.BuildersKt;


import app.cleaner.SwitchFunction;
import app.cleaner.SwitchTask;
import providers.OwnerLambda;
import providers.FactoryLambda;

import app.databinding.ForecastBinding;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import app.forecast.DailyAdapter;
import app.forecast.HourlyAdapter;

import app.weather2.LocationViewModel;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ForecastFragment extends HiltBaseFragment {
    public HourlyAdapter hourlyAdapter;
    public final Lazy binding;
    public DailyAdapter forecastAdapter;
    /**
     * ForecastRenderer shows the hourly list for 0 and the daily list for 1. The value stays 0
     * when there are no arguments or the key is absent.
     */
    public int dataType;
    public final ViewModelLazy viewModel$delegate;

    public ForecastFragment() {
        OwnerLambda bindingFactory = new OwnerLambda(this, 11);
        this.binding = LazyKt.lazy(bindingFactory);
        OwnerLambda ownerProducer = new OwnerLambda(this, 13);
        // The owner is resolved once and shared by the store and extras producers and by the
        // factory; NONE skips synchronization for this lazy value.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LocationViewModel.class);
        OwnerLambda storeProducer = new OwnerLambda(owner, 6);
        OwnerLambda extrasProducer = new OwnerLambda(owner, 7);
        FactoryLambda factoryProducer = new FactoryLambda(this, 1, owner);
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            this.dataType = arguments.getInt("dataType");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        ConstraintLayout root = ((ForecastBinding) this.binding.getValue()).root;
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ForecastBinding forecastBinding = (ForecastBinding) this.binding.getValue();
        // Launching in the view lifecycle scope ties the coroutine to this view, so it is
        // cancelled when the view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ForecastLoader(forecastBinding, this, null));
        ((LocationViewModel) this.viewModel$delegate.getValue()).loadForecast();
    }
}
