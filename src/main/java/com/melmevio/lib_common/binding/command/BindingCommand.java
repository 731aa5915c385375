package com.melmevio.lib_common.binding.command;

/**
 * 绑定命令：布局中的事件通过它回调到ViewModel。
 * Built either from a no-argument action or from a consumer; each execute only calls the kind it was
 * built with.
 */
public class BindingCommand<T> {
    /**
     * Only the field of the constructor used is set; the other stays null.
     */
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
