/*
 * Declares the binding type for the parent registration layout. It holds the two views that
 * callers can reach directly and the bound view model, and it offers static factories that inflate
 * or bind that layout. Every factory goes through ViewDataBinding with
 * R.layout.fragment_parent_registration and returns the concrete subclass, which implements
 * setViewModel.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.fragment.parentRegistration.ParentRegistrationViewModel;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class FragmentParentRegistrationBinding extends ViewDataBinding {

  @NonNull
  public final TextInputEditText etRegisterName;

  @NonNull
  public final MelrazoTextView tvDone;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected ParentRegistrationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the two views are
   * passed in by the subclass from its mapped view array.
   */
  protected FragmentParentRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etRegisterName, MelrazoTextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRegisterName = etRegisterName;
    this.tvDone = tvDone;
  }

  public abstract void setViewModel(@Nullable ParentRegistrationViewModel viewModel);

  @Nullable
  public ParentRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentParentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentParentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_parent_registration, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentParentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the overload below then inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentParentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_parent_registration, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentParentRegistrationBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must come from fragment_parent_registration for the
    // cast inside bind to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentRegistrationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentParentRegistrationBinding)bind(bindingComponent, view, R.layout.fragment_parent_registration);
  }
}
