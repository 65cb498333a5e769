/*
 * Fills the text views of rv_item_mentor_case from a MentorCase and a UserKey, using three dirty
 * bits: 0x1 for keys, 0x2 for mentorCase and 0x4 for a full refresh. The setters OR in their bit
 * and invalidateAll sets 0x4; each then requests a rebind. executeBindings reads and clears the
 * bits under a lock. It recomputes only what the set bits reach: the mask 0x7 covers the formatted
 * linked-mentors text, which depends on both variables, and the mask 0x6 covers the strings that
 * come from mentorCase alone. Several views repeat the same value: the title, last-message date
 * and latest message each go to three views.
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
import com.melrazo.sportapp.api.AssignedMentor;
import com.melrazo.sportapp.api.MentorCase;
import com.melrazo.sportapp.api.UserKey;

public class RvItemMentorCaseBindingImpl extends RvItemMentorCaseBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with an ID but no binding expression take slots 15 to 21, while slots 0 to 14 hold the
    // root and the fourteen text views that carry expressions.
    sViewsWithIds.put(R.id.ll_priority, 15);
    sViewsWithIds.put(R.id.ll_unassigned, 16);
    sViewsWithIds.put(R.id.view_unassigned_left, 17);
    sViewsWithIds.put(R.id.iv_unassigned_read, 18);
    sViewsWithIds.put(R.id.ll_assigned, 19);
    sViewsWithIds.put(R.id.view_assigned_left, 20);
    sViewsWithIds.put(R.id.iv_assigned_read, 21);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final com.melrazo.sportapp.view.MelrazoTextView mboundView10;
  @NonNull
  private final com.melrazo.sportapp.view.MelrazoTextView mboundView11;
  @NonNull
  private final com.melrazo.sportapp.view.MelrazoTextView mboundView12;
  @NonNull
  private final com.melrazo.sportapp.view.MelrazoTextView mboundView13;
  @NonNull
  private final com.melrazo.sportapp.view.MelrazoTextView mboundView14;
  @NonNull
  private final com.melrazo.sportapp.view.MelrazoTextView mboundView2;
  @NonNull
  private final com.melrazo.sportapp.view.MelrazoTextView mboundView3;
  @NonNull
  private final com.melrazo.sportapp.view.MelrazoTextView mboundView4;
  @NonNull
  private final com.melrazo.sportapp.view.MelrazoTextView mboundView5;
  @NonNull
  private final com.melrazo.sportapp.view.MelrazoTextView mboundView6;
  @NonNull
  private final com.melrazo.sportapp.view.MelrazoTextView mboundView7;
  @NonNull
  private final com.melrazo.sportapp.view.MelrazoTextView mboundView8;
  @NonNull
  private final com.melrazo.sportapp.view.MelrazoTextView mboundView9;

  public RvItemMentorCaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the array length, one slot for each index from 0 to 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private RvItemMentorCaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of the casts must match the parent constructor's parameter order, for example slot
    // 21 is ivAssignedRead and slot 18 is ivUnassignedRead. Swapping two slots of the same type
    // would compile but bind the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (com.melrazo.sportapp.view.MelrazoTextView) bindings[1]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[17]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Each bound view has the tag it was located by cleared, so it no longer carries binding
    // metadata.
    this.mboundView0.setTag(null);
    this.mboundView10 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView2 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[9];
    this.mboundView9.setTag(null);
    this.tvMentorCaseTitle.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first pass runs before either variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 passes both the 0x6 and the 0x7 masks, so this one bit redraws all bound views.
        mDirtyFlags = 0x4L;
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
    // Only BR.keys and BR.mentorCase are accepted, and any other ID returns false. The wrong type
    // for a known ID fails at the cast.
    if (com.melrazo.sportapp.BR.keys == variableId) {
      setKeys((UserKey) variable);
    }
    else if (com.melrazo.sportapp.BR.mentorCase == variableId) {
      setMentorCase((MentorCase) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setKeys(@Nullable UserKey Keys) {
    // Sets only bit 0x1. In executeBindings 0x1 & 0x6 is 0, so only the two formatted views are
    // recomputed and the mentorCase-only text is left as it is.
    this.mKeys = Keys;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.melrazo.sportapp.BR.keys);
    super.requestRebind();
  }

  @Override
  public void setMentorCase(@Nullable MentorCase MentorCase) {
    // Bit 0x2 passes both masks, because the formatted text also depends on mentorCase.
    this.mMentorCase = MentorCase;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.melrazo.sportapp.BR.mentorCase);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits together means a setter that runs during this pass schedules
      // another pass rather than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both variables are read once, so every expression in this pass sees the same pair.
    com.melrazo.sportapp.api.UserKey keys = mKeys;
    java.lang.String mentorCaseAssignedMentorFullname = null;
    com.melrazo.sportapp.api.MentorCase mentorCase = mMentorCase;
    java.lang.String mentorCaseFormatLastMessageDate = null;
    int mentorCaseLinkedMentors = 0;
    java.lang.String mentorCaseLinkedMentorsJavaLangStringMentors = null;
    java.lang.String keysMentor = null;
    java.lang.String mentorCaseCaseAssignedTo = null;
    java.lang.String mentorCaseCaseTitle = null;
    java.lang.String mentorCaseLinkedMentorsText = null;
    java.lang.String stringFormatMentorCaseLinkedMentorsTextKeysMentor = null;
    java.lang.String mentorCaseLatestMessage = null;
    AssignedMentor mentorCaseAssignedMentor = null;

    // Runs for any of the three bits. After setKeys alone, dirtyFlags is 0x1, and 0x1 & 0x7 is
    // nonzero, so only this block and the final one run.
    if ((dirtyFlags & 0x7L) != 0) {

        // With null keys, keysMentor stays null; String.format then substitutes the text "null"
        // for a %s placeholder.
        if (keys != null) {
            // read keys.mentor
            keysMentor = keys.getMentor();
        }
        // linkedMentorsText supplies the format pattern and keys.mentor fills it. For example, a
        // pattern "%s and 2 others" with the mentor "Coach" yields "Coach and 2 others".
        if (mentorCase != null) {
            // read mentorCase.linkedMentorsText()
            mentorCaseLinkedMentorsText = mentorCase.linkedMentorsText();
        }

        // read String.format(mentorCase.linkedMentorsText(), keys.mentor)
        stringFormatMentorCaseLinkedMentorsTextKeysMentor = java.lang.String.format((mentorCaseLinkedMentorsText), keysMentor);
    }
    // Runs only when mentorCase changed or a full refresh is pending, because none of these values
    // depend on keys.
    if ((dirtyFlags & 0x6L) != 0) {

        // When mentorCase is null, the strings below stay null and the count stays 0, so the count
        // view shows "0 mentors" and the other views are cleared.
        if (mentorCase != null) {
            // read mentorCase.assignedMentor
            mentorCaseAssignedMentor = mentorCase.getAssignedMentor();
            // read mentorCase.formatLastMessageDate()
            mentorCaseFormatLastMessageDate = mentorCase.formatLastMessageDate();
            // read mentorCase.caseTitle
            mentorCaseCaseTitle = mentorCase.getCaseTitle();
            // read mentorCase.latestMessage
            mentorCaseLatestMessage = mentorCase.getLatestMessage();
            // read mentorCase.caseAssignedTo
            mentorCaseCaseAssignedTo = mentorCase.getCaseAssignedTo();
            // read mentorCase.linkedMentors
            mentorCaseLinkedMentors = mentorCase.getLinkedMentors();
        }

        // read (mentorCase.linkedMentors) + (" mentors")
        mentorCaseLinkedMentorsJavaLangStringMentors = (java.lang.String.valueOf(mentorCaseLinkedMentors)) + ((" mentors"));

        // A case without an assigned mentor leaves the full name null, which clears mboundView12.
        if (mentorCaseAssignedMentor != null) {
            // read mentorCase.assignedMentor.fullname
            mentorCaseAssignedMentorFullname = mentorCaseAssignedMentor.getFullname();
        }
    }
    // The same value goes to several views, for example the last-message date to mboundView2,
    // mboundView7 and mboundView11. A change to one expression must be mirrored in each of them.
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView10, mentorCaseCaseTitle);
        TextViewBindingAdapter.setText(this.mboundView11, mentorCaseFormatLastMessageDate);
        TextViewBindingAdapter.setText(this.mboundView12, mentorCaseAssignedMentorFullname);
        TextViewBindingAdapter.setText(this.mboundView14, mentorCaseLatestMessage);
        TextViewBindingAdapter.setText(this.mboundView2, mentorCaseFormatLastMessageDate);
        TextViewBindingAdapter.setText(this.mboundView3, mentorCaseCaseAssignedTo);
        // The count is turned into text with a suffix, for example 3 becomes "3 mentors".
        TextViewBindingAdapter.setText(this.mboundView4, mentorCaseLinkedMentorsJavaLangStringMentors);
        TextViewBindingAdapter.setText(this.mboundView5, mentorCaseLatestMessage);
        TextViewBindingAdapter.setText(this.mboundView6, mentorCaseCaseTitle);
        TextViewBindingAdapter.setText(this.mboundView7, mentorCaseFormatLastMessageDate);
        TextViewBindingAdapter.setText(this.mboundView9, mentorCaseLatestMessage);
        TextViewBindingAdapter.setText(this.tvMentorCaseTitle, mentorCaseCaseTitle);
    }
    // Both views get the one formatted string, which is rewritten whenever keys or mentorCase
    // changes.
    if ((dirtyFlags & 0x7L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView13, stringFormatMentorCaseLinkedMentorsTextKeysMentor);
        TextViewBindingAdapter.setText(this.mboundView8, stringFormatMentorCaseLinkedMentorsTextKeysMentor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): keys
      flag 1 (0x2L): mentorCase
      flag 2 (0x4L): null
    flag mapping end*/
}
