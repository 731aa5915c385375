/*
 * Login screen where the user enters a phone number before the check step. initViewObservable
 * listens for the view model's next-step event. On that event the activity hides the keyboard and
 * opens LoginCheckActivity with the phone number. It also turns two ranges near the end of the
 * protocols text into links that run the view model's agreement and privacy commands.
 */
package com.team.luxuryrecycle.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.team.luxuryrecycle.BR;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.config.VariableHandle;
import com.team.luxuryrecycle.databinding.ActivityLoginBinding;
import com.team.luxuryrecycle.ui.login.check.LoginCheckActivity;
import com.melmevio.lib_common.base.BaseActivity;
import com.melmevio.lib_common.utils.StatusBarUtil;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarImg(this);
        return R.layout.activity_login;
    }

    /**
     * BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //----------UI事件的监听----------
        viewModel.uc.nextStepEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                startLoginCheck();
            }
        });
        CharSequence text = binding.tvProtocols.getText();
        SpannableString spannableString = new SpannableString(text);
        //协议点击事件
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                viewModel.protocolCommand.execute();
            }

            // An empty updateDrawState skips the default link colour and underline, so the linked
            // words keep the TextView's own styling.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        }; //点击事件
        // Both link ranges are counted back from the end of the text. The agreement covers
        // characters from length-14 to length-8 (six characters), and the privacy link covers the
        // last seven, leaving the character at length-8 unlinked. Changing the string's ending
        // shifts the links, and a text shorter than fourteen characters makes setSpan throw.
        spannableString.setSpan(clickableSpan1, text.length() - 14, text.length() - 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                viewModel.yinsiCommand.execute();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

            }
        };
        spannableString.setSpan(clickableSpan2, text.length() - 7, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvProtocols.setText(spannableString);
        // Without LinkMovementMethod, the TextView does not pass touches to the clickable spans.
        binding.tvProtocols.setMovementMethod(LinkMovementMethod.getInstance());

    }

    private void startLoginCheck() {
        hideKeyboard();
        Bundle bundle = new Bundle();

        // phoneNum.get() returns the trimmed value, so the next screen receives the number without
        // surrounding spaces.
        bundle.putString(VariableHandle.PHONE_NUM, viewModel.phoneNum.get());
        startActivity(LoginCheckActivity.class, bundle);
    }

    private void hideKeyboard() {
        // 隐藏软键盘
        View view = getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from.
        if (view == null) {
            return;
        }
        InputMethodManager mInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mInputManager != null && view.getWindowToken() != null) {
            mInputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
