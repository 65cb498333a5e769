/*
 * Declares the references for the user details layout's notification settings list and its email
 * and number hint texts, plus a Bindable UserDetailsViewModel slot. It provides static factories
 * that inflate fragment_user_details or bind an existing view to it. The non-deprecated factories
 * pass DataBindingUtil's default component to the deprecated ones that take a component, and
 * setting the view model is left to a subclass.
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

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.fragment.settings.UserDetailsViewModel;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class FragmentUserDetailsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvNotificationSettings;

    @NonNull
    public final MelrazoTextView tvEmailHint;

    @NonNull
    public final MelrazoTextView tvNumberHint;

    /**
     * Only subclasses construct this, and the int goes unchanged to ViewDataBinding as the number
     * of observed local fields.
     */
    protected FragmentUserDetailsBinding(Object object, View view, int i,
                                         RecyclerView rvNotificationSettings, MelrazoTextView tvEmailHint,
                                         MelrazoTextView tvNumberHint) {
        super(object, view, i);
        this.rvNotificationSettings = rvNotificationSettings;
        this.tvEmailHint = tvEmailHint;
        this.tvNumberHint = tvNumberHint;
    }
    /**
     * Marked Bindable so notifyPropertyChanged with BR.viewModel reaches observers.
     */
    @Bindable
    protected UserDetailsViewModel mViewModel;

    public UserDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserDetailsBinding>inflateInternal(inflater, R.layout.fragment_user_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserDetailsBinding>inflateInternal(inflater, R.layout.fragment_user_details, null, false, component);
    }
    @NonNull
    public static FragmentUserDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class by layout id, so the cast holds only for
        // the root of fragment_user_details.
        return (FragmentUserDetailsBinding) bind(component, view, R.layout.fragment_user_details);
    }

    /**
     * Takes a nullable model; storing it and rebinding are left to the subclass.
     */
    public abstract void setViewModel(@Nullable UserDetailsViewModel viewModel);
}
