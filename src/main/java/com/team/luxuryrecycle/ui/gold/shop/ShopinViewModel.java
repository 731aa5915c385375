/*
 * View model for the shop-in screen, built on the shared repository; its single command,
 * onFinishCommand, calls the base class's onBackPressed when the layout fires it.
 */
package com.team.luxuryrecycle.ui.gold.shop;

import android.app.Application;

import androidx.annotation.NonNull;

import com.team.luxuryrecycle.data.MainRepository;
import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.binding.command.BindingCommand;

public class ShopinViewModel extends BaseViewModel<MainRepository> {
    public ShopinViewModel(@NonNull Application application, MainRepository repository) {
        super(application, repository);
    }

    public BindingCommand onFinishCommand = new BindingCommand(() -> {
        onBackPressed();
    });
}
