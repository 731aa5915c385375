/*
 * Keeps the login check screen and LoginCheckViewModel in sync in both directions. setViewModel
 * and observable changes only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, re-reads just the affected model members, re-registers listeners
 * on them and pushes the values into the views. The three InverseBindingListener fields run the
 * other way, copying a view's text back into the matching ObservableField. Bits 0x1 to 0x8 stand
 * for the observables in slots 0 to 3, 0x10 for the view model reference and 0x20 for a full
 * invalidation.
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
import com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter;

public class ActivityLoginCheckBindingImpl extends ActivityLoginCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.team.luxuryrecycle.widget.LGTitleBar mboundView1;
    /**
     * Attached to etCheckNum as a text watcher by executeBindings. Each edit is written to
     * viewModel.checkNum, which sets bit 0x1 and schedules a rebind that writes the same text
     * back. If the model or its field is null, the edit stays only in the view.
     */
    private InverseBindingListener etCheckNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkNum.get()
            //         is viewModel.checkNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCheckNum);
            // localize variables for thread safety
            // viewModel.checkNum != null
            boolean viewModelCheckNumJavaLangObjectNull = false;
            // viewModel.checkNum
            androidx.databinding.ObservableField<java.lang.String> viewModelCheckNum = null;
            // viewModel
            com.team.luxuryrecycle.ui.login.check.LoginCheckViewModel viewModel = mViewModel;



            viewModelCheckNumJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCheckNumJavaLangObjectNull) {


                viewModelCheckNum = viewModel.checkNum;

                viewModelCheckNumJavaLangObjectNull = (viewModelCheckNum) != (null);
                if (viewModelCheckNumJavaLangObjectNull) {




                    viewModelCheckNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Uses the same pattern for tvResend. Any change to its text, including text set by
     * executeBindings from getMsgText, is copied into viewModel.getMsgText.
     */
    private InverseBindingListener tvResendandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMsgText.get()
            //         is viewModel.getMsgText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvResend);
            // localize variables for thread safety
            // viewModel
            com.team.luxuryrecycle.ui.login.check.LoginCheckViewModel viewModel = mViewModel;
            // viewModel.getMsgText != null
            boolean viewModelGetMsgTextJavaLangObjectNull = false;
            // viewModel.getMsgText
            androidx.databinding.ObservableField<java.lang.String> viewModelGetMsgText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelGetMsgText = viewModel.getMsgText;

                viewModelGetMsgTextJavaLangObjectNull = (viewModelGetMsgText) != (null);
                if (viewModelGetMsgTextJavaLangObjectNull) {




                    viewModelGetMsgText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvSendAlready's text into sendPoneStr. That field holds a CharSequence, so the String
     * read from the view is widened before set.
     */
    private InverseBindingListener tvSendAlreadyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendPoneStr.get()
            //         is viewModel.sendPoneStr.set((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvSendAlready);
            // localize variables for thread safety
            // viewModel.sendPoneStr
            androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSendPoneStr = null;
            // viewModel.sendPoneStr != null
            boolean viewModelSendPoneStrJavaLangObjectNull = false;
            // viewModel
            com.team.luxuryrecycle.ui.login.check.LoginCheckViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSendPoneStr = viewModel.sendPoneStr;

                viewModelSendPoneStrJavaLangObjectNull = (viewModelSendPoneStr) != (null);
                if (viewModelSendPoneStrJavaLangObjectNull) {




                    viewModelSendPoneStr.set(((java.lang.CharSequence) ((java.lang.CharSequence)(callbackArg_0))));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x20.
     */
    private long mDirtyFlags = -1L;
    public ActivityLoginCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array. It holds the root LinearLayout, the title bar,
        // tvSendAlready, etCheckNum, tvResend and btnConfirm at indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots match the local field ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each mapped view's tag once mapBindings has used it to locate the view.
        this.btnConfirm.setTag(null);
        this.etCheckNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.team.luxuryrecycle.widget.LGTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.tvResend.setTag(null);
        this.tvSendAlready.setTag(null);
        // Stores this binding on the root view so the bind methods can find it again for the same
        // view.
        setRootTag(root);
        // Schedules the first full pass; nothing reaches the views until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough because every mask tested in executeBindings includes it,
                // so all blocks run. It is also the only bit that installs the text watchers.
                mDirtyFlags = 0x20L;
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.team.luxuryrecycle.ui.login.check.LoginCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.team.luxuryrecycle.ui.login.check.LoginCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every mask tested in executeBindings, so the next pass re-reads
            // every member of the new model and moves each registration to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is checkNum, 1 sendPoneStr, 2
        // msgClickable and 3 getMsgText. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSendPoneStr((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelMsgClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelGetMsgText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckNum(androidx.databinding.ObservableField<java.lang.String> ViewModelCheckNum, int fieldId) {
        // An observable reports a change of its whole value as field id 0. Any other id leaves the
        // flags alone and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendPoneStr(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSendPoneStr, int fieldId) {
        // Bit 0x2 is tested only by the sendPoneStr blocks and the 0x3f guard.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsgClickable(androidx.databinding.ObservableBoolean ViewModelMsgClickable, int fieldId) {
        // Bit 0x4 selects the 0x34 blocks, which update both tvResend's clickability and its text
        // color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetMsgText(androidx.databinding.ObservableField<java.lang.String> ViewModelGetMsgText, int fieldId) {
        // Bit 0x8 reaches only the 0x38 blocks, which refresh tvResend's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated sets new bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCheckNumGet = null;
        com.melmevio.lib_common.binding.command.BindingCommand viewModelLoginCommand = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSendPoneStr = null;
        androidx.databinding.ObservableBoolean viewModelMsgClickable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCheckNum = null;
        com.melmevio.lib_common.binding.command.BindingCommand viewModelGetSmsCodeCommand = null;
        int tvResendAndroidColorColor5252EFTvResendAndroidColorColor040405 = 0;
        java.lang.CharSequence viewModelSendPoneStrGet = null;
        boolean viewModelMsgClickableGet = false;
        com.melmevio.lib_common.binding.command.BindingCommand viewModelIvLeftOnClickCommand = null;
        com.team.luxuryrecycle.ui.login.check.LoginCheckViewModel viewModel = mViewModel;
        java.lang.String viewModelGetMsgTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGetMsgText = null;

        // 0x3f covers all six flag bits. With none set there is nothing to read, and every view
        // block below is skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Worked case: typing changes checkNum and sets 0x1. 0x1 & 0x31 is non-zero, so this
            // block runs, while 0x1 & 0x30 is zero, so the commands are not re-read.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.checkNum
                        viewModelCheckNum = viewModel.checkNum;
                    }
                    // Moves the listener to the current field object, so after a model swap the
                    // old field no longer triggers rebinds. A null field leaves nothing registered
                    // in slot 0.
                    updateRegistration(0, viewModelCheckNum);


                    if (viewModelCheckNum != null) {
                        // read viewModel.checkNum.get()
                        viewModelCheckNumGet = viewModelCheckNum.get();
                    }
            }
            // The three commands are plain references, not observables. They are read only when
            // the model itself changes or on a full invalidation, so replacing them later on the
            // same model is not picked up.
            if (((dirtyFlags & 0x30L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.loginCommand
                        viewModelLoginCommand = viewModel.loginCommand;
                        // read viewModel.getSmsCodeCommand
                        viewModelGetSmsCodeCommand = viewModel.getSmsCodeCommand;
                        // read viewModel.ivLeftOnClickCommand
                        viewModelIvLeftOnClickCommand = viewModel.ivLeftOnClickCommand;
                    }
            }
            if (((dirtyFlags & 0x32L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.sendPoneStr
                        viewModelSendPoneStr = viewModel.sendPoneStr;
                    }
                    updateRegistration(1, viewModelSendPoneStr);


                    if (viewModelSendPoneStr != null) {
                        // read viewModel.sendPoneStr.get()
                        viewModelSendPoneStrGet = viewModelSendPoneStr.get();
                    }
            }
            // When msgClickable is true, tvResend gets color_5252EF, otherwise color_040405. A
            // null model or field reads as false and so picks the second.
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.msgClickable
                        viewModelMsgClickable = viewModel.msgClickable;
                    }
                    updateRegistration(2, viewModelMsgClickable);


                    if (viewModelMsgClickable != null) {
                        // read viewModel.msgClickable.get()
                        viewModelMsgClickableGet = viewModelMsgClickable.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelMsgClickableGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                                // read viewModelMsgClickableGet ? @color/color_5252EF : @color/color_040405
                tvResendAndroidColorColor5252EFTvResendAndroidColorColor040405 = ((viewModelMsgClickableGet) ? (getColorFromResource(tvResend, R.color.color_5252EF)) : (getColorFromResource(tvResend, R.color.color_040405)));
            }
            if (((dirtyFlags & 0x38L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getMsgText
                        viewModelGetMsgText = viewModel.getMsgText;
                    }
                    updateRegistration(3, viewModelGetMsgText);


                    if (viewModelGetMsgText != null) {
                        // read viewModel.getMsgText.get()
                        viewModelGetMsgTextGet = viewModelGetMsgText.get();
                    }
            }
        }
        // Click handlers for btnConfirm, the title bar and tvResend are rebound only when 0x10 or
        // 0x20 is set. With a null model, each receives a null command.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.btnConfirm, viewModelLoginCommand, false);
            com.team.luxuryrecycle.widget.binding.ViewAdapter.OnECIFTitleBarClickCommand(this.mboundView1, viewModelIvLeftOnClickCommand, null, null);
            ViewAdapter.onClickCommand(this.tvResend, viewModelGetSmsCodeCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text already matches. That
            // ends the round trip through etCheckNumandroidTextAttrChanged instead of resetting
            // the field on every keystroke.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCheckNum, viewModelCheckNumGet);
        }
        // Only a full invalidation installs the three watchers, so they are attached after
        // construction rather than on every pass.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCheckNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCheckNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvResend, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvResendandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSendAlready, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSendAlreadyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Clickability and color both come from viewModelMsgClickableGet, so they always
            // change together.
            this.tvResend.setClickable(viewModelMsgClickableGet);
            this.tvResend.setTextColor(tvResendAndroidColorColor5252EFTvResendAndroidColorColor040405);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResend, viewModelGetMsgTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendAlready, viewModelSendPoneStrGet);
        }
    }
}
