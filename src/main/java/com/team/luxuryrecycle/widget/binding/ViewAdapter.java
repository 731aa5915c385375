/*
 * A data-binding adapter that lets layouts attach up to three BindingCommands to an LGTitleBar:
 * left icon, right icon and right text. Because requireAll is false, a layout may set any subset
 * of these attributes; unset ones arrive as null, and taps on those parts do nothing.
 */
package com.team.luxuryrecycle.widget.binding;

import androidx.databinding.BindingAdapter;

import com.team.luxuryrecycle.widget.LGTitleBar;
import com.melmevio.lib_common.binding.command.BindingCommand;

public class ViewAdapter {

    @BindingAdapter(value = {"onIvLeftClickCommand", "onIvRightClickCommand", "onTvRightClickCommand"},
            requireAll = false)
    public static void OnECIFTitleBarClickCommand(LGTitleBar titleBar, BindingCommand onIvLeftClickCommand,
                                                  BindingCommand onIvRightClickCommand,
                                                  BindingCommand onTvRightClickCommand) {
        // One listener wraps all three commands, so every binding pass builds a new listener
        // holding the commands from that pass.
        titleBar.setOnECIFTitleBarClickListener(new LGTitleBar.OnLGTitleBarClickListener() {
            @Override
            public void onIvLeftClick() {
                if (onIvLeftClickCommand != null) onIvLeftClickCommand.execute();
            }

            @Override
            public void onIvRightClick() {
                if (onIvRightClickCommand != null) onIvRightClickCommand.execute();
            }

            @Override
            public void onTvRightClick() {
                if (onTvRightClickCommand != null) onTvRightClickCommand.execute();
            }
        });
    }
}
