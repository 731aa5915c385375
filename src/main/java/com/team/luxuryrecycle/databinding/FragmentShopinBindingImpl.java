/*
 * Concrete binding for fragment_shopin that wires a ShopinViewModel's onFinishCommand into the
 * ghBar title bar. setVm stores the model, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock. When either bit is set,
 * it reads the command, which is null without a model, and passes it to the title bar adapter
 * along with two null commands. No observable fields are registered, so onFieldChange always
 * returns false.
 */
package com.team.luxuryrecycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.team.luxuryrecycle.R;

public class FragmentShopinBindingImpl extends FragmentShopinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only img has an id without an expression, at index 2. Index 0 is the root and index 1 is
        // the title bar, and both are found by their tags.
        sViewsWithIds.put(R.id.img, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShopinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, for indices 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentShopinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing observable is registered by this binding.
        super(bindingComponent, root, 0
            , (com.team.luxuryrecycle.widget.LGTitleBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // ghBar and the root carried tags so mapBindings could find them, and clearing those tags
        // leaves both views untagged.
        this.ghBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass apply the title bar command even when no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone falls within the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags, for example right after
            // construction, when 0x2 is set.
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
            setVm((com.team.luxuryrecycle.ui.gold.shop.ShopinViewModel) variable);
        }
        else {
            // Any id other than 1 returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.team.luxuryrecycle.ui.gold.shop.ShopinViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 falls within 0x3, so the next pass re-reads onFinishCommand from the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the vm variable id checked in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observables and so has nothing to
        // refresh here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping under the lock means a setVm call during this pass marks the next pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.team.luxuryrecycle.ui.gold.shop.ShopinViewModel vm = mVm;
        com.melmevio.lib_common.binding.command.BindingCommand vmOnFinishCommand = null;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the command is read. With vm
        // null, it stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.onFinishCommand
                    vmOnFinishCommand = vm.onFinishCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the first command slot is bound to the model; the other two BindingCommand
            // arguments are passed explicitly as null.
            com.team.luxuryrecycle.widget.binding.ViewAdapter.OnECIFTitleBarClickCommand(this.ghBar, vmOnFinishCommand, (com.melmevio.lib_common.binding.command.BindingCommand)null, (com.melmevio.lib_common.binding.command.BindingCommand)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
