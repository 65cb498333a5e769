/*
 * Connects a LoginViewModel to the views of the login layout. Username and password are two-way:
 * executeBindings writes the model's values into the two edit fields, and each field's text-change
 * listener writes typed text back through setUsername or setPassword. The tenant's name and city
 * fill two text views, and the tenant's parents flag shows or hides tvRegisterParent. Three click
 * listeners route taps on the image, the register text and the login text through
 * _internalCallbackOnClick to the model. Changes are tracked as bits in mDirtyFlags, which
 * setViewModel and invalidateAll set under a lock and executeBindings reads and clears.
 */
package com.melrazo.sportapp.databinding;

import android.view.View;

/**
 * Implements the callback Listener so that the three click listeners built in the constructor can
 * report their source id back to _internalCallbackOnClick.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.melrazo.sportapp.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings has no included layouts and no extra id-only views to
     * resolve; only the eight bound views are collected.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView2;
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView3;
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView7;
    // variables
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback29;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password is viewModel.setPassword(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel
            com.melrazo.sportapp.fragment.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path as the password listener but for the username field; mViewModel is copied to a
     * local first so a concurrent setViewModel cannot swap it between the null check and the call.
     */
    private android.databinding.InverseBindingListener etUsernameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username is viewModel.setUsername(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            // localize variables for thread safety
            // viewModel
            com.melrazo.sportapp.fragment.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the number of view slots mapBindings fills; indices 0 to 7 are the ones the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.melrazo.sportapp.view.MelrazoEditText) bindings[5]
            , (com.melrazo.sportapp.view.MelrazoEditText) bindings[4]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[6]
            );
        // Clears the tag used to locate each view during mapping so it does not stay on the view.
        this.etPassword.setTag(null);
        this.etUsername.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvRegisterParent.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 3);
        // Schedules the first binding pass, which fills the text views and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough for a full refresh: the value bindings test mask 0x3,
                // which includes 0x2, and the listener setup tests 0x2 itself.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a new view model or an invalidation, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the viewModel id; any other variable id is ignored and reported as not
     * set.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.melrazo.sportapp.BR.viewModel == variableId) {
            setViewModel((com.melrazo.sportapp.fragment.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only bit 0x1, so the next pass rewrites the texts and visibility but does not attach
     * the listeners again.
     */
    public void setViewModel(com.melrazo.sportapp.fragment.login.LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melrazo.sportapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock setViewModel uses; a change
        // arriving during the pass sets fresh bits and leads to another pass, not a lost update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.tenant
        com.melrazo.sportapp.api.Tenant viewModelTenant = null;
        // viewModel
        com.melrazo.sportapp.fragment.login.LoginViewModel viewModel = mViewModel;
        // viewModel.username
        java.lang.String viewModelUsername = null;
        // viewModel.password
        java.lang.String viewModelPassword = null;
        // viewModel.tenant.name
        java.lang.String viewModelTenantName = null;
        // viewModel.tenant.city
        java.lang.String viewModelTenantCity = null;
        // viewModel.tenant != null
        boolean viewModelTenantJavaLangObjectNull = false;
        // viewModel.tenant.parents
        boolean viewModelTenantParents = false;
        // viewModel.tenant.parents ? View.VISIBLE : View.GONE
        int viewModelTenantParentsViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both a new view model and a full invalidation, so either one refreshes
        // every displayed value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value below stays null or false, so the fields are
                // cleared and tvRegisterParent becomes GONE.
                if (viewModel != null) {
                    // read viewModel.tenant
                    viewModelTenant = viewModel.getTenant();
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }


                // read viewModel.tenant != null
                viewModelTenantJavaLangObjectNull = (viewModelTenant) != (null);
                // A model without a tenant leaves name and city null and parents false, the same
                // result as having no model.
                if (viewModelTenantJavaLangObjectNull) {


                    // read viewModel.tenant.name
                    viewModelTenantName = viewModelTenant.getName();
                    // read viewModel.tenant.parents
                    viewModelTenantParents = viewModelTenant.getParents();
                    // read viewModel.tenant.city
                    viewModelTenantCity = viewModelTenant.getCity();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelTenantParents) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }


                // read viewModel.tenant.parents ? View.VISIBLE : View.GONE
                viewModelTenantParentsViewVISIBLEViewGONE = ((viewModelTenantParents) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Written in one block, so password, username, tenant name, tenant city and register
        // visibility always come from the same snapshot of the model.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, viewModelUsername);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTenantName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTenantCity);
            this.tvRegisterParent.setVisibility(viewModelTenantParentsViewVISIBLEViewGONE);
        }
        // Only a full invalidation attaches the text watchers and click listeners; they stay in
        // place when the view model changes later.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback27);
            this.mboundView7.setOnClickListener(mCallback29);
            this.tvRegisterParent.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melrazo.sportapp.fragment.login.LoginViewModel viewModel = mViewModel;


        // 1 comes from the image view and closes the fragment, 2 from tvRegisterParent, and 3 from
        // mboundView7, whose clicked view is passed on to onLoginBtnClicked; with no model set, a
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.closeFragment();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLoginBtnClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.registerAsParentClicked();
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
        flag 2 (0x4L): viewModel.tenant.parents ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.tenant.parents ? View.VISIBLE : View.GONE
    flag mapping end*/
}
