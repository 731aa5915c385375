/*
 * Binds the activity_feedback layout to a FeedbackViewModel. It watches five observables on the
 * model (jianyi, addpic, qita, des and yichang), shows or hides views from the booleans, puts des
 * into an EditText and writes edits back into des, and passes the model's commands to the title
 * bar and the click targets. Changes arrive through onFieldChange or setViewModel, which set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. Every read and write of mDirtyFlags happens under
 * the instance lock.
 */
package com.team.luxuryrecycle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.team.luxuryrecycle.ui.my.feedback.FeedbackViewModel;
import com.team.luxuryrecycle.widget.LGTitleBar;
import com.team.luxuryrecycle.widget.binding.ViewAdapter;
import com.melmevio.lib_common.binding.command.BindingCommand;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so every bound view, fbGv included, reaches the bindings array through mapBindings
     * without an id lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LGTitleBar mboundView1;
    /**
     * mboundView10 and fbGv take opposite visibility from addpic: when addpic is true, this view
     * is VISIBLE and fbGv is GONE.
     */
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final Button mboundView12;
    /**
     * The FrameLayouts mboundView2, 4 and 6 carry the onCommitYichang, onCommitJianyi and
     * onCommitQita commands. The ImageViews mboundView3, 5 and 7 are shown only while yichang,
     * jianyi and qita, in that order, are true.
     */
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final FrameLayout mboundView6;
    @NonNull
    private final ImageView mboundView7;
    /**
     * Two-way bound to viewModel.des: executeBindings writes des into it, and the listener below
     * copies typed text back.
     */
    @NonNull
    private final EditText mboundView8;
    // writes the edited text back into viewModel.des
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on text changes once executeBindings has installed this listener through
            // setTextWatcher during a full rebind.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            FeedbackViewModel viewModel = mViewModel;
            // With no model set, or with des null, the typed text is not stored anywhere.
            if (viewModel != null) {
                ObservableField<String> viewModelDes = viewModel.des;
                if (viewModelDes != null) {
                    // If this changes des, the registration made in executeBindings can report it,
                    // which sets bit 0x8 and leads to a later setText on this same EditText.
                    viewModelDes.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array whose indices 0 to 12 match the mboundView numbers,
        // with fbGv at index 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each updateRegistration index 0 to 4 used
        // in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Each view's tag is cleared once the view has been taken from the bindings array.
        this.fbGv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LGTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty and schedules the first pass, which also installs the
        // EditText's text watcher.
        invalidateAll();
    }

    /**
     * Bits in mDirtyFlags are 0x1 jianyi, 0x2 addpic, 0x4 qita, 0x8 des, 0x10 yichang, 0x20 the
     * view model reference and 0x40 a full rebind. Every mask tested in executeBindings includes
     * 0x40, so setting that bit alone refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the value instead of OR-ing it, which drops the all-ones starting
                // value. Any finer bits that were pending are covered by 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones value mDirtyFlags has before
        // invalidateAll first runs.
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
        // Only variable id 2, the view model, is recognized. Any other id changes nothing and
        // returns false. A non-null object of another type passed with id 2 makes the cast throw
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every section mask in executeBindings includes 0x20, so a new model refreshes every
            // view, rereads the commands and re-registers all five observable slots.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding under the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 jianyi, 1 addpic, 2 qita, 3
        // des, 4 yichang. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelJianyi((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAddpic((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelQita((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelYichang((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelJianyi(androidx.databinding.ObservableBoolean ViewModelJianyi, int fieldId) {
        // Only fieldId 0 marks a change; any other id returns false and causes no rebind. The four
        // handlers below follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddpic(androidx.databinding.ObservableBoolean ViewModelAddpic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQita(androidx.databinding.ObservableBoolean ViewModelQita, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDes(androidx.databinding.ObservableField<java.lang.String> ViewModelDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYichang(androidx.databinding.ObservableBoolean ViewModelYichang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. Changes that arrive during this pass set
        // fresh bits and are handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelOnCommitAddpic = null;
        BindingCommand viewModelOnCommitJianyi = null;
        BindingCommand viewModelOnCommitYichang = null;
        BindingCommand viewModelOnCommitCommand = null;
        BindingCommand viewModelOnFinishCommand = null;
        BindingCommand viewModelOnCommitQita = null;
        // These locals are applied to views only under the same mask that computes them, so their
        // starting values never reach a view.
        int viewModelJianyiViewVisibility = 0;
        int viewModelAddpicFbGvVisibility = 0;
        int viewModelAddpicMboundView10Visibility = 0;
        String viewModelDesGet = null;
        int viewModelQitaViewVisibility = 0;
        int viewModelYichangViewVisibility = 0;
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        FeedbackViewModel viewModel = mViewModel;

        // 0x7f covers every bit this binding sets in mDirtyFlags. Each apply block below tests a
        // subset of it, so when none of these bits is set, nothing is computed or applied.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Commands are plain fields rather than observables, so they are reread only when the
            // model changes or on a full rebind. With a null model they stay null and null is
            // passed to the click adapters.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    viewModelOnCommitAddpic = viewModel.onCommitAddpic;
                    viewModelOnCommitJianyi = viewModel.onCommitJianyi;
                    viewModelOnCommitYichang = viewModel.onCommitYichang;
                    viewModelOnCommitCommand = viewModel.onCommitCommand;
                    viewModelOnFinishCommand = viewModel.onFinishCommand;
                    viewModelOnCommitQita = viewModel.onCommitQita;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableBoolean viewModelJianyi = null;
                boolean viewModelJianyiGet = false;
                if (viewModel != null) {
                    viewModelJianyi = viewModel.jianyi;
                }
                // Points slot 0 at the current jianyi so its later changes reach
                // onChangeViewModelJianyi. With a null model this is null, the value stays false
                // and mboundView5 is GONE.
                updateRegistration(0, viewModelJianyi);
                if (viewModelJianyi != null) {
                    viewModelJianyiGet = viewModelJianyi.get();
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelJianyiGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // viewModel.jianyi.get() ? View.VISIBLE : View.GONE
                viewModelJianyiViewVisibility = ((viewModelJianyiGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Example: addpic turns true and bit 0x2 is set. Here 0x2 & 0x62 is nonzero, so this
            // section runs, and it is the only one that runs. fbGv becomes GONE and mboundView10
            // VISIBLE. The commands are not reread because 0x2 & 0x60 is zero.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableBoolean viewModelAddpic = null;
                boolean viewModelAddpicGet = false;
                if (viewModel != null) {
                    viewModelAddpic = viewModel.addpic;
                }
                updateRegistration(1, viewModelAddpic);
                if (viewModelAddpic != null) {
                    viewModelAddpicGet = viewModelAddpic.get();
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelAddpicGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // viewModel.addpic.get() ? View.GONE : View.VISIBLE
                viewModelAddpicFbGvVisibility = ((viewModelAddpicGet) ? (View.GONE) : (View.VISIBLE));
                // viewModel.addpic.get() ? View.VISIBLE : View.GONE
                viewModelAddpicMboundView10Visibility = ((viewModelAddpicGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Slot 2 follows the jianyi pattern for qita, which drives mboundView7.
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean viewModelQita = null;
                boolean viewModelQitaGet = false;
                if (viewModel != null) {
                    viewModelQita = viewModel.qita;
                }
                updateRegistration(2, viewModelQita);
                if (viewModelQita != null) {
                    viewModelQitaGet = viewModelQita.get();
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelQitaGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // viewModel.qita.get() ? View.VISIBLE : View.GONE
                viewModelQitaViewVisibility = ((viewModelQitaGet) ? (View.VISIBLE) : (View.GONE));
            }
            // des is read with no default, so a null model or a null field leaves viewModelDesGet
            // null, and null is passed to setText.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> viewModelDes = null;
                if (viewModel != null) {
                    viewModelDes = viewModel.des;
                }
                updateRegistration(3, viewModelDes);
                if (viewModelDes != null) {
                    viewModelDesGet = viewModelDes.get();
                }
            }
            // Slot 4 follows the same pattern for yichang, which drives mboundView3.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableBoolean viewModelYichang = null;
                boolean viewModelYichangGet = false;
                if (viewModel != null) {
                    viewModelYichang = viewModel.yichang;
                }
                updateRegistration(4, viewModelYichang);
                if (viewModelYichang != null) {
                    viewModelYichangGet = viewModelYichang.get();
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelYichangGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // viewModel.yichang.get() ? View.VISIBLE : View.GONE
                viewModelYichangViewVisibility = ((viewModelYichangGet) ? (View.VISIBLE) : (View.GONE));
            }
        }

        if ((dirtyFlags & 0x62L) != 0) {
            this.fbGv.setVisibility(viewModelAddpicFbGvVisibility);
            this.mboundView10.setVisibility(viewModelAddpicMboundView10Visibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The title bar receives onFinishCommand as its first command and null for the other
            // two.
            ViewAdapter.OnECIFTitleBarClickCommand(this.mboundView1, viewModelOnFinishCommand, (com.melmevio.lib_common.binding.command.BindingCommand)null, (com.melmevio.lib_common.binding.command.BindingCommand)null);
            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelOnCommitAddpic, false);
            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelOnCommitCommand, false);
            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnCommitYichang, false);
            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnCommitJianyi, false);
            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnCommitQita, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView3.setVisibility(viewModelYichangViewVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView5.setVisibility(viewModelJianyiViewVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView7.setVisibility(viewModelQitaViewVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDesGet);
        }
        // Only a full rebind carries 0x40, so the watcher that feeds
        // mboundView8androidTextAttrChanged is installed on the first pass and after
        // invalidateAll, not on every model or des change.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
