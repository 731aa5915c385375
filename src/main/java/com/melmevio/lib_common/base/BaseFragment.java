/*
 * Base fragment that binds a layout to a view model and turns the view model's UI events into
 * actions, tied to the fragment's view. initParam runs in onCreate, and the layout is inflated in
 * onCreateView. onViewCreated then binds the view model, subscribes to UC events, calls initData
 * and initViewObservable, and calls registerRxBus. onDestroyView undoes the view-bound parts, but
 * the viewModel field is kept, so a recreated view reuses the same view model.
 */
package com.melmevio.lib_common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.melmevio.lib_common.utils.XPopUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Base class of the fragments. Binds the layout from initContentView, puts the view model under
 * initVariableId, and carries out the UI events the view model sends through getUC() while its view
 * exists.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements IBaseView {
    protected V binding;
    protected VM viewModel;
    private LoadingPopupView dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewDataBinding();
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        // Paired with removeRxBus in onDestroyView, so it runs once for each view the fragment
        // creates.
        viewModel.registerRxBus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        dismissDialog();
        if (binding != null) {
            // The stale binding stays in the field until the next onCreateView replaces it.
            binding.unbind();
        }
    }

    private void initViewDataBinding() {
        // Only the first view asks initViewModel; later views reuse the kept instance.
        if (viewModel == null) {
            viewModel = initViewModel();
        }
        if (viewModel == null) {
            Class modelClass;
            // The direct superclass's type arguments: in X extends BaseFragment<XBinding,
            // XViewModel>, argument 1 is XViewModel.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                // A screen that names no view model type gets the plain BaseViewModel.
                modelClass = BaseViewModel.class;
            }
            // Scoped to this fragment, not its activity, so sibling fragments do not share it; the
            // activity is attached during onViewCreated.
            viewModel = (VM) new ViewModelProvider(this, ViewModelFactory.getInstance(requireActivity().getApplication())).get(modelClass);
        }
        binding.setVariable(initVariableId(), viewModel);
        // The view's lifecycle, so layout LiveData stops updating once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The fragment's own lifecycle, matching a view model that outlives single views.
        getLifecycle().addObserver(viewModel);
    }

    private void registorUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        // Observed for the view's lifetime, so a recreated view does not add a second observer.
        uc.getShowDialogEvent().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String title) {
                showDialog(title);
            }
        });
        uc.getDismissDialogEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismissDialog();
            }
        });
        uc.getDismissDialogEventForNet().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismissDialog();
            }
        });
        uc.getStartActivityEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startActivity(clz, bundle);
            }
        });
        uc.getFinishEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // Ends the hosting activity, not just this fragment.
                requireActivity().finish();
            }
        });
        uc.getOnBackPressedEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // Handled by the activity, which may pop this fragment off its back stack first.
                requireActivity().onBackPressed();
            }
        });
    }

    /**
     * Shows the loading popup; a popup already open is replaced.
     */
    public void showDialog(String title) {
        dismissDialog();
        // requireContext throws once detached; events only arrive while the view is started, when
        // the fragment is attached.
        dialog = XPopUtils.showIndeterminateProgressDialog(requireContext(), title);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(requireContext(), clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(requireContext(), clz);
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
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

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
