/*
 * Binds the stand-goods title bar to onFinishCommand read from a StandGoodsViewModel. No
 * observable field is registered, so only setViewModel (0x1) and invalidateAll (0x2) mark the
 * binding dirty. Either bit makes executeBindings reapply the command. The list in slot 2 carries
 * no expression and goes to the base class unchanged.
 */
package com.team.luxuryrecycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.team.luxuryrecycle.R;

/**
 * Binds onFinishCommand to the title bar's left icon; the list is found by id.
 */
public class ActivityStandGoodsBindingImpl extends ActivityStandGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_sg takes slot 2 after the root and title bar, matching the 3 slots requested from
        // mapBindings.
        sViewsWithIds.put(R.id.rv_sg, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.team.luxuryrecycle.widget.LGTitleBar mboundView1;

    public ActivityStandGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityStandGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding observes nothing.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.team.luxuryrecycle.widget.LGTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone meets the 0x3 mask, so the full pass rebinds the title bar.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of viewModel
        if (2 == variableId) {
            setViewModel((com.team.luxuryrecycle.ui.moneyStore.standGooods.StandGoodsViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.team.luxuryrecycle.ui.moneyStore.standGooods.StandGoodsViewModel ViewModel) {
        // Stored before the flag is raised, so the requested pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 meets 0x3, so the next pass rereads onFinishCommand.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable viewModel property, id 2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so changes made during the pass
        // trigger another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.team.luxuryrecycle.ui.moneyStore.standGooods.StandGoodsViewModel viewModel = mViewModel;
        com.melmevio.lib_common.binding.command.BindingCommand viewModelOnFinishCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the command null, and null is what the adapter
                // receives.
                if (viewModel != null) {
                    // read viewModel.onFinishCommand
                    viewModelOnFinishCommand = viewModel.onFinishCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The command fills the title bar adapter's first command argument; the other two are
            // null.
            com.team.luxuryrecycle.widget.binding.ViewAdapter.OnECIFTitleBarClickCommand(this.mboundView1, viewModelOnFinishCommand, (com.melmevio.lib_common.binding.command.BindingCommand)null, (com.melmevio.lib_common.binding.command.BindingCommand)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
