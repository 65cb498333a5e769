/*
 * Abstract binding for layout fragment_message_student that exposes two text views and a
 * MessageStudentViewModel set by a subclass. Callers create it with inflate for a new hierarchy,
 * or with bind for a view already inflated from this layout. Every overload funnels into
 * R.layout.fragment_message_student.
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
import com.melrazo.sportapp.fragment.messageStudent.MessageStudentViewModel;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class FragmentMessageStudentBinding extends ViewDataBinding {
    @NonNull
    public final MelrazoTextView tvMessageStudent;
    @NonNull
    public final MelrazoTextView tvSelectedMentor;
    /**
     * Exposed by getViewModel; setViewModel is abstract, so storing the view model is left to the
     * subclass.
     */
    @Bindable
    protected MessageStudentViewModel mViewModel;

    protected FragmentMessageStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            MelrazoTextView tvMessageStudent, MelrazoTextView tvSelectedMentor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessageStudent = tvMessageStudent;
        // The fields are final, so each view reference is fixed for the binding's life.
        this.tvSelectedMentor = tvSelectedMentor;
    }

    public abstract void setViewModel(@Nullable MessageStudentViewModel viewModel);

    @Nullable
    public MessageStudentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMessageStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the new root to root at once; false only borrows root for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessageStudentBinding>inflateInternal(inflater, R.layout.fragment_message_student, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMessageStudentBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant, the same as passing a null root with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessageStudentBinding>inflateInternal(inflater, R.layout.fragment_message_student, null, false, component);
    }

    public static FragmentMessageStudentBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating; the view must have been inflated from
        // fragment_message_student.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageStudentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessageStudentBinding) bind(component, view, R.layout.fragment_message_student);
    }
}
