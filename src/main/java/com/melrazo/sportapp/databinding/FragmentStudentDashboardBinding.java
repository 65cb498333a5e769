/*
 * Declares the view references and view model slot for the student dashboard layout. It also
 * offers static factories that inflate fragment_student_dashboard, or attach to an already
 * inflated view, and return the matching binding. The public final view fields are filled once by
 * the constructor that a subclass calls, while mViewModel changes only through the abstract
 * setViewModel. Every non-deprecated inflate and bind overload passes DataBindingUtil's default
 * component to the deprecated overload that takes a component.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.fragment.studentdash.StudentDashboardViewModel;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class FragmentStudentDashboardBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flStudentDashboard;

    @NonNull
    public final ImageView ivCustomBanner;

    @NonNull
    public final ImageView ivSettings;
    @NonNull
    public final LinearLayout llImagePicker;

    @NonNull
    public final LinearLayout llImagePicker2;

    @NonNull
    public final RecyclerView rvActiveCases;

    @NonNull
    public final RelativeLayout rvImagePicker;

    @NonNull
    public final RecyclerView rvInactiveCases;

    @NonNull
    public final ScrollView svImagePicker;

    @NonNull
    public final MelrazoTextView tvActiveCaseTitle;

    @NonNull
    public final MelrazoTextView tvCreateCaseHint;

    @NonNull
    public final MelrazoTextView tvResolvedCaseTitle;

    /**
     * Only subclasses construct this, and the int is forwarded unchanged to ViewDataBinding as the
     * number of observed local fields.
     */
    protected FragmentStudentDashboardBinding(Object object, View view, int i,
                                              FrameLayout flStudentDashboard, ImageView ivCustomBanner, ImageView ivSettings,
                                              LinearLayout llImagePicker, LinearLayout llImagePicker2,
                                              RecyclerView rvActiveCases, RelativeLayout rvImagePicker, RecyclerView rvInactiveCases,
                                              ScrollView svImagePicker,
                                              MelrazoTextView tvActiveCaseTitle, MelrazoTextView tvCreateCaseHint,
                                              MelrazoTextView tvResolvedCaseTitle) {
        super(object, view, i);
        this.flStudentDashboard = flStudentDashboard;
        this.ivCustomBanner = ivCustomBanner;
        this.ivSettings = ivSettings;
        this.llImagePicker = llImagePicker;
        this.llImagePicker2 = llImagePicker2;
        this.rvActiveCases = rvActiveCases;
        this.rvImagePicker = rvImagePicker;
        this.rvInactiveCases = rvInactiveCases;
        this.svImagePicker = svImagePicker;
        this.tvActiveCaseTitle = tvActiveCaseTitle;
        this.tvCreateCaseHint = tvCreateCaseHint;
        this.tvResolvedCaseTitle = tvResolvedCaseTitle;
    }

    /**
     * Marked Bindable so that notifyPropertyChanged with BR.viewModel reaches observers;
     * getViewModel returns it as stored.
     */
    @Bindable
    protected StudentDashboardViewModel mViewModel;

    public StudentDashboardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentStudentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStudentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStudentDashboardBinding>inflateInternal(inflater, R.layout.fragment_student_dashboard, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStudentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStudentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStudentDashboardBinding>inflateInternal(inflater, R.layout.fragment_student_dashboard, null, false, component);
    }
    @NonNull
    public static FragmentStudentDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStudentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind chooses the binding class by the layout id, so the cast only holds
        // when view is the root of this layout.
        return (FragmentStudentDashboardBinding) bind(component, view, R.layout.fragment_student_dashboard);
    }

    /**
     * FragmentStudentDashboardBindingImpl stores the model, marks it dirty and requests a rebind;
     * null is accepted.
     */
    public abstract void setViewModel(@Nullable StudentDashboardViewModel viewModel);
}
