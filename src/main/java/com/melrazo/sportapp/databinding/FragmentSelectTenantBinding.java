/*
 * Holds the tenant list RecyclerView of the fragment_select_tenant layout and the
 * AppSetupViewModel last set on it. Static methods inflate that layout or bind a view already
 * inflated from it. Each overload ends in the ViewDataBinding base helpers with the same layout
 * resource, and the short overloads supply DataBindingUtil's default component. The concrete
 * subclass implements setViewModel and stores the value in mViewModel, which getViewModel returns.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.activity.appSetup.AppSetupViewModel;

public abstract class FragmentSelectTenantBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTenantList;

  /**
   * Stays null until setViewModel runs, and getViewModel returns that null.
   */
  @Bindable
  protected AppSetupViewModel mViewModel;

  protected FragmentSelectTenantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTenantList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTenantList = rvTenantList;
  }

  public abstract void setViewModel(@Nullable AppSetupViewModel viewModel);

  @Nullable
  public AppSetupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a non-null root and attachToRoot false, the layout is inflated against the parent's
   * layout params without being added to it.
   */
  @NonNull
  public static FragmentSelectTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSelectTenantBinding>inflateInternal(inflater, R.layout.fragment_select_tenant, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the binding's root view
   * itself.
   */
  @NonNull
  public static FragmentSelectTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSelectTenantBinding>inflateInternal(inflater, R.layout.fragment_select_tenant, null, false, bindingComponent);
  }

  /**
   * The view must come from fragment_select_tenant; the binding found for it is cast to this type.
   */
  @NonNull
  public static FragmentSelectTenantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTenantBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentSelectTenantBinding)bind(bindingComponent, view, R.layout.fragment_select_tenant);
  }
}
