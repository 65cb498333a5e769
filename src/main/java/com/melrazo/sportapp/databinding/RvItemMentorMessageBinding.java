/*
 * Declares the binding for the mentor message list row. It inflates or attaches the
 * rv_item_mentor_message layout, exposes three of its views as fields and holds the
 * MentorRepliesItem the row displays. A subclass supplies setMessage and the work of pushing the
 * item into the views. The static factories here only choose the layout and the binding component,
 * so callers go through inflate or bind and then call setMessage.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.api.MentorRepliesItem;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class RvItemMentorMessageBinding extends ViewDataBinding {
  /**
   * Row data read when bindings run; it stays null until setMessage is called.
   */
  @Bindable
  protected MentorRepliesItem mMessage;
  public final LinearLayout llMessageSent;
  public final LinearLayout llNote;
  public final MelrazoTextView tvTimestamp;

  /**
   * Receives views already located by the subclass, which decides which slot of its view array
   * each one comes from.
   */
  protected RvItemMentorMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMessageSent, LinearLayout llNote, MelrazoTextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMessageSent = llMessageSent;
    this.llNote = llNote;
    this.tvTimestamp = tvTimestamp;
  }

  public abstract void setMessage(MentorRepliesItem message);

  public MentorRepliesItem getMessage() {
    return mMessage;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot false the parent only supplies
   * layout parameters.
   */
  public static RvItemMentorMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemMentorMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<RvItemMentorMessageBinding>inflateInternal(inflater, R.layout.rv_item_mentor_message, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the row's root gets no layout parameters from a container.
   */
  public static RvItemMentorMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemMentorMessageBinding inflate(LayoutInflater inflater, Object bindingComponent)
      {
    return ViewDataBinding.<RvItemMentorMessageBinding>inflateInternal(inflater, R.layout.rv_item_mentor_message, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from rv_item_mentor_message.
   */
  public static RvItemMentorMessageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemMentorMessageBinding bind(View view, Object bindingComponent) {
    return (RvItemMentorMessageBinding)bind(bindingComponent, view, R.layout.rv_item_mentor_message);
  }
}
