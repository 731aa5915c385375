/*
 * Loads the stored-items data for the fragment and keeps it current. getData fetches the info,
 * keeps the latest result in msBean for tab switches and fires msBenEvent for display; onCreate
 * calls it once. A confirmed delete fires refreshList, which the fragment turns into a replacing
 * reload. registerRxBus adds three RxBus subscriptions: a login whose result is "true" refetches,
 * a successful add fires refreshList, and a gold-price update only asks the list to redraw.
 * removeRxBus removes those subscriptions.
 */
package com.team.luxuryrecycle.ui.moneyStore;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.team.luxuryrecycle.data.MainRepository;
import com.team.luxuryrecycle.entity.GoldPriceBean;
import com.team.luxuryrecycle.entity.LoginBean;
import com.team.luxuryrecycle.entity.MoneyStoreBean;
import com.team.luxuryrecycle.entity.event.AddSuccessEvent;
import com.team.luxuryrecycle.ui.moneyStore.cateInfo.CateInfoActivity;
import com.team.luxuryrecycle.utils.http.CommonHandleResult;
import com.team.luxuryrecycle.utils.http.CommonSubscriber;
import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.binding.command.BindingCommand;
import com.melmevio.lib_common.bus.RxBus;
import com.melmevio.lib_common.bus.RxSubscriptions;
import com.melmevio.lib_common.bus.event.SingleLiveEvent;
import com.melmevio.lib_common.utils.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MoneyStoryViewModel extends BaseViewModel<MainRepository> {

    /**
     * Latest response, kept so the fragment can refilter on a tab change without a new request; it
     * is null until the first success.
     */
    public ObservableField<MoneyStoreBean> msBean = new ObservableField<>();
    public UIChangeObservable uc = new UIChangeObservable();
    private Disposable loginDisposable;
    private Disposable addStuffDisposable;
    private Disposable goldPriceDisposable;


    public MoneyStoryViewModel(@NonNull Application application) {
        super(application);
    }

    public MoneyStoryViewModel(@NonNull Application application, MainRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getData();
    }

    /**
     * Only a successful result from getFpInfo updates msBean and emits msBenEvent. Whether the
     * fragment replaces or appends depends on its own isRefresh flag, not on anything here.
     */
    public void getData() {
        addSubscribe(model.getFpInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(CommonHandleResult.handleResult())
                .subscribeWith(new CommonSubscriber<MoneyStoreBean>() {
                    @Override
                    public void onNext(MoneyStoreBean moneyStoreBean) {
                        super.onNext(moneyStoreBean);
                        msBean.set(moneyStoreBean);
                        uc.msBenEvent.setValue(moneyStoreBean);
                    }
                }));
    }

    /**
     * On success the fragment is told through refreshList to reload, so the removed item
     * disappears only after the server confirms.
     */
    public void deleteSutff(String id){
        addSubscribe(model.delStuff(id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(CommonHandleResult.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(){
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        uc.refreshList.call();
                    }
                }));
    }

    public BindingCommand toCateInfCommand = new BindingCommand(() -> {
        startActivity(CateInfoActivity.class);
    });

    // UI events observed by the fragment
    public class UIChangeObservable {
        /**
         * refreshList is typed AddSuccessEvent but is only fired with call(), so observers receive
         * no payload and simply reload.
         */
        public SingleLiveEvent<MoneyStoreBean> msBenEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<AddSuccessEvent> refreshList = new SingleLiveEvent<>();
        public SingleLiveEvent<Object> notifyRvDataChange = new SingleLiveEvent<>();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //登录成功后请求一次
        loginDisposable = RxBus.getDefault().toObservable(LoginBean.class)
                .subscribe(loginBean -> {
                    // Only a result string equal to "true" refetches, because LoginCheckViewModel
                    // posts every login response, including failed ones.
                    if ("true".equals(loginBean.getResult())) getData();
                });
        RxSubscriptions.add(loginDisposable);

        //添加物品成功后，刷新物品列表
        addStuffDisposable = RxBus.getDefault().toObservable(AddSuccessEvent.class).subscribe(new Consumer<AddSuccessEvent>() {
            @Override
            public void accept(AddSuccessEvent event) throws Exception {
                // An add event that is not successful is ignored.
                if (event.isSuccess()) uc.refreshList.call();
            }
        });
        RxSubscriptions.add(addStuffDisposable);

        //金价更新后，刷新列表显示
        goldPriceDisposable = RxBus.getDefault().toObservable(GoldPriceBean.class).subscribe(new Consumer<GoldPriceBean>() {
            @Override
            public void accept(GoldPriceBean goldPriceBean) throws Exception {
                // No new data is fetched; the rows are redrawn so their gold prices are recomputed
                // from the new price.
                uc.notifyRvDataChange.call();
            }
        });
        RxSubscriptions.add(goldPriceDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // The disposables are kept in fields so the exact subscriptions made in registerRxBus can
        // be removed here.
        RxSubscriptions.remove(loginDisposable);
        RxSubscriptions.remove(addStuffDisposable);
        RxSubscriptions.remove(goldPriceDisposable);
    }
}
