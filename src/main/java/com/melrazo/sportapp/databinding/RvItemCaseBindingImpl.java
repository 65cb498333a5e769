/*
 * Copies three strings from a Case into the text views of rv_item_case. The constructor gathers
 * the layout's seven views into an array, passes five of them to the parent, clears their tags and
 * marks every view dirty. setCaseItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the same lock and pushes the
 * text to the views. All access to mDirtyFlags is synchronized on this binding.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.api.Case;

public class RvItemCaseBindingImpl extends RvItemCaseBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that have an ID but no binding expression, each with its slot in the bindings array:
    // ll_case goes to 4, view_sidebar to 5 and iv_case_state to 6, matching the casts in the
    // constructor.
    sViewsWithIds.put(R.id.ll_case, 4);
    sViewsWithIds.put(R.id.view_sidebar, 5);
    sViewsWithIds.put(R.id.iv_case_state, 6);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final com.melrazo.sportapp.view.MelrazoTextView mboundView2;

  public RvItemCaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the length of the bindings array, covering slots 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RvItemCaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable fields are watched. Slot 1 is the title and
    // slot 3 is the message, while slot 2 stays private as mboundView2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (com.melrazo.sportapp.view.MelrazoTextView) bindings[1]
        , (com.melrazo.sportapp.view.MelrazoTextView) bindings[3]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Removes the tag this view was located by, so the view no longer carries binding metadata.
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvMentorCaseTitle.setTag(null);
    this.tvMessage.setTag(null);
    // Stores this binding on the root view so that a later bind call or a getBinding lookup finds
    // it.
    setRootTag(root);
    // Marks everything dirty so the first pass fills the views even if no item has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is a plain assignment rather than an OR. Bit 0x2 alone passes the 0x3 mask in
        // executeBindings, so it redraws every text view, which makes it harmless to overwrite a
        // pending 0x1.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings for later instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as a pending rebind, including the all-ones value the field starts
        // with.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.caseItem is recognised. Other IDs return false, and an object that is not a Case
    // fails at the cast.
    if (com.melrazo.sportapp.BR.caseItem == variableId) {
      setCaseItem((Case) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCaseItem(@Nullable Case CaseItem) {
    // The field is assigned before the bit is set, so the scheduled rebind reads the new item.
    // Listeners on BR.caseItem are notified as well.
    this.mCaseItem = CaseItem;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.melrazo.sportapp.BR.caseItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never causes a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the bits under the lock means a setter that runs during this pass
      // sets a fresh bit and triggers another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String caseItemFormatLastMessageDate = null;
    // Taken once so that all three reads use the same item, even if setCaseItem runs meanwhile.
    com.melrazo.sportapp.api.Case caseItem = mCaseItem;
    java.lang.String caseItemLatestMessage = null;
    java.lang.String caseItemCaseTitleText = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // When the item is null all three strings stay null, and the views are set to null text,
        // which clears them.
        if (caseItem != null) {
            // read caseItem.formatLastMessageDate()
            caseItemFormatLastMessageDate = caseItem.formatLastMessageDate();
            // read caseItem.latestMessage
            caseItemLatestMessage = caseItem.getLatestMessage();
            // read caseItem.caseTitleText()
            caseItemCaseTitleText = caseItem.caseTitleText();
        }
    }
    // Uses the same 0x3 mask as the reads, so the views are written whenever the item bit or the
    // full-refresh bit is set.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView2, caseItemFormatLastMessageDate);
        TextViewBindingAdapter.setText(this.tvMentorCaseTitle, caseItemCaseTitleText);
        TextViewBindingAdapter.setText(this.tvMessage, caseItemLatestMessage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): caseItem
      flag 1 (0x2L): null
    flag mapping end*/
}
