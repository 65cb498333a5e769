/*
 * Pushes one MentorRepliesItem into the mentor message row. The sent, received and note groups and
 * the attachment pieces are shown or hidden by the item's flags, the message text goes into three
 * text views and the side text goes into the timestamp. setMessage and invalidateAll only record
 * dirty bits and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock and, if either bit is set, reads the item once and applies every view in one pass.
 * No observable fields are tracked, so changes inside an item appear only after setMessage is
 * called again.
 */
package com.melrazo.sportapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class RvItemMentorMessageBindingImpl extends RvItemMentorMessageBinding {

    /**
     * Both are null: the layout includes no other layouts, and every bound view is located through
     * its binding tag rather than by id.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views kept privately; each number is the view's slot in the array built by
     * mapBindings.
     */
    private final android.widget.LinearLayout mboundView10;
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView11;
    private final android.view.View mboundView12;
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView13;
    private final android.widget.LinearLayout mboundView2;
    private final android.view.View mboundView3;
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView4;
    private final android.widget.LinearLayout mboundView6;
    private final android.view.View mboundView7;
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView8;
    private final android.widget.LinearLayout mboundView9;

    public RvItemMentorMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Scans the root's view tree into a 15-slot array, with one slot for each tagged view,
        // indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RvItemMentorMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class there are no observed local fields; slots 1, 5 and 14
        // become llMessageSent, llNote and tvTimestamp.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[14]
            );
        // Each view's tag is cleared once mapBindings has used it to place the view in the array.
        this.llMessageSent.setTag(null);
        this.llNote.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTimestamp.setTag(null);
        // Links the root view to this binding so that bind(root) later returns it.
        setRootTag(root);
        // Forces a first full pass, so until setMessage arrives the views are set from a null item
        // with every flag false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and replaces all other bits; executeBindings
                // tests the mask 0x3, so it runs the same full pass as a changed message.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.melrazo.sportapp.BR.message == variableId) {
            setMessage((com.melrazo.sportapp.api.MentorRepliesItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(com.melrazo.sportapp.api.MentorRepliesItem Message) {
        // The field is written before the dirty bit, so a bind triggered by the request below
        // reads the new item.
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 marks the message as changed; OR-ing it in keeps a pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the message property, then schedules the rebind that applies it.
        notifyPropertyChanged(com.melrazo.sportapp.BR.message);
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
            // Bits are copied and cleared under the lock, so a setMessage arriving during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageIsSentMessageViewVISIBLEViewGONE = 0;
        int messageIsNoteViewVISIBLEViewINVISIBLE = 0;
        int messageAttachmentViewVISIBLEViewGONE = 0;
        boolean messageIsSentMessage = false;
        boolean messageIsNote = false;
        java.lang.String messageSideText = null;
        boolean messageAttachment = false;
        java.lang.String messageMessage = null;
        boolean messageIsReceivedMessage = false;
        int messageIsReceivedMessageViewVISIBLEViewGONE = 0;
        // The item is read into a local once, so every view in this pass comes from the same
        // object even if setMessage runs concurrently.
        com.melrazo.sportapp.api.MentorRepliesItem message = mMessage;

        // Either the message changed (0x1) or everything was invalidated (0x2); in both cases all
        // values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every flag false and both strings null. The sent, received
                // and attachment views then become GONE, the note becomes INVISIBLE and the text
                // views receive null.
                if (message != null) {
                    // read message.isSentMessage
                    messageIsSentMessage = message.isSentMessage();
                    // read message.isNote
                    messageIsNote = message.isNote();
                    // read message.sideText
                    messageSideText = message.getSideText();
                    // read message.attachment
                    messageAttachment = message.getAttachment();
                    // read message.message
                    messageMessage = message.getMessage();
                    // read message.isReceivedMessage
                    messageIsReceivedMessage = message.isReceivedMessage();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageIsSentMessage) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageIsNote) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageAttachment) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageIsReceivedMessage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // message.isSentMessage ? VISIBLE : GONE
            messageIsSentMessageViewVISIBLEViewGONE = ((messageIsSentMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // message.isNote ? VISIBLE : INVISIBLE
            messageIsNoteViewVISIBLEViewINVISIBLE = ((messageIsNote) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // message.attachment ? VISIBLE : GONE
            messageAttachmentViewVISIBLEViewGONE = ((messageAttachment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // message.isReceivedMessage ? VISIBLE : GONE
            messageIsReceivedMessageViewVISIBLEViewGONE = ((messageIsReceivedMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.llMessageSent.setVisibility(messageIsSentMessageViewVISIBLEViewGONE);
            // The note uses INVISIBLE rather than GONE, so it keeps its space in the row while
            // hidden.
            this.llNote.setVisibility(messageIsNoteViewVISIBLEViewINVISIBLE);
            // One attachment flag drives six views (10, 12, 2, 3, 6 and 7). For example, an item
            // with attachment true and isSentMessage true shows all six plus llMessageSent, while
            // received views 9, 11 and 13 stay GONE.
            this.mboundView10.setVisibility(messageAttachmentViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(messageIsReceivedMessageViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(messageAttachmentViewVISIBLEViewGONE);
            // The same message text goes into views 13, 4 and 8; view 13 is hidden by the received
            // flag and view 4 by the sent flag, while view 8 gets no visibility here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, messageMessage);
            this.mboundView13.setVisibility(messageIsReceivedMessageViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(messageAttachmentViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(messageAttachmentViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, messageMessage);
            this.mboundView4.setVisibility(messageIsSentMessageViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(messageAttachmentViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(messageAttachmentViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, messageMessage);
            this.mboundView9.setVisibility(messageIsReceivedMessageViewVISIBLEViewGONE);
            // The timestamp view shows sideText as given; nothing is formatted here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimestamp, messageSideText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
