/*
 * Abstract binding for layout fragment_assign_mentor that exposes two text views by id and holds
 * an AssignMentorViewModel, with setViewModel supplied by a subclass. The static factories either
 * inflate the layout or bind an already inflated view. The shorter overloads pass the default
 * binding component on to the deprecated ones.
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

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.fragment.reassignMentor.AssignMentorViewModel;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class FragmentAssignMentorBinding extends ViewDataBinding {
    @NonNull
    public final MelrazoTextView tvReassignUser;
    @NonNull
    public final MelrazoTextView tvSelectedMentor;
    /**
     * Returned by getViewModel and null until set; setting it is left to the subclass.
     */
    @Bindable
    protected AssignMentorViewModel mViewModel;

    protected FragmentAssignMentorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          MelrazoTextView tvReassignUser, MelrazoTextView tvSelectedMentor) {
        // The local field count tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReassignUser = tvReassignUser;
        this.tvSelectedMentor = tvSelectedMentor;
    }

    public abstract void setViewModel(@Nullable AssignMentorViewModel viewModel);

    @Nullable
    public AssignMentorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAssignMentorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view
        // itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAssignMentorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAssignMentorBinding>inflateInternal(inflater, R.layout.fragment_assign_mentor, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAssignMentorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAssignMentorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAssignMentorBinding>inflateInternal(inflater, R.layout.fragment_assign_mentor, null, false, component);
    }

    public static FragmentAssignMentorBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_assign_mentor layout, since the result is cast
        // to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAssignMentorBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAssignMentorBinding) bind(component, view, R.layout.fragment_assign_mentor);
    }
}
