/*
 * Holds the feedback form's state and submits it. The three type commands set one of yichang,
 * jianyi and qita along with the matching type string; the commit command checks that a type and
 * description exist, converts picPaths into multipart parts, and sends them through the
 * repository. A successful reply shows a toast and closes the screen, while an error only hides
 * the loading dialog. picPaths is filled and emptied by the activity, which also observes
 * uc.addpic to open the picker.
 */
package com.team.luxuryrecycle.ui.my.feedback;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.team.luxuryrecycle.data.MainRepository;
import com.team.luxuryrecycle.entity.AddSuggestionBean;
import com.team.luxuryrecycle.utils.http.CommonHandleResult;
import com.team.luxuryrecycle.utils.http.CommonSubscriber;
import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.binding.command.BindingCommand;
import com.melmevio.lib_common.bus.event.SingleLiveEvent;
import com.melmevio.lib_common.utils.FileUtils;
import com.melmevio.lib_common.utils.RxUtils;
import com.melmevio.lib_common.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackViewModel extends BaseViewModel<MainRepository> {
    /**
     * Selection flags for the three feedback types; once any type command has run, exactly one of
     * them is true.
     */
    public ObservableBoolean yichang = new ObservableBoolean(false);
    public ObservableBoolean jianyi = new ObservableBoolean(false);
    public ObservableBoolean qita = new ObservableBoolean(false);
    /**
     * Bound flag, separate from uc.addpic: the activity sets it false after pictures are picked
     * and true when the list becomes empty.
     */
    public ObservableBoolean addpic = new ObservableBoolean(true);
    public ObservableField<String> des = new ObservableField<>();
    public List<String> picPaths = new ArrayList<>();
    /**
     * Empty until a type command runs, which is what the commit check relies on.
     */
    private String type = "";

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    public FeedbackViewModel(@NonNull Application application, MainRepository model) {
        super(application, model);
    }

    public BindingCommand onFinishCommand = new BindingCommand<>(() -> onBackPressed());

    public BindingCommand onCommitCommand = new BindingCommand<>(() -> {
        // Type is checked before the description, so with both missing only the type prompt
        // appears.
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showShort("请选择反馈类型");
            return;
        }
        if (TextUtils.isEmpty(des.get())) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        // Pictures are optional; with none, getRequestFileBodys returns null and that null is
        // passed on to the request.
        addSuggession(type, des.get(), getRequestFileBodys());
    });

    public BindingCommand onCommitYichang = new BindingCommand<>(() -> {
        yichang.set(true);
        jianyi.set(false);
        qita.set(false);
        type = "功能异常";
    });

    public BindingCommand onCommitJianyi = new BindingCommand<>(() -> {
        yichang.set(false);
        jianyi.set(true);
        qita.set(false);
        type = "功能建议";
    });

    public BindingCommand onCommitQita = new BindingCommand<>(() -> {
        yichang.set(false);
        jianyi.set(false);
        qita.set(true);
        type = "其他反馈";
    });

    public BindingCommand onCommitAddpic = new BindingCommand<>(() -> {
        this.uc.addpic.call();
    });


    private void addSuggession(String type, String description, List<MultipartBody.Part> files) {
        showDialog();
        // The request runs on the schedulers from rxSchedulerHelper and passes through
        // handleResult before reaching the subscriber, which is handed to addSubscribe.
        addSubscribe(model.addSuggestion(type, description, files)
                .compose(RxUtils.rxSchedulerHelper()).compose(CommonHandleResult.handleResult())
                .subscribeWith(new CommonSubscriber<AddSuggestionBean>() {
                    @Override
                    public void onNext(AddSuggestionBean addSuggestionBean) {
                        super.onNext(addSuggestionBean);
                        dismissDialog();
                        ToastUtils.showShort("提交成功");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's onError runs first; here only the loading dialog
                        // is closed and the screen stays open.
                        super.onError(e);
                        dismissDialog();
                    }
                }));
    }



    private List<MultipartBody.Part> getRequestFileBodys() {
        // Part names are chosen by list index: the first picture goes under whl, the second under
        // frnt, the third under bck.
        String[] keys = new String[]{"whl", "frnt", "bck"};
        if (picPaths.size() > 0) {
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (int i = 0; i < picPaths.size(); i++) {
                File file = FileUtils.getFileFromPath(picPaths.get(i));
                // Paths that give no file are skipped, but the index still moves on: with paths A,
                // unreadable B and C, the parts are A as whl and C as bck.
                if (file == null) {
                    continue;
                }

                // Every file is sent as image/jpeg whatever its actual format.
                RequestBody body = RequestBody.create(file, MediaType.parse("image/jpeg"));

                MultipartBody.Part part = MultipartBody.Part.createFormData(keys[i], file.getName(), body);

                parts.add(part);
            }
            return parts;

        }
        // Returns null, not an empty list, when there are no pictures.
        return null;
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent addpic = new SingleLiveEvent<>();
    }
}
