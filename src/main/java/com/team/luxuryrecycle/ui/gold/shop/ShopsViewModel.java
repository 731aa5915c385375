/*
 * Loads shops sorted by distance from a given point and publishes them through the shopBeans event
 * that ShopsActivity observes. Each call shows a dialog, subscribes to the repository request
 * through the shared scheduler and result transformers, and registers the subscription with the
 * base class.
 */
package com.team.luxuryrecycle.ui.gold.shop;

import android.app.Application;

import androidx.annotation.NonNull;

import com.team.luxuryrecycle.data.MainRepository;
import com.team.luxuryrecycle.entity.ShopBean;
import com.team.luxuryrecycle.utils.http.CommonHandleResult;
import com.team.luxuryrecycle.utils.http.CommonSubscriber;
import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.binding.command.BindingCommand;
import com.melmevio.lib_common.bus.event.SingleLiveEvent;
import com.melmevio.lib_common.utils.RxUtils;

import java.util.List;

public class ShopsViewModel extends BaseViewModel<MainRepository> {
    public ShopsViewModel(@NonNull Application application, MainRepository repository) {
        super(application, repository);
    }

    public BindingCommand onFinishCommand = new BindingCommand(()->{
        onBackPressed();
    });

    /**
     * Set only in onNext, with the list the result transformer passes on. Errors publish nothing,
     * so observers see no change when a request fails.
     */
    public SingleLiveEvent<List<ShopBean>> shopBeans = new SingleLiveEvent<>();

    // 按距离排序获取店铺
    public void getShopsSortByDistance(double lat, double lon) {
        showDialog();
        addSubscribe(model.getShopsSortByDistance(lat, lon)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(CommonHandleResult.handleResult())
                .subscribeWith(new CommonSubscriber<List<ShopBean>>() {
                    @Override
                    public void onNext(List<ShopBean> shopBeans) {
                        super.onNext(shopBeans);
                        dismissDialog();
                        // setValue must run on the main thread, as LiveData requires.
                        ShopsViewModel.this.shopBeans.setValue(shopBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Both the success and the error path dismiss the dialog shown at the
                        // start of the request.
                        dismissDialog();
                    }
                }));
    }
}
