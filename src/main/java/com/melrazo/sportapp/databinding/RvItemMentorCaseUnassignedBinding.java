/*
 * Binds the rv_item_mentor_case_unassigned layout, exposing one view with an ID, viewLeft, and a
 * bindable MentorCase. Every static inflate and bind overload passes
 * R.layout.rv_item_mentor_case_unassigned to ViewDataBinding, using the default component when
 * none is given. The abstract setMentorCase is where a subclass stores the case and schedules the
 * views to be refreshed.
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
import com.melrazo.sportapp.api.MentorCase;

public abstract class RvItemMentorCaseUnassignedBinding extends ViewDataBinding {
  @NonNull
  public final View viewLeft;

  /**
   * Read by getMentorCase and written only by the subclass setter, so every change triggers a
   * rebind.
   */
  @Bindable
  protected MentorCase mMentorCase;

  /**
   * viewLeft arrives already located by the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected RvItemMentorCaseUnassignedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLeft = viewLeft;
  }

  public abstract void setMentorCase(@Nullable MentorCase mentorCase);

  @Nullable
  public MentorCase getMentorCase() {
    return mMentorCase;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the caller must attach
   * the returned view.
   */
  @NonNull
  public static RvItemMentorCaseUnassignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMentorCaseUnassignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemMentorCaseUnassignedBinding>inflateInternal(inflater, R.layout.rv_item_mentor_case_unassigned, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached.
   */
  @NonNull
  public static RvItemMentorCaseUnassignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMentorCaseUnassignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemMentorCaseUnassignedBinding>inflateInternal(inflater, R.layout.rv_item_mentor_case_unassigned, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static RvItemMentorCaseUnassignedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemMentorCaseUnassignedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RvItemMentorCaseUnassignedBinding)bind(component, view, R.layout.rv_item_mentor_case_unassigned);
  }
}
