/*
 * Loads home screen data from MainRepository with RxJava and hands the results to the UI. The
 * banner list goes out through bannerEvent, which HomeFragment observes. The current activity is
 * stored in actObservable for data binding after its trigger time text is rewritten. Each request
 * is composed with the shared scheduler and result-handling transformers and is registered through
 * addSubscribe. The other loaders fill actBean and integralBean, post their events, and close the
 * loading dialog after a short delay.
 */
package com.team.luxuryrecycle.ui.home;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.team.luxuryrecycle.data.MainRepository;
import com.team.luxuryrecycle.entity.ActMsgBean;
import com.team.luxuryrecycle.entity.IntegralMsgBean;
import com.team.luxuryrecycle.entity.PubBannerBean;
import com.team.luxuryrecycle.ui.gold.shop.ShopsActivity;
import com.team.luxuryrecycle.ui.home.winningRecord.WinningRecordActivity;
import com.team.luxuryrecycle.utils.http.CommonHandleResult;
import com.team.luxuryrecycle.utils.http.CommonSubscriber;
import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.binding.command.BindingCommand;
import com.melmevio.lib_common.bus.event.SingleLiveEvent;
import com.melmevio.lib_common.utils.KLog;
import com.melmevio.lib_common.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeViewModel extends BaseViewModel<MainRepository> {


    private String formatMem = "有%s<font color=\"#5252EF\">%s</font>人参与";

    /**
     * Filled by getHomeMsg once the participant count has been turned into display text.
     */
    public ObservableField<ActMsgBean> actBean = new ObservableField<>();
    public ObservableField<IntegralMsgBean> integralBean = new ObservableField<>();

    //抽奖倍数格式化完成
    public ObservableField<ActMsgBean> actObservable = new ObservableField<>(new ActMsgBean());

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    public HomeViewModel(@NonNull Application application, MainRepository model) {
        super(application, model);
    }

    /**
     * Only the banner and current-activity requests run here; the activity and points message
     * loaders below are not called.
     */
    public void getData() {
        getHomeBanner();

        getCurrActMsgNew();
    }


    /**
     * Groups the one-shot events the view layer observes; bannerEvent is the one HomeFragment uses
     * to rebuild its banner.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //有关获取活动信息的UI通知
        public SingleLiveEvent<ActMsgBean> actMsgEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<IntegralMsgBean> integralMsgEvent = new SingleLiveEvent<>();

        //banner
        public SingleLiveEvent<List<PubBannerBean>> bannerEvent = new SingleLiveEvent<>();

    }

    //活动内容跳转
    public BindingCommand winningRecordOnClickCommand = new BindingCommand(() -> {
        startActivity(WinningRecordActivity.class);
    });

    public BindingCommand gotoGoldHome = new BindingCommand(() -> {
        startActivity(ShopsActivity.class);

    });

    /**
     * Posts the result with setValue, which LiveData allows only on the main thread, so this
     * relies on rxSchedulerHelper delivering onNext there.
     */
    private void getHomeBanner() {
        addSubscribe(model.getHomeBanner()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(CommonHandleResult.handleResult())
                .subscribeWith(new CommonSubscriber<List<PubBannerBean>>() {

                    @Override
                    public void onNext(List<PubBannerBean> pubBannerBeans) {
                        super.onNext(pubBannerBeans);
                        uc.bannerEvent.setValue(pubBannerBeans);
                    }
                }));

    }

    private void getCurrActMsgNew() {
        addSubscribe(model.getCurrActMsgNew()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(CommonHandleResult.handleResult())
                .subscribeWith(new CommonSubscriber<ActMsgBean>() {
                    @Override
                    public void onNext(ActMsgBean actMsgBean) {
                        super.onNext(actMsgBean);
                        //格式化抽奖时间
                        String trgTimeResult = "";
                        // Appends a tab and a fixed label to the server time. For example, "10:00"
                        // becomes "10:00\t您的抽奖倍数\t", which is written back into the bean.
                        String trgTime = actMsgBean.getTrgTime() + "\t";
                        trgTimeResult = trgTime + "您的抽奖倍数\t";
                        actMsgBean.setTrgTime(trgTimeResult);
                        String nowScore = actMsgBean.getTotalScore();
                        actMsgBean.setTotalScore(nowScore);
                        // Setting the field notifies any views bound to actObservable, so the
                        // reformatted text appears without an event.
                        actObservable.set(actMsgBean);
                    }
                }));
    }


    //获取活动信息
    private void getHomeMsg() {
        addSubscribe(model.getActMsg()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(CommonHandleResult.handleResult())
                .subscribeWith(new CommonSubscriber<ActMsgBean>() {
                    @Override
                    public void onNext(ActMsgBean actMsgBean) {
                        super.onNext(actMsgBean);
                        // The dialog close is scheduled first; it fires 500 ms later on the main
                        // thread, after this handler has finished.
                        dismissDialogDelayed();
                        // For example, the text "null" becomes "有0人参与", and "12" becomes "有12人参与".
                        if (!TextUtils.isEmpty(actMsgBean.getMembs()) && "null".equals(actMsgBean.getMembs())) {
                            actMsgBean.setMembs("有0人参与");
                        } else {
                            actMsgBean.setMembs("有" + actMsgBean.getMembs() + "人参与");
                        }
                        actBean.set(actMsgBean);
                        uc.actMsgEvent.setValue(actMsgBean);

                    }
                }));
    }


    //获取积分信息
    private void getIntegralMsg() {
        addSubscribe(model.getIntegralMsg()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(CommonHandleResult.handleResult())
                .subscribeWith(new CommonSubscriber<IntegralMsgBean>() {
                    @Override
                    public void onNext(IntegralMsgBean integralMsgBean) {
                        super.onNext(integralMsgBean);
                        integralBean.set(integralMsgBean);
                        uc.integralMsgEvent.setValue(integralMsgBean);
                        // Dismissal waits half a second, see dismissDialogDelayed.
                        dismissDialogDelayed();
                        KLog.i("加载框隐藏");
                    }
                }));

    }

    /**
     * Emits one value, waits 500 ms on the io scheduler, then calls dismissDialog on the main
     * thread. The subscription is registered like the requests, through addSubscribe.
     */
    private void dismissDialogDelayed() {
        // The emitted "1" is only a trigger; accept ignores its content.
        addSubscribe(Observable.just("1")
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String o) throws Exception {
                        dismissDialog();
                    }
                }));

    }


}
