/*
 * Turns a picked image into a multipart part and sends it to the repository's recoStuff call,
 * which returns a list of candidate goods. Both request methods show the progress dialog first and
 * dismiss it on success or on error. They publish a successful list on standGoodsEvent, which the
 * activity uses to refill its grid. An error only closes the dialog, so the grid keeps whatever it
 * showed.
 */
package com.team.luxuryrecycle.ui.moneyStore.standGooods;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.team.luxuryrecycle.data.MainRepository;
import com.team.luxuryrecycle.entity.StandGoodsCateBrandBean;
import com.team.luxuryrecycle.utils.http.CommonHandleResult;
import com.team.luxuryrecycle.utils.http.CommonSubscriber;
import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.binding.command.BindingCommand;
import com.melmevio.lib_common.bus.event.SingleLiveEvent;
import com.melmevio.lib_common.utils.FileUtils;
import com.melmevio.lib_common.utils.RxUtils;
import com.melmevio.lib_common.utils.ToastUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @description: ViewModel
 */
public class StandGoodsViewModel extends BaseViewModel<MainRepository> {

    /**
     * The activity in this package observes standGoodsEvent through this holder.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand onFinishCommand = new BindingCommand<>(() -> onBackPressed());

    public StandGoodsViewModel(@NonNull Application application) {
        super(application);
    }

    public StandGoodsViewModel(@NonNull Application application, MainRepository model) {
        super(application, model);
    }

    public class UIChangeObservable {
        SingleLiveEvent<List<StandGoodsCateBrandBean>> standGoodsEvent = new SingleLiveEvent<>();
    }

    /**
     * part may be null, as getRequestFileBody can return; it reaches recoStuff unchanged.
     */
    public void uploadImg(MultipartBody.Part part) {
        showDialog();
        addSubscribe(model.recoStuff(part).compose(RxUtils.rxSchedulerHelper())
                .compose(CommonHandleResult.handleResult())
                .subscribeWith(new CommonSubscriber<List<StandGoodsCateBrandBean>>() {
                    @Override
                    public void onNext(List<StandGoodsCateBrandBean> standGoodsCateBrandBeans) {
                        super.onNext(standGoodsCateBrandBeans);
                        dismissDialog();
                        uc.standGoodsEvent.setValue(standGoodsCateBrandBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                }));
    }

    //构建图片文件
    public MultipartBody.Part getRequestFileBody(String imgPath) {
        // An empty or null path stops here, with a toast asking the user to pick an image first.
        if (TextUtils.isEmpty(imgPath)) {
            ToastUtils.showShort("请先选择图片");
            return null;
        }
        // When FileUtils finds no file for the path, null is returned with no toast.
        File file = FileUtils.getFileFromPath(imgPath);
        if (file != null) {
            // The body is always labelled image/jpeg, whatever the file's real format.
            RequestBody requestBody = RequestBody.create(file, MediaType.parse("image/jpeg"));
            // The part goes out under form field whl with the file's own name: a path ending in
            // shoe.png is sent as whl with filename shoe.png and type image/jpeg.
            return MultipartBody.Part.createFormData("whl", file.getName(), requestBody);
        }
        return null;
    }

    /**
     * Publishes on the same standGoodsEvent as uploadImg, so its result would replace the grid's
     * candidates in the same way.
     */
    public void getStandGoodsByCateAndBrand() {
        showDialog();
        // Asks for page 1, 10 to a page, with empty category and brand ids; nothing in the app
        // calls this method.
        addSubscribe(model.getStandGoodsByCateAndBrand("","",1,10).compose(RxUtils.rxSchedulerHelper())
                .compose(CommonHandleResult.handleResult())
                .subscribeWith(new CommonSubscriber<List<StandGoodsCateBrandBean>>() {
                    @Override
                    public void onNext(List<StandGoodsCateBrandBean> standGoodsCateBrandBeans) {
                        super.onNext(standGoodsCateBrandBeans);
                        dismissDialog();
                        uc.standGoodsEvent.setValue(standGoodsCateBrandBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                }));
    }

}
