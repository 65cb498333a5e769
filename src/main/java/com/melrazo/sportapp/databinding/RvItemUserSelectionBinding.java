/*
 * Declares the binding for a user selection row. It inflates or attaches rv_item_user_selection,
 * exposes the user name text view and holds the SimpleUser the row shows. setUser is left abstract
 * for a layout-specific subclass that copies the user into the view. The static methods only pick
 * the layout and the binding component.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.api.SimpleUser;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class RvItemUserSelectionBinding extends ViewDataBinding {
  /**
   * User read when bindings run; it stays null until setUser is called.
   */
  @Bindable
  protected SimpleUser mUser;
  public final MelrazoTextView tvUserName;

  /**
   * Receives the name view already located by the subclass from its view array.
   */
  protected RvItemUserSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MelrazoTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserName = tvUserName;
  }

  public abstract void setUser(SimpleUser user);

  public SimpleUser getUser() {
    return mUser;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  public static RvItemUserSelectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemUserSelectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<RvItemUserSelectionBinding>inflateInternal(inflater, R.layout.rv_item_user_selection, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the row's root gets no layout parameters from a container.
   */
  public static RvItemUserSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemUserSelectionBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<RvItemUserSelectionBinding>inflateInternal(inflater, R.layout.rv_item_user_selection, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from rv_item_user_selection.
   */
  public static RvItemUserSelectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemUserSelectionBinding bind(View view, Object bindingComponent) {
    return (RvItemUserSelectionBinding)bind(bindingComponent, view, R.layout.rv_item_user_selection);
  }
}
