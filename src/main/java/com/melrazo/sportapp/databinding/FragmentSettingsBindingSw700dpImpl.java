/*
 * Binds a second variant of the settings layout to a SettingsViewModel in the same way as
 * FragmentSettingsBindingImpl, but with a LinearLayout root, 17 mapped slots and thirteen click
 * listeners. This variant has no logout handler, so every source id is one lower than in the other
 * class for the same action. The constructor maps the views, creates listeners with ids 1 to 13
 * and calls invalidateAll. The next executeBindings attaches the listeners, and a click goes
 * through _internalCallbackOnClick to the handler for its id. Each handler then calls the view
 * model read from mViewModel at that moment.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melrazo.sportapp.R;

/**
 * Acts as the Listener for all of its own click listeners, which call back with their source ids.
 */
public class FragmentSettingsBindingSw700dpImpl extends FragmentSettingsBinding implements com.melrazo.sportapp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three id-only views take slots 14 to 16, after slots 0 to 13 used for the root and
        // the views read below, for 17 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_settings_head, 14);
        sViewsWithIds.put(R.id.tv_link_account, 15);
        sViewsWithIds.put(R.id.ll_settings_foot, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field is the view in slot N of the bindings array, visible only inside this
     * class. Slot 0 is the root LinearLayout and gets no listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * The NN in mCallbackNN is not the listener's source id: mCallback12 carries 1 and mCallback24
     * carries 13.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentSettingsBindingSw700dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 17 slots here, one fewer than the other settings binding. The count
        // must cover the highest slot used, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingSw700dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The cast slots, including 14, 15 and 16
        // from sViewsWithIds, become the base binding's public fields, and a view-type change in
        // the layout would fail these casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[15]
            );
        // Resets the tag of each mapped view to null once mapping is done.
        this.ivFingerprint.setTag(null);
        this.ivHiddenText.setTag(null);
        this.ivNotifications.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rlLinkAccount.setTag(null);
        this.rlMessageUs.setTag(null);
        this.tlHelpCenter.setTag(null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback16 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 5);
        // Ids 1 to 13 must match the case labels in _internalCallbackOnClick of this class, not
        // those of the other settings binding, whose numbering is shifted by one.
        mCallback17 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 6);
        mCallback14 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 1);
        mCallback23 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 12);
        mCallback13 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 13);
        mCallback21 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 10);
        mCallback22 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 11);
        mCallback18 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 7);
        mCallback19 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 8);
        mCallback20 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 9);
        // Called after all listeners are built, so the 0x2 pass in executeBindings never attaches
        // a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word with 0x2 rather than OR-ing it in, then schedules
                // executeBindings to re-attach all thirteen listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, even 0x1 alone, which executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel and leaves state unchanged. A
        // wrong-typed value throws ClassCastException in the cast.
        boolean variableSet = true;
        if (com.melrazo.sportapp.BR.viewModel == variableId) {
            setViewModel((com.melrazo.sportapp.fragment.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrazo.sportapp.fragment.settings.SettingsViewModel ViewModel) {
        // Written outside the lock. Handlers read this field per click, so the change applies to
        // the next click with no listener update.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings. It only marks work as pending until the
            // next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melrazo.sportapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen in one locked step, so a bit set concurrently by a setter is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrazo.sportapp.fragment.settings.SettingsViewModel viewModel = mViewModel;
        // Only 0x2, from invalidateAll, attaches listeners. Example: after construction dirtyFlags
        // is 0x2 and all thirteen calls run, but with only 0x1 from setViewModel nothing here
        // runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivFingerprint.setOnClickListener(mCallback19);
            this.ivHiddenText.setOnClickListener(mCallback21);
            this.ivNotifications.setOnClickListener(mCallback20);
            this.mboundView1.setOnClickListener(mCallback12);
            this.mboundView11.setOnClickListener(mCallback22);
            this.mboundView12.setOnClickListener(mCallback23);
            this.mboundView13.setOnClickListener(mCallback24);
            this.mboundView2.setOnClickListener(mCallback13);
            this.mboundView5.setOnClickListener(mCallback16);
            this.mboundView6.setOnClickListener(mCallback17);
            this.rlLinkAccount.setOnClickListener(mCallback18);
            this.rlMessageUs.setOnClickListener(mCallback14);
            this.tlHelpCenter.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    private void _internalCallbackOnCloseSettingsClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrazo.sportapp.fragment.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Source id 1, from mCallback12 on mboundView1. With no view model, or a null one, the
        // click is ignored; every handler here does the same. The view argument is unused.
        if (viewModelJavaLangObjectNull) {
            viewModel.onCloseSettingsClicked();
        }
    }
    /**
     * Source id 2, from mCallback13 on mboundView2.
     */
    private void _internalCallbackOnUserDetailsClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrazo.sportapp.fragment.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onUserDetailsClicked();
        }
    }
    /**
     * Source id 3, from mCallback14 on rlMessageUs.
     */
    private void _internalCallbackOnMessageUsPressed(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrazo.sportapp.fragment.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onMessageUsPressed();
        }
    }
    /**
     * Source id 4, from mCallback15 on tlHelpCenter.
     */
    private void _internalCallbackOnHelpCenterButtonPressed(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrazo.sportapp.fragment.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onHelpCenterButtonPressed();
        }
    }
    /**
     * Source id 5, from mCallback16 on mboundView5.
     */
    private void _internalCallbackOnChangePinButtonClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrazo.sportapp.fragment.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onChangePinButtonClicked();
        }
    }
    /**
     * Source id 6, from mCallback17 on mboundView6.
     */
    private void _internalCallbackChangePasscodeButtonPressed(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrazo.sportapp.fragment.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.changePasscodeButtonPressed();
        }
    }
    /**
     * Source id 7, from mCallback18 on rlLinkAccount.
     */
    private void _internalCallbackLinkMentorsButtonPressed(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrazo.sportapp.fragment.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.linkMentorsButtonPressed();
        }
    }
    /**
     * Source id 8, from mCallback19 on ivFingerprint.
     */
    private void _internalCallbackOnChangeFingerprintPressed(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrazo.sportapp.fragment.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onChangeFingerprintPressed();
        }
    }
    /**
     * Source id 9, from mCallback20 on ivNotifications.
     */
    private void _internalCallbackOnNotificationsButtonPressed(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrazo.sportapp.fragment.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onNotificationsButtonPressed();
        }
    }
    /**
     * Source id 10, from mCallback21 on ivHiddenText.
     */
    private void _internalCallbackOnChangeHiddenTextPressed(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrazo.sportapp.fragment.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onChangeHiddenTextPressed();
        }
    }
    /**
     * Source id 11, from mCallback22 on mboundView11.
     */
    private void _internalCallbackOpenAbout(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrazo.sportapp.fragment.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openAbout();
        }
    }
    /**
     * Source id 12, from mCallback23 on mboundView12.
     */
    private void _internalCallbackOpenTerms(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrazo.sportapp.fragment.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openTerms();
        }
    }
    /**
     * Source id 13, from mCallback24 on mboundView13.
     */
    private void _internalCallbackOpenPrivacy(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrazo.sportapp.fragment.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openPrivacy();
        }
    }
    // dispatches a click by the callback id given to each listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids outside 1 to 13 match no case and are dropped. Example: tapping mboundView12 runs
        // mCallback23 with id 12, so case 12 calls openTerms, whereas the same action is id 13 in
        // the other settings binding.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnCloseSettingsClicked(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnUserDetailsClicked(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnMessageUsPressed(sourceId , callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnHelpCenterButtonPressed(sourceId , callbackArg_0);
                break;
            }
            case 5: {
                _internalCallbackOnChangePinButtonClicked(sourceId , callbackArg_0);
                break;
            }
            case 6: {
                _internalCallbackChangePasscodeButtonPressed(sourceId , callbackArg_0);
                break;
            }
            case 7: {
                _internalCallbackLinkMentorsButtonPressed(sourceId , callbackArg_0);
                break;
            }
            case 8: {
                _internalCallbackOnChangeFingerprintPressed(sourceId , callbackArg_0);
                break;
            }
            case 9: {
                _internalCallbackOnNotificationsButtonPressed(sourceId , callbackArg_0);
                break;
            }
            case 10: {
                _internalCallbackOnChangeHiddenTextPressed(sourceId , callbackArg_0);
                break;
            }
            case 11: {
                _internalCallbackOpenAbout(sourceId , callbackArg_0);
                break;
            }
            case 12: {
                _internalCallbackOpenTerms(sourceId , callbackArg_0);
                break;
            }
            case 13: {
                _internalCallbackOpenPrivacy(sourceId , callbackArg_0);
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
