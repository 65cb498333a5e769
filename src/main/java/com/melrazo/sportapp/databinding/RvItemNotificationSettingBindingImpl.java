/*
 * Copies one MelrazoNotification into a settings row: the name goes to the hint view, the
 * description to a second text view and the status to the switch's checked state. setNotifiction
 * and invalidateAll set dirty bits and ask for a rebind. executeBindings takes and clears the bits
 * under the lock and, if either bit is set, reads the notification once and writes all three
 * views.
 */
package com.melrazo.sportapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class RvItemNotificationSettingBindingImpl extends RvItemNotificationSettingBinding {

    /**
     * No included layouts and no id-only views; all four views are found by their binding tags.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView2;

    public RvItemNotificationSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds a 4-slot array: slot 0 is the root layout, 1 the hint, 2 the description view and
        // 3 the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvItemNotificationSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slot 3 becomes switchNotification and slot 1 becomes
        // tvCaseRepliesNotificationHint.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[3]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.switchNotification.setTag(null);
        this.tvCaseRepliesNotificationHint.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs with a null notification until one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.notifiction is rejected with false and no change.
        if (com.melrazo.sportapp.BR.notifiction == variableId) {
            setNotifiction((com.melrazo.sportapp.api.MelrazoNotification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotifiction(com.melrazo.sportapp.api.MelrazoNotification Notifiction) {
        this.mNotifiction = Notifiction;
        synchronized(this) {
            // OR-ing in bit 0x1 keeps any pending 0x2, so both bits still lead to one full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melrazo.sportapp.BR.notifiction);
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
            // Clearing the bits inside the lock means a setNotifiction during this pass schedules
            // its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String notifictionDescription = null;
        boolean notifictionStatus = false;
        com.melrazo.sportapp.api.MelrazoNotification notifiction = mNotifiction;
        java.lang.String notifictionName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null notification both texts receive null and the switch is set
                // unchecked.
                if (notifiction != null) {
                    // read notifiction.description
                    notifictionDescription = notifiction.getDescription();
                    // read notifiction.status
                    notifictionStatus = notifiction.getStatus();
                    // read notifiction.name
                    notifictionName = notifiction.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notifictionDescription);
            // Status only drives the checked state; toggling the switch is not handled here.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNotification, notifictionStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaseRepliesNotificationHint, notifictionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notifiction
        flag 1 (0x2L): null
    flag mapping end*/
}
