/*
 * Holds the dashboard layout's two frame containers and offers typed ways to create it. Inflate
 * overloads end in inflateInternal with this layout's id, and bind overloads end in the base bind
 * with that id. The forms without a component argument forward DataBindingUtil's default component
 * to the deprecated forms that take one.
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

public abstract class ActivityDashBoardBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flDashboard;
    @NonNull
    public final FrameLayout flDashboardOverlay;
    protected ActivityDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flDashboard
        , FrameLayout flDashboardOverlay
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both fields are final and assigned only here, from views the concrete subclass hands in.
        this.flDashboard = flDashboard;
        this.flDashboardOverlay = flDashboardOverlay;
    }
    @NonNull
    public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; root may be null only when
        // attachToRoot is false.
        return ViewDataBinding.<ActivityDashBoardBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.activity_dash_board, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to supply layout params.
        return ViewDataBinding.<ActivityDashBoardBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.activity_dash_board, null, false, component);
    }
    @NonNull
    public static ActivityDashBoardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDashBoardBinding)bind(component, view, com.melrazo.sportapp.R.layout.activity_dash_board);
    }
}
