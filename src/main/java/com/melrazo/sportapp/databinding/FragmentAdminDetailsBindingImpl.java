/*
 * Binds the admin details layout, a ScrollView holding one contents LinearLayout found by id, to
 * an AdminDashboardViewModel. Setting the view model or calling invalidateAll sets a dirty bit and
 * requests a rebind, and executeBindings takes and clears the mask under a lock. No view here
 * receives a value or listener from the view model, so a rebind only clears the pending state.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.fragment.adminDashboard.AdminDashboardViewModel;

public class FragmentAdminDetailsBindingImpl extends FragmentAdminDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The contents layout is slot 1 and slot 0 is the root ScrollView, hence the array length
        // of 2.
        sViewsWithIds.put(R.id.ll_admin_dashboard_contents, 1);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // state
    private long mDirtyFlags = -1L;
    public FragmentAdminDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAdminDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange never has a field to react
        // to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the full-rebind bit 0x2, so the -1 start value does not
                // survive construction.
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
            setViewModel((com.melrazo.sportapp.fragment.adminDashboard.AdminDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns true only for viewModel; other ids are rejected without changing any state.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrazo.sportapp.fragment.adminDashboard.AdminDashboardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 stays set until executeBindings takes the mask, so hasPendingBindings
            // reports true until then.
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
        AdminDashboardViewModel viewModel = mViewModel;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
