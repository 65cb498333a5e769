/*
 * Gives fragment_admin_dashboard a typed binding that exposes the contents LinearLayout, holds the
 * AdminDashboardViewModel that subclasses bind, and offers static factories. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component. They then delegate to
 * the deprecated overloads, which pass this layout's id to ViewDataBinding's inflate and bind
 * helpers.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.fragment.adminDashboard.AdminDashboardViewModel;

public abstract class FragmentAdminDashboardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAdminDashboardContents;

  @Bindable
  protected AdminDashboardViewModel mViewModel;

  protected FragmentAdminDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAdminDashboardContents) {
    // _localFieldCount is the number of observable fields the subclass tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdminDashboardContents = llAdminDashboardContents;
  }

  public abstract void setViewModel(@Nullable AdminDashboardViewModel viewModel);

  @Nullable
  public AdminDashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAdminDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentAdminDashboardBinding>inflateInternal(inflater, R.layout.fragment_admin_dashboard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAdminDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<FragmentAdminDashboardBinding>inflateInternal(inflater, R.layout.fragment_admin_dashboard, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAdminDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminDashboardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view of this layout that is already inflated instead of inflating a new one. The
    // cast relies on the lookup by layout id returning this binding type.
    return (FragmentAdminDashboardBinding)bind(bindingComponent, view, R.layout.fragment_admin_dashboard);
  }
}
