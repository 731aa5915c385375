/*
 * Base activity that binds a layout to a view model and turns the view model's UI events into
 * actions on screen. onCreate joins the AppManager stack, then calls initParam, binds layout and
 * view model, subscribes to the UC events, calls initData and initViewObservable, and calls
 * registerRxBus last. By the time initData runs, binding and viewModel are set. onDestroy leaves
 * the stack, calls removeRxBus, closes the loading popup and unbinds.
 */
package com.melmevio.lib_common.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.melmevio.lib_common.utils.XPopUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Base class of the activities. Binds the layout from initContentView, puts the view model under
 * initVariableId, and carries out the UI events the view model sends through getUC().
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements IBaseView {
    protected V binding;
    protected VM viewModel;
    private LoadingPopupView dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // Runs before the layout is set, so binding and viewModel are still null here.
        initParam();
        initViewDataBinding(savedInstanceState);
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        // Last, so bus handlers only run once observers and data are in place.
        viewModel.registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
        // Guarded so teardown still runs when setup stopped before the view model existed.
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        // A popup left open would outlive this activity's window.
        dismissDialog();
        if (binding != null) {
            binding.unbind();
        }
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            Class modelClass;
            // Reads the direct superclass's type arguments: for LoginActivity extends
            // BaseActivity<ActivityLoginBinding, LoginViewModel>, argument 1 is LoginViewModel.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                // A screen that names no view model type gets the plain BaseViewModel.
                modelClass = BaseViewModel.class;
            }
            // Scoped to this activity, so the same instance comes back after a configuration
            // change; the factory builds it the first time.
            viewModel = (VM) new ViewModelProvider(this, ViewModelFactory.getInstance(getApplication())).get(modelClass);
        }
        // Puts the view model into the layout under the BR id; with a wrong id, setVariable
        // returns false and the layout gets no view model.
        binding.setVariable(initVariableId(), viewModel);
        // Lets LiveData used in layout expressions update the views.
        binding.setLifecycleOwner(this);
        // Makes the view model's ON_CREATE handler run for this activity.
        getLifecycle().addObserver(viewModel);
    }

    private void registorUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        // Each value reaches this observer once, and only while the activity is at least started.
        uc.getShowDialogEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                showDialog(title);
            }
        });
        uc.getDismissDialogEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismissDialog();
            }
        });
        uc.getDismissDialogEventForNet().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismissDialog();
            }
        });
        uc.getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                // Keys are filled by BaseViewModel.startActivity; BUNDLE is absent when no bundle
                // was given, so bundle is null.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startActivity(clz, bundle);
            }
        });
        uc.getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
        uc.getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                onBackPressed();
            }
        });
    }

    /**
     * Shows the loading popup; a popup already open is replaced.
     */
    public void showDialog(String title) {
        // Closing first means the old popup's reference is not lost while it stays on screen.
        dismissDialog();
        dialog = XPopUtils.showIndeterminateProgressDialog(this, title);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Cleared so a second dismiss does nothing.
            dialog = null;
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel；返回null时由父类按本类声明的ViewModel类型创建
     */
    public VM initViewModel() {
        // With null, initViewDataBinding creates the view model from the declared type argument.
        return null;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }
}
