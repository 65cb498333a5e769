/*
 * Holds the app-setup layout's single frame container and offers typed ways to create it. Each
 * inflate overload ends in inflateInternal with this layout's id, and each bind overload ends in
 * the base bind with that id. The overloads without a component argument fill in DataBindingUtil's
 * default component and forward to the deprecated ones that take it.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class ActivityAppSetupBinding extends ViewDataBinding {
    /**
     * Never reassigned after construction; the concrete subclass passes it in from the inflated
     * layout.
     */
    @NonNull
    public final FrameLayout flAppSetup;
    protected ActivityAppSetupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flAppSetup
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAppSetup = flAppSetup;
    }
    @NonNull
    public static ActivityAppSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAppSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAppSetupBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.activity_app_setup, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAppSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAppSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the view is inflated detached and gets no layout
        // params from a parent.
        return ViewDataBinding.<ActivityAppSetupBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.activity_app_setup, null, false, component);
    }
    @NonNull
    public static ActivityAppSetupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAppSetupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAppSetupBinding)bind(component, view, com.melrazo.sportapp.R.layout.activity_app_setup);
    }
}
