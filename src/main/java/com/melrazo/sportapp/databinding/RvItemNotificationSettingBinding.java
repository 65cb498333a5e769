/*
 * Declares the binding for a notification setting row. It inflates or attaches the
 * rv_item_notification_setting layout, exposes its switch and hint text view, and holds the
 * MelrazoNotification being shown. The subclass supplies setNotifiction and the code that copies
 * the notification into the views. Callers inflate or bind through the static methods and then
 * call setNotifiction.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.api.MelrazoNotification;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class RvItemNotificationSettingBinding extends ViewDataBinding {
  /**
   * Notification read when bindings run; it stays null until setNotifiction is called.
   */
  @Bindable
  protected MelrazoNotification mNotifiction;
  /**
   * The switch reflects the notification's status; this binding does not write the switch state
   * back to the notification.
   */
  public final Switch switchNotification;
  public final MelrazoTextView tvCaseRepliesNotificationHint;

  /**
   * Receives the switch and hint view already located by the subclass from its view array.
   */
  protected RvItemNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch switchNotification,
      MelrazoTextView tvCaseRepliesNotificationHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchNotification = switchNotification;
    this.tvCaseRepliesNotificationHint = tvCaseRepliesNotificationHint;
  }

  public abstract void setNotifiction(MelrazoNotification notifiction);

  public MelrazoNotification getNotifiction() {
    return mNotifiction;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  public static RvItemNotificationSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemNotificationSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<RvItemNotificationSettingBinding>inflateInternal(inflater, R.layout.rv_item_notification_setting, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the row's root gets no layout parameters from a container.
   */
  public static RvItemNotificationSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemNotificationSettingBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<RvItemNotificationSettingBinding>inflateInternal(inflater, R.layout.rv_item_notification_setting, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from rv_item_notification_setting.
   */
  public static RvItemNotificationSettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemNotificationSettingBinding bind(View view, Object bindingComponent) {
    return (RvItemNotificationSettingBinding)bind(bindingComponent, view, R.layout.rv_item_notification_setting);
  }
}
