/*
 * Callback without arguments, run by a BindingCommand built from it.
 */
package com.melmevio.lib_common.binding.command;

/**
 * 无参的绑定回调
 */
public interface BindingAction {
    void call();
}
