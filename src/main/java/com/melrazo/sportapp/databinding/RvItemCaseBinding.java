/*
 * Holds typed references to the views of the rv_item_case layout and to the Case those views
 * display, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.rv_item_case, and falls back to DataBindingUtil's default component when none
 * is passed. A subclass must implement setCaseItem, which stores the item and schedules the views
 * to be refreshed.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.api.Case;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class RvItemCaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCaseState;

  @NonNull
  public final LinearLayout llCase;

  @NonNull
  public final MelrazoTextView tvMentorCaseTitle;

  @NonNull
  public final MelrazoTextView tvMessage;

  @NonNull
  public final View viewSidebar;

  /**
   * Read through getCaseItem and written only by the subclass's setCaseItem, so every change is
   * followed by a rebind.
   */
  @Bindable
  protected Case mCaseItem;

  /**
   * Receives views the subclass has already located; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected RvItemCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCaseState, LinearLayout llCase, MelrazoTextView tvMentorCaseTitle,
      MelrazoTextView tvMessage, View viewSidebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCaseState = ivCaseState;
    this.llCase = llCase;
    this.tvMentorCaseTitle = tvMentorCaseTitle;
    this.tvMessage = tvMessage;
    this.viewSidebar = viewSidebar;
  }

  public abstract void setCaseItem(@Nullable Case caseItem);

  @Nullable
  public Case getCaseItem() {
    return mCaseItem;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned root view itself, as with LayoutInflater.
   */
  @NonNull
  public static RvItemCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemCaseBinding>inflateInternal(inflater, R.layout.rv_item_case, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static RvItemCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemCaseBinding>inflateInternal(inflater, R.layout.rv_item_case, null, false, component);
  }

  /**
   * Wraps a view previously inflated from rv_item_case instead of inflating a new one.
   */
  public static RvItemCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemCaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemCaseBinding)bind(component, view, R.layout.rv_item_case);
  }
}
