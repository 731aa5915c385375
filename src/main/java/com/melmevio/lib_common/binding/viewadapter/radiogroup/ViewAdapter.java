package com.melmevio.lib_common.binding.viewadapter.radiogroup;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.BindingAdapter;

import com.melmevio.lib_common.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * Passes the text of the newly checked RadioButton to the command.
     */
    @BindingAdapter(value = {"onCheckedChangedCommand"}, requireAll = false)
    public static void onCheckedChangedCommand(final RadioGroup radioGroup, final BindingCommand<String> bindingCommand) {
        if (bindingCommand == null) {
            // Cleared so an earlier listener does not keep firing for a command that is gone.
            radioGroup.setOnCheckedChangeListener(null);
            return;
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = group.findViewById(checkedId);
                // checkedId is -1 when the check is cleared; then there is no text to pass.
                if (radioButton != null) {
                    // Sends the button's shown text, not its id, so the view model must compare
                    // texts.
                    bindingCommand.execute(radioButton.getText().toString());
                }
            }
        });
    }
}
