/*
 * Fills four text views of rv_item_mentor_case_unassigned from a single MentorCase: the
 * last-message date, the assigned mentor's full name, a linked-mentor count and the latest
 * message. The constructor maps six views into an array, passes viewLeft to the parent, clears the
 * tags and marks everything dirty. setMentorCase sets bit 0x1 and invalidateAll sets bit 0x2; both
 * then request a rebind. executeBindings takes and clears the bits under a lock and, if either bit
 * is set, recomputes and writes all four strings.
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

public class RvItemMentorCaseUnassignedBindingImpl extends RvItemMentorCaseUnassignedBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // view_left has an ID but no expression and goes to slot 5, which the constructor casts to
    // View and hands to the parent as viewLeft.
    sViewsWithIds.put(R.id.view_left, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.melrazo.sportapp.view.MelrazoTextView mboundView1;
  @NonNull
  private final com.melrazo.sportapp.view.MelrazoTextView mboundView2;
  @NonNull
  private final com.melrazo.sportapp.view.MelrazoTextView mboundView3;
  @NonNull
  private final com.melrazo.sportapp.view.MelrazoTextView mboundView4;

  public RvItemMentorCaseUnassignedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array length, covering the root in slot 0, text views 1 to 4 and viewLeft in slot
    // 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RvItemMentorCaseUnassignedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag each bound view was located by, so the views no longer carry binding
    // metadata.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Ensures that the first pass writes all four views, even with a null case.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 passes the 0x3 mask on its own, so this is enough to redraw every bound view.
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
    // Only BR.mentorCase is accepted and other IDs return false. A value that is not a MentorCase
    // fails at the cast.
    if (com.melrazo.sportapp.BR.mentorCase == variableId) {
      setMentorCase((MentorCase) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMentorCase(@Nullable MentorCase MentorCase) {
    // The field is assigned before the bit is set, so the scheduled pass reads the new case.
    this.mMentorCase = MentorCase;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.melrazo.sportapp.BR.mentorCase);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so a field change never schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the bits together means a setter that runs during this pass triggers
      // another one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melrazo.sportapp.api.MentorCase mentorCase = mMentorCase;
    java.lang.String mentorCaseAssignedMentorFullname = null;
    java.lang.String mentorCaseLinkedMentorsJavaLangStringMentors = null;
    java.lang.String mentorCaseFormatLastMessageDate = null;
    java.lang.String mentorCaseLatestMessage = null;
    int mentorCaseLinkedMentors = 0;
    AssignedMentor mentorCaseAssignedMentor = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null case leaves the strings null and the count at 0, so mboundView3 shows "0 mentors"
        // while the other three views are cleared.
        if (mentorCase != null) {
            // read mentorCase.assignedMentor
            mentorCaseAssignedMentor = mentorCase.getAssignedMentor();
            // read mentorCase.formatLastMessageDate()
            mentorCaseFormatLastMessageDate = mentorCase.formatLastMessageDate();
            // read mentorCase.linkedMentors
            mentorCaseLinkedMentors = mentorCase.getLinkedMentors();
            // read mentorCase.latestMessage
            mentorCaseLatestMessage = mentorCase.getLatestMessage();
        }

        // read (mentorCase.linkedMentors) + (" mentors")
        mentorCaseLinkedMentorsJavaLangStringMentors = (java.lang.String.valueOf(mentorCaseLinkedMentors)) + ((" mentors"));

        // Without an assigned mentor the full name stays null, which blanks mboundView2.
        if (mentorCaseAssignedMentor != null) {
            // read mentorCase.assignedMentor.fullname
            mentorCaseAssignedMentorFullname = mentorCaseAssignedMentor.getFullname();
        }
    }
    // Uses the same 0x3 mask as the reads, so values are computed and written in the same pass.
    // The count becomes text such as "3 mentors" for a count of 3.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, mentorCaseFormatLastMessageDate);
        TextViewBindingAdapter.setText(this.mboundView2, mentorCaseAssignedMentorFullname);
        TextViewBindingAdapter.setText(this.mboundView3, mentorCaseLinkedMentorsJavaLangStringMentors);
        TextViewBindingAdapter.setText(this.mboundView4, mentorCaseLatestMessage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mentorCase
      flag 1 (0x2L): null
    flag mapping end*/
}
