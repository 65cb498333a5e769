/*
 * Binds the login layout to a LoginViewModel. The constructor maps 17 view slots, keeps twelve
 * tappable views and wraps one click listener per view, each tagged with a source id from 1 to 12;
 * each executeBindings pass with bit 0x2 set attaches them. Every tap comes back to
 * _internalCallbackOnClick, which reads the current view model at that moment and calls
 * keyPressed, forgotPressed or backSpacePressed. Bit 0x1 records a view model change that needs no
 * view update, because clicks look the model up when they happen.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.activity.login.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.melrazo.sportapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with plain ids rather than binding tags get fixed slots here: the four key views
        // take 13 to 16, after the root at 0 and the twelve tagged views at 1 to 12. This is why
        // mapBindings is asked for 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_key1, 13);
        sViewsWithIds.put(R.id.view_key2, 14);
        sViewsWithIds.put(R.id.view_key3, 15);
        sViewsWithIds.put(R.id.view_key4, 16);
    }
    // views
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView1;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView10;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView2;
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
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    // state
    private long mDirtyFlags = -1L;
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because the layout observes no fields; the five base
     * fields come from slot 0 and the id slots 13 to 16.
     */
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Each tagged view is cast from its slot and its tag cleared, so the tag is free once the
        // lookup is done.
        this.mboundView1 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[11];
        this.mboundView11.setTag(null);
        // Slot 12 is an image rather than a text view; its click maps to backSpacePressed.
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[2];
        this.mboundView2.setTag(null);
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
        this.rlLoginRoot.setTag(null);
        // Marks the root as belonging to this binding.
        setRootTag(root);
        // listeners
        mCallback139 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 1);
        mCallback140 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 2);
        mCallback141 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 3);
        mCallback142 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 4);
        mCallback143 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 5);
        mCallback144 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 6);
        mCallback145 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 7);
        mCallback146 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 8);
        mCallback147 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 9);
        mCallback148 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 10);
        mCallback149 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 11);
        mCallback150 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 12);
        // Sets only bit 0x2, overwriting the all-ones start value, so the first pass wires the
        // listeners.
        invalidateAll();
    }

    /**
     * Forces the listener pass again: any later call rewires all twelve views on the next
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 from setViewModel is dropped, which has
                // no effect because executeBindings does nothing with that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a bare 0x1 from setViewModel that a pass will
            // clear without touching the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves state alone. A
        // non-null value that isn't a LoginViewModel throws ClassCastException at the cast.
        if (com.melrazo.sportapp.BR.viewModel == variableId) {
            setViewModel((com.melrazo.sportapp.activity.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrazo.sportapp.activity.login.LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs in 0x1 so a pending listener pass (bit 0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property hear of the change before the rebind is requested.
        notifyPropertyChanged(com.melrazo.sportapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so a change that lands during this pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        LoginViewModel viewModel = mViewModel;

        // Only the 0x2 bit causes work: listeners are set once per invalidateAll. A 0x1-only pass,
        // as after setViewModel, leaves the views as they are, since each listener reads
        // mViewModel when tapped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Wiring: views 1 to 9 send keyPressed with their own digit, view 10 forgotPressed,
            // view 11 keyPressed(0), and image view 12 backSpacePressed.
            this.mboundView1.setOnClickListener(mCallback139);
            this.mboundView10.setOnClickListener(mCallback148);
            this.mboundView11.setOnClickListener(mCallback149);
            this.mboundView12.setOnClickListener(mCallback150);
            this.mboundView2.setOnClickListener(mCallback140);
            this.mboundView3.setOnClickListener(mCallback141);
            this.mboundView4.setOnClickListener(mCallback142);
            this.mboundView5.setOnClickListener(mCallback143);
            this.mboundView6.setOnClickListener(mCallback144);
            this.mboundView7.setOnClickListener(mCallback145);
            this.mboundView8.setOnClickListener(mCallback146);
            this.mboundView9.setOnClickListener(mCallback147);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener at construction, and an id outside 1 to 12
        // matches no case and does nothing. The model is read on each tap, so one set later takes
        // effect without rewiring, and a null model turns the tap into a no-op. Example: tapping
        // view 11 gives sourceId 11 and, with a model set, keyPressed(0).
        switch(sourceId) {
            case 1: {
                // viewModel
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Case 1 is key 1; cases 1 to 9 differ only in the digit passed to keyPressed.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.keyPressed(1);
                }
                break;
            }
            case 2: {
                // viewModel
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.keyPressed(2);
                }
                break;
            }
            case 3: {
                // viewModel
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.keyPressed(3);
                }
                break;
            }
            case 4: {
                // viewModel
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.keyPressed(4);
                }
                break;
            }
            case 5: {
                // viewModel
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.keyPressed(5);
                }
                break;
            }
            case 6: {
                // viewModel
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.keyPressed(6);
                }
                break;
            }
            case 7: {
                // viewModel
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.keyPressed(7);
                }
                break;
            }
            case 8: {
                // viewModel
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.keyPressed(8);
                }
                break;
            }
            case 9: {
                // viewModel
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.keyPressed(9);
                }
                break;
            }
            case 10: {
                // viewModel
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.forgotPressed();
                }
                break;
            }
            case 11: {
                // viewModel
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Digit 0 comes from source 11, after the forgot action at 10, not from a slot
                    // numbered 0, since slot 0 is the root layout.
                    viewModel.keyPressed(0);
                }
                break;
            }
            case 12: {
                // viewModel
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 12, the image view, calls backSpacePressed instead of keyPressed.
                    viewModel.backSpacePressed();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
