/*
 * Declares the shape of the create-school binding: the tvDone view, a bindable
 * CreateSchoolViewModel reference, an abstract setter for it, and static factories that inflate or
 * bind the fragment_create_school layout. The overloads that take a component are deprecated. The
 * others forward to them with DataBindingUtil.getDefaultComponent().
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

import com.melrazo.sportapp.fragment.createSchool.CreateSchoolViewModel;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class FragmentCreateSchoolBinding extends ViewDataBinding {
    @NonNull
    public final MelrazoTextView tvDone;
    @Bindable
    protected CreateSchoolViewModel mViewModel;
    protected FragmentCreateSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MelrazoTextView tvDone
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDone = tvDone;
    }
    /**
     * The shown implementation stores the value in mViewModel, which getViewModel returns, so the
     * getter yields null until a view model is first set.
     */
    public abstract void setViewModel(@Nullable CreateSchoolViewModel viewModel);
    @Nullable
    public CreateSchoolViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentCreateSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCreateSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreateSchoolBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.fragment_create_school, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCreateSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // binding's root view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCreateSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreateSchoolBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.fragment_create_school, null, false, component);
    }
    @NonNull
    public static FragmentCreateSchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCreateSchoolBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, passing this layout's id so the matching binding
        // is produced, then casts the result to this type.
        return (FragmentCreateSchoolBinding)bind(component, view, com.melrazo.sportapp.R.layout.fragment_create_school);
    }
}
