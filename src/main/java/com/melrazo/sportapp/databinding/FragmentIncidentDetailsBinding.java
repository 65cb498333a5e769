/*
 * Abstract binding for layout fragment_incident_details that gives typed access to a category row,
 * a case status label and a message-student label. It also holds an IncidentDetailsViewModel slot
 * that a subclass fills through setViewModel. The inflate paths and the bind paths all end in the
 * ViewDataBinding helpers with this layout id.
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
import android.widget.RelativeLayout;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.fragment.createIncident.incidentDetails.IncidentDetailsViewModel;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class FragmentIncidentDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlCategory;
    @NonNull
    public final MelrazoTextView tvCaseStatus;
    @NonNull
    public final MelrazoTextView tvMessageStudent;
    /**
     * Backing field for getViewModel; it is null until a view model is set.
     */
    @Bindable
    protected IncidentDetailsViewModel mViewModel;

    protected FragmentIncidentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             RelativeLayout rlCategory, MelrazoTextView tvCaseStatus, MelrazoTextView tvMessageStudent) {
        super(_bindingComponent, _root, _localFieldCount);
        // The views arrive already found, so the public fields are final and never reassigned.
        this.rlCategory = rlCategory;
        this.tvCaseStatus = tvCaseStatus;
        this.tvMessageStudent = tvMessageStudent;
    }

    public abstract void setViewModel(@Nullable IncidentDetailsViewModel viewModel);

    @Nullable
    public IncidentDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentIncidentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; inflateInternal parents the result under root only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIncidentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding, not the view; getRoot gives the view hierarchy.
        return ViewDataBinding.<FragmentIncidentDetailsBinding>inflateInternal(inflater, R.layout.fragment_incident_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIncidentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIncidentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the XML root's layout attributes are not
        // resolved against a container.
        return ViewDataBinding.<FragmentIncidentDetailsBinding>inflateInternal(inflater, R.layout.fragment_incident_details, null, false, component);
    }

    public static FragmentIncidentDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIncidentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so the view must come from fragment_incident_details.
        return (FragmentIncidentDetailsBinding) bind(component, view, R.layout.fragment_incident_details);
    }
}
