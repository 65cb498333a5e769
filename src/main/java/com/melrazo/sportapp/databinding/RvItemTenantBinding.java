/*
 * Declares the binding for a tenant list row. It inflates or attaches rv_item_tenant, exposes the
 * selection icon, the row container and the distance and location text views, and holds the Tenant
 * being shown. The subclass supplies setTenant and the copying of tenant values into the views.
 * Callers obtain a binding through inflate or bind and then call setTenant.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.api.Tenant;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class RvItemTenantBinding extends ViewDataBinding {
  /**
   * Tenant read when bindings run; it stays null until setTenant is called.
   */
  @Bindable
  protected Tenant mTenant;
  /**
   * The tenant's values never reach this icon; code outside the binding drives it.
   */
  public final ImageView ivUserSelection;
  /**
   * The row's root view, slot 0 in the subclass's view array.
   */
  public final RelativeLayout rlItemTenant;
  public final MelrazoTextView tvDistance;
  public final MelrazoTextView tvTenantLocation;

  protected RvItemTenantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserSelection, RelativeLayout rlItemTenant, MelrazoTextView tvDistance,
      MelrazoTextView tvTenantLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserSelection = ivUserSelection;
    this.rlItemTenant = rlItemTenant;
    this.tvDistance = tvDistance;
    this.tvTenantLocation = tvTenantLocation;
  }

  public abstract void setTenant(Tenant tenant);

  public Tenant getTenant() {
    return mTenant;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  public static RvItemTenantBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemTenantBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<RvItemTenantBinding>inflateInternal(inflater, R.layout.rv_item_tenant, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the row's root gets no layout parameters from a container.
   */
  public static RvItemTenantBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemTenantBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.<RvItemTenantBinding>inflateInternal(inflater, R.layout.rv_item_tenant, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from rv_item_tenant.
   */
  public static RvItemTenantBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemTenantBinding bind(View view, Object bindingComponent) {
    return (RvItemTenantBinding)bind(bindingComponent, view, R.layout.rv_item_tenant);
  }
}
