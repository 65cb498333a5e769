/*
 * Binds the escalate-case layout to an EscalateCaseViewModel. A cancel text view and an escalate
 * text view forward clicks, and an edit text is kept two-way with viewModel.note. executeBindings
 * pushes getNote into the field, and edits flow back through an inverse listener attached as a
 * text watcher, which calls setNote. Click listeners carry the numbers 1 and 2, which
 * _internalCallbackOnClick maps to onCancelPressed and onEscalateClicked. Dirty bit 0x1 marks a
 * new view model and 0x2 a full rebind. The note is reloaded on either bit, but listeners and the
 * watcher are attached only on 0x2.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melrazo.sportapp.fragment.escalateCase.EscalateCaseViewModel;

public class FragmentEscalateCaseBindingImpl extends FragmentEscalateCaseBinding implements com.melrazo.sportapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; mapBindings finds the root and the three children through
        // their binding tags and fills slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView1;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoEditText mboundView2;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    // listeners
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.note
            //         is viewModel.setNote((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            EscalateCaseViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setNote(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;
    public FragmentEscalateCaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEscalateCaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No child views are handed to the parent; this class keeps all of them as its own fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melrazo.sportapp.view.MelrazoEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 1);
        mCallback45 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2, the one bit that makes executeBindings attach the
                // listeners and watcher as well as reload the note.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melrazo.sportapp.BR.viewModel == variableId) {
            setViewModel((com.melrazo.sportapp.fragment.escalateCase.EscalateCaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrazo.sportapp.fragment.escalateCase.EscalateCaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a view model set before the first rebind leaves 0x3
            // and both blocks below run.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        EscalateCaseViewModel viewModel = mViewModel;
        // viewModel.note
        String viewModelNote = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Example: mask 0x1 after a later setViewModel passes this 0x3 test, so the note is read
        // from the new view model. With a null view model the note stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNote = viewModel.getNote();
            }
        }

        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback44);
            // On the first pass the watcher goes on before setText, so loading the note can call
            // setNote back with that same text.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText skips the field when its text already matches, so reloading a note typed
            // into this field leaves it untouched.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelNote);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case captures mViewModel in a local before checking it, so another thread's
        // setViewModel cannot null it between the check and the call. A click with no view model,
        // or with an unknown sourceId, does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                EscalateCaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelPressed();
                }
                break;
            }
            case 2: {
                // viewModel
                EscalateCaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Hands the clicked view, mboundView3, to onEscalateClicked.
                    viewModel.onEscalateClicked(callbackArg_0);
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
