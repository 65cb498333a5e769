/*
 * Declares the binding shape for the fragment_edit_student_message layout. It holds the
 * tvReassignUser text view, the tvStudentMessage edit text, a bindable AdminDashboardViewModel
 * reference with an abstract setter, and static factories that inflate or bind the layout. The
 * non-deprecated factories forward to the deprecated ones that take a component, supplying
 * DataBindingUtil.getDefaultComponent().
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

import com.melrazo.sportapp.fragment.adminDashboard.AdminDashboardViewModel;
import com.melrazo.sportapp.view.MelrazoEditText;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class FragmentEditStudentMessageBinding extends ViewDataBinding {
    @NonNull
    public final MelrazoTextView tvReassignUser;
    @NonNull
    public final MelrazoEditText tvStudentMessage;
    @Bindable
    protected AdminDashboardViewModel mViewModel;
    /**
     * Both views arrive already located from the layout and are kept as final public fields, so
     * callers reach them directly without a lookup.
     */
    protected FragmentEditStudentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MelrazoTextView tvReassignUser
        , MelrazoEditText tvStudentMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReassignUser = tvReassignUser;
        this.tvStudentMessage = tvStudentMessage;
    }
    /**
     * The view model is typed as AdminDashboardViewModel. getViewModel returns whatever was last
     * stored in mViewModel, or null before any set.
     */
    public abstract void setViewModel(@Nullable AdminDashboardViewModel viewModel);
    @Nullable
    public AdminDashboardViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentEditStudentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEditStudentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditStudentMessageBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.fragment_edit_student_message, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEditStudentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEditStudentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditStudentMessageBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.fragment_edit_student_message, null, false, component);
    }
    @NonNull
    public static FragmentEditStudentMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditStudentMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEditStudentMessageBinding)bind(component, view, com.melrazo.sportapp.R.layout.fragment_edit_student_message);
    }
}
