/*
 * Turns clicks on the settings layout's views into calls on a SettingsViewModel. The constructor
 * maps the inflated view tree into an 18-slot array, keeps the views it needs, creates fourteen
 * click listeners with fixed source ids, and then calls invalidateAll. The 0x2 dirty bit set there
 * makes the next executeBindings attach each listener to its view. A click then reaches
 * _internalCallbackOnClick, whose switch picks the handler for that id, and the handler calls the
 * view model held in mViewModel at that moment. mDirtyFlags is the state shared between the
 * setters and executeBindings, and every read or write of it synchronizes on this.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melrazo.sportapp.R;

/**
 * Implements the callback Listener so that every click listener made in the constructor reports
 * back to this one object, passing its source id.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.melrazo.sportapp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so sIncludes stays null and mapBindings receives null for it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions take the last three slots, 15 to 17.
        // Slots 0 to 14 hold the root and the other views this class reads, so together they fill
        // the 18 slots asked of mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_settings_head, 15);
        sViewsWithIds.put(R.id.tv_link_account, 16);
        sViewsWithIds.put(R.id.ll_settings_foot, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN field holds the view from slot N of the bindings array, and only this class
     * can reach it, unlike the base binding's public fields. Slot 0 is the root RelativeLayout,
     * which gets no listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each mCallbackNN listener gets its source id in the constructor, and the NN suffix is not
     * that id: mCallback72 carries 1 and mCallback85 carries 14. Check the id, not the name,
     * before changing the dispatch switch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public FragmentSettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Public entry point: mapBindings walks the tree under root and fills an array of 18
        // slots, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which matches onFieldChange never
        // reporting a change. The cast slots become the base binding's public fields, including
        // the three id-only views at 15, 16 and 17. If the layout's view type at a slot changes,
        // the cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[16]
            );
        // Clears the tag each mapped view carried, so the views keep no tag from the mapping pass.
        this.ivFingerprint.setTag(null);
        this.ivHiddenText.setTag(null);
        this.ivNotifications.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rlLinkAccount.setTag(null);
        this.rlMessageUs.setTag(null);
        this.tlHelpCenter.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback79 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 8);
        // Source ids 1 to 14 given here are the case labels in _internalCallbackOnClick. A
        // listener given an id with no case would silently ignore its clicks.
        mCallback77 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 6);
        mCallback74 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 3);
        mCallback72 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 1);
        mCallback84 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 13);
        mCallback82 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 11);
        mCallback80 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 9);
        mCallback78 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 7);
        mCallback76 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 5);
        mCallback85 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 14);
        mCallback75 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 4);
        mCallback83 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 12);
        mCallback73 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 2);
        mCallback81 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 10);
        // Runs last, after every listener exists, so the 0x2 flag it sets makes the first
        // executeBindings attach non-null listeners.
        invalidateAll();
    }

    /**
     * Overwrites mDirtyFlags with 0x2 instead of OR-ing it in, which replaces the all-ones start
     * value. requestRebind then schedules executeBindings, which re-attaches all fourteen
     * listeners for that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any bit is set, including 0x1 alone from setViewModel,
        // even though executeBindings does nothing for that bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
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
        // The field is written before the lock is taken. Every click handler reads mViewModel at
        // click time, so a new view model, or null, takes effect on the next click without
        // re-attaching listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. executeBindings tests only 0x2, so this bit
            // just keeps hasPendingBindings true until the next pass clears it.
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
        long dirtyFlags;
        // Copies and clears the flags under the lock the setters use. A bit set while the views
        // are being updated therefore survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrazo.sportapp.fragment.settings.SettingsViewModel viewModel = mViewModel;
        // Listeners are attached only when bit 0x2 is set. Example: after the constructor
        // dirtyFlags is 0x2, so all fourteen setOnClickListener calls run. After only
        // setViewModel, dirtyFlags is 0x1 and the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivFingerprint.setOnClickListener(mCallback80);
            this.ivHiddenText.setOnClickListener(mCallback82);
            this.ivNotifications.setOnClickListener(mCallback81);
            this.mboundView1.setOnClickListener(mCallback72);
            this.mboundView12.setOnClickListener(mCallback83);
            this.mboundView13.setOnClickListener(mCallback84);
            this.mboundView14.setOnClickListener(mCallback85);
            this.mboundView2.setOnClickListener(mCallback73);
            this.mboundView3.setOnClickListener(mCallback74);
            this.mboundView6.setOnClickListener(mCallback77);
            this.mboundView7.setOnClickListener(mCallback78);
            this.rlLinkAccount.setOnClickListener(mCallback79);
            this.rlMessageUs.setOnClickListener(mCallback75);
            this.tlHelpCenter.setOnClickListener(mCallback76);
        }
    }
    // callback impls
    private void _internalCallbackLogoutClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrazo.sportapp.fragment.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Source id 1, from mCallback72 on mboundView1. If no view model has been set, or it was
        // set to null, the click does nothing; the same null test guards each handler below. The
        // clicked view argument is not used.
        if (viewModelJavaLangObjectNull) {
            viewModel.logoutClicked();
        }
    }
    /**
     * Source id 2, from mCallback73 on mboundView2.
     */
    private void _internalCallbackOnCloseSettingsClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrazo.sportapp.fragment.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCloseSettingsClicked();
        }
    }
    /**
     * Source id 3, from mCallback74 on mboundView3.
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
     * Source id 4, from mCallback75 on rlMessageUs.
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
     * Source id 5, from mCallback76 on tlHelpCenter.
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
     * Source id 6, from mCallback77 on mboundView6.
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
     * Source id 7, from mCallback78 on mboundView7.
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
     * Source id 8, from mCallback79 on rlLinkAccount.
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
     * Source id 9, from mCallback80 on ivFingerprint.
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
     * Source id 10, from mCallback81 on ivNotifications.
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
     * Source id 11, from mCallback82 on ivHiddenText.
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
     * Source id 12, from mCallback83 on mboundView12.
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
     * Source id 13, from mCallback84 on mboundView13.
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
     * Source id 14, from mCallback85 on mboundView14.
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
        // An id outside 1 to 14 matches no case, and the click is dropped. Example: tapping
        // mboundView13 runs mCallback84, which passes 13, so case 13 calls openTerms on the
        // current view model.
        switch(sourceId) {
            case 1: {
                _internalCallbackLogoutClicked(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnCloseSettingsClicked(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnUserDetailsClicked(sourceId , callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnMessageUsPressed(sourceId , callbackArg_0);
                break;
            }
            case 5: {
                _internalCallbackOnHelpCenterButtonPressed(sourceId , callbackArg_0);
                break;
            }
            case 6: {
                _internalCallbackOnChangePinButtonClicked(sourceId , callbackArg_0);
                break;
            }
            case 7: {
                _internalCallbackChangePasscodeButtonPressed(sourceId , callbackArg_0);
                break;
            }
            case 8: {
                _internalCallbackLinkMentorsButtonPressed(sourceId , callbackArg_0);
                break;
            }
            case 9: {
                _internalCallbackOnChangeFingerprintPressed(sourceId , callbackArg_0);
                break;
            }
            case 10: {
                _internalCallbackOnNotificationsButtonPressed(sourceId , callbackArg_0);
                break;
            }
            case 11: {
                _internalCallbackOnChangeHiddenTextPressed(sourceId , callbackArg_0);
                break;
            }
            case 12: {
                _internalCallbackOpenAbout(sourceId , callbackArg_0);
                break;
            }
            case 13: {
                _internalCallbackOpenTerms(sourceId , callbackArg_0);
                break;
            }
            case 14: {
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
