/*
 * Abstract binding for the choose-users layout: it holds typed references to two RecyclerViews and
 * three MelrazoTextViews taken from R.layout.fragment_choose_users, plus a bindable
 * ChooseUsersViewModel that a concrete subclass applies through setViewModel. The static inflate
 * and bind factories resolve that layout through ViewDataBinding and use the DataBindingUtil
 * default component unless a caller passes one. The subclass hands every view to the constructor
 * once, and the fields are final, so they never change after that.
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
import com.melrazo.sportapp.fragment.selectUser.ChooseUsersViewModel;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class FragmentChooseUsersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAllUsers;

  @NonNull
  public final RecyclerView rvSelectedUsers;

  @NonNull
  public final MelrazoTextView tvCancelButton;

  @NonNull
  public final MelrazoTextView tvDoneBtn;

  @NonNull
  public final MelrazoTextView tvSelectedUsersTitle;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as stored, which may be
   * null.
   */
  @Bindable
  protected ChooseUsersViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks, and each
   * view argument must come from the matching id in the layout.
   */
  protected FragmentChooseUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAllUsers, RecyclerView rvSelectedUsers, MelrazoTextView tvCancelButton,
      MelrazoTextView tvDoneBtn, MelrazoTextView tvSelectedUsersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAllUsers = rvAllUsers;
    this.rvSelectedUsers = rvSelectedUsers;
    this.tvCancelButton = tvCancelButton;
    this.tvDoneBtn = tvDoneBtn;
    this.tvSelectedUsersTitle = tvSelectedUsersTitle;
  }

  /**
   * Implementations store the view model and schedule a rebind, and null is accepted.
   */
  public abstract void setViewModel(@Nullable ChooseUsersViewModel viewModel);

  @Nullable
  public ChooseUsersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated hierarchy is added to root; root may be null.
    return ViewDataBinding.<FragmentChooseUsersBinding>inflateInternal(inflater, R.layout.fragment_choose_users, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentChooseUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the view is inflated detached.
    return ViewDataBinding.<FragmentChooseUsersBinding>inflateInternal(inflater, R.layout.fragment_choose_users, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentChooseUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseUsersBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of a fragment_choose_users layout.
    return (FragmentChooseUsersBinding)bind(bindingComponent, view, R.layout.fragment_choose_users);
  }
}
