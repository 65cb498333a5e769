/*
 * Binds a parent registration form to a ParentRegistrationViewModel. Eight text inputs show the
 * view model's full name, username, child's name, child's teacher, email, confirm email, password
 * and confirm password, and each input writes its edits back through the matching setter. Two
 * clickable views forward taps to onCloseClicked and onRegisterClicked. Nothing inside the view
 * model is observed, so values reach the inputs only when setViewModel or invalidateAll raises a
 * dirty bit and executeBindings runs. Each pass with any bit set reads all eight getters and
 * writes all eight inputs; only a pass after invalidateAll also attaches the watchers and click
 * handlers.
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

import com.melrazo.sportapp.fragment.parentRegistration.ParentRegistrationViewModel;
import com.melrazo.sportapp.generated.callback.OnClickListener;

public class FragmentParentRegistrationBindingImpl extends FragmentParentRegistrationBinding implements OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views found only by id.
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
    private final android.support.design.widget.TextInputEditText mboundView3;
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView4;
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView5;
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView6;
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView7;
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView8;
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView9;
    /**
     * mCallback8 carries id 2 and is set on tvDone; mCallback7 carries id 1 and is set on
     * mboundView1. _internalCallbackOnClick maps these ids to register and close.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private InverseBindingListener etRegisterNameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the text of etRegisterName into the view model's full name on every edit; with no
        // view model set, the edit is dropped and remains only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.fullName
                //         is viewModel.setFullName((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etRegisterName);
            // localize variables for thread safety
                // viewModel
                ParentRegistrationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A plain setter call: this binding has no observable slots on the view model,
                    // so this write schedules no rebind of the form.
                    viewModel.setFullName(((java.lang.String) (callbackArg_0)));
                }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView3 and the username.
        @Override
        public void onChange() {
            // Inverse of viewModel.username
                //         is viewModel.setUsername((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
                // viewModel
                ParentRegistrationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setUsername(((java.lang.String) (callbackArg_0)));
                }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView4 and the child's name.
        @Override
        public void onChange() {
            // Inverse of viewModel.childsName
                //         is viewModel.setChildsName((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
                // viewModel
                ParentRegistrationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setChildsName(((java.lang.String) (callbackArg_0)));
                }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView5 and the child's teacher.
        @Override
        public void onChange() {
            // Inverse of viewModel.childsTeacher
                //         is viewModel.setChildsTeacher((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
                // viewModel
                ParentRegistrationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setChildsTeacher(((java.lang.String) (callbackArg_0)));
                }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView6 and the email.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
                //         is viewModel.setEmail((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
                // viewModel
                ParentRegistrationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setEmail(((java.lang.String) (callbackArg_0)));
                }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView7 and confirmEmail; nothing in this binding compares it with
        // the email value.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmEmail
                //         is viewModel.setConfirmEmail((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
                // viewModel
                ParentRegistrationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setConfirmEmail(((java.lang.String) (callbackArg_0)));
                }
        }
    };
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView8 and the password.
        @Override
        public void onChange() {
            // Inverse of viewModel.password
                //         is viewModel.setPassword((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
                // viewModel
                ParentRegistrationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setPassword(((java.lang.String) (callbackArg_0)));
                }
        }
    };
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView9 and confirmPassword; like the emails, the two password
        // values are only stored here and are not compared.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword
                //         is viewModel.setConfirmPassword((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
                // viewModel
                ParentRegistrationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setConfirmPassword(((java.lang.String) (callbackArg_0)));
                }
        }
    };
    // End Inverse Binding Event Handlers


    public FragmentParentRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven views are mapped: index 0 is the root, 1 the close view, 2 etRegisterName, 3 to 9
        // the other inputs and 10 tvDone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentParentRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable slots, which is why onFieldChange
        // can return false unconditionally.
        super(bindingComponent, root, 0
            , (android.support.design.widget.TextInputEditText) bindings[2]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[10]
            );
        // After each found view's tag is cleared, setRootTag links the root view to this binding.
        this.etRegisterName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.support.design.widget.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.design.widget.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.design.widget.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.design.widget.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.support.design.widget.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.support.design.widget.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.support.design.widget.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2, replacing the all-ones initializer. The first executeBindings therefore
        // writes all values (0x2 lies inside mask 0x3) and attaches every watcher and click
        // handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a pending 0x1 is dropped; that loses
                // nothing, because 0x2 alone also refreshes every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false, and the object is neither cast nor
        // kept.
        if (com.melrazo.sportapp.BR.viewModel == variableId) {
            setViewModel((ParentRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ParentRegistrationViewModel ViewModel) {
        // Raising 0x1 makes the next pass re-read all eight getters and rewrite every input
        // without reattaching watchers. Calling this again, or invalidateAll, is the only thing in
        // this class that refreshes the form after the view model's values change.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melrazo.sportapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no slots there is never a relevant field change, so no rebind is requested from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setViewModel during the pass
            // raises a fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChildsTeacher = null;
        java.lang.String viewModelConfirmPassword = null;
        java.lang.String viewModelFullName = null;
        java.lang.String viewModelUsername = null;
        java.lang.String viewModelConfirmEmail = null;
        // viewModel
        ParentRegistrationViewModel viewModel = mViewModel;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelChildsName = null;
        java.lang.String viewModelPassword = null;

        // Mask 0x3 covers both flags, so this block runs on every pass that has any work; with a
        // null view model all eight strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.childsTeacher
                    viewModelChildsTeacher = viewModel.getChildsTeacher();
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                    // read viewModel.confirmEmail
                    viewModelConfirmEmail = viewModel.getConfirmEmail();
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.childsName
                    viewModelChildsName = viewModel.getChildsName();
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
        }
        // Same mask, so all eight values are always written together, and a null view model pushes
        // null into every input.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.etRegisterName, viewModelFullName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelUsername);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelChildsName);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelChildsTeacher);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelEmail);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelConfirmEmail);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelPassword);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelConfirmPassword);
        }
        // Setup only: 0x2 comes from invalidateAll, so listeners are attached on the first pass
        // and after any later invalidateAll. For example, after setViewModel the flags are 0x1,
        // and 0x1 & 0x2 = 0, so this block is skipped while the block above still runs.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each watcher leaves the before, on and after hooks null and only reports changes to
            // its inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.etRegisterName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRegisterNameandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback7);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            this.tvDone.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ParentRegistrationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId comes from the relays built in the constructor: 2 for tvDone and 1 for
        // mboundView1. With no view model set, a tap does nothing, and neither action receives the
        // clicked view.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRegisterClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCloseClicked();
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
