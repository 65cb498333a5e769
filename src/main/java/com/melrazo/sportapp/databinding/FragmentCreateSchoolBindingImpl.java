/*
 * Connects a create-school form to a CreateSchoolViewModel. Five edit texts show fullName, email,
 * age, school and city and write every edit back through the matching setter, while two text views
 * forward clicks to onCloseClicked and onRegisterClicked. setViewModel and invalidateAll set bits
 * in mDirtyFlags under this object's lock and request a rebind. executeBindings then copies and
 * clears those bits, rereads all five strings when any bit is set, and attaches the click and text
 * listeners only on a full rebind. Every callback reads mViewModel once and does nothing while it
 * is null.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentCreateSchoolBindingImpl extends FragmentCreateSchoolBinding implements com.melrazo.sportapp.generated.callback.OnClickListener.Listener {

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
    private final com.melrazo.sportapp.view.MelrazoEditText mboundView2;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoEditText mboundView3;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoEditText mboundView4;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoEditText mboundView5;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoEditText mboundView6;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback121;

    public FragmentCreateSchoolBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight bound views are located at indices 0 to 7. Slot 7 goes to the superclass as tvDone
        // and the rest are kept here; the null include and id tables mean none of those are looked
        // up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCreateSchoolBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange always
        // reports no change.
        super(bindingComponent, root, 0
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melrazo.sportapp.view.MelrazoEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melrazo.sportapp.view.MelrazoEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melrazo.sportapp.view.MelrazoEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.melrazo.sportapp.view.MelrazoEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.melrazo.sportapp.view.MelrazoEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 1);
        // The numbers 1 and 2 are the sourceId cases in _internalCallbackOnClick. 1 becomes
        // onCloseClicked for mboundView1 and 2 becomes onRegisterClicked for tvDone.
        mCallback121 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass with the full-rebind bit set, so both listeners and text are
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with only 0x2, dropping any pending 0x1.
                // That loses nothing, because the 0x3 test in executeBindings also matches 0x2 and
                // rereads the view model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value a fresh object starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; other ids leave the binding untouched and return
        // false.
        boolean variableSet = true;
        if (com.melrazo.sportapp.BR.viewModel == variableId) {
            setViewModel((com.melrazo.sportapp.fragment.createSchool.CreateSchoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrazo.sportapp.fragment.createSchool.CreateSchoolViewModel ViewModel) {
        // A null view model is accepted; the next pass then writes null into all five edit texts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending 0x2, so an earlier full-rebind request survives.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property are told before the rebind is scheduled.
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
        // Copying and zeroing under the lock lets a change made during this pass set new bits and
        // trigger another pass, rather than being cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelSchool = null;
        java.lang.String viewModelAge = null;
        com.melrazo.sportapp.fragment.createSchool.CreateSchoolViewModel viewModel = mViewModel;
        java.lang.String viewModelCity = null;
        java.lang.String viewModelFullName = null;

        // Flags of 0x1 after setViewModel give 0x1 & 0x3 = 1, so all five getters run, but 0x1 &
        // 0x2 = 0, so listeners are not attached again. Flags of 0x2 after invalidateAll pass both
        // tests.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all five strings null.
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.school
                    viewModelSchool = viewModel.getSchool();
                    // read viewModel.age
                    viewModelAge = viewModel.getAge();
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                }
        }
        // Each edit text gets a watcher with no before, on or after callbacks, only the inverse
        // listener that copies its text into the view model. mboundView1 and tvDone get the click
        // wrappers for sources 1 and 2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback120);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.tvDone.setOnClickListener(mCallback121);
        }
        // This pairing must agree with the inverse listeners below: mboundView2 is fullName, 3
        // email, 4 age, 5 school and 6 city. Moving a field means changing both places.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFullName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSchool);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCity);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melrazo.sportapp.fragment.createSchool.CreateSchoolViewModel viewModel = mViewModel;



        // Source 1 calls onCloseClicked and source 2 calls onRegisterClicked, both without the
        // clicked view. Unknown ids and a null view model do nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRegisterClicked();
                }
                break;
            }
        }
    }
    /**
     * The watcher on mboundView2 calls this when its text changes. It reads the current string and
     * stores it with setFullName, and the edit is dropped while mViewModel is null. These listener
     * fields are initialized before the constructor body runs, so they exist before
     * executeBindings first hands them to setTextWatcher.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fullName
            //         is viewModel.setFullName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.melrazo.sportapp.fragment.createSchool.CreateSchoolViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setFullName(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Copies mboundView3's current text into email through setEmail.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.melrazo.sportapp.fragment.createSchool.CreateSchoolViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmail(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Copies mboundView4's text into age. Age is kept as a String, so no number parsing happens
     * here and any typed text is passed through unchanged.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.age
            //         is viewModel.setAge((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.melrazo.sportapp.fragment.createSchool.CreateSchoolViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAge(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Copies mboundView5's current text into school through setSchool.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.school
            //         is viewModel.setSchool((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            com.melrazo.sportapp.fragment.createSchool.CreateSchoolViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSchool(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Copies mboundView6's text into city; as in the other listeners, nothing is stored while no
     * view model is set.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city
            //         is viewModel.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melrazo.sportapp.fragment.createSchool.CreateSchoolViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCity(((java.lang.String) (callbackArg0)));
            }
        }
    };
    // dirty flags: 0x1L viewModel changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
