/*
 * Binds the admin dashboard layout to an AdminDashboardViewModel. Three text views show
 * statsFromText, statsToText and studentMessage, and an image plus those same three text views
 * forward clicks to view model methods. Each click listener carries a number from 1 to 4, and
 * _internalCallbackOnClick switches on that number to pick the method. Setting the view model sets
 * dirty bit 0x1 and invalidateAll sets 0x2. executeBindings reloads the texts when either bit is
 * set but attaches listeners only on 0x2, since the listeners look up the view model at click
 * time.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melrazo.sportapp.R;

public class FragmentAdminDashboardBindingImpl extends FragmentAdminDashboardBinding implements com.melrazo.sportapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the contents layout is found by id, at slot 5. Slots 0 to 4 are the tagged views
        // cast below, which gives an array length of 6.
        sViewsWithIds.put(R.id.ll_admin_dashboard_contents, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView2;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView3;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAdminDashboardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAdminDashboardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 1);
        mCallback140 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 2);
        mCallback141 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 3);
        mCallback142 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 is the only bit left. Since 0x2 falls inside
                // both masks in executeBindings, the next pass reapplies both listeners and texts.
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
            setViewModel((com.melrazo.sportapp.fragment.adminDashboard.AdminDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.melrazo.sportapp.fragment.adminDashboard.AdminDashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: setting a view model right after construction, before the first rebind,
            // leaves 0x3. Setting one later leaves only 0x1, so texts are refreshed but listeners
            // are not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melrazo.sportapp.BR.viewModel);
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStatsFromText = null;
        java.lang.String viewModelStatsToText = null;
        java.lang.String viewModelStudentMessage = null;
        com.melrazo.sportapp.fragment.adminDashboard.AdminDashboardViewModel viewModel = mViewModel;

        // Mask 0x3 covers both a new view model and a full rebind. With a null view model the
        // three strings stay null and are passed to the text views as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.statsFromText
                    viewModelStatsFromText = viewModel.getStatsFromText();
                    // read viewModel.statsToText
                    viewModelStatsToText = viewModel.getStatsToText();
                    // read viewModel.studentMessage
                    viewModelStudentMessage = viewModel.getStudentMessage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners do not depend on which view model is set, so they are attached only on a
            // full rebind.
            this.mboundView1.setOnClickListener(mCallback139);
            this.mboundView2.setOnClickListener(mCallback140);
            this.mboundView3.setOnClickListener(mCallback141);
            this.mboundView4.setOnClickListener(mCallback142);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStatsFromText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStatsToText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStudentMessage);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melrazo.sportapp.fragment.adminDashboard.AdminDashboardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Uses the view model captured once above, so a setViewModel on another thread cannot swap
        // it between the null check and the call. With no view model, or an unknown sourceId, a
        // click does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSettingsClicked();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTimeFromClicked();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTimeToClicked();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Tapping the text view in slot 4, which shows viewModel.studentMessage, calls
                    // studentMessagePressed.
                    viewModel.studentMessagePressed();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
