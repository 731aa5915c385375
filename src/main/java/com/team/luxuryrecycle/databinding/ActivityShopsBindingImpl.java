/*
 * Binds the shops screen's title bar to a command read from a ShopsViewModel. No field is
 * observed, so the binding becomes dirty only through setVm (0x1) or invalidateAll (0x2), and any
 * pass with either bit reapplies the command. The shop list takes no expression and is passed to
 * the base class from slot 2.
 */
package com.team.luxuryrecycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.team.luxuryrecycle.R;

/**
 * Binds vm.onFinishCommand to the title bar's left icon; the list is found by id.
 */
public class ActivityShopsBindingImpl extends ActivityShopsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_map sits in slot 2 after the root and title bar, so mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.rv_map, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.team.luxuryrecycle.widget.LGTitleBar mboundView1;

    public ActivityShopsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityShopsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Replacing rather than OR-ing is harmless here: 0x2 alone meets the 0x3 mask that
                // governs the only work in executeBindings.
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
        // 1 is the variable id of vm
        if (1 == variableId) {
            setVm((com.team.luxuryrecycle.ui.gold.shop.ShopsViewModel) variable);
        }
        else {
            // Other ids are refused and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.team.luxuryrecycle.ui.gold.shop.ShopsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 meets 0x3, so the next pass rereads onFinishCommand from the new vm.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable vm property, id 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered in a local field slot, so this can only return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared together under the lock, so later changes get their
            // own pass.
            mDirtyFlags = 0;
        }
        com.team.luxuryrecycle.ui.gold.shop.ShopsViewModel vm = mVm;
        com.melmevio.lib_common.binding.command.BindingCommand vmOnFinishCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null vm leaves the command null, which is then handed to the title bar
                // adapter.
                if (vm != null) {
                    // read vm.onFinishCommand
                    vmOnFinishCommand = vm.onFinishCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The command fills the adapter's first command argument; the other two get null.
            com.team.luxuryrecycle.widget.binding.ViewAdapter.OnECIFTitleBarClickCommand(this.mboundView1, vmOnFinishCommand, (com.melmevio.lib_common.binding.command.BindingCommand)null, (com.melmevio.lib_common.binding.command.BindingCommand)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
