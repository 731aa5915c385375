/*
 * Callback taking one value, which a BindingCommand passes on to it.
 */
package com.melmevio.lib_common.binding.command;

/**
 * 带一个参数的绑定回调
 */
public interface BindingConsumer<T> {
    void call(T t);
}
