package com.melmevio.lib_common.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.melmevio.lib_common.bus.event.SingleLiveEvent;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base class of the ViewModels. Observes the lifecycle of the screen that holds it and asks that
 * screen, through getUC(), to show or dismiss the loading popup, start an activity, finish or go
 * back.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleObserver {
    /**
     * Null when the one-argument constructor is used.
     */
    protected M model;
    private UIChangeLiveData uc;
    private CompositeDisposable mCompositeDisposable;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * Subscriptions added here are disposed when the ViewModel is cleared.
     */
    protected void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public UIChangeLiveData getUC() {
        // Built on first use; the screen and the view model's own calls share this one instance.
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    /**
     * Sends a null title, which the screen passes on to its popup. These events use setValue, so
     * they must be sent on the main thread.
     */
    public void showDialog() {
        getUC().showDialogEvent.call();
    }

    public void dismissDialog() {
        getUC().dismissDialogEvent.call();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        // CLASS is always put; BUNDLE only when given, so readers must accept its absence.
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        getUC().startActivityEvent.setValue(params);
    }

    public void finish() {
        getUC().finishEvent.call();
    }

    public void onBackPressed() {
        getUC().onBackPressedEvent.call();
    }

    /**
     * Called once the holding screen reaches ON_CREATE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    /**
     * Called by the holding screen once its view is bound.
     */
    public void registerRxBus() {
    }

    /**
     * Called by the holding screen when its view goes away.
     */
    public void removeRxBus() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The model is optional.
        if (model != null) {
            model.onCleared();
        }
        // Disposes every subscription from addSubscribe; the composite stays usable after clear.
        mCompositeDisposable.clear();
    }

    /**
     * UI events the holding screen observes.
     */
    public static final class UIChangeLiveData {
        /**
         * Each event is a SingleLiveEvent, so a value reaches the screen once and is not replayed
         * to a recreated one.
         */
        private SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        private SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        /**
         * Kept apart from dismissDialogEvent, though both screens handle them the same way.
         */
        private SingleLiveEvent<Void> dismissDialogEventForNet = new SingleLiveEvent<>();
        private SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        private SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        private SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<String> getShowDialogEvent() {
            return showDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        /**
         * Handed to network subscribers, which call it on their first value or on an error.
         */
        public SingleLiveEvent<Void> getDismissDialogEventForNet() {
            return dismissDialogEventForNet;
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }

        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            return onBackPressedEvent;
        }
    }

    /**
     * Keys of the startActivityEvent map.
     */
    public static final class ParameterField {
        public static final String CLASS = "CLASS";
        public static final String BUNDLE = "BUNDLE";
    }
}
