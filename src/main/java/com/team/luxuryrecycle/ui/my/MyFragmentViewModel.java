/*
 * Tracks login state for the account screen and exposes it through bindable fields. clickable is
 * true while logged out; it is set from the stored token in onCreate and from LoginBean events on
 * the bus, and each change runs checkState to update the title and visibility. The exit command
 * only raises uc.exitEvent; the fragment observing it carries out the logout.
 */
package com.team.luxuryrecycle.ui.my;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.team.luxuryrecycle.app.LRApplication;
import com.team.luxuryrecycle.entity.LoginBean;
import com.team.luxuryrecycle.ui.login.LoginActivity;
import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.binding.command.BindingCommand;
import com.melmevio.lib_common.bus.RxBus;
import com.melmevio.lib_common.bus.RxSubscriptions;
import com.melmevio.lib_common.bus.event.SingleLiveEvent;

import io.reactivex.disposables.Disposable;

public class MyFragmentViewModel extends BaseViewModel {
    /**
     * True means logged out, so the login entry can be tapped.
     */
    public ObservableBoolean clickable = new ObservableBoolean(true);
    public ObservableField<String> title =new ObservableField<>();
    public ObservableBoolean isVisable=new ObservableBoolean(true);


    private Disposable loginDisposable;
    public MyFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        clickable.set(TextUtils.isEmpty(LRApplication.TOKEN));
        checkState();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        loginDisposable=RxBus.getDefault().toObservable(LoginBean.class).subscribe(bean->{
            // Only a result of exactly "true" counts as logged in; any other value, including
            // null, sets the logged-out state.
            clickable.set(!"true".equals(bean.getResult()));
            checkState();
        });
        RxSubscriptions.add(loginDisposable);
    }

    private void checkState(){
        // isVisable is always the inverse of clickable.
        this.isVisable.set(!clickable.get());
        if(clickable.get()){
            title.set("点击登录");
        }else{
            title.set("欢迎使用8号金库");
        }
        // Forces a change notification even when set was given a string equal to the current one.
        title.notifyChange();
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Drops the bus subscription registered in registerRxBus.
        RxSubscriptions.remove(loginDisposable);
    }

    public BindingCommand loginOnClickCommand = new BindingCommand<>(() -> {
        startActivity(LoginActivity.class);
    });

    public BindingCommand exitOnClickCommand = new BindingCommand<>(() -> {
        // The lambda reads uc only when it runs, so uc being declared further down is not a
        // problem.
        this.uc.exitEvent.call();
    });

    public UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable {
        public SingleLiveEvent exitEvent = new SingleLiveEvent<>();
    }
}
