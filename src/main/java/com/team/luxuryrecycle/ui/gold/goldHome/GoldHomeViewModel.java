/*
 * View model for the gold home screen: it holds the shared repository and exposes a command the
 * layout binds to close the screen.
 */
package com.team.luxuryrecycle.ui.gold.goldHome;

import android.app.Application;

import androidx.annotation.NonNull;

import com.team.luxuryrecycle.data.MainRepository;
import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.binding.command.BindingCommand;

public class GoldHomeViewModel extends BaseViewModel<MainRepository> {

    //返回按钮点击事件
    public BindingCommand onFinishCommand = new BindingCommand(() -> {
        onBackPressed();
    });

    /**
     * The repository argument is why this is built through AppViewModelFactory.
     */
    public GoldHomeViewModel(@NonNull Application application, MainRepository repository) {
        super(application, repository);
    }
}
