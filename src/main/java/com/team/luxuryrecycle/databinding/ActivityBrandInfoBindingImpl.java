/*
 * Concrete binding for activity_brand_info: it locates the layout's views once, then pushes the
 * BrandInfoViewModel's commands into them on each rebind. Pending work lives in mDirtyFlags, with
 * bit 0x1 for a new view model and bit 0x2 for a full invalidation. setViewModel and invalidateAll
 * set bits and request a rebind, and executeBindings later takes and clears them under the same
 * lock before applying the commands. The title bar receives onFinishCommand and the TextView
 * receives noMatchCommand.
 */
package com.team.luxuryrecycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.team.luxuryrecycle.R;

public class ActivityBrandInfoBindingImpl extends ActivityBrandInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_bi has an id but no binding expression, so mapBindings stores it in slot 3, after the
        // three tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.rv_bi, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.team.luxuryrecycle.widget.LGTitleBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityBrandInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: three bound views plus rv_bi.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBrandInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.team.luxuryrecycle.widget.LGTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Field initialisers have already set every bit; invalidateAll narrows that to 0x2 and
        // requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because either known bit leads to the same full pass in
                // executeBindings, so 0x2 alone is enough.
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
        // Id 2 is the one setViewModel reports; any other id is left alone and returns false,
        // telling the caller this layout has no such variable.
        if (2 == variableId) {
            setViewModel((com.team.luxuryrecycle.ui.moneyStore.brandInfo.BrandInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.team.luxuryrecycle.ui.moneyStore.brandInfo.BrandInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the same lock executeBindings takes, so a change made during a pass is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that property 2 changed before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this always reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together means flags set while bindings run start another pass
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        // field declarations
        com.melmevio.lib_common.binding.command.BindingCommand onFinishCommandViewModelOnFinishCommand = null;
        com.melmevio.lib_common.binding.command.BindingCommand noMatchCommandViewModelNoMatchCommand = null;

        // local variable definitions
        com.team.luxuryrecycle.ui.moneyStore.brandInfo.BrandInfoViewModel viewModel = mViewModel;

        // Keeps only the two known bits; after construction the value is 0x2, and after
        // setViewModel it is 0x3.
        dirtyFlags &= 0x3L;



        // Example: flags 0x1, 0x2 or 0x3 all pass and every command is re-read; flags 0 skip both
        // blocks. A null view model leaves both commands null, and those nulls are still applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // data binding, auxiliary assignments

            if (viewModel != null) {
                // data binding, read from fields and methods of reference field
                onFinishCommandViewModelOnFinishCommand = viewModel.onFinishCommand;
                noMatchCommandViewModelNoMatchCommand = viewModel.noMatchCommand;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the first command argument is filled; the other two are passed null.
            com.team.luxuryrecycle.widget.binding.ViewAdapter.OnECIFTitleBarClickCommand(this.mboundView1, onFinishCommandViewModelOnFinishCommand, (com.melmevio.lib_common.binding.command.BindingCommand)null, (com.melmevio.lib_common.binding.command.BindingCommand)null);
            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, noMatchCommandViewModelNoMatchCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
