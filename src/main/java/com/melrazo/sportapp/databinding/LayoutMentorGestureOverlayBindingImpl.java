/*
 * Wires the mentor overlay to its included case-item binding. Having no variables of its own, it
 * forwards invalidation, pending checks, the lifecycle owner and execution to llCaseItem. The
 * child is tracked as local field 0: a change on it sets dirty bit 0x1, invalidateAll sets 0x2,
 * and executeBindings clears the flags and runs the child's bindings.
 */
package com.melrazo.sportapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.view.MelrazoTextView;

public class LayoutMentorGestureOverlayBindingImpl extends LayoutMentorGestureOverlayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the bindings array. The include entry says the view in slot 1 (llGroup)
        // holds an rv_item_mentor_case layout, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"rv_item_mentor_case"},
            new int[] {2},
            new int[] {R.layout.rv_item_mentor_case});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 3);
        sViewsWithIds.put(R.id.tv_change_title, 4);
        sViewsWithIds.put(R.id.tv_assign_mentor, 5);
    }

    public LayoutMentorGestureOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutMentorGestureOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included binding, handled as case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (RvItemMentorCaseBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (MelrazoTextView) bindings[5]
            , (MelrazoTextView) bindings[4]
            , (View) bindings[3]
            );
        this.llGroup.setTag(null);
        this.rlGestureRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both bindings redo all their bindings.
        llCaseItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the child counts.
        if (llCaseItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down so the included binding observes with it too.
        llCaseItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlCaseItem((RvItemMentorCaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlCaseItem(RvItemMentorCaseBinding LlCaseItem, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks this binding dirty; any specific property id from the child
            // returns false.
            case com.melrazo.sportapp.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because the only work is running the
            // child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llCaseItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llCaseItem
        flag 1 (0x2L): null
    flag mapping end*/
}
