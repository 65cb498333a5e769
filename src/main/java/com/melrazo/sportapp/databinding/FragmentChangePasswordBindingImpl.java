/*
 * Binds the change-password layout in both directions. Two edit texts show the view model's
 * password and confirm LiveData values and write user edits back into them, while two clickable
 * views forward to onCancelPressed and onDoneClicked. Each LiveData is observed in its own slot
 * (confirm in slot 0, password in slot 1), and a change sets a dirty bit through onFieldChange.
 * mDirtyFlags uses 0x1 for confirm, 0x2 for password, 0x4 for a new view model and 0x8 for a full
 * pass. executeBindings masks these bits so only the affected field is re-read, and listeners are
 * attached only on the full pass that the constructor requests.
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

import com.melrazo.sportapp.fragment.changePassword.ChangePasswordViewModel;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements com.melrazo.sportapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; mapBindings locates all five slots without an id table.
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
    private final com.melrazo.sportapp.view.MelrazoEditText mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Inverse Binding Event Handlers
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // Setting the value can notify the slot 1 observer, which marks bit 0x2 and
                    // re-sets the same text; the adapter's equality check keeps this from looping.
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same write-back for the confirm field, into viewModel.confirm.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirm
            //         is viewModel.confirm.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirm != null
            boolean viewModelConfirmJavaLangObjectNull = false;
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.confirm
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelConfirm = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelConfirm = viewModel.getConfirm();

                viewModelConfirmJavaLangObjectNull = (viewModelConfirm) != (null);
                if (viewModelConfirmJavaLangObjectNull) {




                    viewModelConfirm.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 reserves observer slots 0 and 1 for the confirm and password LiveData.
        super(bindingComponent, root, 2
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melrazo.sportapp.view.MelrazoEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melrazo.sportapp.view.MelrazoEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit, and it falls inside every mask below (0xf, 0xd, 0xe
                // and 0x8).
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
        boolean variableSet = true;
        if (com.melrazo.sportapp.BR.viewModel == variableId) {
            setViewModel((com.melrazo.sportapp.fragment.changePassword.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrazo.sportapp.fragment.changePassword.ChangePasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xe, so a new view model causes both LiveData fields
            // to be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.melrazo.sportapp.BR.viewModel);
        super.requestRebind();
    }

    /**
     * @return true if the field : viewModel.confirm changed.
     */
    private boolean onChangeViewModelConfirm(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirm, int fieldId) {
        // Only the catch-all field id counts as a change; any other id returns false and sets no
        // bit.
        if (fieldId == com.melrazo.sportapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == com.melrazo.sportapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches by observer slot: slot 0 is confirm and slot 1 is password, and any other slot
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirm((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.confirm.getValue()
        java.lang.String viewModelConfirmGetValue = null;
        // viewModel.confirm
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelConfirm = null;
        // viewModel.password.getValue()
        java.lang.String viewModelPasswordGetValue = null;
        // viewModel.password
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        // viewModel
        com.melrazo.sportapp.fragment.changePassword.ChangePasswordViewModel viewModel = mViewModel;



        // 0xf matches whenever any bit is set, so this outer test skips the reads only when
        // nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x8|0x4|0x1, meaning a full pass, a new view model or a confirm change.
                // Example: a password change alone leaves the flags at 0x2, and 0x2 & 0xd is 0, so
                // confirm is neither re-read nor re-set.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.confirm
                        if (viewModel != null) {
                            viewModelConfirm = viewModel.getConfirm();
                        }
                        // Points slot 0 at the current confirm LiveData, which is null when there
                        // is no view model; this runs before the value is read.
                        updateLiveDataRegistration(0, viewModelConfirm);


                        if (viewModelConfirm != null) {
                            // read viewModel.confirm.getValue()
                            viewModelConfirmGetValue = viewModelConfirm.getValue();
                        }
                }
                // 0xe is 0x8|0x4|0x2, the same rule for password: a flags value of 0x2 passes here
                // and re-reads only the password.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.password
                        if (viewModel != null) {
                            viewModelPassword = viewModel.getPassword();
                        }
                        updateLiveDataRegistration(1, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.getValue()
                            viewModelPasswordGetValue = viewModelPassword.getValue();
                        }
                }
        }
        // The text watchers and click listeners depend on no view model, so they are installed
        // only on the full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback30);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.tvDone.setOnClickListener(mCallback31);
        }
        // On 0x2 alone only the password text is re-set, and the confirm field is left untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelConfirmGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the cancel view and case 2 is tvDone, which passes the tapped view to
        // onDoneClicked; taps are ignored while no view model is set.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melrazo.sportapp.fragment.changePassword.ChangePasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelPressed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melrazo.sportapp.fragment.changePassword.ChangePasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDoneClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}
