/*
 * Binding adapter that forwards a CheckBox's checked changes to a BindingCommand in the view
 * model.
 */
package com.melmevio.lib_common.binding.viewadapter.checkbox;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

import com.melmevio.lib_common.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * Passes the new checked state to the command on every change. A null command removes the
     * listener.
     */
    @BindingAdapter(value = {"onCheckedChangedCommand"}, requireAll = false)
    public static void onCheckedChangedCommand(final CheckBox checkBox, final BindingCommand<Boolean> bindingCommand) {
        if (bindingCommand == null) {
            checkBox.setOnCheckedChangeListener(null);
            return;
        }
        // Setting replaces any earlier listener, so a rebind leaves only the new command attached.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // execute(T) only reaches a command built from a consumer; one built from an
                // action ignores it.
                bindingCommand.execute(isChecked);
            }
        });
    }
}
