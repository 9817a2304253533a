package ui.forecast;

import concurrent.CoroutineLauncher;

import app.cleaner.SwitchFunction;
import app.cleaner.SwitchTask;

import providers.OwnerLambda;
import providers.FactoryLambda;

import app.databinding.ForecastBinding;

import delegates.Lazies;

import runtime.Lazy;
import runtime.LazyThreadSafetyMode;
import runtime.LazyValue;

import jvm.KClass;
import jvm.Reflection;

import viewmodel.ViewModelHolder;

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

/**
 * Shows the hourly or daily forecast chosen by the dataType argument, rendering LocationViewModel
 * state through ForecastRenderer.
 */
public final class ForecastFragment extends HiltBaseFragment {
    public HourlyAdapter hourlyAdapter;
    public final LazyValue binding;
    public DailyAdapter forecastAdapter;
    public int dataType;
    public final ViewModelHolder viewModel$delegate;

    public ForecastFragment() {
        SwitchFunction bindingFactory = new SwitchFunction(this, 11);
        // Built on first getValue, so onCreateView and the renderer share one binding.
        this.binding = new LazyValue(bindingFactory);
        SwitchTask ownerProducer = new SwitchTask(this, 13);
        // LazyThreadSafetyMode.NONE takes no lock, so the owner must first be read from a single
        // thread.
        Lazy owner = Lazies.lazy(LazyThreadSafetyMode.NONE, new SwitchTask(ownerProducer, 14));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LocationViewModel.class);
        OwnerLambda storeProducer = new OwnerLambda(owner, 6);
        OwnerLambda extrasProducer = new OwnerLambda(owner, 7);
        FactoryLambda factoryProducer = new FactoryLambda(this, 1, owner);
        this.viewModel$delegate = new ViewModelHolder(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = this.mArguments;
        if (arguments != null) {
            // With no arguments or no "dataType" key, dataType stays 0, which is hourly mode.
            this.dataType = arguments.getInt("dataType");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ConstraintLayout root = ((ForecastBinding) this.binding.getValue()).root;
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view) {
        ForecastBinding forecastBinding = (ForecastBinding) this.binding.getValue();
        // Collection is bound to the view lifecycle and starts before loadForecast is requested.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0, new ForecastLoader(forecastBinding, this, null), 3);
        ((LocationViewModel) this.viewModel$delegate.getValue()).loadForecast();
    }
}
