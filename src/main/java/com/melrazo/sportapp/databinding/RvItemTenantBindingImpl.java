/*
 * Fills a tenant row from one Tenant: the name goes into an unnamed text view, the formatted
 * distance into tvDistance and the city into tvTenantLocation. setTenant and invalidateAll mark
 * dirty bits and request a rebind. Once either bit is set, executeBindings applies all three texts
 * in one pass. The selection icon is located by its id, and the binding never writes to it.
 */
package com.melrazo.sportapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.melrazo.sportapp.R;

public class RvItemTenantBindingImpl extends RvItemTenantBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The selection icon is found by its id rather than a tag and is stored in slot 4, after
        // tagged slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_selection, 4);
    }
    // views
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView1;

    public RvItemTenantBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root row, 1 the name, 2 the city, 3 the distance and 4 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvItemTenantBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[3]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[2]
            );
        // Only the tagged views get their tags cleared; the icon in slot 4 is left as it is.
        this.mboundView1 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlItemTenant.setTag(null);
        this.tvDistance.setTag(null);
        this.tvTenantLocation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full pass; with no tenant set yet, all three texts become
                // null.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (com.melrazo.sportapp.BR.tenant == variableId) {
            setTenant((com.melrazo.sportapp.api.Tenant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTenant(com.melrazo.sportapp.api.Tenant Tenant) {
        this.mTenant = Tenant;
        synchronized(this) {
            // Bit 0x1 marks the tenant as changed without dropping a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melrazo.sportapp.BR.tenant);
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
            // Copying and clearing under the lock means updates made during binding schedule
            // another pass.
            mDirtyFlags = 0;
        }
        com.melrazo.sportapp.api.Tenant tenant = mTenant;
        java.lang.String tenantLocationDistanceFormatted = null;
        java.lang.String tenantCity = null;
        java.lang.String tenantName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The tenant is read once; a null tenant leaves all three strings null.
                if (tenant != null) {
                    // read tenant.locationDistanceFormatted
                    tenantLocationDistanceFormatted = tenant.getLocationDistanceFormatted();
                    // read tenant.city
                    tenantCity = tenant.getCity();
                    // read tenant.name
                    tenantName = tenant.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tenantName);
            // The distance arrives already formatted from the tenant; no unit or rounding is
            // applied here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, tenantLocationDistanceFormatted);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTenantLocation, tenantCity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tenant
        flag 1 (0x2L): null
    flag mapping end*/
}
