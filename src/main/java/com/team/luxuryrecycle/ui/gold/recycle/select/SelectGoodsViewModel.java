/*
 * View model for the select goods screen, built on the shared repository through its base class;
 * its onFinishCommand calls the base class's onBackPressed when the bound view fires it.
 */
package com.team.luxuryrecycle.ui.gold.recycle.select;

import android.app.Application;

import androidx.annotation.NonNull;

import com.team.luxuryrecycle.data.MainRepository;
import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.binding.command.BindingCommand;

public class SelectGoodsViewModel extends BaseViewModel<MainRepository> {
    public SelectGoodsViewModel(@NonNull Application application, MainRepository repository) {
        super(application, repository);
    }

    public BindingCommand onFinishCommand = new BindingCommand(()->{
        onBackPressed();
    });

    public BindingCommand addGoodsCommand = new BindingCommand(()->{
    });
}
