/*
 * Loads brand data from MainRepository, flattens the brand groups into one list of title and brand
 * rows, and hands that list to the screen through uc.transInfoEvent. The screen sets cateId before
 * calling getBrandInfo. The same id goes into the placeholder that noMatchCommand posts on RxBus
 * before it opens TreasureInfoActivity, and onFinishCommand closes the page.
 */
package com.team.luxuryrecycle.ui.moneyStore.brandInfo;

import android.app.Application;

import androidx.annotation.NonNull;

import com.team.luxuryrecycle.data.MainRepository;
import com.team.luxuryrecycle.entity.BrandInfoBean;
import com.team.luxuryrecycle.entity.StandGoodsCateBrandBean;
import com.team.luxuryrecycle.ui.moneyStore.treasureInfo.TreasureInfoActivity;
import com.team.luxuryrecycle.utils.http.CommonHandleResult;
import com.team.luxuryrecycle.utils.http.CommonSubscriber;
import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.binding.command.BindingCommand;
import com.melmevio.lib_common.bus.RxBus;
import com.melmevio.lib_common.bus.event.SingleLiveEvent;
import com.melmevio.lib_common.utils.RxUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BrandInfoViewModel extends BaseViewModel<MainRepository> {

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Set by BrandInfoActivity from the intent before the request starts; read by noMatchCommand
     * and by the activity's click handler.
     */
    public String cateId;


    /**
     * 封装一个界面发生改变的观察者
     */
    public class UIChangeObservable {
        //通知ui为品牌信息赋值
        public SingleLiveEvent<List<BrandInfoBean.BrandInfo>> transInfoEvent = new SingleLiveEvent<>();
    }

    public BrandInfoViewModel(@NonNull Application application) {
        super(application);
    }

    //使用 自定义的ViewModelFactory 来创建ViewModel
    public BrandInfoViewModel(@NonNull Application application, MainRepository repository) {
        super(application, repository);
    }

    // 关闭页面
    public BindingCommand onFinishCommand = new BindingCommand(()-> {
        onBackPressed();
    });

    // 未匹配到
    public BindingCommand noMatchCommand = new BindingCommand(()-> {
        // The placeholder carries only cateId, brand and goods ids of "-1" and a fixed not-matched
        // name; it is posted on RxBus before TreasureInfoActivity is started.
        StandGoodsCateBrandBean standGoodsCateBrandBean = new StandGoodsCateBrandBean();
        standGoodsCateBrandBean.setCateId(cateId);
        standGoodsCateBrandBean.setBrandId("-1");
        standGoodsCateBrandBean.setGoodsSn("-1");
        standGoodsCateBrandBean.setGoodsName("未匹配到");
        RxBus.getDefault().post(standGoodsCateBrandBean);
        startActivity(TreasureInfoActivity.class);
    });

    //获取品牌信息
    public void getBrandInfo(){
        // The request passes through the scheduler transform and then CommonHandleResult, and
        // onNext receives the BrandInfoBean that comes out of both; the subscription is registered
        // through addSubscribe.
        addSubscribe(model.getBrandInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(CommonHandleResult.handleResult())
                .subscribeWith(new CommonSubscriber<BrandInfoBean>() {
                    @Override
                    public void onNext(BrandInfoBean brandInfoBean) {
                        super.onNext(brandInfoBean);
                        // Flattening happens in handleResult, which ends by setting
                        // transInfoEvent.
                        handleResult(brandInfoBean);
                    }
                }));
    }

    // 按字段把各组品牌展开成带分组标题的列表，常用品牌放在最前
    private void handleResult(BrandInfoBean brandInfoBean) {
        // A null bean publishes nothing, so the screen keeps whatever rows it already shows.
        if (brandInfoBean == null) return;
        List<BrandInfoBean.BrandInfo> rows = new ArrayList<>();
        // Each declared field of the bean is treated as one brand group, and its field name
        // becomes that group's title text; groups follow the order getDeclaredFields returns,
        // which Java does not specify.
        Field[] declaredFields = brandInfoBean.getClass().getDeclaredFields();
        for (int i = 0; i < declaredFields.length; i++) {
            String name = declaredFields[i].getName();
            // Accessibility is switched on only for the read and then restored to the value saved
            // here.
            boolean accessible = declaredFields[i].isAccessible();
            declaredFields[i].setAccessible(true);
            List<BrandInfoBean.BrandInfo> brandInfos = null;
            try {
                // This unchecked cast assumes every declared field is a brand list: a field that is
                // not a List throws ClassCastException here, a List of other elements fails later.
                brandInfos = (List<BrandInfoBean.BrandInfo>) declaredFields[i].get(brandInfoBean);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            declaredFields[i].setAccessible(accessible);
            // A field holding null, or one that could not be read, adds neither a title nor any
            // rows.
            if (brandInfos == null) {
                continue;
            }
            // The "nm" group gets the fixed title 常用品牌 and, together with that title, is inserted
            // at index 0, so it leads wherever its field appears; for example, fields a, nm, b
            // give [a title, a rows], then [nm title, nm rows, a title, a rows], then b's title
            // and rows appended at the end.
            if (name.equals("nm")) {
                brandInfos.add(0,new BrandInfoBean.BrandInfo("常用品牌"));
                rows.addAll(0,brandInfos);
            } else {
                rows.add(new BrandInfoBean.BrandInfo(name));
                rows.addAll(brandInfos);
            }
        }

        // The whole list is delivered in one event; the activity clears its own list and refills
        // it from this one.
        uc.transInfoEvent.setValue(rows);

    }
}
