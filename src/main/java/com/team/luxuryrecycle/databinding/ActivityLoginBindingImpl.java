/*
 * Keeps the phone entry views in step with a LoginViewModel by way of dirty flags. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears the bits, then refreshes just the view groups whose masks they meet. phoneNum
 * and numCleanable are watched as local fields 0 and 1, and edits in the number field flow back
 * into phoneNum through the inverse listener. Every read and write of the flags sits inside
 * synchronized(this), so the snapshot in executeBindings cannot interleave with a setter.
 */
package com.team.luxuryrecycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.team.luxuryrecycle.R;

/**
 * Binding for the phone entry screen: phoneNum flows into the number field and back, numCleanable
 * shows the clear icon, and the title bar, clear icon, agreement box, text changes and next button
 * run the view model's commands.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The base class constructor reads this slot for its tvProtocols field.
        sViewsWithIds.put(R.id.tv_protocols, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.team.luxuryrecycle.widget.LGTitleBar mboundView1;
    /**
     * The number field is both a target, written from phoneNum, and a source, read back by the
     * inverse listener below.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Clear icon: its visibility follows numCleanable and its clicks run cleanNumOnClickCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Copies the number field's text into viewModel.phoneNum on every edit; does nothing while the
     * view model or the field is null.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;
            // viewModel.phoneNum
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
            // viewModel
            com.team.luxuryrecycle.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNum = viewModel.phoneNum;

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {




                    // Setting phoneNum fires onChangeViewModelPhoneNum, which schedules a text
                    // rebind; TextViewBindingAdapter.setText skips text equal to what the field
                    // already shows, so the edit does not echo back in a loop.
                    viewModelPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and the five views with expressions (0 to 5), and tv_protocols at
        // 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views mapBindings found, indexed by slot; each cast below must match the
     * view type at that slot, or construction fails with ClassCastException.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: phoneNum as local field 0 and numCleanable as local field 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is found, so the layout's binding tags do not stay on
        // the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.team.luxuryrecycle.widget.LGTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not combined, so bits still pending are discarded; nothing is
        // lost because the full pass redoes every group.
        synchronized(this) {
                // 0x8 lies inside every mask in executeBindings (0xc, 0xd, 0xe, 0x8), so each
                // group is rebound and the text watcher is installed.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false so the caller can tell the variable is not part of this layout,
        // and nothing is stored.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.team.luxuryrecycle.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.team.luxuryrecycle.ui.login.LoginViewModel ViewModel) {
        // The field is written before the flag is raised, so the pass requested below sees the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 meets the 0xc, 0xd and 0xe masks, so commands, text and clear icon visibility
            // are all refreshed; it misses 0x8, so the text watcher is not installed again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for phoneNum and 1 for
        // numCleanable; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNumCleanable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        // fieldId 0 is the id for a whole-value change, which ObservableField.set reports;
        // returning true makes the base class request a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: one typed digit sets phoneNum, giving 0x1; in executeBindings 0x1 &
                    // 0xd is nonzero while 0x1 & 0xc and 0x1 & 0xe are zero, so only the field's
                    // text is rebound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumCleanable(androidx.databinding.ObservableBoolean ViewModelNumCleanable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 meets only the 0xe mask, so a numCleanable change touches nothing but
                    // the clear icon's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that lands while views
        // are updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmevio.lib_common.binding.command.BindingCommand viewModelIvLeftOnClickCommand = null;
        com.melmevio.lib_common.binding.command.BindingCommand<java.lang.String> viewModelOnTextChangeCommand = null;
        com.melmevio.lib_common.binding.command.BindingCommand viewModelCleanNumOnClickCommand = null;
        com.melmevio.lib_common.binding.command.BindingCommand<java.lang.Boolean> viewModelCbCheckedCommand = null;
        com.melmevio.lib_common.binding.command.BindingCommand viewModelNextStepCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        java.lang.String viewModelPhoneNumGet = null;
        androidx.databinding.ObservableBoolean viewModelNumCleanable = null;
        boolean viewModelNumCleanableGet = false;
        // mViewModel is read once and every group uses this copy; when it is null all reads are
        // skipped and the adapters get null commands, null text and false visibility.
        com.team.luxuryrecycle.ui.login.LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc: a new view model or a full invalidation.
            if (((dirtyFlags & 0xcL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.ivLeftOnClickCommand
                        viewModelIvLeftOnClickCommand = viewModel.ivLeftOnClickCommand;
                        // read viewModel.onTextChangeCommand
                        viewModelOnTextChangeCommand = viewModel.onTextChangeCommand;
                        // read viewModel.cleanNumOnClickCommand
                        viewModelCleanNumOnClickCommand = viewModel.cleanNumOnClickCommand;
                        // read viewModel.cbCheckedCommand
                        viewModelCbCheckedCommand = viewModel.cbCheckedCommand;
                        // read viewModel.nextStepCommand
                        viewModelNextStepCommand = viewModel.nextStepCommand;
                    }
            }
            // 0xd: phoneNum changed, the view model changed, or a full invalidation.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum = viewModel.phoneNum;
                    }
                    // Moves the slot 0 listener to the current phoneNum, so a replaced view
                    // model's old field stops dirtying this binding; a null field leaves the slot
                    // unwatched.
                    updateRegistration(0, viewModelPhoneNum);


                    if (viewModelPhoneNum != null) {
                        // read viewModel.phoneNum.get()
                        viewModelPhoneNumGet = viewModelPhoneNum.get();
                    }
            }
            // 0xe: numCleanable changed, the view model changed, or a full invalidation.
            if (((dirtyFlags & 0xeL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.numCleanable
                        viewModelNumCleanable = viewModel.numCleanable;
                    }
                    updateRegistration(1, viewModelNumCleanable);


                    if (viewModelNumCleanable != null) {
                        // read viewModel.numCleanable.get()
                        viewModelNumCleanableGet = viewModelNumCleanable.get();
                    }
            }
        }
        // Commands are plain fields, so they are only reapplied when the view model changes or
        // everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            // ivLeftOnClickCommand fills the title bar adapter's first command argument; the other
            // two command arguments get null.
            com.team.luxuryrecycle.widget.binding.ViewAdapter.OnECIFTitleBarClickCommand(this.mboundView1, viewModelIvLeftOnClickCommand, (com.melmevio.lib_common.binding.command.BindingCommand)null, (com.melmevio.lib_common.binding.command.BindingCommand)null);
            com.melmevio.lib_common.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView2, viewModelOnTextChangeCommand);
            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelCleanNumOnClickCommand, false);
            com.melmevio.lib_common.binding.viewadapter.checkbox.ViewAdapter.onCheckedChangedCommand(this.mboundView4, viewModelCbCheckedCommand);
            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelNextStepCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under 0xd only; when the shown text already equals phoneNum the adapter leaves
            // the field alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneNumGet);
        }
        // The watcher is installed only on full invalidation; it reads mViewModel when it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            // The three callback slots are null; mboundView2androidTextAttrChanged is the only
            // listener, called after each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelNumCleanableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNum
        flag 1 (0x2L): viewModel.numCleanable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
