/*
 * Holds typed references to eight views of rv_item_mentor_case and to two bindable variables, a
 * UserKey and a MentorCase. Static inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.rv_item_mentor_case, using DataBindingUtil's default component when none is given. A
 * subclass implements both setters, and each one stores its field and schedules a refresh. Because
 * some text in the implementation combines both variables, they may be set in either order; the
 * views show the pair as it stands at the next rebind.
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
import com.melrazo.sportapp.api.MentorCase;
import com.melrazo.sportapp.api.UserKey;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class RvItemMentorCaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAssignedRead;

  @NonNull
  public final ImageView ivUnassignedRead;

  @NonNull
  public final LinearLayout llAssigned;

  @NonNull
  public final LinearLayout llPriority;

  @NonNull
  public final LinearLayout llUnassigned;

  @NonNull
  public final MelrazoTextView tvMentorCaseTitle;

  @NonNull
  public final View viewAssignedLeft;

  @NonNull
  public final View viewUnassignedLeft;

  /**
   * Read through getKeys. The implementation takes its mentor string as the argument for the
   * linked-mentors format.
   */
  @Bindable
  protected UserKey mKeys;

  /**
   * Read through getMentorCase. It supplies the title, dates, messages and mentor details shown in
   * the row.
   */
  @Bindable
  protected MentorCase mMentorCase;

  /**
   * Views arrive already located by the subclass, in this parameter order; _localFieldCount is
   * passed through to ViewDataBinding.
   */
  protected RvItemMentorCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAssignedRead, ImageView ivUnassignedRead, LinearLayout llAssigned,
      LinearLayout llPriority, LinearLayout llUnassigned, MelrazoTextView tvMentorCaseTitle,
      View viewAssignedLeft, View viewUnassignedLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAssignedRead = ivAssignedRead;
    this.ivUnassignedRead = ivUnassignedRead;
    this.llAssigned = llAssigned;
    this.llPriority = llPriority;
    this.llUnassigned = llUnassigned;
    this.tvMentorCaseTitle = tvMentorCaseTitle;
    this.viewAssignedLeft = viewAssignedLeft;
    this.viewUnassignedLeft = viewUnassignedLeft;
  }

  public abstract void setKeys(@Nullable UserKey keys);

  @Nullable
  public UserKey getKeys() {
    return mKeys;
  }

  public abstract void setMentorCase(@Nullable MentorCase mentorCase);

  @Nullable
  public MentorCase getMentorCase() {
    return mMentorCase;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the caller attaches the
   * returned view.
   */
  @NonNull
  public static RvItemMentorCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMentorCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemMentorCaseBinding>inflateInternal(inflater, R.layout.rv_item_mentor_case, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static RvItemMentorCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMentorCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemMentorCaseBinding>inflateInternal(inflater, R.layout.rv_item_mentor_case, null, false, component);
  }

  /**
   * Wraps a view previously inflated from rv_item_mentor_case instead of inflating a new one.
   */
  public static RvItemMentorCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemMentorCaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemMentorCaseBinding)bind(component, view, R.layout.rv_item_mentor_case);
  }
}
