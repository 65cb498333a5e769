/*
 * Abstract binding for the create-incident layout: it exposes a MelrazoTextView and a
 * MelrazoEditText taken from R.layout.fragment_create_incident, plus a bindable
 * CreateIncidentViewModel that a concrete subclass applies through setViewModel. The static
 * inflate and bind factories resolve the layout through ViewDataBinding, using the DataBindingUtil
 * default component unless one is given.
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

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.fragment.createIncident.CreateIncidentViewModel;
import com.melrazo.sportapp.view.MelrazoEditText;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class FragmentCreateIncidentBinding extends ViewDataBinding {
  @NonNull
  public final MelrazoTextView tvMessageStudent;

  /**
   * Declared as a MelrazoEditText despite the tv prefix, so callers get the EditText type.
   */
  @NonNull
  public final MelrazoEditText tvSelectedMentor;

  /**
   * Set only by the subclass's setViewModel; getViewModel returns it, possibly null.
   */
  @Bindable
  protected CreateIncidentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields tracked by the base class, and both views
   * must come from the layout's matching ids.
   */
  protected FragmentCreateIncidentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MelrazoTextView tvMessageStudent, MelrazoEditText tvSelectedMentor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageStudent = tvMessageStudent;
    this.tvSelectedMentor = tvSelectedMentor;
  }

  /**
   * Implementations store the view model and request a rebind, and null is accepted.
   */
  public abstract void setViewModel(@Nullable CreateIncidentViewModel viewModel);

  @Nullable
  public CreateIncidentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root; root may be null.
    return ViewDataBinding.<FragmentCreateIncidentBinding>inflateInternal(inflater, R.layout.fragment_create_incident, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCreateIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentCreateIncidentBinding>inflateInternal(inflater, R.layout.fragment_create_incident, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCreateIncidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateIncidentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of a fragment_create_incident layout.
    return (FragmentCreateIncidentBinding)bind(bindingComponent, view, R.layout.fragment_create_incident);
  }
}
