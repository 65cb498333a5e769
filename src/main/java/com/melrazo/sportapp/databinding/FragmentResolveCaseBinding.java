/*
 * Exposes the two id-bearing text views of the fragment_resolve_case layout and the current
 * ResolveCaseViewModel to code that inflates or binds that layout. Every inflate and bind overload
 * resolves against R.layout.fragment_resolve_case, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent(). FragmentResolveCaseBindingImpl supplies the views through
 * the protected constructor and implements setViewModel.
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
import com.melrazo.sportapp.fragment.resolveCase.ResolveCaseViewModel;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class FragmentResolveCaseBinding extends ViewDataBinding {
    @NonNull
    public final MelrazoTextView tvReassignUser;
    @NonNull
    public final MelrazoTextView tvSelectedMentor;
    /**
     * Read by getViewModel and written by the subclass's setViewModel. A null model makes the
     * subclass ignore clicks and text edits.
     */
    @Bindable
    protected ResolveCaseViewModel mViewModel;

    protected FragmentResolveCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         MelrazoTextView tvReassignUser, MelrazoTextView tvSelectedMentor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReassignUser = tvReassignUser;
        this.tvSelectedMentor = tvSelectedMentor;
    }

    /**
     * The implementation stores the model and requests a rebind, so the note text changes on the
     * next binding pass.
     */
    public abstract void setViewModel(@Nullable ResolveCaseViewModel viewModel);

    @Nullable
    public ResolveCaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentResolveCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResolveCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentResolveCaseBinding>inflateInternal(inflater, R.layout.fragment_resolve_case, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentResolveCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResolveCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
        // container.
        return ViewDataBinding.<FragmentResolveCaseBinding>inflateInternal(inflater, R.layout.fragment_resolve_case, null, false, component);
    }

    public static FragmentResolveCaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentResolveCaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_resolve_case layout.
        return (FragmentResolveCaseBinding) bind(component, view, R.layout.fragment_resolve_case);
    }
}
