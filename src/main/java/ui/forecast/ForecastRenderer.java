/*
 * Coroutine body that renders one WeatherState into the forecast screen of ForecastFragment.
 * create stores the state in a fresh instance and invoke runs it at once, so each call handles one
 * state. Loading and Failure show the state view, and Failure also shows a toast. Success hides
 * the state view and, for a non-empty list, pushes either the first 24 entries (dataType 0) or one
 * entry per date (dataType 1) into the fragment's adapter through a DiffUtil update. The
 * fragment's adapters must already be set, or an uninitialized-property exception is thrown.
 */
package ui.forecast;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DiffUtil.DiffResult;

import app.state.UiState;
import app.state.Loading;
import app.state.Success;
import app.state.Failure;
import app.state.Idle;

import app.databinding.ForecastBinding;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.UiUtils;
import app.forecast.DailyAdapter;
import app.forecast.ForecastDiffCallback;
import app.forecast.HourlyAdapter;
import app.weather2.WeatherState;

import com.ralnoro.virus.cleaner.antivirus.lannonex.weather.data.model.ResponseForecast;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.AdapterListUpdateCallback;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

public final class ForecastRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ForecastBinding $this_with;
    public final ForecastFragment this$0;
    /**
     * The WeatherState this instance renders, set by create.
     */
    public Object state;

    public ForecastRenderer(ForecastBinding binding, ForecastFragment forecastFragment, Continuation continuation) {
        super(2, continuation);
        this.$this_with = binding;
        this.this$0 = forecastFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ForecastRenderer forecastRenderer = new ForecastRenderer(this.$this_with, this.this$0, continuation);
        forecastRenderer.state = obj;
        return forecastRenderer;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        WeatherState weatherState = (WeatherState) obj;
        // invokeSuspend has no suspension point here, so its result is ignored and Unit is
        // returned.
        ForecastRenderer forecastRenderer = (ForecastRenderer) create(weatherState, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        forecastRenderer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before anything is rendered.
        ResultKt.throwOnFailure(obj);
        UiState response = ((WeatherState) this.state).forecast;
        if (response instanceof Loading) {
            UiUtils.setVisibleIf(this.$this_with.stateView, true);
        } else if (response instanceof Success) {
            UiUtils.setGoneIf(this.$this_with.stateView, true);
            ResponseForecast responseForecast = (ResponseForecast) ((Success) response).data;
            // A null or empty payload leaves the current list and adapters untouched, with the
            // state view already hidden.
            if (responseForecast != null && !responseForecast.getList().isEmpty()) {
                List<ResponseForecast.Data> list = responseForecast.getList();
                int dataType = this.this$0.dataType;
                Lazy bindingLazy = this.this$0.binding;
                // A dataType other than 0 or 1 renders nothing.
                if (dataType != 0) {
                    if (dataType == 1) {
                        DailyAdapter dailyAdapter = this.this$0.forecastAdapter;
                        if (dailyAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("forecastAdapter");
                            throw null;
                        }
                        // Group the entries by the date part of their timestamp.
                        Map<String, List<ResponseForecast.Data>> groupedByDate = new LinkedHashMap<>();
                        // LinkedHashMap keeps dates in first-seen order. The date is the text
                        // before the first space, and entries without dtTxt share a null key.
                        for (ResponseForecast.Data item : list) {
                            String dtTxt = item.getDtTxt();
                            String date = null;
                            if (dtTxt != null) {
                                date = (String) StringsKt.split(dtTxt, new String[]{" "}, false, 0).get(0);
                            }
                            List<ResponseForecast.Data> group = groupedByDate.get(date);
                            if (group == null) {
                                group = new ArrayList<>();
                                groupedByDate.put(date, group);
                            }
                            group.add(item);
                        }
                        // Keep the entry with the earliest hour of each day.
                        ArrayList<ResponseForecast.Data> arrayList = new ArrayList<>();
                        for (Map.Entry<String, List<ResponseForecast.Data>> entry : groupedByDate.entrySet()) {
                            Iterator<ResponseForecast.Data> it = entry.getValue().iterator();
                            ResponseForecast.Data earliest = null;
                            // A group of one entry keeps it without parsing. Otherwise the hour is
                            // the text before the first colon of the part after the first space,
                            // and a missing dtTxt counts as Integer.MAX_VALUE so any parsed hour
                            // beats it.
                            if (it.hasNext()) {
                                ResponseForecast.Data next = it.next();
                                if (it.hasNext()) {
                                    int hour = Integer.MAX_VALUE;
                                    String dtTxt = next.getDtTxt();
                                    String time;
                                    String hourText;
                                    if (dtTxt != null
                                            && (time = (String) StringsKt.split(dtTxt, new String[]{" "}, false, 0).get(1)) != null
                                            && (hourText = (String) StringsKt.split(time, new String[]{":"}, false, 0).get(0)) != null) {
                                        hour = Integer.parseInt(hourText);
                                    }
                                    do {
                                        ResponseForecast.Data candidate = it.next();
                                        int candidateHour = Integer.MAX_VALUE;
                                        String candidateDtTxt = candidate.getDtTxt();
                                        String candidateTime;
                                        String candidateHourText;
                                        if (candidateDtTxt != null
                                                && (candidateTime = (String) StringsKt.split(candidateDtTxt, new String[]{" "}, false, 0).get(1)) != null
                                                && (candidateHourText = (String) StringsKt.split(candidateTime, new String[]{":"}, false, 0).get(0)) != null) {
                                            candidateHour = Integer.parseInt(candidateHourText);
                                        }
                                        // Strictly greater keeps the earlier entry on ties; hours
                                        // 09, 03 and 06 on one date keep the 03 entry.
                                        if (hour > candidateHour) {
                                            hour = candidateHour;
                                            next = candidate;
                                        }
                                    } while (it.hasNext());
                                }
                                earliest = next;
                            }
                            if (earliest != null) {
                                arrayList.add(earliest);
                            }
                        }
                        Object oldItems = dailyAdapter.items;
                        // The diff is computed against the old items before they are replaced,
                        // then dispatched to the adapter as item change notifications.
                        DiffResult diffResult = DiffUtil.calculateDiff(new ForecastDiffCallback((List) oldItems, arrayList));
                        dailyAdapter.items = arrayList;
                        diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(dailyAdapter));
                        RecyclerView recyclerView = ((ForecastBinding) bindingLazy.getValue()).recyclerView;
                        this.this$0.requireActivity();
                        // Orientation 0 is horizontal and not reversed. The layout manager and
                        // adapter are reattached on every successful update.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.this$0.requireActivity(), 0, false);
                        DailyAdapter dailyAdapter2 = this.this$0.forecastAdapter;
                        if (dailyAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("forecastAdapter");
                            throw null;
                        }
                        recyclerView.setLayoutManager(linearLayoutManager);
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setAdapter(dailyAdapter2);
                    }
                } else {
                    HourlyAdapter hourlyAdapter = this.this$0.hourlyAdapter;
                    if (hourlyAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("hourlyAdapter");
                        throw null;
                    }
                    // The hourly list shows at most the first 24 entries, in the order received.
                    List take = CollectionsKt.take(list, 24);
                    List oldItems = hourlyAdapter.items;
                    DiffResult diffResult2 = DiffUtil.calculateDiff(new ForecastDiffCallback(oldItems, take));
                    hourlyAdapter.items = take;
                    diffResult2.dispatchUpdatesTo(new AdapterListUpdateCallback(hourlyAdapter));
                    RecyclerView recyclerView2 = ((ForecastBinding) bindingLazy.getValue()).recyclerView;
                    this.this$0.requireActivity();
                    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this.this$0.requireActivity(), 0, false);
                    HourlyAdapter hourlyAdapter2 = this.this$0.hourlyAdapter;
                    if (hourlyAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("hourlyAdapter");
                        throw null;
                    }
                    recyclerView2.setLayoutManager(linearLayoutManager2);
                    recyclerView2.setHasFixedSize(true);
                    recyclerView2.setAdapter(hourlyAdapter2);
                }
            }
        } else if (response instanceof Failure) {
            UiUtils.setVisibleIf(this.$this_with.stateView, true);
            ForecastFragment forecastFragment = this.this$0;
            Activity activity = forecastFragment.requireActivity();
            String message = ((Failure) response).message;
            if (message == null) {
                // A string resource is used when the failure carries no message.
                message = forecastFragment.getString(2132017310);
            }
            UiUtils.showToast(activity, message);
        } else if (!(response instanceof Idle)) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
