/*
 * Gives fragment_admin_details a typed binding that exposes a contents LinearLayout and holds an
 * AdminDashboardViewModel, the same view model type the dashboard binding uses. The inflate
 * overloads and the bind overload without a component supply DataBindingUtil's default component.
 * They delegate to the deprecated overloads, which pass this layout's id to ViewDataBinding's
 * inflate and bind helpers.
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

import com.melrazo.sportapp.fragment.adminDashboard.AdminDashboardViewModel;

public abstract class FragmentAdminDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAdminDashboardContents;
    @Bindable
    protected AdminDashboardViewModel mViewModel;
    protected FragmentAdminDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llAdminDashboardContents
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAdminDashboardContents = llAdminDashboardContents;
    }
    /**
     * The implementation stores the value in mViewModel, sets dirty bit 0x1, notifies the
     * viewModel property and requests a rebind.
     */
    public abstract void setViewModel(@Nullable AdminDashboardViewModel viewModel);
    @Nullable
    public AdminDashboardViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentAdminDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAdminDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; when root is given, it
        // also supplies layout parameters.
        return ViewDataBinding.<FragmentAdminDetailsBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.fragment_admin_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAdminDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAdminDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentAdminDetailsBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.fragment_admin_details, null, false, component);
    }
    @NonNull
    public static FragmentAdminDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAdminDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout rather than inflating a new one.
        return (FragmentAdminDetailsBinding)bind(component, view, com.melrazo.sportapp.R.layout.fragment_admin_details);
    }
}
