/*
 * Fetches goods categories from MainRepository while a loading dialog is shown and publishes the
 * list through uc.cateInfoEvent. backOnClickedCommand closes the page. The request is registered
 * through addSubscribe after passing the scheduler transform and CommonHandleResult.
 */
package com.team.luxuryrecycle.ui.moneyStore.cateInfo;

import android.app.Application;

import androidx.annotation.NonNull;

import com.team.luxuryrecycle.data.MainRepository;
import com.team.luxuryrecycle.entity.CateInfoBean;
import com.team.luxuryrecycle.utils.http.CommonHandleResult;
import com.team.luxuryrecycle.utils.http.CommonSubscriber;
import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.binding.command.BindingCommand;
import com.melmevio.lib_common.bus.event.SingleLiveEvent;
import com.melmevio.lib_common.utils.RxUtils;

import java.util.List;

public class CateInfoViewModel extends BaseViewModel<MainRepository> {

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * 封装一个界面发生改变的观察者
     */
    public class UIChangeObservable {
        //通知ui 为商品分类赋值
        public SingleLiveEvent<List<CateInfoBean>> cateInfoEvent = new SingleLiveEvent<>();
    }

    public CateInfoViewModel(@NonNull Application application) {
        super(application);
    }

    //使用 自定义的ViewModelFactory 来创建ViewModel
    public CateInfoViewModel(@NonNull Application application, MainRepository repository) {
        super(application, repository);
    }

    // 关闭页面
    public BindingCommand backOnClickedCommand = new BindingCommand(()-> {
        onBackPressed();
    });

    //获取商品分类
    public void getData(){
        // The dialog opened here is dismissed in both onNext and onError, so a failed request does
        // not leave it on screen.
        showDialog();
        addSubscribe(model.getCateInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(CommonHandleResult.handleResult())
                .subscribeWith(new CommonSubscriber<List<CateInfoBean>>() {
                    @Override
                    public void onNext(List<CateInfoBean> cateInfoBeans) {
                        super.onNext(cateInfoBeans);
                        // setValue hands the list to any active observer of cateInfoEvent, and
                        // only after that is the dialog dismissed.
                        uc.cateInfoEvent.setValue(cateInfoBeans);
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first, so the shared subscriber's own error handling
                        // happens before the dialog closes.
                        super.onError(t);
                        dismissDialog();
                    }
                }));
    }
}
