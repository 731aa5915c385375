/*
 * Keeps the VM passed at construction in a protected field that subclasses can reach.
 */
package com.melmevio.lib_common.base;

import androidx.annotation.NonNull;

public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewmodel) {
        this.viewModel = viewmodel;
    }
}
