/*
 * Binds the resolve-case form to a ResolveCaseViewModel in both directions. The constructor maps
 * the inflated views, creates three click listeners and one text-change listener that report back
 * by numeric source id, and requests a full rebind. executeBindings attaches those listeners once
 * and writes viewModel.getNote() into the edit text. Edits flow back as textChanged calls and,
 * through an InverseBindingListener, as setNote with the whole current text. Each callback reads
 * mViewModel when it fires and does nothing while it is null.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melrazo.sportapp.R;

/**
 * Implementing both Listener interfaces lets the four listeners share two dispatch methods keyed
 * by source id.
 */
public class FragmentResolveCaseBindingImpl extends FragmentResolveCaseBinding implements com.melrazo.sportapp.generated.callback.OnTextChanged.Listener, com.melrazo.sportapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_selected_mentor is placed through this table, at slot 5. Slots 0 to 4 are filled
        // without it.
        sViewsWithIds.put(R.id.tv_selected_mentor, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoEditText mboundView3;
    // listeners
    private final TextViewBindingAdapter.OnTextChanged mCallback111;
    /**
     * Source ids are assigned as follows: 1 on slot 1 cancels, 2 on the slot 2 layout selects a
     * category, 3 is the text watcher on slot 3, and 4 on tvReassignUser calls onDoneClicked.
     */
    private final View.OnClickListener mCallback112;
    private final View.OnClickListener mCallback110;
    private final View.OnClickListener mCallback109;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each edit of the slot 3 edit text once executeBindings has passed it to
        // setTextWatcher.
        @Override
        public void onChange() {
            // Inverse of viewModel.note
            //         is viewModel.setNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.melrazo.sportapp.fragment.resolveCase.ResolveCaseViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // setNote receives the whole text as a String, unlike textChanged. With no model,
                // the edit stays only in the view.
                viewModel.setNote(callbackArg0);
            }
        }
    };

    public FragmentResolveCaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentResolveCaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked. Slot 4 is tvReassignUser
        // and slot 5 is tvSelectedMentor.
        super(bindingComponent, root, 0
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[4]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melrazo.sportapp.view.MelrazoEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.tvReassignUser.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new com.melrazo.sportapp.generated.callback.OnTextChanged(this, 3);
        mCallback112 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 4);
        mCallback110 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 2);
        mCallback109 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 1);
        // Called after every listener exists, it turns the all-ones initial flags into 0x2 so the
        // first pass installs the listeners and the text watcher.
        invalidateAll();
    }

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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melrazo.sportapp.BR.viewModel == variableId) {
            setViewModel((com.melrazo.sportapp.fragment.resolveCase.ResolveCaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melrazo.sportapp.fragment.resolveCase.ResolveCaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in so that a pending 0x2 survives. A model set after the first pass
            // leaves 0x1, which rewrites only the note text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melrazo.sportapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a concurrent setViewModel sets a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNote = null;
        com.melrazo.sportapp.fragment.resolveCase.ResolveCaseViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.note
                    viewModelNote = viewModel.getNote();
                }
        }
        // The watcher and click listeners are installed only on a full rebind because they look up
        // mViewModel when they fire.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback109);
            this.mboundView2.setOnClickListener(mCallback110);
            // The before-change and after-change hooks are null, so each edit calls only
            // textChanged and the inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback111, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.tvReassignUser.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writing the note back can trigger the watcher again. TextViewBindingAdapter.setText
            // returns without touching the view when the text is unchanged, which keeps the model
            // and the view from looping.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNote);
        }
    }
    // callback impls
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.melrazo.sportapp.fragment.resolveCase.ResolveCaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because id 3 is the only text-change listener. callbackArg_0 is
        // the current text, and the start, before and count ints are dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {






            viewModel.textChanged(callbackArg_0);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel itself, so a model swapped in after binding still receives
        // the click.
        switch(sourceId) {
            case 1: {
                com.melrazo.sportapp.fragment.resolveCase.ResolveCaseViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {








                    viewModel.onCancelPressed();
                }
                break;
            }
            case 2: {
                com.melrazo.sportapp.fragment.resolveCase.ResolveCaseViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {








                    viewModel.onSelectCategoryPressed();
                }
                break;
            }
            case 4: {
                com.melrazo.sportapp.fragment.resolveCase.ResolveCaseViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {








                    // callbackArg_0 is the clicked view, tvReassignUser, which is passed on
                    // unchanged.
                    viewModel.onDoneClicked(callbackArg_0);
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
