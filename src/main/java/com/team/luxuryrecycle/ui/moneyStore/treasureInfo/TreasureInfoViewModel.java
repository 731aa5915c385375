/*
 * Holds the state of the item information form and submits it as a multipart request. The activity
 * supplies the category id, the picked image path in imgMap and the picker results. An RxBus
 * subscription accepts a StandGoodsCateBrandBean whose category matches and shows it as the
 * identified item. submitCommand validates the image together with either the gold fields or the
 * identified item, price and date. It sends them through addGoldStuff or addStuff, and on success
 * it posts an AddSuccessEvent, opens MainActivity and finishes. Which path is taken depends only
 * on whether cateId equals "15".
 */
package com.team.luxuryrecycle.ui.moneyStore.treasureInfo;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.team.luxuryrecycle.config.VariableHandle;
import com.team.luxuryrecycle.data.MainRepository;
import com.team.luxuryrecycle.entity.AddStuffBean;
import com.team.luxuryrecycle.entity.StandGoodsCateBrandBean;
import com.team.luxuryrecycle.entity.event.AddSuccessEvent;
import com.team.luxuryrecycle.ui.MainActivity;
import com.team.luxuryrecycle.ui.moneyStore.standGooods.StandGoodsActivity;
import com.team.luxuryrecycle.utils.http.CommonHandleResult;
import com.team.luxuryrecycle.utils.http.CommonSubscriber;
import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.binding.command.BindingCommand;
import com.melmevio.lib_common.binding.command.BindingConsumer;
import com.melmevio.lib_common.bus.RxBus;
import com.melmevio.lib_common.bus.RxSubscriptions;
import com.melmevio.lib_common.bus.event.SingleLiveEvent;
import com.melmevio.lib_common.utils.FileUtils;
import com.melmevio.lib_common.utils.KLog;
import com.melmevio.lib_common.utils.RxUtils;
import com.melmevio.lib_common.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TreasureInfoViewModel extends BaseViewModel<MainRepository> {

    private final static String TAG = TreasureInfoViewModel.class.getSimpleName();
    //填写信息
    public Map<String, String> imgMap = new HashMap<>();
    /**
     * This is the label shown for the chosen purity; percentVal holds the value actually sent.
     */
    public ObservableField<String> goldPercent = new ObservableField<>();
    public ObservableField<String> gramObservable = new ObservableField<>();
    public ObservableField<String> priceObservable = new ObservableField<>();
    public ObservableField<String> buyDateObservable = new ObservableField<>();
    public ObservableField<String> goodsInfo = new ObservableField<>("");
    public ObservableBoolean goodsInfoIsVisiable = new ObservableBoolean(false);
    public ObservableBoolean recognitionIsVisiable = new ObservableBoolean(false);
    /**
     * Set by the RxBus subscriber when a matching item arrives and cleared by
     * goodsInfoCloseCommand; the non-gold submission stops while it is null.
     */
    public StandGoodsCateBrandBean standGoodsInfo;
    public ObservableBoolean isGold = new ObservableBoolean(false);
    public String cateId;
    public String percentVal;

    private Disposable standGoodSubscription;

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * The activity observes these events to open its pickers, and each command call is delivered
     * as a single SingleLiveEvent emission.
     */
    public class UIChangeObservable {
        public SingleLiveEvent datePickerEvent = new SingleLiveEvent<>();
        public SingleLiveEvent pickGoldEvent = new SingleLiveEvent<>();
    }

    public TreasureInfoViewModel(@NonNull Application application) {
        super(application);
    }

    public TreasureInfoViewModel(@NonNull Application application, MainRepository model) {
        super(application, model);
    }

    /**
     * Expects a non-null id, because equals is called on it. For "15", isGold is set and both the
     * recognition view and the goods info view are hidden. For any other id, the recognition view
     * is shown and goods info stays hidden until an item arrives over RxBus.
     */
    public void setCateId(String cateId) {
        this.cateId = cateId;
        if (cateId.equals("15")) {
            isGold.set(true);
            recognitionIsVisiable.set(false);
            goodsInfoIsVisiable.set(false);
        } else {
            isGold.set(false);
            goodsInfoIsVisiable.set(false);
            recognitionIsVisiable.set(true);
        }
    }

    /**
     * Requires a picked image, then passes its path and the category id to StandGoodsActivity.
     */
    public BindingCommand brandInfoCommand = new BindingCommand(() -> {
        String imgPath = imgMap.get("whl");
        if (TextUtils.isEmpty(imgPath)) {
            ToastUtils.showShort("请先选择图片");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(VariableHandle.IMG_PATH, imgPath);
        bundle.putString(VariableHandle.CATE_ID, cateId);
        startActivity(StandGoodsActivity.class, bundle);
    });

    /**
     * Only logs the checked text; no form state changes.
     */
    public BindingCommand<String> rgSelectedCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String conditionText) {
            Log.e("黄金种类", "" + conditionText);
        }
    });

    public BindingCommand pickGoldCommand = new BindingCommand(() -> {
        uc.pickGoldEvent.call();
    });
    public BindingCommand chooseBuyDateCommand = new BindingCommand(() -> {
        uc.datePickerEvent.call();
    });

    /**
     * Drops the identified item and returns to the recognition view, so a non-gold submission
     * needs a new item first.
     */
    public BindingCommand goodsInfoCloseCommand = new BindingCommand(() -> {
        standGoodsInfo = null;
        goodsInfoIsVisiable.set(false);
        recognitionIsVisiable.set(true);
    });

    public BindingCommand onFinishCommand = new BindingCommand(() -> {
        onBackPressed();
    });

    /**
     * Both builders run before the null check, so a missing image and a missing field can each
     * show their own toast before the general one. The parts list carries only the image part; all
     * text fields travel in bodies.
     */
    public BindingCommand submitCommand = new BindingCommand(() -> {
        MultipartBody.Part fileMP = getRequestFileBody();
        Map<String, RequestBody> bodies=null;
        if (cateId.equals("15")){
            bodies = getGoldRequestStrBody();
        }else {
            bodies = getRequestStrBody();
        }
        if (fileMP == null || bodies == null) {
            ToastUtils.showShort("请输入商品信息");
            return;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(fileMP);
        if (cateId.equals("15")){
            addGoldStuff(bodies,parts);
        }else {
            addStuff(bodies, parts);
        }
    });

    /**
     * The progress dialog is shown for the request, and both onNext and onError dismiss it. On
     * success, AddSuccessEvent is posted on RxBus before this screen opens MainActivity and
     * finishes.
     */
    private void addStuff(Map<String, RequestBody> bodies, List<MultipartBody.Part> parts) {
        showDialog();
        addSubscribe(model.addStuff(bodies, parts)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(CommonHandleResult.handleResult())
                .subscribeWith(new CommonSubscriber<AddStuffBean>() {

                    @Override
                    public void onNext(AddStuffBean addStuffBean) {
                        super.onNext(addStuffBean);
                        dismissDialog();
                        AddSuccessEvent event = new AddSuccessEvent();
                        event.setSuccess(true);
                        RxBus.getDefault().post(event);
                        startActivity(MainActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                }));
    }

    /**
     * Follows the same flow as addStuff but calls model.addGoldenStuff, so any change to the
     * success or error handling belongs in both.
     */
    private void addGoldStuff(Map<String, RequestBody> bodies, List<MultipartBody.Part> parts) {
        showDialog();
        addSubscribe(model.addGoldenStuff(bodies, parts)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(CommonHandleResult.handleResult())
                .subscribeWith(new CommonSubscriber<AddStuffBean>() {

                    @Override
                    public void onNext(AddStuffBean addStuffBean) {
                        super.onNext(addStuffBean);
                        dismissDialog();
                        AddSuccessEvent event = new AddSuccessEvent();
                        event.setSuccess(true);
                        RxBus.getDefault().post(event);
                        startActivity(MainActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                }));
    }

    /**
     * 商品图片
     */
    private MultipartBody.Part getRequestFileBody() {
        // Returns null when no path is stored or FileUtils yields no file. The part is named
        // "whl", carries the file's own name and is always declared image/jpeg, whatever format
        // was picked.
        String imgPath = imgMap.get("whl");
        if (TextUtils.isEmpty(imgPath)) {
            ToastUtils.showShort("请先选择图片");
            return null;
        }
        File file = FileUtils.getFileFromPath(imgPath);
        if (file != null) {
            RequestBody requestBody = RequestBody.create(file, MediaType.parse("image/jpeg"));
            return MultipartBody.Part.createFormData("whl", file.getName(), requestBody);
        }
        return null;
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns null. For example,
     * with an identified item but an empty price, only the price toast appears. oid, cid and bid
     * come from the identified item; price and buydt come from the form.
     */
    private Map<String, RequestBody> getRequestStrBody() {
        if (standGoodsInfo == null) {
            ToastUtils.showShort("请选择物品图片");
            return null;
        }
        if (TextUtils.isEmpty(priceObservable.get())) {
            ToastUtils.showShort("请输入购买价格");
            return null;
        }
        if (TextUtils.isEmpty(buyDateObservable.get())) {
            ToastUtils.showShort("请选择购买日期");
            return null;
        }
        Map<String, RequestBody> maps = new HashMap<>();
        maps.put("oid", toRequestBody(standGoodsInfo.getGoodsSn()));
        maps.put("cid", toRequestBody(standGoodsInfo.getCateId()));
        maps.put("bid", toRequestBody(standGoodsInfo.getBrandId()));
        maps.put("price", toRequestBody(priceObservable.get()));
        maps.put("buydt", toRequestBody(buyDateObservable.get()));
        return maps;
    }

    /**
     * goldPercent and percentVal are set together in the activity's picker callback, so the
     * goldPercent check also ensures that fnns has a value. cid is this screen's own category id,
     * and mtrl is fixed text.
     */
    private Map<String, RequestBody> getGoldRequestStrBody() {
        if (TextUtils.isEmpty(goldPercent.get())) {
            ToastUtils.showShort("请选择黄金纯度");
            return null;
        }
        if (TextUtils.isEmpty(gramObservable.get())) {
            KLog.e("黄金",""+gramObservable.get());
            ToastUtils.showShort("请输入黄金克数");
            return null;
        }
        if (TextUtils.isEmpty(priceObservable.get())) {
            ToastUtils.showShort("请输入购买价格");
            return null;
        }
        if (TextUtils.isEmpty(buyDateObservable.get())) {
            ToastUtils.showShort("请选择购买日期");
            return null;
        }
        Map<String, RequestBody> maps = new HashMap<>();
        maps.put("cid", toRequestBody(cateId));
        maps.put("price", toRequestBody(priceObservable.get()));
        maps.put("buydt", toRequestBody(buyDateObservable.get()));
        maps.put("mtrl", toRequestBody("黄金"));
        maps.put("fnns", toRequestBody(percentVal));
        maps.put("wtg", toRequestBody(gramObservable.get()));
        return maps;
    }

    /**
     * Wraps a string as a text/plain part; OkHttp encodes it as UTF-8 when the media type names no
     * charset, which keeps non-ASCII values such as buydt intact.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // An item whose category differs from cateId is rejected with a toast and leaves the form
        // unchanged; a matching item replaces any earlier one.
        standGoodSubscription = RxBus.getDefault().toObservable(StandGoodsCateBrandBean.class).subscribe(new Consumer<StandGoodsCateBrandBean>() {
            @Override
            public void accept(StandGoodsCateBrandBean standGoodsCateBrandBean) throws Exception {
                KLog.i(TAG, standGoodsCateBrandBean.getBrandId() + standGoodsCateBrandBean.getCateId() + standGoodsCateBrandBean.getGoodsName());
                if (standGoodsCateBrandBean.getCateId().equals(cateId)) {
                    standGoodsInfo = standGoodsCateBrandBean;
                    goodsInfo.set(standGoodsInfo.getGoodsName());
                    goodsInfoIsVisiable.set(true);
                    recognitionIsVisiable.set(false);
                }else {
                    ToastUtils.showShort("物品与当前类别不匹配，请重新选择");
                }
            }
        });
        // Kept in a field and added to RxSubscriptions so that removeRxBus can remove it by the
        // same reference.
        RxSubscriptions.add(standGoodSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(standGoodSubscription);
    }

    /**
     * Sends one image part to model.recoStuff behind the progress dialog; the returned list is
     * used only to end the dialog.
     */
    private void uploadImg(MultipartBody.Part file) {
        showDialog();
        addSubscribe(model.recoStuff(file)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(CommonHandleResult.handleResult())
                .subscribeWith(new CommonSubscriber<List<StandGoodsCateBrandBean>>() {

                    @Override
                    public void onNext(List<StandGoodsCateBrandBean> standGoodBeans) {
                        super.onNext(standGoodBeans);
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                }));
    }

}
