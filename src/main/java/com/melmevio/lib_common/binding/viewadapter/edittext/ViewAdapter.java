package com.melmevio.lib_common.binding.viewadapter.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import com.melmevio.lib_common.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * Passes the whole text to the command after each change. The watcher is added beside any
     * other watcher (such as a two-way text binding's), so both see every edit.
     */
    @BindingAdapter(value = {"textChanged"}, requireAll = false)
    public static void addTextChangedListener(EditText editText, final BindingCommand<String> textChanged) {
        // A null command adds nothing and leaves any watcher added earlier in place.
        if (textChanged == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also fires for text set from code, not only for typing.
                textChanged.execute(s.toString());
            }
        });
    }
}
