/*
 * Keeps the views of the treasure info screen in step with a TreasureInfoViewModel. Eight
 * observable fields of the model drive text and visibility, the model's commands become click and
 * check handlers, and three text views write user edits back into the model. Each change is first
 * recorded as a bit in mDirtyFlags; executeBindings later takes that bit set and refreshes only
 * the views whose mask it touches. Bits 0x1 to 0x80 stand for observable slots 0 to 7, 0x100 for a
 * newly set view model, and 0x200 for a full invalidation, which is the only bit that installs the
 * text watchers. The constructor calls invalidateAll so that the first pass binds everything.
 */
package com.team.luxuryrecycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.team.luxuryrecycle.R;

public class ActivityTreasureInfoBindingImpl extends ActivityTreasureInfoBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get array slots 16 to 27, placed after
        // slots 0 to 15 of the bound views. The superclass fields are filled from these slots in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_pic_ti, 16);
        sViewsWithIds.put(R.id.rb_1_ti, 17);
        sViewsWithIds.put(R.id.rb_2_ti, 18);
        sViewsWithIds.put(R.id.rb_3_ti, 19);
        sViewsWithIds.put(R.id.rb_4_ti, 20);
        sViewsWithIds.put(R.id.tv_mater_ti, 21);
        sViewsWithIds.put(R.id.ll_mater_ti, 22);
        sViewsWithIds.put(R.id.rg_gs, 23);
        sViewsWithIds.put(R.id.rb_gold, 24);
        sViewsWithIds.put(R.id.rb_silver, 25);
        sViewsWithIds.put(R.id.rv_gold, 26);
        sViewsWithIds.put(R.id.fl_gram_ti, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each bound view is named after its slot in the mapBindings array, so mboundViewN always
     * holds bindings[N]. Slot 2 is missing here because it is the superclass field rgTi.
     */
    @NonNull
    private final com.team.luxuryrecycle.widget.LGTitleBar mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.EditText mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.Button mboundView15;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.team.luxuryrecycle.widget.MoneyEditText mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of the price EditText (slot 13) once the 0x200 pass has
        // installed its watcher. It copies the current text into priceObservable, and that change
        // comes back through onFieldChange slot 1 as dirty bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.priceObservable.get()
            //         is viewModel.priceObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.team.luxuryrecycle.ui.moneyStore.treasureInfo.TreasureInfoViewModel viewModel = mViewModel;
            // viewModel.priceObservable != null
            boolean viewModelPriceObservableJavaLangObjectNull = false;
            // viewModel.priceObservable
            androidx.databinding.ObservableField<java.lang.String> viewModelPriceObservable = null;



            // If the view model or its priceObservable is null, the typed text is simply dropped;
            // nothing stores it or retries later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPriceObservable = viewModel.priceObservable;

                viewModelPriceObservableJavaLangObjectNull = (viewModelPriceObservable) != (null);
                if (viewModelPriceObservableJavaLangObjectNull) {




                    viewModelPriceObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back pattern for the buy-date text view (slot 14) and buyDateObservable,
        // which is slot 7 and dirty bit 0x80. Because it is a watcher on a plain TextView, it
        // fires on any change to the view's text.
        @Override
        public void onChange() {
            // Inverse of viewModel.buyDateObservable.get()
            //         is viewModel.buyDateObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // viewModel.buyDateObservable != null
            boolean viewModelBuyDateObservableJavaLangObjectNull = false;
            // viewModel
            com.team.luxuryrecycle.ui.moneyStore.treasureInfo.TreasureInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.buyDateObservable
            androidx.databinding.ObservableField<java.lang.String> viewModelBuyDateObservable = null;



            // mViewModel is read at the moment of the edit, so edits reach whichever model is
            // current, even if it was set after the watcher was installed.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBuyDateObservable = viewModel.buyDateObservable;

                viewModelBuyDateObservableJavaLangObjectNull = (viewModelBuyDateObservable) != (null);
                if (viewModelBuyDateObservableJavaLangObjectNull) {




                    viewModelBuyDateObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back pattern for the gram field (slot 6) and gramObservable, which is slot 4
        // and dirty bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.gramObservable.get()
            //         is viewModel.gramObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.team.luxuryrecycle.ui.moneyStore.treasureInfo.TreasureInfoViewModel viewModel = mViewModel;
            // viewModel.gramObservable
            androidx.databinding.ObservableField<java.lang.String> viewModelGramObservable = null;
            // viewModel.gramObservable != null
            boolean viewModelGramObservableJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGramObservable = viewModel.gramObservable;

                viewModelGramObservableJavaLangObjectNull = (viewModelGramObservable) != (null);
                if (viewModelGramObservableJavaLangObjectNull) {




                    viewModelGramObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 28-slot array. Tagged bound views land at their tag
     * index (0 to 15), and id-only views land at the index given by sViewsWithIds (16 to 27).
     */
    public ActivityTreasureInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityTreasureInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots that onFieldChange handles (0 to 7). rgTi is taken
        // from slot 2 because it has a binding expression; the other superclass views come from
        // the id-only slots.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the tag is free once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.team.luxuryrecycle.widget.LGTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.team.luxuryrecycle.widget.MoneyEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // rgTi is bound to a checked-change command, so its binding tag is cleared in the same way
        // as the mboundView ones.
        this.rgTi.setTag(null);
        // Links the root view to this binding so that a later bind or lookup on the same root
        // finds this instance.
        setRootTag(root);
        // Leaves only bit 0x200 set. Every mask in executeBindings includes 0x200, so the first
        // pass reads all fields, attaches the commands and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings already includes
                // 0x200; for example, 0x200 & 0x301 is non-zero, so any other pending bit would
                // add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any bit is set until executeBindings copies the flags and
            // zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same id that setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller this layout has no such variable, and a value of the wrong
        // type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.team.luxuryrecycle.ui.moneyStore.treasureInfo.TreasureInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.team.luxuryrecycle.ui.moneyStore.treasureInfo.TreasureInfoViewModel ViewModel) {
        // The field is written before the flag is set, so a pass triggered by the flag already
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every mask in executeBindings. The next pass therefore re-reads all
            // eight observables, re-registers listeners on the new model's fields and reattaches
            // all commands, but it does not reinstall the text watchers.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners of this binding that property 2 changed, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, which is
        // what makes each cast correct. The mapping is 0 recognitionIsVisiable, 1 priceObservable,
        // 2 goodsInfo, 3 goodsInfoIsVisiable, 4 gramObservable, 5 isGold, 6 goldPercent, 7
        // buyDateObservable. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecognitionIsVisiable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPriceObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGoodsInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGoodsInfoIsVisiable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelGramObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsGold((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelGoldPercent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBuyDateObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecognitionIsVisiable(androidx.databinding.ObservableBoolean ViewModelRecognitionIsVisiable, int fieldId) {
        // fieldId 0 is the all-properties id that these observables raise when their value is set,
        // so any value change marks bit 0x1. Other ids return false, which tells the base class
        // that no rebind is needed. Each handler below follows the same pattern with bit 1 <<
        // localFieldId.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsInfoIsVisiable(androidx.databinding.ObservableBoolean ViewModelGoodsInfoIsVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGramObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelGramObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGold(androidx.databinding.ObservableBoolean ViewModelIsGold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoldPercent(androidx.databinding.ObservableField<java.lang.String> ViewModelGoldPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyDateObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelBuyDateObservable, int fieldId) {
        // Slot 7 maps to 0x80, the highest observable bit, which leaves 0x100 for the model and
        // 0x200 for full invalidation.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets a fresh bit and is handled in a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, so a missing model or field binds empty text and
        // false visibility.
        boolean viewModelRecognitionIsVisiableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceObservable = null;
        boolean viewModelIsGoldGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelGramObservable = null;
        java.lang.String viewModelGoodsInfoGet = null;
        java.lang.String viewModelPriceObservableGet = null;
        androidx.databinding.ObservableBoolean viewModelRecognitionIsVisiable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoldPercent = null;
        java.lang.String viewModelGramObservableGet = null;
        java.lang.String viewModelBuyDateObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoodsInfo = null;
        java.lang.String viewModelGoldPercentGet = null;
        com.melmevio.lib_common.binding.command.BindingCommand viewModelChooseBuyDateCommand = null;
        boolean viewModelGoodsInfoIsVisiableGet = false;
        androidx.databinding.ObservableBoolean viewModelGoodsInfoIsVisiable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBuyDateObservable = null;
        com.melmevio.lib_common.binding.command.BindingCommand viewModelSubmitCommand = null;
        com.melmevio.lib_common.binding.command.BindingCommand viewModelOnFinishCommand = null;
        com.melmevio.lib_common.binding.command.BindingCommand viewModelGoodsInfoCloseCommand = null;
        com.melmevio.lib_common.binding.command.BindingCommand<java.lang.String> viewModelRgSelectedCommand = null;
        com.melmevio.lib_common.binding.command.BindingCommand viewModelPickGoldCommand = null;
        androidx.databinding.ObservableBoolean viewModelIsGold = null;
        boolean notViewModelIsGoldGet = false;
        com.melmevio.lib_common.binding.command.BindingCommand viewModelBrandInfoCommand = null;
        // The model is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.team.luxuryrecycle.ui.moneyStore.treasureInfo.TreasureInfoViewModel viewModel = mViewModel;

        // 0x3ff covers all ten bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 combines this field's own bit 0x1 with the model bit 0x100 and the
            // invalidation bit 0x200. Every field block below uses the same shape with its own
            // bit.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.recognitionIsVisiable
                        viewModelRecognitionIsVisiable = viewModel.recognitionIsVisiable;
                    }
                    // updateRegistration moves the slot-0 change listener onto this observable and
                    // drops the old one. With null it only unregisters, so the fields of a
                    // replaced model stop triggering rebinds.
                    updateRegistration(0, viewModelRecognitionIsVisiable);


                    if (viewModelRecognitionIsVisiable != null) {
                        // read viewModel.recognitionIsVisiable.get()
                        viewModelRecognitionIsVisiableGet = viewModelRecognitionIsVisiable.get();
                    }
            }
            // Example: priceObservable.set("100") marks 0x2 through slot 1. dirtyFlags of 0x2
            // passes 0x3ff and 0x302 but fails every other field mask, so only this read and the
            // setText on slot 13 run.
            if ((dirtyFlags & 0x302L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.priceObservable
                        viewModelPriceObservable = viewModel.priceObservable;
                    }
                    updateRegistration(1, viewModelPriceObservable);


                    if (viewModelPriceObservable != null) {
                        // read viewModel.priceObservable.get()
                        viewModelPriceObservableGet = viewModelPriceObservable.get();
                    }


            }
            if ((dirtyFlags & 0x304L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.goodsInfo
                        viewModelGoodsInfo = viewModel.goodsInfo;
                    }
                    updateRegistration(2, viewModelGoodsInfo);


                    if (viewModelGoodsInfo != null) {
                        // read viewModel.goodsInfo.get()
                        viewModelGoodsInfoGet = viewModelGoodsInfo.get();
                    }


            }
            if ((dirtyFlags & 0x308L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.goodsInfoIsVisiable
                        viewModelGoodsInfoIsVisiable = viewModel.goodsInfoIsVisiable;
                    }
                    updateRegistration(3, viewModelGoodsInfoIsVisiable);


                    if (viewModelGoodsInfoIsVisiable != null) {
                        // read viewModel.goodsInfoIsVisiable.get()
                        viewModelGoodsInfoIsVisiableGet = viewModelGoodsInfoIsVisiable.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.gramObservable
                        viewModelGramObservable = viewModel.gramObservable;
                    }
                    updateRegistration(4, viewModelGramObservable);


                    if (viewModelGramObservable != null) {
                        // read viewModel.gramObservable.get()
                        viewModelGramObservableGet = viewModelGramObservable.get();
                    }


            }
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isGold
                        viewModelIsGold = viewModel.isGold;
                    }
                    updateRegistration(5, viewModelIsGold);


                    // If isGold is null, viewModelIsGoldGet stays false and its negation becomes
                    // true. Slot 7 is then shown while slots 3 to 6 are hidden.
                    if (viewModelIsGold != null) {
                        // read viewModel.isGold.get()
                        viewModelIsGoldGet = viewModelIsGold.get();
                    }


                        // read !viewModel.isGold.get()
                        notViewModelIsGoldGet = !viewModelIsGoldGet;
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.goldPercent
                        viewModelGoldPercent = viewModel.goldPercent;
                    }
                    updateRegistration(6, viewModelGoldPercent);


                    if (viewModelGoldPercent != null) {
                        // read viewModel.goldPercent.get()
                        viewModelGoldPercentGet = viewModelGoldPercent.get();
                    }


            }
            if ((dirtyFlags & 0x380L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.buyDateObservable
                        viewModelBuyDateObservable = viewModel.buyDateObservable;
                    }
                    updateRegistration(7, viewModelBuyDateObservable);


                    if (viewModelBuyDateObservable != null) {
                        // read viewModel.buyDateObservable.get()
                        viewModelBuyDateObservableGet = viewModelBuyDateObservable.get();
                    }


            }
        }

        // Commands are plain fields, not observables, so no listener watches them. They are
        // re-read only on a new model or a full invalidation; replacing a command on the same
        // model takes effect only then.
        if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rgSelectedCommand
                    viewModelRgSelectedCommand = viewModel.rgSelectedCommand;
                    // read viewModel.onFinishCommand
                    viewModelOnFinishCommand = viewModel.onFinishCommand;
                    // read viewModel.goodsInfoCloseCommand
                    viewModelGoodsInfoCloseCommand = viewModel.goodsInfoCloseCommand;
                    // read viewModel.brandInfoCommand
                    viewModelBrandInfoCommand = viewModel.brandInfoCommand;
                    // read viewModel.pickGoldCommand
                    viewModelPickGoldCommand = viewModel.pickGoldCommand;
                    // read viewModel.chooseBuyDateCommand
                    viewModelChooseBuyDateCommand = viewModel.chooseBuyDateCommand;
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                }
        }

        if ((dirtyFlags & 0x300L) != 0) {

            // The title bar receives onFinishCommand in its first command position and null in the
            // other two.
            com.team.luxuryrecycle.widget.binding.ViewAdapter.OnECIFTitleBarClickCommand(this.mboundView1, viewModelOnFinishCommand, (com.melmevio.lib_common.binding.command.BindingCommand)null, (com.melmevio.lib_common.binding.command.BindingCommand)null);
            // Each view gets its click command here. With a null model every command is null, and
            // that null is passed on to the adapters.
            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelGoodsInfoCloseCommand, false);
            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelBrandInfoCommand, false);
            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelChooseBuyDateCommand, false);
            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelSubmitCommand, false);
            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelPickGoldCommand, false);
            // Check changes on rgTi go to rgSelectedCommand, which takes a String argument.
            com.melmevio.lib_common.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(this.rgTi, viewModelRgSelectedCommand);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // recognitionIsVisiable controls the FrameLayout in slot 11.
            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView11, viewModelRecognitionIsVisiableGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelPriceObservableGet);
        }
        // Only bit 0x200 installs the three watchers, so they are attached once per full
        // invalidation and not on each model change. This works because the listeners look up
        // mViewModel on every edit.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The buy date is shown in slot 14, the same view whose click runs
            // chooseBuyDateCommand.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelBuyDateObservableGet);
        }
        // Slots 3 to 6 follow isGold together and slot 7 follows its negation. For example, isGold
        // true shows 3, 4, 5 and 6 and hides 7.
        if ((dirtyFlags & 0x320L) != 0) {

            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelIsGoldGet);
            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, viewModelIsGoldGet);
            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, viewModelIsGoldGet);
            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, viewModelIsGoldGet);
            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, notViewModelIsGoldGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Slot 4 shows goldPercent and is also the view whose click runs pickGoldCommand.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGoldPercentGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGramObservableGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // goodsInfoIsVisiable controls the FrameLayout in slot 8, which is separate from the
            // goodsInfo text in slot 9.
            com.melmevio.lib_common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, viewModelGoodsInfoIsVisiableGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // goodsInfo text goes into slot 9 whenever bit 0x4, 0x100 or 0x200 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelGoodsInfoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
