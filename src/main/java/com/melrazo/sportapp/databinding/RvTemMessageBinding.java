/*
 * Abstract binding for layout rv_tem_message that holds one RepliesItem as its message variable
 * and exposes the llMessageSent row and the tvTimestamp text view. A subclass implements
 * setMessage. The factories either inflate the layout fresh or bind an existing view of it.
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
import android.widget.LinearLayout;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.api.RepliesItem;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class RvTemMessageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llMessageSent;
    @NonNull
    public final MelrazoTextView tvTimestamp;
    /**
     * The reply this view shows; getMessage returns it, and it is null until one is set.
     */
    @Bindable
    protected RepliesItem mMessage;

    protected RvTemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout llMessageSent, MelrazoTextView tvTimestamp) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both views are fixed for the binding's life; only the message changes.
        this.llMessageSent = llMessageSent;
        this.tvTimestamp = tvTimestamp;
    }

    public abstract void setMessage(@Nullable RepliesItem message);

    @Nullable
    public RepliesItem getMessage() {
        return mMessage;
    }

    @NonNull
    public static RvTemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false gives the row its parent's layout params
        // without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvTemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RvTemMessageBinding>inflateInternal(inflater, R.layout.rv_tem_message, root, attachToRoot, component);
    }

    @NonNull
    public static RvTemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the row's root gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvTemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RvTemMessageBinding>inflateInternal(inflater, R.layout.rv_tem_message, null, false, component);
    }

    public static RvTemMessageBinding bind(@NonNull View view) {
        // Wraps an existing rv_tem_message view; the cast assumes that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvTemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (RvTemMessageBinding) bind(component, view, R.layout.rv_tem_message);
    }
}
