/*
 * Base type for the rv_item_add_user_value list item, which holds one bindable String. It exposes
 * no view fields. Static inflate and bind factories produce instances from that layout or from an
 * existing view, and RvItemAddUserValueBindingImpl supplies setItem.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrazo.sportapp.R;

public abstract class RvItemAddUserValueBinding extends ViewDataBinding {
    @Bindable
    protected String mItem;

    /**
     * No views are passed in; the implementation keeps its views private.
     */
    protected RvItemAddUserValueBinding(Object _bindingComponent, View _root, int _localFieldCount
     ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(String item);

    public String getItem() {
        // Returns null until setItem is called.
        return mItem;
    }

    public static RvItemAddUserValueBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvItemAddUserValueBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<RvItemAddUserValueBinding>inflateInternal(inflater, R.layout.rv_item_add_user_value, root, attachToRoot, component);
    }

    public static RvItemAddUserValueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvItemAddUserValueBinding inflate(LayoutInflater inflater,
          Object component) {
        // A null root inflates the view detached.
        return ViewDataBinding.<RvItemAddUserValueBinding>inflateInternal(inflater, R.layout.rv_item_add_user_value, null, false, component);
    }

    public static RvItemAddUserValueBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvItemAddUserValueBinding bind(View view, Object component) {
        // The cast holds only for a view inflated from rv_item_add_user_value.
        return (RvItemAddUserValueBinding)bind(component, view, R.layout.rv_item_add_user_value);
    }
}
