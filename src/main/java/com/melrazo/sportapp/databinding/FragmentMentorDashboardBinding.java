/*
 * Holds direct references to the settings image, the tab strip and the pager of the
 * fragment_mentor_dashboard layout, together with the MentorDashboardViewModel last handed to it.
 * Static entry points either inflate that layout or attach to a view already inflated from it.
 * Every inflate and bind overload ends in the ViewDataBinding base helpers with that one layout
 * resource, and the short overloads fill in DataBindingUtil's default component. A concrete
 * subclass supplies setViewModel and stores the value in mViewModel, which getViewModel returns.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melrazo.sportapp.fragment.mentorDashboard.MentorDashboardViewModel;

public abstract class FragmentMentorDashboardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSettings;
    @NonNull
    public final TabLayout slidingTabs;
    @NonNull
    public final ViewPager vpDashboard;
    /**
     * Written only through the subclass's setViewModel; it stays null until then, and getViewModel
     * returns that null.
     */
    @Bindable
    protected MentorDashboardViewModel mViewModel;
    protected FragmentMentorDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSettings
        , TabLayout slidingTabs
        , ViewPager vpDashboard
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSettings = ivSettings;
        this.slidingTabs = slidingTabs;
        this.vpDashboard = vpDashboard;
    }
    public abstract void setViewModel(@Nullable MentorDashboardViewModel viewModel);
    @Nullable
    public MentorDashboardViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With a non-null root and attachToRoot false, the layout is inflated against the parent's
     * layout params but not added to it; the returned binding's root is the inflated view.
     */
    @NonNull
    public static FragmentMentorDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMentorDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMentorDashboardBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.fragment_mentor_dashboard, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the binding's root
     * view to a hierarchy itself.
     */
    @NonNull
    public static FragmentMentorDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMentorDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMentorDashboardBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.fragment_mentor_dashboard, null, false, component);
    }
    /**
     * Expects a view inflated from fragment_mentor_dashboard; the binding found for it is cast to
     * this type.
     */
    @NonNull
    public static FragmentMentorDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMentorDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMentorDashboardBinding)bind(component, view, com.melrazo.sportapp.R.layout.fragment_mentor_dashboard);
    }
}
