/*
 * Binds a Case to the gesture overlay by showing its latest message in tvCaseBody; no other view
 * is driven by data. setCaseItem stores the case, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings clears both bits under the lock and rewrites the
 * body text whenever either was set.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.api.Case;
import com.melrazo.sportapp.view.MelrazoTextView;

public class LayoutGestureOverlayBindingImpl extends LayoutGestureOverlayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1, the root and the body text view, have no ID entry. They are the views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.ll_group, 3);
        sViewsWithIds.put(R.id.ll_case_item, 4);
        sViewsWithIds.put(R.id.tv_case_title, 5);
        sViewsWithIds.put(R.id.iv_hidden_text, 6);
        sViewsWithIds.put(R.id.rl_change_title, 7);
    }

    public LayoutGestureOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, matching the highest index used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutGestureOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example slot 6 becomes ivHiddenText, the
        // first view argument.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            , (MelrazoTextView) bindings[1]
            , (MelrazoTextView) bindings[5]
            , (View) bindings[2]
            );
        // Only the root and body views are cleared of their binding tags.
        this.rlGestureRoot.setTag(null);
        this.tvCaseBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards any pending 0x1 bit. This loses nothing, because 0x2 alone
                // also passes the 0x3 text mask.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.caseItem is accepted; any other id returns false.
        if (com.melrazo.sportapp.BR.caseItem == variableId) {
            setCaseItem((Case) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaseItem(Case CaseItem) {
        // A null case is accepted and leads to null body text on the next pass.
        this.mCaseItem = CaseItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melrazo.sportapp.BR.caseItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy-and-clear happens in one locked step, so updates during the pass set fresh
            // bits.
            mDirtyFlags = 0;
        }
        // field caseItem
        Case caseItem = mCaseItem;
        // caseItem.latestMessage
        String caseItemLatestMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null case, caseItemLatestMessage stays null and null is written as the
                // body text.
                if (caseItem != null) {
                    // read caseItem.latestMessage
                    caseItemLatestMessage = caseItem.getLatestMessage();
                }
        }
        // This uses the same mask as the read above, so reading and writing always happen
        // together. Example: flags 0x1 give 0x1 & 0x3 = 1, so the latest message is read and
        // shown.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvCaseBody, caseItemLatestMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): caseItem
        flag 1 (0x2L): null
    flag mapping end*/
}
