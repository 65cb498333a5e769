/*
 * Declares the binding for the case-list layout. It keeps the five recycler views and six text
 * views of that layout, along with the bindable view model, and offers static factories that
 * inflate or bind the layout. The concrete subclass supplies setViewModel and the rebind logic.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with the fragment_case_list layout
 * id, using the default binding component unless one is given.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrazo.sportapp.fragment.mentorDashboard.mentorCaseList.MentorCaseListViewModel;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class FragmentCaseListBinding extends android.databinding.ViewDataBinding {

    /**
     * Set only by the subclass's setViewModel and returned as is by getViewModel; it stays null
     * until a view model is set.
     */
    @Bindable
    protected MentorCaseListViewModel mViewModel;
    @NonNull
    public final RecyclerView rvAssigned;
    @NonNull
    public final RecyclerView rvAssignedToOthers;
    @NonNull
    public final RecyclerView rvLinked;
    @NonNull
    public final RecyclerView rvPriority;
    @NonNull
    public final RecyclerView rvUnasigned;
    @NonNull
    public final MelrazoTextView tvAssigned;
    @NonNull
    public final MelrazoTextView tvAssignedToOthers;
    @NonNull
    public final MelrazoTextView tvDashboardAction;
    @NonNull
    public final MelrazoTextView tvLinked;
    @NonNull
    public final MelrazoTextView tvPriority;
    @NonNull
    public final MelrazoTextView tvUnasigned;

    /**
     * Takes the views in field order. The subclass picks each one from its bindings array, so the
     * argument order must match that mapping.
     */
    protected FragmentCaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView rvAssigned, RecyclerView rvAssignedToOthers, RecyclerView rvLinked, RecyclerView rvPriority,
                                      RecyclerView rvUnasigned, MelrazoTextView tvAssigned, MelrazoTextView tvAssignedToOthers,
                                      MelrazoTextView tvDashboardAction, MelrazoTextView tvLinked, MelrazoTextView tvPriority,
                                      MelrazoTextView tvUnasigned) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAssigned = rvAssigned;
        this.rvAssignedToOthers = rvAssignedToOthers;
        this.rvLinked = rvLinked;
        this.rvPriority = rvPriority;
        this.rvUnasigned = rvUnasigned;
        this.tvAssigned = tvAssigned;
        this.tvAssignedToOthers = tvAssignedToOthers;
        this.tvDashboardAction = tvDashboardAction;
        this.tvLinked = tvLinked;
        this.tvPriority = tvPriority;
        this.tvUnasigned = tvUnasigned;
    }

    public abstract void setViewModel(@Nullable MentorCaseListViewModel viewModel);

    @Nullable
    public MentorCaseListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component held by DataBindingUtil; when attachToRoot is false, the caller
     * adds the returned root view itself.
     */
    @NonNull
    public static FragmentCaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentCaseListBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.fragment_case_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so layout params from a parent are not
     * applied to the root.
     */
    @NonNull
    public static FragmentCaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentCaseListBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.fragment_case_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCaseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCaseListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_case_list; passing the layout id
        // lets the lookup return this binding type.
        return (FragmentCaseListBinding)bind(bindingComponent, view, com.melrazo.sportapp.R.layout.fragment_case_list);
    }
}
