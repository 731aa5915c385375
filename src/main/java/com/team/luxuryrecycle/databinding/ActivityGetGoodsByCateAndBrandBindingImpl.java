/*
 * Binds the activity_get_goods_by_cate_and_brand layout to a GetGoodsByCateAndBrandViewModel. The
 * only bound value is the model's onFinishCommand, which is given to the title bar. No observables
 * are registered, so only setViewModel and invalidateAll set dirty bits. executeBindings takes and
 * clears those bits under the instance lock and rebinds the title bar when either bit is set.
 */
package com.team.luxuryrecycle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.ui.moneyStore.getGoodsByCateAndBrand.GetGoodsByCateAndBrandViewModel;
import com.team.luxuryrecycle.widget.LGTitleBar;
import com.team.luxuryrecycle.widget.binding.ViewAdapter;
import com.melmevio.lib_common.binding.command.BindingCommand;

public class ActivityGetGoodsByCateAndBrandBindingImpl extends ActivityGetGoodsByCateAndBrandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rv_cb is found by its id and placed at index 2 of the bindings array. The root and the
        // title bar fill indices 0 and 1, which gives the 3 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_cb, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LGTitleBar mboundView1;

    public ActivityGetGoodsByCateAndBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGetGoodsByCateAndBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: the model's field is read directly, so onFieldChange has no slot to
        // handle and always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LGTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind and 0x1 a new view model; the 0x3 mask in
                // executeBindings covers both.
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
        // Only id 2 is accepted. Any other id returns false without touching the model, and a
        // non-null object of the wrong type makes the cast throw.
        if (2 == variableId) {
            setViewModel((GetGoodsByCateAndBrandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GetGoodsByCateAndBrandViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone passes the 0x3 test, so a new model rebinds the title bar with its
            // onFinishCommand.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setViewModel that runs during the
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmevio.lib_common.binding.command.BindingCommand viewModelOnFinishCommand = null;
        // viewModel
        GetGoodsByCateAndBrandViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model, onFinishCommand stays null and the title bar gets null for all
            // three commands.
            if (viewModel != null) {
                // read viewModel.onFinishCommand
                viewModelOnFinishCommand = viewModel.onFinishCommand;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same 0x3 test as the read above, so the title bar is rebound on every pass
            // that had any bit set.
            ViewAdapter.OnECIFTitleBarClickCommand(this.mboundView1, viewModelOnFinishCommand, (com.melmevio.lib_common.binding.command.BindingCommand)null, (com.melmevio.lib_common.binding.command.BindingCommand)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
