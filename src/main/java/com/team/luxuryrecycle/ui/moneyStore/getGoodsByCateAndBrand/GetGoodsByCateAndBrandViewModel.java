/*
 * Fetches one page of goods for a category and brand from MainRepository and reports the outcome
 * to the activity through the two events in uc. Each call shows the progress dialog first and
 * dismisses it on success or on error. A successful list goes out on goodsEvent; a failure fires
 * goodsFailEvent with no value.
 */
package com.team.luxuryrecycle.ui.moneyStore.getGoodsByCateAndBrand;

import android.app.Application;

import androidx.annotation.NonNull;

import com.team.luxuryrecycle.data.MainRepository;
import com.team.luxuryrecycle.entity.StandGoodsCateBrandBean;
import com.team.luxuryrecycle.utils.http.CommonHandleResult;
import com.team.luxuryrecycle.utils.http.CommonSubscriber;
import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.binding.command.BindingCommand;
import com.melmevio.lib_common.bus.event.SingleLiveEvent;
import com.melmevio.lib_common.utils.RxUtils;

import java.util.List;

/**
 * @description: ViewModel
 */
public class GetGoodsByCateAndBrandViewModel extends BaseViewModel<MainRepository> {

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Bound from the layout; it runs onBackPressed from BaseViewModel.
     */
    public BindingCommand onFinishCommand = new BindingCommand<>(() -> onBackPressed());

    public GetGoodsByCateAndBrandViewModel(@NonNull Application application) {
        super(application);
    }

    public GetGoodsByCateAndBrandViewModel(@NonNull Application application, MainRepository model) {
        super(application, model);
    }

    /**
     * The fields are package-private; the activity in this package observes them directly.
     */
    public class UIChangeObservable {
        SingleLiveEvent<List<StandGoodsCateBrandBean>> goodsEvent = new SingleLiveEvent<>();
        /**
         * Carries no value; only its firing matters, which call() triggers.
         */
        SingleLiveEvent<Void> goodsFailEvent = new SingleLiveEvent<>();
    }

    public void getStandGoodsByCateAndBrand(String cateId, String brandId, int pageNo) {
        showDialog();
        // The page size is fixed at 10 here, while pageNo comes from the activity's counter.
        addSubscribe(model.getStandGoodsByCateAndBrand(cateId, brandId, pageNo, 10).compose(RxUtils.rxSchedulerHelper())
                .compose(CommonHandleResult.handleResult())
                .subscribeWith(new CommonSubscriber<List<StandGoodsCateBrandBean>>() {
                    @Override
                    public void onNext(List<StandGoodsCateBrandBean> standGoodsCateBrandBeans) {
                        super.onNext(standGoodsCateBrandBeans);
                        dismissDialog();
                        // An empty list is still sent here; the activity reads it as the end of
                        // the data.
                        uc.goodsEvent.setValue(standGoodsCateBrandBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed page closes the dialog too, and tells the screen so that it can
                        // ask for the same page again.
                        dismissDialog();
                        uc.goodsFailEvent.call();
                    }

                }));
    }

}
