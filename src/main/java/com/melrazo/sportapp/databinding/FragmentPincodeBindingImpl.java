/*
 * Connects the pin-code screen's keypad and title to a PincodeViewModel. The constructor maps the
 * inflated hierarchy into view fields, creates one OnClickListener per clickable view, each
 * carrying a numeric source id, and schedules a full rebind. executeBindings reads the dirty
 * flags. It attaches the listeners on a full rebind, and it refreshes the title text whenever the
 * model or everything changed. A click comes back through _internalCallbackOnClick, which switches
 * on the source id and forwards a digit, reset, cancel or backspace to whatever view model is set
 * at that moment.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melrazo.sportapp.R;

/**
 * Implementing the Listener interface lets all thirteen click listeners share one dispatch method
 * keyed by source id.
 */
public class FragmentPincodeBindingImpl extends FragmentPincodeBinding implements com.melrazo.sportapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array so mapBindings can place those views.
     * Slots 15 to 21 hold the two stage texts, the keys layout and the four key views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pincode_stage1, 15);
        sViewsWithIds.put(R.id.tv_pincode_stage2, 16);
        sViewsWithIds.put(R.id.ll_keys, 17);
        sViewsWithIds.put(R.id.view_key1, 18);
        sViewsWithIds.put(R.id.view_key2, 19);
        sViewsWithIds.put(R.id.view_key3, 20);
        sViewsWithIds.put(R.id.view_key4, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 3 to 14 hold the bound views without ids. Slot 3 shows the title, slots 4 to 13 send
     * digits and the ImageView in slot 14 sends backspace, as wired in executeBindings and
     * _internalCallbackOnClick.
     */
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView10;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView11;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView12;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView3;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView4;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView5;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView6;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView7;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView8;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback59;
    /**
     * Each listener field's suffix is its source id plus 51; for example, mCallback52 has id 1.
     * _internalCallbackOnClick switches on the id, not on the field name.
     */
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback62;
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback63;
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback61;

    public FragmentPincodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots cover indexes 0 to 21, and 21 is the largest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPincodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. Each cast assumes its slot holds the view type the layout
        // declares there.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[1]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[2]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[15]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find this view, leaving the tag
        // free.
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPinCancel.setTag(null);
        this.tvPinCancelBtn.setTag(null);
        // Stores this binding on the root view so that a later lookup or bind of the same root can
        // return it.
        setRootTag(root);
        // listeners
        mCallback59 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 8);
        mCallback57 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 6);
        mCallback55 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 4);
        mCallback52 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 1);
        mCallback64 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 13);
        mCallback62 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 11);
        mCallback60 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 9);
        mCallback58 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 7);
        mCallback56 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 5);
        mCallback54 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 3);
        mCallback63 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 12);
        mCallback53 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 2);
        mCallback61 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 10);
        // This runs last so that every field and listener exists before the first rebind is
        // requested. It replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. Overwriting a pending 0x1 loses nothing, because
                // executeBindings tests 0x3 for the model-dependent work.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass instead of running it now, so several changes
        // can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or setViewModel, means executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares, and any other id returns false. A
        // non-null variable of the wrong type makes the cast throw ClassCastException.
        if (com.melrazo.sportapp.BR.viewModel == variableId) {
            setViewModel((com.melrazo.sportapp.fragment.pincode.PincodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melrazo.sportapp.fragment.pincode.PincodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in rather than assigned so that a pending full rebind survives. For
            // example, a model set right after construction leaves the flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melrazo.sportapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setViewModel arriving during
            // this pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetTitleForState = null;
        com.melrazo.sportapp.fragment.pincode.PincodeViewModel viewModel = mViewModel;

        // Either bit (0x1 for a new model, 0x2 for a full rebind) requires rereading the title.
        // With a null model the title stays null and slot 3 is set from null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTitleForState()
                    viewModelGetTitleForState = viewModel.getTitleForState();
                }
        }
        // Listeners are attached only on a full rebind because they read mViewModel when a click
        // happens, so replacing the model needs no new listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView10.setOnClickListener(mCallback60);
            this.mboundView11.setOnClickListener(mCallback61);
            this.mboundView12.setOnClickListener(mCallback62);
            this.mboundView13.setOnClickListener(mCallback63);
            this.mboundView14.setOnClickListener(mCallback64);
            this.mboundView4.setOnClickListener(mCallback54);
            this.mboundView5.setOnClickListener(mCallback55);
            this.mboundView6.setOnClickListener(mCallback56);
            this.mboundView7.setOnClickListener(mCallback57);
            this.mboundView8.setOnClickListener(mCallback58);
            this.mboundView9.setOnClickListener(mCallback59);
            this.tvPinCancel.setOnClickListener(mCallback52);
            this.tvPinCancelBtn.setOnClickListener(mCallback53);
        }
        // Worked example: a setViewModel after the first pass leaves the flags at 0x1, and 0x1 &
        // 0x3 is nonzero. Only the title is rewritten, and the listener block above is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGetTitleForState);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melrazo.sportapp.fragment.pincode.PincodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids map to actions as follows. 1 resets (tvPinCancel), 2 cancels
        // (tvPinCancelBtn), and 13 is backspace on slot 14. Ids 3 to 12 send the digits 1, 4, 7,
        // 2, 5, 8, 0, 3, 6, 9, in that order, from slots 4 to 13. The id is not the digit, so
        // check this table before changing a key.
        switch(sourceId) {
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.keyPressed(8);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 6 comes from slot 7 and sends the digit 2.
                    viewModel.keyPressed(2);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.keyPressed(4);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.resetPressed();
                }
                break;
            }
            case 13: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.backSpacePressed();
                }
                break;
            }
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.keyPressed(6);
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The view in slot 10 sends the digit 0.
                    viewModel.keyPressed(0);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.keyPressed(5);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.keyPressed(7);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.keyPressed(1);
                }
                break;
            }
            case 12: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.keyPressed(9);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.cancelPressed();
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.keyPressed(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
