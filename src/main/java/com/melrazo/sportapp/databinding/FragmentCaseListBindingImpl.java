/*
 * Concrete binding for the case-list layout. It locates the root scroll view and eleven named
 * views, hands them to the base class, and wires a single click on tvDashboardAction to the view
 * model. No observable fields are tracked. mDirtyFlags carries 0x1 from setViewModel and 0x2 from
 * invalidateAll, and executeBindings acts only on 0x2. The click handler reads mViewModel at tap
 * time, so swapping the view model needs no rebind for clicks to reach the new one.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.fragment.mentorDashboard.mentorCaseList.MentorCaseListViewModel;

public class FragmentCaseListBindingImpl extends FragmentCaseListBinding implements com.melrazo.sportapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten views are found by id into slots 2 to 11. For example, rv_priority goes into slot 3,
        // which the constructor passes as rvPriority. Slot 1 is tvDashboardAction and slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_priority, 2);
        sViewsWithIds.put(R.id.rv_priority, 3);
        sViewsWithIds.put(R.id.tv_assigned, 4);
        sViewsWithIds.put(R.id.rv_assigned, 5);
        sViewsWithIds.put(R.id.tv_linked, 6);
        sViewsWithIds.put(R.id.rv_linked, 7);
        sViewsWithIds.put(R.id.tv_unasigned, 8);
        sViewsWithIds.put(R.id.rv_unasigned, 9);
        sViewsWithIds.put(R.id.tv_assigned_to_others, 10);
        sViewsWithIds.put(R.id.rv_assigned_to_others, 11);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // state
    private long mDirtyFlags = -1L;
    public FragmentCaseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root, tvDashboardAction and the ten views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCaseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds while argument order follows the base constructor, so
        // rvAssigned takes slot 5 even though it is the first argument.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[4]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[10]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[1]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[6]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[2]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[8]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDashboardAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melrazo.sportapp.BR.viewModel == variableId) {
            setViewModel((com.melrazo.sportapp.fragment.mentorDashboard.mentorCaseList.MentorCaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrazo.sportapp.fragment.mentorDashboard.mentorCaseList.MentorCaseListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 triggers a rebind, but executeBindings has no step for it, so a new view
            // model changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melrazo.sportapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        MentorCaseListViewModel viewModel = mViewModel;

        // The click listener is attached on the full pass that the constructor requests.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvDashboardAction.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Taps are ignored while no view model is set; otherwise the tap on tvDashboardAction
        // calls onMessageStudentClicked.
        switch(sourceId) {
            case 1: {
                // viewModel
                MentorCaseListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMessageStudentClicked();
                }
                break;
            }
        }
    }
}
