/*
 * Connects a create-incident screen to a CreateIncidentViewModel. One text view and one edit text
 * are wired to view-model actions, while mboundView3 and tvSelectedMentor show the note and title
 * and write user edits back through setNote and setTitle. Changes are recorded as bits in
 * mDirtyFlags under this object's lock: 0x1 after setViewModel, 0x2 for a full rebind.
 * requestRebind schedules executeBindings, which copies and clears those bits before touching any
 * view. Clicks and text changes arrive through numbered callback wrappers, are routed by sourceId
 * to the view model, and are dropped while no view model is set.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentCreateIncidentBindingImpl extends FragmentCreateIncidentBinding implements com.melrazo.sportapp.generated.callback.OnTextChanged.Listener, com.melrazo.sportapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView1;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoEditText mboundView3;
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback157;
    private final android.view.View.OnClickListener mCallback158;
    private final android.view.View.OnClickListener mCallback155;
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback156;

    public FragmentCreateIncidentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views are located at indices 0 to 4; the null include and id tables mean no
        // included layouts or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCreateIncidentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 2 go to the superclass. A local field count of 0 means no observable fields
        // are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[4]
            , (com.melrazo.sportapp.view.MelrazoEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.melrazo.sportapp.view.MelrazoEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMessageStudent.setTag(null);
        this.tvSelectedMentor.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new com.melrazo.sportapp.generated.callback.OnTextChanged(this, 3);
        // Each wrapper gets this binding and a source number that must match a case in the
        // callback methods below: 1 and 4 in _internalCallbackOnClick, 2 and 3 in
        // _internalCallbackOnTextChanged. Changing a number here needs the matching case changed
        // too.
        mCallback158 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 4);
        mCallback155 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 1);
        mCallback156 = new com.melrazo.sportapp.generated.callback.OnTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value with only
                // the full-rebind bit. A pending 0x1 is dropped, but executeBindings tests 0x2
                // inside its 0x3 mask, so a full rebind rereads the view model anyway.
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
        // Only BR.viewModel is accepted; any other id returns false without changing anything, and
        // a value of the wrong class fails the cast.
        boolean variableSet = true;
        if (com.melrazo.sportapp.BR.viewModel == variableId) {
            setViewModel((com.melrazo.sportapp.fragment.createIncident.CreateIncidentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrazo.sportapp.fragment.createIncident.CreateIncidentViewModel ViewModel) {
        // A null argument is allowed; the next pass then writes null text into both bound text
        // views. ORing the bit keeps a pending 0x2, so an earlier full-rebind request is not lost.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // The flags are copied and zeroed under the lock. A setViewModel or invalidateAll that
        // arrives during this pass sets fresh bits and schedules another pass, instead of being
        // wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelNote = null;
        com.melrazo.sportapp.fragment.createIncident.CreateIncidentViewModel viewModel = mViewModel;

        // Values are reread when either bit is set. After only setViewModel the flags are 0x1: 0x1
        // & 0x3 is 1, so the text is refreshed, while 0x1 & 0x2 is 0, so the listeners are not
        // attached again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.note
                    viewModelNote = viewModel.getNote();
                }
        }
        // Listeners are attached only on a full rebind. Clicks on mboundView1 and tvMessageStudent
        // go to sources 1 and 4. Each text watcher gets a text-changed callback (sources 3 and 2)
        // plus an inverse listener that copies the edited text back into the view model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback155);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback157, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.tvMessageStudent.setOnClickListener(mCallback158);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSelectedMentor, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback156, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSelectedMentorandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNote);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedMentor, viewModelTitle);
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melrazo.sportapp.fragment.createIncident.CreateIncidentViewModel viewModel = mViewModel;



        // Sources 2 and 3 both pass only the new text to textChanged; the start, before and count
        // arguments are ignored. An unknown sourceId or a null view model does nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.textChanged(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.textChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melrazo.sportapp.fragment.createIncident.CreateIncidentViewModel viewModel = mViewModel;



        // Source 1, the mboundView1 click, calls onCancelPressed with no argument. Source 4, the
        // tvMessageStudent click, passes the clicked view to onDoneClicked.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelPressed();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDoneClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Passed to setTextWatcher for mboundView3, this listener reads the field's current string and
     * stores it with setNote. Together with the setText call for note, it forms the two-way link.
     * Field initializers run before the constructor body, so it exists before any pass uses it.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.note
            //         is viewModel.setNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            com.melrazo.sportapp.fragment.createIncident.CreateIncidentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setNote(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Same pattern for tvSelectedMentor: its text goes back through setTitle, and only while
     * mViewModel is non-null.
     */
    private InverseBindingListener tvSelectedMentorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title
            //         is viewModel.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvSelectedMentor);
            // viewModel
            com.melrazo.sportapp.fragment.createIncident.CreateIncidentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setTitle(((java.lang.String) (callbackArg0)));
            }
        }
    };
    // dirty flags: 0x1L viewModel changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
