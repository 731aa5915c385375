/*
 * View model for the gold recycle screen, built on the shared repository through its base class.
 * Both of its commands, onFinishCommand and selectCommand, call the base class's onBackPressed, so
 * either one leaves the screen in the same way.
 */
package com.team.luxuryrecycle.ui.gold.recycle;

import android.app.Application;

import androidx.annotation.NonNull;

import com.team.luxuryrecycle.data.MainRepository;
import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.binding.command.BindingCommand;

public class GoldRecycleViewModel extends BaseViewModel<MainRepository> {
    public GoldRecycleViewModel(@NonNull Application application, MainRepository repository) {
        super(application, repository);
    }

    public BindingCommand onFinishCommand = new BindingCommand(()->{
        onBackPressed();
    });

    public BindingCommand selectCommand = new BindingCommand(()->{
        onBackPressed();
    });
}
