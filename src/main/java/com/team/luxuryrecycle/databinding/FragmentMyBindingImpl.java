/*
 * Concrete binding for fragment_my that pushes a MyFragmentViewModel's title, its clickable flag
 * and two click commands onto the login text view and a button. Setters and observable callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes the flags and resets
 * them to zero under the lock, and through bit masks it re-reads and reapplies only the values
 * whose inputs changed. Title and clickable are registered as local fields 0 and 1, so their
 * changes reach onFieldChange and set bits 0x1 and 0x2. Bit 0x4 (new view model) and bit 0x8 (full
 * invalidation) are part of every mask.
 */
package com.team.luxuryrecycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.team.luxuryrecycle.R;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions take indices 3 to 6 in the bindings array.
        // Indices 0 to 2 belong to the root, the login text view and the button, whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header_my, 3);
        sViewsWithIds.put(R.id.rv_tools_my, 4);
        sViewsWithIds.put(R.id.rv_recycler_my, 5);
        sViewsWithIds.put(R.id.rv_server_my, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering indices 0 through 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices follow sViewsWithIds, not the parameter order: rv_recycler_my is 5,
        // rv_server_my is 6 and rv_tools_my is 4.
        super(bindingComponent, root, 2
            , (com.melmevio.lib_common.widget.NiceImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags on these views were used by mapBindings to find them, and are cleared so they
        // do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLoginMy.setTag(null);
        setRootTag(root);
        // Setting bit 0x8 makes the first executeBindings apply every expression, even when no
        // view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already falls inside 0xc, 0xd and
                // 0xe, so every block runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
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
            setViewModel((com.team.luxuryrecycle.ui.my.MyFragmentViewModel) variable);
        }
        else {
            // Any id other than 2 returns false, so a caller that sets variables generically can
            // tell the value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.team.luxuryrecycle.ui.my.MyFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new model refreshes the commands, the title and
            // the clickable state, and re-registers that model's observables.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the bindable viewModel property, whose id 2 matches the one
        // checked in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateRegistration in executeBindings: 0 for
        // title and 1 for clickable. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelClickable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears only in mask 0xd, so just the title text is re-read and set.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding that a rebind is needed. A property id other
            // than 0 returns false and changes nothing.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickable(androidx.databinding.ObservableBoolean ViewModelClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0xe, so only the clickable state is reapplied.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means any change that arrives during the
        // rest of this pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.team.luxuryrecycle.ui.my.MyFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelClickable = null;
        boolean viewModelClickableGet = false;
        com.melmevio.lib_common.binding.command.BindingCommand viewModelExitOnClickCommand = null;
        com.melmevio.lib_common.binding.command.BindingCommand viewModelLoginOnClickCommand = null;

        // Example: after setViewModel, dirtyFlags is 0x4, and 0x4 & 0xc is nonzero, so both
        // commands are read. A title-only change gives 0x1 & 0xc = 0, which skips this block.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null model, both commands stay null and are still passed to the click
                // adapter below.
                if (viewModel != null) {
                    // read viewModel.exitOnClickCommand
                    viewModelExitOnClickCommand = viewModel.exitOnClickCommand;
                    // read viewModel.loginOnClickCommand
                    viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Registration runs whatever viewModelTitle holds, using local field id 0, which
                // onFieldChange maps back to the title.
                updateRegistration(0, viewModelTitle);


                // A null model or a null title field leaves viewModelTitleGet null, and that null
                // is what setText receives.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickable
                    viewModelClickable = viewModel.clickable;
                }
                // Local field id 1 routes clickable changes to onChangeViewModelClickable.
                updateRegistration(1, viewModelClickable);


                // With no model or no field, the value stays false, so the login text is made
                // non-clickable.
                if (viewModelClickable != null) {
                    // read viewModel.clickable.get()
                    viewModelClickableGet = viewModelClickable.get();
                }
        }
        // Each write block uses the same mask as its read block above, so a view property is set
        // only in a pass where its value was just read.
        if ((dirtyFlags & 0xcL) != 0) {

            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelExitOnClickCommand, false);
            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginMy, viewModelLoginOnClickCommand, false);
        }
        // This runs after the commands are attached in the same pass, so whenever 0x4 or 0x8 is
        // set, setClickable is the last write to the login view's clickable state.
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvLoginMy.setClickable(viewModelClickableGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the text
            // already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginMy, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.clickable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
