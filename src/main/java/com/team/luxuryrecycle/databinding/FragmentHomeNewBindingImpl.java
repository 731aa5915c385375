/*
 * Keeps a LinearLayout-rooted home layout in step with a HomeViewModel. The activity bean from
 * actObservable fills an image and three text views, and two view-model commands become click
 * handlers on a text view and a FrameLayout. Each change source ORs its own bit into the
 * lock-guarded mDirtyFlags and schedules a rebind. executeBindings later reads just what those
 * bits cover and writes it to the views.
 */
package com.team.luxuryrecycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.ui.home.HomeViewModel;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These IDs claim slots 7 and 8, after the expression-bound views in slots 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_home, 7);
        sViewsWithIds.put(R.id.home_share, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1, 2 and 4 carry trgTime, totalScore and membs, slot 5 the winning-record command and
     * slot 6 the gotoGoldHome command; without IDs these fields are their only handles.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;

    public FragmentHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: 0 to 6 come from the layout's binding tags, and 7 and 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used by updateRegistration(0, ...) for actObservable.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.melmevio.lib_common.widget.NiceImageView) bindings[3]
            );
        // The tags that located these views are cleared, so each view's tag is free again.
        this.ivActive.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 passes both the 0x7 and the 0x6 check in executeBindings, so the pass it schedules
     * redraws everything, including the first pass, which the constructor requests.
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
     * Only variable id 2 is handled, matching notifyPropertyChanged(2) in setViewModel. Any other
     * id returns false, so the caller knows the variable is not part of this layout. A value that
     * is not a HomeViewModel under id 2 fails the cast.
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
     * Setting 0x2 reaches both update blocks, so replacing the view model, including with null,
     * refreshes the bean views and both click handlers.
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

    /**
     * Slot 0 is the only registered observable; other slot ids return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActObservable((androidx.databinding.ObservableField<com.team.luxuryrecycle.entity.ActMsgBean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole ObservableField value changed. The bit 0x1 passes the 0x7 check
     * but not the 0x6 one (0x1 & 0x6 = 0), so only the bean views are redrawn.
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
        // The snapshot-and-clear runs under the same lock as the setters, so bits set mid-pass
        // survive for the next pass.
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

        // Entered for any of the three flags; a null view model or an empty field leaves every
        // value null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.actObservable
                    viewModelActObservable = viewModel.actObservable;
                }
                // Keeping slot 0 pointed at the current observable means changes to an old view
                // model's field no longer reach this binding.
                updateRegistration(0, viewModelActObservable);


                if (viewModelActObservable != null) {
                    // read ViewModel.actObservable.get()
                    viewModelActObservableGet = viewModelActObservable.get();
                }


                // If the field holds no bean, the text views and the image receive null in place
                // of their old values.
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
        // Only a full invalidation or a new view model reaches this block; an actObservable change
        // alone does not.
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
            // Click commands go to the slot-5 text view and the slot-6 FrameLayout; both commands
            // are null when the view model is null.
            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, winningRecordOnClickCommand, false);
            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, gotoGoldHome, false);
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
