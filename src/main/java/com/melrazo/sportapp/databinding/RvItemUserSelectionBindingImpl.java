/*
 * Binds one user row: a SimpleUser gives the text of the name view and decides whether the
 * CheckBox is shown. setUser and invalidateAll only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the same lock, and it writes the views
 * when bit 0x1 or 0x2 is among them. mDirtyFlags is the only state the two sides share.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RvItemUserSelectionBindingImpl extends RvItemUserSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RvItemUserSelectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array with the layout's bound views, index 0 being the
        // root. No included layouts or id-only views take part.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvItemUserSelectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty, so the first pass writes every view even before any user
        // is set. With no user, the name is null and the CheckBox is GONE.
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
            // Any bit counts, so the all-ones start value also reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melrazo.sportapp.BR.user == variableId) {
            setUser((com.melrazo.sportapp.api.SimpleUser) variable);
        }
        else {
            // Any other variable id is ignored and reported back as not set.
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable com.melrazo.sportapp.api.SimpleUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melrazo.sportapp.BR.user);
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
            // Copying and zeroing under the lock keeps bits that a setter on another thread adds
            // meanwhile for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userFullName = null;
        int userSelectedViewVISIBLEViewGONE = 0;
        boolean userSelected = false;
        com.melrazo.sportapp.api.SimpleUser user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.fullName
                    userFullName = user.getFullName();
                    // read user.selected
                    userSelected = user.getSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(userSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read user.selected ? View.VISIBLE : View.GONE
                userSelectedViewVISIBLEViewGONE = ((userSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The CheckBox is VISIBLE only for a selected user; otherwise it is GONE and takes no
            // space, e.g. selected false or a null user gives GONE.
            this.mboundView2.setVisibility(userSelectedViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the write when the characters are unchanged, so
            // rebinding the same name does not reset the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userFullName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): user.selected ? View.VISIBLE : View.GONE
        flag 3 (0x8L): user.selected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
