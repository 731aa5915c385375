/*
 * View model for the gold identify screen, built on the shared repository through its base class;
 * its single command, onFinishCommand, calls the base class's onBackPressed when the layout fires
 * it.
 */
package com.team.luxuryrecycle.ui.gold.identify;

import android.app.Application;

import androidx.annotation.NonNull;

import com.team.luxuryrecycle.data.MainRepository;
import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.binding.command.BindingCommand;

public class GoldIdentifyViewModel extends BaseViewModel<MainRepository> {

    public GoldIdentifyViewModel(@NonNull Application application, MainRepository repository) {
        super(application, repository);
    }

    public BindingCommand onFinishCommand = new BindingCommand(()->{
        onBackPressed();
    });
}
