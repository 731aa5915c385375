/*
 * Holds the state and actions of the SMS-code login screen. The activity seeds phoneNum and
 * triggers getSmsCode. A successful request starts the repository countdown, which drives the
 * resend label and msgClickable; a failed one re-enables resend straight away. loginCommand
 * requires an entered code of exactly four characters before login sends the phone and code. On a
 * non-empty token, the token, user id and phone are stored and the main screen is opened, and
 * every LoginBean received is posted on RxBus for other listeners.
 */
package com.team.luxuryrecycle.ui.login.check;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.app.LRApplication;
import com.team.luxuryrecycle.config.VariableHandle;
import com.team.luxuryrecycle.data.LoginRepository;
import com.team.luxuryrecycle.entity.LoginBean;
import com.team.luxuryrecycle.entity.SmsCodeBean;
import com.team.luxuryrecycle.ui.MainActivity;
import com.team.luxuryrecycle.utils.MMKVUtils;
import com.team.luxuryrecycle.utils.http.CommonHandleResult;
import com.team.luxuryrecycle.utils.http.CommonSubscriber;
import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.binding.command.BindingCommand;
import com.melmevio.lib_common.bus.RxBus;
import com.melmevio.lib_common.utils.RxUtils;
import com.melmevio.lib_common.utils.ToastUtils;

public class LoginCheckViewModel extends BaseViewModel<LoginRepository> {
    public ObservableField<String> phoneNum = new ObservableField<>();
    public ObservableField<CharSequence> sendPoneStr = new ObservableField<>();
    public ObservableField<String> checkNum =new ObservableField<>();
    /**
     * Format for the countdown label; for example, 42 seconds left gives "42s".
     */
    String countDownFormat = "%ds";
    String getMsgStr = "重发";
    /**
     * Starts false, so the resend button stays disabled until the countdown reaches zero or the
     * request fails.
     */
    public ObservableBoolean msgClickable =new ObservableBoolean(false);
    public ObservableField<String> getMsgText =new ObservableField<>();

    public LoginCheckViewModel(@NonNull Application application) {
        super(application);
    }

    public LoginCheckViewModel(@NonNull Application application, LoginRepository model) {
        super(application, model);
    }

    public BindingCommand ivLeftOnClickCommand = new BindingCommand(() -> finish());
    public BindingCommand getSmsCodeCommand = new BindingCommand(() -> getSmsCode());
    public BindingCommand loginCommand = new BindingCommand(() -> {
        // Null, empty and any length other than 4 all show the same toast; for example, "123" is
        // rejected and "1234" is sent.
        if(TextUtils.isEmpty(checkNum.get())||checkNum.get().length()!=4) {
            ToastUtils.showShort(R.string.login_checkNum_check);
        }else {
            login(phoneNum.get(), checkNum.get());
        }
    });

    /**
     * Disables resend and then subscribes to the repository countdown. Each emitted value rewrites
     * the label, and the value 0 swaps in the resend text and enables the button. addSubscribe
     * ties the subscription to the view model's own subscriptions.
     */
    private void countDown(){
        msgClickable.set(false);
        addSubscribe(model.countDown().subscribe(secondsLeft -> {
            if(secondsLeft == 0){
                msgClickable.set(true);
                getMsgText.set(getMsgStr);
            }else{
                getMsgText.set(String.format(countDownFormat,secondsLeft));
            }
        }));
    }

    public void getSmsCode(){
        showDialog();
        // The request passes through the scheduler helper and handleResult before it reaches the
        // subscriber. The subscriber is handed the dismiss-dialog event that pairs with the
        // showDialog call above.
        addSubscribe(model.getSmsCode(phoneNum.get())
        .compose(RxUtils.rxSchedulerHelper())
        .compose(CommonHandleResult.handleResult())
        .subscribeWith(new CommonSubscriber<SmsCodeBean>(getUC().getDismissDialogEventForNet()){
            @Override
            public void onNext(SmsCodeBean smsCodeBean) {
                super.onNext(smsCodeBean);
                // The countdown only starts after the server accepted the request.
                countDown();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A failed request enables resend at once, so the user can ask again.
                msgClickable.set(true);
                getMsgText.set(getMsgStr);
            }
        }));
    }

    private void login(final String phoneNum,String smsCode) {
        showDialog();
        addSubscribe(model.login(phoneNum, smsCode)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(CommonHandleResult.handleResult())
                .subscribeWith(new CommonSubscriber<LoginBean>(getUC().getDismissDialogEventForNet()) {
                    @Override
                    public void onNext(LoginBean bean) {
                        super.onNext(bean);
                        String token = bean.getToken();
                        // Storing and navigating happen only with a non-empty token. The token
                        // goes into LRApplication.TOKEN for the running process and into MMKVUtils
                        // under its VariableHandle key.
                        if (!TextUtils.isEmpty(token)) {
                            LRApplication.TOKEN = token;
                            MMKVUtils.getInstance().encode(VariableHandle.TOKEN, token);
                            MMKVUtils.getInstance().encode(VariableHandle.USER_ID, bean.getUser_id());
                            MMKVUtils.getInstance().encode(VariableHandle.PHONE_NUM, phoneNum);
                            startActivity(MainActivity.class);
                        }
                        // Posted whether or not a token arrived, so listeners such as
                        // MoneyStoryViewModel's LoginBean subscription see every login response
                        // and must check the result themselves.
                        RxBus.getDefault().post(bean);
                    }
                })
        );
    }

}
