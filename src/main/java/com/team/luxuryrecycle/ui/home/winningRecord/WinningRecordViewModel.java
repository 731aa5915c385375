/*
 * Loads the history of draws from MainRepository and hands the list to the activity through
 * histBeanEvent. getHist runs getHisActMsg through the shared scheduler and result-handling
 * transformers. It registers the subscription with the base class through addSubscribe, and onNext
 * posts the entry list to the event.
 */
package com.team.luxuryrecycle.ui.home.winningRecord;

import android.app.Application;

import androidx.annotation.NonNull;

import com.team.luxuryrecycle.data.MainRepository;
import com.team.luxuryrecycle.entity.ActMsgBean;
import com.team.luxuryrecycle.utils.http.CommonHandleResult;
import com.team.luxuryrecycle.utils.http.CommonSubscriber;
import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.binding.command.BindingCommand;
import com.melmevio.lib_common.bus.event.SingleLiveEvent;
import com.melmevio.lib_common.utils.RxUtils;

import java.util.List;

public class WinningRecordViewModel extends BaseViewModel<MainRepository> {
    public UIChangeObservable uc =new UIChangeObservable();
    public class UIChangeObservable {
        SingleLiveEvent<List<ActMsgBean.HistBean>> histBeanEvent = new SingleLiveEvent<>();
    }
    /**
     * The back command delegates to the base class's onBackPressed.
     */
    public BindingCommand onFinishCommand = new BindingCommand<>(() -> onBackPressed());
    public WinningRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public WinningRecordViewModel(@NonNull Application application, MainRepository model) {
        super(application, model);
    }

    public void getHist() {
        // addSubscribe gives the subscription to the base view model, so it is tracked together
        // with the view model.
        addSubscribe(model.getHisActMsg()
        .compose(RxUtils.rxSchedulerHelper())
        .compose(CommonHandleResult.handleResult())
                .subscribeWith(new CommonSubscriber<ActMsgBean>() {
                    @Override
                    public void onNext(ActMsgBean data) {
                        super.onNext(data);
                        // Only the hist list is passed on, and the rest of ActMsgBean is not used
                        // here.
                        uc.histBeanEvent.setValue(data.getHist());
                    }
                })
        );
    }
}
