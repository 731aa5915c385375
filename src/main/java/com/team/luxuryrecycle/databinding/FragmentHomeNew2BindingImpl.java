/*
 * Keeps a FrameLayout-rooted home layout in step with a HomeViewModel. The activity bean in
 * actObservable fills an image and three text views, and two view-model commands become click
 * handlers. Setting the view model, a change in actObservable, or a full invalidation each ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings later takes those bits, reads only
 * the parts of the view model they cover, and writes them to the views. mDirtyFlags is read or
 * changed only inside synchronized(this).
 */
package com.team.luxuryrecycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.ui.home.HomeViewModel;

public class FragmentHomeNew2BindingImpl extends FragmentHomeNew2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 7 to 10 of the bindings array, while slots 0 to 6 hold the views the
     * layout marks for expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_home, 7);
        sViewsWithIds.put(R.id.tv_choujiang, 8);
        sViewsWithIds.put(R.id.iv_share_rule, 9);
        sViewsWithIds.put(R.id.home_share, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slots 1, 2 and 4 show the bean's trgTime, totalScore and membs, and slot 5 takes the
     * winning-record click command; having no IDs, they are reachable only through these fields.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentHomeNew2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once into an 11-slot array that the private
        // constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNew2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; executeBindings registers actObservable in slot
        // 0.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.melmevio.lib_common.widget.NiceImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.melmevio.lib_common.widget.NiceImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags mapBindings used to find these views frees each view's tag for other
        // code.
        this.ivActive.setTag(null);
        this.ivShops.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 0x4 matches both masks in executeBindings (0x4 & 0x7 = 4, 0x4 & 0x6 = 4), so every view
     * is rewritten; the constructor calls this so the first pass fills everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
     * Accepts only id 2, the id setViewModel passes to notifyPropertyChanged; other ids return
     * false, and a value of the wrong type under id 2 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x2 matches both masks (0x2 & 0x7 = 2, 0x2 & 0x6 = 2), so a new or null view model
     * rewrites the bean views and both click commands.
     */
    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActObservable((androidx.databinding.ObservableField<com.team.luxuryrecycle.entity.ActMsgBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 reports fieldId 0 when the ObservableField's value is replaced. The resulting 0x1
     * matches only the 0x7 mask, so the bean views refresh while the commands stay as they are.
     * Returning true makes the caller schedule a rebind.
     */
    private boolean onChangeViewModelActObservable(androidx.databinding.ObservableField<com.team.luxuryrecycle.entity.ActMsgBean> ViewModelActObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelActObservableTrgTime = null;
        java.lang.String viewModelActObservableMembs = null;
        com.team.luxuryrecycle.entity.ActMsgBean viewModelActObservableGet = null;
        java.lang.String viewModelActObservableTotalScore = null;
        com.team.luxuryrecycle.ui.home.HomeViewModel viewModel = mViewModel;
        java.lang.String viewModelActObservableImgUrl = null;
        com.melmevio.lib_common.binding.command.BindingCommand winningRecordOnClickCommand = null;
        androidx.databinding.ObservableField<com.team.luxuryrecycle.entity.ActMsgBean> viewModelActObservable = null;
        com.melmevio.lib_common.binding.command.BindingCommand gotoGoldHome = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.actObservable
                    viewModelActObservable = viewModel.actObservable;
                }
                // Moves the slot-0 listener onto the current observable, so one from a replaced
                // view model stops causing rebinds; null just unregisters.
                updateRegistration(0, viewModelActObservable);


                if (viewModelActObservable != null) {
                    // read ViewModel.actObservable.get()
                    viewModelActObservableGet = viewModelActObservable.get();
                }


                // Without a bean all four strings stay null, so the old texts and image are
                // overwritten with null rather than kept.
                if (viewModelActObservableGet != null) {
                    // read ViewModel.actObservable.get().trgTime
                    viewModelActObservableTrgTime = viewModelActObservableGet.getTrgTime();
                    // read ViewModel.actObservable.get().membs
                    viewModelActObservableMembs = viewModelActObservableGet.getMembs();
                    // read ViewModel.actObservable.get().totalScore
                    viewModelActObservableTotalScore = viewModelActObservableGet.getTotalScore();
                    // read ViewModel.actObservable.get().imgUrl
                    viewModelActObservableImgUrl = viewModelActObservableGet.getImgUrl();
                }
        }
        // Skipped when only 0x1 is set, since a new bean leaves the view model's commands
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.winningRecordOnClickCommand
                    winningRecordOnClickCommand = viewModel.winningRecordOnClickCommand;
                    // read ViewModel.gotoGoldHome
                    gotoGoldHome = viewModel.gotoGoldHome;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.melmevio.lib_common.binding.viewadapter.niceImageView.ViewAdapter.setImageUri(this.ivActive, viewModelActObservableImgUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelActObservableTrgTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelActObservableTotalScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelActObservableMembs);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // ivShops gets gotoGoldHome and the slot-5 text view gets winningRecordOnClickCommand;
            // both are null when the view model is null.
            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivShops, gotoGoldHome, false);
            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, winningRecordOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.actObservable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
