/*
 * Binds a new-password screen to a NewPasswordViewModel in both directions. Two edit texts show
 * the view model's password and confirm LiveData values, and two clickable views forward taps to
 * onCancelPressed and onDoneClicked. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose bits are set. Typed text flows back through the
 * inverse listeners into the same LiveData, so nothing is shown or stored until a view model with
 * non-null LiveData is set.
 */
package com.melrazo.sportapp.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melrazo.sportapp.fragment.settings.NewPasswordViewModel;
import com.melrazo.sportapp.generated.callback.OnClickListener;

public class FragmentNewPasswordBindingImpl extends FragmentNewPasswordBinding implements OnClickListener.Listener {

    /**
     * Both are null because this layout has no included layouts and no views found only by id;
     * mapBindings below receives them as such.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    /**
     * Each click relay carries a source id (1 here, 2 for the next one), and
     * _internalCallbackOnClick picks the view model action by that id, so the ids must stay
     * matched with its switch cases.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs on every edit of mboundView2 and copies the current text into viewModel.password;
        // if the view model or its password LiveData is null, the edit is dropped and stays only
        // in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
                //         is viewModel.password.setValue((String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
                // viewModel.password
                MutableLiveData<String> viewModelPassword = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.password != null
                boolean viewModelPasswordJavaLangObjectNull = false;
                // viewModel
                NewPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelPassword = viewModel.getPassword();

                    viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                    if (viewModelPasswordJavaLangObjectNull) {




                        // If this LiveData is observed through slot 1, the new value comes back
                        // through onFieldChange as flag 0x2, and the next pass writes the same
                        // text back into mboundView2.
                        viewModelPassword.setValue(((String) (callbackArg_0)));
                    }
                }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the password handler, but for mboundView3 and viewModel.confirm; a
        // resulting LiveData change would raise flag 0x1 instead.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirm.getValue()
                //         is viewModel.confirm.setValue((String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
                // viewModel
                NewPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.confirm != null
                boolean viewModelConfirmJavaLangObjectNull = false;
                // viewModel.confirm
                MutableLiveData<String> viewModelConfirm = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelConfirm = viewModel.getConfirm();

                    viewModelConfirmJavaLangObjectNull = (viewModelConfirm) != (null);
                    if (viewModelConfirmJavaLangObjectNull) {




                        viewModelConfirm.setValue(((String) (callbackArg_0)));
                    }
                }
        }
    };
    // End Inverse Binding Event Handlers


    public FragmentNewPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected from the layout: indices 0 to 3 are kept by this class, and
        // index 4 is passed to the parent as tvDone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNewPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds viewModel.confirm and slot 1 holds
        // viewModel.password, matching the cases in onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[4]
            );
        // The casts depend on the order of the views in the layout; a change to that order must be
        // reflected in these indices.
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
        mCallback153 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 1);
        mCallback154 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 2);
        // Leaves only flag 0x8, replacing the all-ones field initializer. The first
        // executeBindings therefore attaches every listener, and because 0x8 lies in both masks
        // 0xd and 0xe, it also reads both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the setup bit and is set only here, so listeners and click handlers are
                // reattached only after an invalidateAll and never by a view model or LiveData
                // change.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a LiveData change that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false without casting or
        // storing the object.
        if (com.melrazo.sportapp.BR.viewModel == variableId) {
            setViewModel((NewPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NewPasswordViewModel ViewModel) {
        // The field is written before the lock is taken. Bit 0x4 then makes the next pass re-read
        // both LiveData objects and move slots 0 and 1 to the new view model's ones, without
        // reattaching listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.melrazo.sportapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirm((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirm(MutableLiveData<String> ViewModelConfirm, int fieldId) {
        // Only a whole-object change (BR._all) is handled. Returning true lets the base class
        // schedule a rebind, and flag 0x1 lies inside mask 0xd, so only the confirm value is
        // re-read.
        if (fieldId == com.melrazo.sportapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        // Same as the confirm case but raises 0x2, which lies in mask 0xe, so only the password
        // side is refreshed.
        if (fieldId == com.melrazo.sportapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.password
        MutableLiveData<String> viewModelPassword = null;
        // viewModel
        NewPasswordViewModel viewModel = mViewModel;
        // viewModel.confirm.getValue()
        String viewModelConfirmGetValue = null;
        // viewModel.confirm
        MutableLiveData<String> viewModelConfirm = null;
        // viewModel.password.getValue()
        String viewModelPasswordGetValue = null;

        // 0xf covers all four flags; with no bit set, no value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is confirm (0x1), view model (0x4) and setup (0x8). For example, after
            // setViewModel the flags are 0x4, so 0x4 & 0xd = 0x4 and confirm is re-read; 0x4 & 0xe
            // is also non-zero, so password is re-read too.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirm
                    viewModelConfirm = viewModel.getConfirm();
                }
                // Called even when viewModelConfirm is null, so that slot 0 follows whatever the
                // current view model holds.
                updateLiveDataRegistration(0, viewModelConfirm);


                // With a null view model or null LiveData the value stays null, and that null is
                // still written into mboundView3 below.
                if (viewModelConfirm != null) {
                    // read viewModel.confirm.getValue()
                    viewModelConfirmGetValue = viewModelConfirm.getValue();
                }
            }
            // Mask 0xe is password (0x2), view model (0x4) and setup (0x8); a lone confirm change
            // (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(1, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
        }
        // Setup only. Each watcher leaves the before, on and after hooks null and only reports
        // changes to its inverse listener, which writes the text back into the LiveData.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback153);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.tvDone.setOnClickListener(mCallback154);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordGetValue);
        }
        // Each text is written only under its own mask, so a password-only change (0x2) leaves
        // mboundView3 untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelConfirmGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        NewPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the id given to each relay in the constructor: 1 for mboundView1 and 2 for
        // tvDone. With no view model set, a tap does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Only the done action receives the clicked view; the cancel action takes no
                    // argument.
                    viewModel.onDoneClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCancelPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirm
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
