/*
 * Holds the login form's state and commands: the phone number, whether the agreement box is
 * ticked, and whether the number can be cleared. The layout's bindings drive the commands.
 * nextStepCommand validates the number and the checkbox, shows a toast on failure, and on success
 * fires nextStepEvent for the activity to handle. The protocol and privacy commands open
 * LRWebActivity with the matching URL in the bundle.
 */
package com.team.luxuryrecycle.ui.login;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.config.VariableHandle;
import com.team.luxuryrecycle.data.LoginRepository;
import com.team.luxuryrecycle.ui.web.LRWebActivity;
import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.binding.command.BindingCommand;
import com.melmevio.lib_common.binding.command.BindingConsumer;
import com.melmevio.lib_common.bus.event.SingleLiveEvent;
import com.melmevio.lib_common.utils.RegexUtils;
import com.melmevio.lib_common.utils.ToastUtils;

public class LoginViewModel extends BaseViewModel<LoginRepository> {
    /**
     * get trims on every read while the stored value stays as typed, so " 12 " reads as "12". Null
     * and empty values are returned unchanged.
     */
    public ObservableField<String> phoneNum = new ObservableField<String>() {
        @Nullable
        @Override
        public String get() {
            String num = super.get();
            if (!TextUtils.isEmpty(num))
                num = num.trim();
            return num;
        }
    };
    public ObservableBoolean checkState = new ObservableBoolean(false);
    public ObservableBoolean numCleanable = new ObservableBoolean();
    public ObservableInt etSelection = new ObservableInt(0);

    UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        SingleLiveEvent nextStepEvent = new SingleLiveEvent();
    }

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public LoginViewModel(@NonNull Application application, LoginRepository model) {
        super(application, model);
    }

    public BindingCommand ivLeftOnClickCommand = new BindingCommand<>(() -> {
        finish();
    });
    // 用户协议和隐私政策监听
    public BindingCommand protocolCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putString(VariableHandle.URL, VariableHandle.SERVICE_AGREEMENT);
        startActivity(LRWebActivity.class, bundle);
    });
    public BindingCommand yinsiCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putString(VariableHandle.URL, VariableHandle.PRIVACY_POLICY);
        startActivity(LRWebActivity.class, bundle);
    });
    public BindingCommand nextStepCommand = new BindingCommand<>(() -> {
        // The phone check comes first, so a bad number with an unticked box shows only the phone
        // message.
        if (TextUtils.isEmpty(phoneNum.get()) || !RegexUtils.isMobileExact(phoneNum.get())) {
            ToastUtils.showShort(R.string.login_phoneNum_check);
        } else if (!checkState.get()) {
            ToastUtils.showShort(R.string.login_checkBox_check);
        } else {
            nextStep(phoneNum.get());
        }
    });
    public BindingCommand<Boolean> cbCheckedCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean bCheck) {
            // checkState is the flag that nextStepCommand tests before it allows the next step.
            checkState.set(bCheck);
        }
    });

    public BindingCommand cleanNumOnClickCommand = new BindingCommand<>(() -> {
        phoneNum.set("");
    });

    /**
     * The raw text is tested rather than the trimmed value, so spaces alone still count as
     * non-empty and set numCleanable to true.
     */
    public BindingCommand<String> onTextChangeCommand = new BindingCommand<>(s -> {
        if (TextUtils.isEmpty(s)) {
            numCleanable.set(false);
        } else {
            numCleanable.set(true);
        }
    });

    /**
     * The event carries no data, and the activity reads phoneNum itself when it handles the event.
     */
    private void nextStep(String tel) {
        uc.nextStepEvent.call();
    }

}
