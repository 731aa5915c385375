/*
 * Binds a money-story layout to a MoneyStoryViewModel. Its only bound value is toCateInfCommand,
 * wired as one of three click commands on the title bar. Setting the view model or invalidating
 * sets a bit in the lock-guarded mDirtyFlags and schedules a rebind, and executeBindings then
 * reads the command and hands it to the title bar. No observable fields are registered, so a
 * command replaced inside an existing view model reaches the view only after setViewModel or
 * invalidateAll.
 */
package com.team.luxuryrecycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.ui.moneyStore.MoneyStoryViewModel;

public class FragmentMoneyStoryBindingImpl extends FragmentMoneyStoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 come from these IDs; slot 0 is the root and slot 1 the title bar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ftb_ms, 2);
        sViewsWithIds.put(R.id.rv_ms, 3);
    }
    // views
    @NonNull
    private final com.team.luxuryrecycle.widget.LGTitleBar mboundView1;

    public FragmentMoneyStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array mapBindings fills from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMoneyStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, matching the empty switch in onFieldChange; slot 0, the root,
        // becomes clMs.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.melmevio.lib_common.widget.flycoTabLayout.CommonTabLayout) bindings[2]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
            );
        this.clMs.setTag(null);
        this.mboundView1 = (com.team.luxuryrecycle.widget.LGTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 alone passes the 0x3 check (0x2 & 0x3 = 2), so the pass rewrites the title-bar commands.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 2, the id setViewModel announces, is taken; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((MoneyStoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x1 also passes the 0x3 check, so a new or null view model always rewires the title bar.
     */
    @Override
    public void setViewModel(@Nullable MoneyStoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * With no observed fields, any change report returns false and never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the same lock as the setters keeps a bit set mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.team.luxuryrecycle.ui.moneyStore.MoneyStoryViewModel viewModel = mViewModel;
        com.melmevio.lib_common.binding.command.BindingCommand toCateInfCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.toCateInfCommand
                    toCateInfCommand = viewModel.toCateInfCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the middle command slot is bound; the other two are passed as null on every
            // pass, and toCateInfCommand is itself null when the view model is null.
            com.team.luxuryrecycle.widget.binding.ViewAdapter.OnECIFTitleBarClickCommand(this.mboundView1, (com.melmevio.lib_common.binding.command.BindingCommand) null, toCateInfCommand, (com.melmevio.lib_common.binding.command.BindingCommand) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
