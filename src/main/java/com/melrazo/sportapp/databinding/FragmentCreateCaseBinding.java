/*
 * Abstract binding for the create-case layout: it exposes the attachment image, the header
 * RelativeLayout, the submit text and a margin View taken from R.layout.fragment_create_case, plus
 * a bindable CreateCaseViewModel that a concrete subclass applies through setViewModel. The static
 * inflate and bind factories resolve that layout through ViewDataBinding and fall back to the
 * DataBindingUtil default component. Each view is passed to the constructor once and kept in a
 * final field.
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
import android.widget.RelativeLayout;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.fragment.createcase.CreateCaseViewModel;
import com.melrazo.sportapp.view.CircularImageView;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class FragmentCreateCaseBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView ivCaseAttachment;

  @NonNull
  public final RelativeLayout rlNewCaseHead;

  @NonNull
  public final MelrazoTextView tvSubmitCase;

  @NonNull
  public final View viewCaseHeadMargin;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as stored, which may be
   * null.
   */
  @Bindable
  protected CreateCaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and each view
   * argument must match its id in the layout.
   */
  protected FragmentCreateCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView ivCaseAttachment, RelativeLayout rlNewCaseHead,
      MelrazoTextView tvSubmitCase, View viewCaseHeadMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCaseAttachment = ivCaseAttachment;
    this.rlNewCaseHead = rlNewCaseHead;
    this.tvSubmitCase = tvSubmitCase;
    this.viewCaseHeadMargin = viewCaseHeadMargin;
  }

  /**
   * Implementations store the view model and schedule a rebind, and null is accepted.
   */
  public abstract void setViewModel(@Nullable CreateCaseViewModel viewModel);

  @Nullable
  public CreateCaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root; root may be null.
    return ViewDataBinding.<FragmentCreateCaseBinding>inflateInternal(inflater, R.layout.fragment_create_case, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCreateCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentCreateCaseBinding>inflateInternal(inflater, R.layout.fragment_create_case, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCreateCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCaseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of a fragment_create_case layout.
    return (FragmentCreateCaseBinding)bind(bindingComponent, view, R.layout.fragment_create_case);
  }
}
