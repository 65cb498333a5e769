/*
 * Turns layout resource ids into binding objects for inflated views. It also answers three reverse
 * lookups: from a view tag string to a layout id, from a small binding-variable index to its name,
 * and it supplies the list of dependent mappers. A layout resource id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which gives a dense local id from 1 to 42. The local id picks a
 * switch case, and that case checks the root view's tag string before building the matching
 * binding class. Two nested holder classes keep the reverse tables, and each is filled the first
 * time it is touched.
 */
package com.melrazo.sportapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.melrazo.sportapp.databinding.ActivityAppSetupBindingImpl;
import com.melrazo.sportapp.databinding.ActivityDashBoardBindingImpl;
import com.melrazo.sportapp.databinding.ActivityLoginBindingImpl;
import com.melrazo.sportapp.databinding.ActivitySplashBindingImpl;
import com.melrazo.sportapp.databinding.FragmentAddUserBindingImpl;
import com.melrazo.sportapp.databinding.FragmentAdminDashboardBindingImpl;
import com.melrazo.sportapp.databinding.FragmentAdminDetailsBindingImpl;
import com.melrazo.sportapp.databinding.FragmentAssignMentorBindingImpl;
import com.melrazo.sportapp.databinding.FragmentCaseListBindingImpl;
import com.melrazo.sportapp.databinding.FragmentChangePasswordBindingImpl;
import com.melrazo.sportapp.databinding.FragmentChooseUsersBindingImpl;
import com.melrazo.sportapp.databinding.FragmentCreateCaseBindingImpl;
import com.melrazo.sportapp.databinding.FragmentCreateIncidentBindingImpl;
import com.melrazo.sportapp.databinding.FragmentCreateSchoolBindingImpl;
import com.melrazo.sportapp.databinding.FragmentEditStudentMessageBindingImpl;
import com.melrazo.sportapp.databinding.FragmentEscalateCaseBindingImpl;
import com.melrazo.sportapp.databinding.FragmentIncidentDetailsBindingImpl;
import com.melrazo.sportapp.databinding.FragmentLoginBindingImpl;
import com.melrazo.sportapp.databinding.FragmentMentorCaseBindingImpl;
import com.melrazo.sportapp.databinding.FragmentMentorCaseBindingSw700dpImpl;
import com.melrazo.sportapp.databinding.FragmentMentorDashboardBindingImpl;
import com.melrazo.sportapp.databinding.FragmentMessageStudentBindingImpl;
import com.melrazo.sportapp.databinding.FragmentNewPasswordBindingImpl;
import com.melrazo.sportapp.databinding.FragmentParentRegistrationBindingImpl;
import com.melrazo.sportapp.databinding.FragmentPincodeBindingImpl;
import com.melrazo.sportapp.databinding.FragmentResolveCaseBindingImpl;
import com.melrazo.sportapp.databinding.FragmentSelectTenantBindingImpl;
import com.melrazo.sportapp.databinding.FragmentSetReminderBindingImpl;
import com.melrazo.sportapp.databinding.FragmentSettingsBindingImpl;
import com.melrazo.sportapp.databinding.FragmentSettingsBindingSw700dpImpl;
import com.melrazo.sportapp.databinding.FragmentSpecificCaseBindingImpl;
import com.melrazo.sportapp.databinding.FragmentStudentDashboardBindingImpl;
import com.melrazo.sportapp.databinding.FragmentUserDetailsBindingImpl;
import com.melrazo.sportapp.databinding.LayoutGestureOverlayBindingImpl;
import com.melrazo.sportapp.databinding.LayoutMentorGestureOverlayBindingImpl;
import com.melrazo.sportapp.databinding.RvItemAddUserValueBindingImpl;
import com.melrazo.sportapp.databinding.RvItemCaseBindingImpl;
import com.melrazo.sportapp.databinding.RvItemMentorCaseBindingImpl;
import com.melrazo.sportapp.databinding.RvItemMentorCaseUnassignedBindingImpl;
import com.melrazo.sportapp.databinding.RvItemMentorMessageBindingImpl;
import com.melrazo.sportapp.databinding.RvItemNotificationSettingBindingImpl;
import com.melrazo.sportapp.databinding.RvItemTenantBindingImpl;
import com.melrazo.sportapp.databinding.RvItemUserSelectionBindingImpl;
import com.melrazo.sportapp.databinding.RvTemMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table here is static and filled once in a static initializer, so instances carry no
 * state of their own. Any number of instances give the same answers. For one layout to be bound,
 * four places must agree: a LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case
 * in getDataBinder, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 42 with no gaps, and none of them is 0. This matters because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "layout not
   * handled here". A constant set to 0 would make its layout look unknown. Two constants sharing a
   * value would make the later switch case a duplicate label, which does not compile.
   */
  private static final int LAYOUT_ACTIVITYAPPSETUP = 1;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_FRAGMENTADDUSER = 5;

  private static final int LAYOUT_FRAGMENTADMINDASHBOARD = 6;

  private static final int LAYOUT_FRAGMENTADMINDETAILS = 7;

  private static final int LAYOUT_FRAGMENTASSIGNMENTOR = 8;

  private static final int LAYOUT_FRAGMENTCASELIST = 9;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 10;

  private static final int LAYOUT_FRAGMENTCHOOSEUSERS = 11;

  private static final int LAYOUT_FRAGMENTCREATECASE = 12;

  private static final int LAYOUT_FRAGMENTCREATEINCIDENT = 13;

  private static final int LAYOUT_FRAGMENTCREATESCHOOL = 14;

  private static final int LAYOUT_FRAGMENTEDITSTUDENTMESSAGE = 15;

  private static final int LAYOUT_FRAGMENTESCALATECASE = 16;

  private static final int LAYOUT_FRAGMENTINCIDENTDETAILS = 17;

  private static final int LAYOUT_FRAGMENTLOGIN = 18;

  private static final int LAYOUT_FRAGMENTMENTORCASE = 19;

  private static final int LAYOUT_FRAGMENTMENTORDASHBOARD = 20;

  private static final int LAYOUT_FRAGMENTMESSAGESTUDENT = 21;

  private static final int LAYOUT_FRAGMENTNEWPASSWORD = 22;

  private static final int LAYOUT_FRAGMENTPARENTREGISTRATION = 23;

  private static final int LAYOUT_FRAGMENTPINCODE = 24;

  private static final int LAYOUT_FRAGMENTRESOLVECASE = 25;

  private static final int LAYOUT_FRAGMENTSELECTTENANT = 26;

  private static final int LAYOUT_FRAGMENTSETREMINDER = 27;

  private static final int LAYOUT_FRAGMENTSETTINGS = 28;

  private static final int LAYOUT_FRAGMENTSPECIFICCASE = 29;

  private static final int LAYOUT_FRAGMENTSTUDENTDASHBOARD = 30;

  private static final int LAYOUT_FRAGMENTUSERDETAILS = 31;

  private static final int LAYOUT_LAYOUTGESTUREOVERLAY = 32;

  private static final int LAYOUT_LAYOUTMENTORGESTUREOVERLAY = 33;

  private static final int LAYOUT_RVITEMADDUSERVALUE = 34;

  private static final int LAYOUT_RVITEMCASE = 35;

  private static final int LAYOUT_RVITEMMENTORCASE = 36;

  private static final int LAYOUT_RVITEMMENTORCASEUNASSIGNED = 37;

  private static final int LAYOUT_RVITEMMENTORMESSAGE = 38;

  private static final int LAYOUT_RVITEMNOTIFICATIONSETTING = 39;

  private static final int LAYOUT_RVITEMTENANT = 40;

  private static final int LAYOUT_RVITEMUSERSELECTION = 41;

  private static final int LAYOUT_RVTEMMESSAGE = 42;

  /**
   * Keys are R.layout resource ids and values are the local LAYOUT_ constants. The initial
   * capacity of 42 matches the number of entries put in below, so the array does not grow while it
   * is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Order of insertion does not matter, because SparseIntArray keeps its keys sorted and looks
    // them up by binary search. If a resource id were put twice, the later local id would
    // overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.activity_app_setup, LAYOUT_ACTIVITYAPPSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.activity_dash_board, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_add_user, LAYOUT_FRAGMENTADDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_admin_dashboard, LAYOUT_FRAGMENTADMINDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_admin_details, LAYOUT_FRAGMENTADMINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_assign_mentor, LAYOUT_FRAGMENTASSIGNMENTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_case_list, LAYOUT_FRAGMENTCASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_choose_users, LAYOUT_FRAGMENTCHOOSEUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_create_case, LAYOUT_FRAGMENTCREATECASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_create_incident, LAYOUT_FRAGMENTCREATEINCIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_create_school, LAYOUT_FRAGMENTCREATESCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_edit_student_message, LAYOUT_FRAGMENTEDITSTUDENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_escalate_case, LAYOUT_FRAGMENTESCALATECASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_incident_details, LAYOUT_FRAGMENTINCIDENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    // One entry covers both the plain and the sw700dp variant of fragment_mentor_case. Both
    // variants share a single R.layout id, and the tag check inside the switch tells them apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_mentor_case, LAYOUT_FRAGMENTMENTORCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_mentor_dashboard, LAYOUT_FRAGMENTMENTORDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_message_student, LAYOUT_FRAGMENTMESSAGESTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_new_password, LAYOUT_FRAGMENTNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_parent_registration, LAYOUT_FRAGMENTPARENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_pincode, LAYOUT_FRAGMENTPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_resolve_case, LAYOUT_FRAGMENTRESOLVECASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_select_tenant, LAYOUT_FRAGMENTSELECTTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_set_reminder, LAYOUT_FRAGMENTSETREMINDER);
    // As with fragment_mentor_case, fragment_settings has two variants behind one resource id, so
    // only one entry is needed here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_specific_case, LAYOUT_FRAGMENTSPECIFICCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_student_dashboard, LAYOUT_FRAGMENTSTUDENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.fragment_user_details, LAYOUT_FRAGMENTUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.layout_gesture_overlay, LAYOUT_LAYOUTGESTUREOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.layout_mentor_gesture_overlay, LAYOUT_LAYOUTMENTORGESTUREOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.rv_item_add_user_value, LAYOUT_RVITEMADDUSERVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.rv_item_case, LAYOUT_RVITEMCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.rv_item_mentor_case, LAYOUT_RVITEMMENTORCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.rv_item_mentor_case_unassigned, LAYOUT_RVITEMMENTORCASEUNASSIGNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.rv_item_mentor_message, LAYOUT_RVITEMMENTORMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.rv_item_notification_setting, LAYOUT_RVITEMNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.rv_item_tenant, LAYOUT_RVITEMTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.rv_item_user_selection, LAYOUT_RVITEMUSERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrazo.sportapp.R.layout.rv_tem_message, LAYOUT_RVTEMMESSAGE);
  }

  /**
   * Resolution runs in two stages. The resource id picks a case through the lookup table, then the
   * view's tag must equal the exact string that case expects. A layout id that is not in the table
   * returns null rather than throwing, so a caller can try another mapper. A known layout with a
   * missing or unexpected tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which fails the check below and falls through to return null. For
    // example, an id from another module's R class gives 0 here, and the result is null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled, so views of foreign layouts
      // are never asked for their tag.
      final Object tag = view.getTag();
      // The null check sits before the switch, so it applies to every handled layout. Such a view
      // fails with a RuntimeException rather than an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with "expected".equals(tag), so a tag that is not a String, or differs
      // in any character, never matches. A failed match throws IllegalArgumentException, and the
      // message names the layout and includes the received tag to help find the offending view.
      switch(localizedLayoutId) {
        // Worked trace: layoutId R.layout.activity_app_setup maps to local id 1 and lands here. If
        // the tag is "layout/activity_app_setup_0", a new ActivityAppSetupBindingImpl is returned.
        // Any other non-null tag throws, for example a tag copied from activity_login.
        case  LAYOUT_ACTIVITYAPPSETUP: {
          if ("layout/activity_app_setup_0".equals(tag)) {
            return new ActivityAppSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dash_board_0".equals(tag)) {
            return new ActivityDashBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDUSER: {
          if ("layout/fragment_add_user_0".equals(tag)) {
            return new FragmentAddUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADMINDASHBOARD: {
          if ("layout/fragment_admin_dashboard_0".equals(tag)) {
            return new FragmentAdminDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admin_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADMINDETAILS: {
          if ("layout/fragment_admin_details_0".equals(tag)) {
            return new FragmentAdminDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admin_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSIGNMENTOR: {
          if ("layout/fragment_assign_mentor_0".equals(tag)) {
            return new FragmentAssignMentorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assign_mentor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASELIST: {
          if ("layout/fragment_case_list_0".equals(tag)) {
            return new FragmentCaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_case_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEUSERS: {
          if ("layout/fragment_choose_users_0".equals(tag)) {
            return new FragmentChooseUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_users is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATECASE: {
          if ("layout/fragment_create_case_0".equals(tag)) {
            return new FragmentCreateCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_case is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEINCIDENT: {
          if ("layout/fragment_create_incident_0".equals(tag)) {
            return new FragmentCreateIncidentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_incident is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATESCHOOL: {
          if ("layout/fragment_create_school_0".equals(tag)) {
            return new FragmentCreateSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_school is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITSTUDENTMESSAGE: {
          if ("layout/fragment_edit_student_message_0".equals(tag)) {
            return new FragmentEditStudentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_student_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESCALATECASE: {
          if ("layout/fragment_escalate_case_0".equals(tag)) {
            return new FragmentEscalateCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_escalate_case is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCIDENTDETAILS: {
          if ("layout/fragment_incident_details_0".equals(tag)) {
            return new FragmentIncidentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incident_details is invalid. Received: " + tag);
        }
        // This case follows the same pattern as every other single-variant case: one expected tag,
        // one binding class, and an exception on anything else.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // This layout has two variants, and each has its own binding class. The tag alone decides
        // which class is built. Because both checks use exact equality, their order does not
        // change the outcome; the sw700dp check simply comes first.
        case  LAYOUT_FRAGMENTMENTORCASE: {
          if ("layout-sw700dp/fragment_mentor_case_0".equals(tag)) {
            return new FragmentMentorCaseBindingSw700dpImpl(component, view);
          }
          // The plain variant is reached when the sw700dp tag did not match. It builds
          // FragmentMentorCaseBindingImpl, not the Sw700dp class, so the two variants can hold
          // different fields.
          if ("layout/fragment_mentor_case_0".equals(tag)) {
            return new FragmentMentorCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mentor_case is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENTORDASHBOARD: {
          if ("layout/fragment_mentor_dashboard_0".equals(tag)) {
            return new FragmentMentorDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mentor_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGESTUDENT: {
          if ("layout/fragment_message_student_0".equals(tag)) {
            return new FragmentMessageStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_student is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPASSWORD: {
          if ("layout/fragment_new_password_0".equals(tag)) {
            return new FragmentNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARENTREGISTRATION: {
          if ("layout/fragment_parent_registration_0".equals(tag)) {
            return new FragmentParentRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parent_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINCODE: {
          if ("layout/fragment_pincode_0".equals(tag)) {
            return new FragmentPincodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pincode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESOLVECASE: {
          if ("layout/fragment_resolve_case_0".equals(tag)) {
            return new FragmentResolveCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resolve_case is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTTENANT: {
          if ("layout/fragment_select_tenant_0".equals(tag)) {
            return new FragmentSelectTenantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_tenant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETREMINDER: {
          if ("layout/fragment_set_reminder_0".equals(tag)) {
            return new FragmentSetReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_reminder is invalid. Received: " + tag);
        }
        // Like fragment_mentor_case, this case chooses between FragmentSettingsBindingSw700dpImpl
        // and FragmentSettingsBindingImpl only by the tag string. A tag from either variant is
        // accepted, and anything else throws.
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout-sw700dp/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingSw700dpImpl(component, view);
          }
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIFICCASE: {
          if ("layout/fragment_specific_case_0".equals(tag)) {
            return new FragmentSpecificCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_specific_case is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDENTDASHBOARD: {
          if ("layout/fragment_student_dashboard_0".equals(tag)) {
            return new FragmentStudentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERDETAILS: {
          if ("layout/fragment_user_details_0".equals(tag)) {
            return new FragmentUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGESTUREOVERLAY: {
          if ("layout/layout_gesture_overlay_0".equals(tag)) {
            return new LayoutGestureOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gesture_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMENTORGESTUREOVERLAY: {
          if ("layout/layout_mentor_gesture_overlay_0".equals(tag)) {
            return new LayoutMentorGestureOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mentor_gesture_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMADDUSERVALUE: {
          if ("layout/rv_item_add_user_value_0".equals(tag)) {
            return new RvItemAddUserValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_add_user_value is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMCASE: {
          if ("layout/rv_item_case_0".equals(tag)) {
            return new RvItemCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_case is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMMENTORCASE: {
          if ("layout/rv_item_mentor_case_0".equals(tag)) {
            return new RvItemMentorCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_mentor_case is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMMENTORCASEUNASSIGNED: {
          if ("layout/rv_item_mentor_case_unassigned_0".equals(tag)) {
            return new RvItemMentorCaseUnassignedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_mentor_case_unassigned is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMMENTORMESSAGE: {
          if ("layout/rv_item_mentor_message_0".equals(tag)) {
            return new RvItemMentorMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_mentor_message is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMNOTIFICATIONSETTING: {
          if ("layout/rv_item_notification_setting_0".equals(tag)) {
            return new RvItemNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMTENANT: {
          if ("layout/rv_item_tenant_0".equals(tag)) {
            return new RvItemTenantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_tenant is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMUSERSELECTION: {
          if ("layout/rv_item_user_selection_0".equals(tag)) {
            return new RvItemUserSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_user_selection is invalid. Received: " + tag);
        }
        // This is the last local id, 42, which equals the capacity given to
        // INTERNAL_LAYOUT_ID_LOOKUP. A new layout would need the next number, 43, plus entries in
        // both lookup tables.
        case  LAYOUT_RVTEMMESSAGE: {
          if ("layout/rv_tem_message_0".equals(tag)) {
            return new RvTemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_tem_message is invalid. Received: " + tag);
        }
      }
    }
    // This point is reached only when the lookup gave 0, meaning the layout id is not in the
    // table. Every handled id either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * This overload takes the root views of a layout as an array. A null or empty array returns null
   * before any lookup. Otherwise only views[0] is inspected for its tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first, so views[0] below is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-local lookup is used as in the single-view overload, and a missing id
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Any tags on the other array elements are not looked at.
      final Object tag = views[0].getTag();
      // A handled layout whose first view has no tag throws here, exactly as in the single-view
      // overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every local id falls through to the return below. After the
      // tag check, this overload returns null for every layout in the table.
      switch(localizedLayoutId) {
      }
    }
    // This null is also the result for layout ids that are not in the table.
    return null;
  }

  /**
   * This works in the opposite direction from getDataBinder: a tag string goes in and an R.layout
   * id comes out. Zero means "unknown", both for a null tag and for a tag that is not in the
   * table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and that null becomes 0 instead of failing when
    // unboxed. Example: "layout/fragment_settings_0" and "layout-sw700dp/fragment_settings_0" both
    // return R.layout.fragment_settings, while "layout/unknown_0" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable index to its name through InnerBrLookup. An index outside 0 to 9 gets
   * null from SparseArray.get, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a list holding one mapper from the library's baseAdapters package. Each call builds a
   * new list and a new mapper instance, and the list is sized for exactly that one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is a nested holder class. The JVM initializes it, and so runs its static block, only when
   * sKeys is first read, which happens in convertBrIdToString. Until then, no name strings are put
   * in place.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 matches the ten indices from 0 to 9 put in below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Index 0 maps to "_all". The other names follow in alphabetical order from index 1, so an
      // index's position in this list is its value.
      sKeys.put(0, "_all");
      sKeys.put(1, "caseItem");
      sKeys.put(2, "item");
      sKeys.put(3, "keys");
      sKeys.put(4, "mentorCase");
      sKeys.put(5, "message");
      // The spelling "notifiction" is kept as it is, because callers match this exact string.
      sKeys.put(6, "notifiction");
      sKeys.put(7, "tenant");
      sKeys.put(8, "user");
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * This holder is initialized lazily, on the first call to getLayoutId. It holds 44 tags, one
   * more than the 42 layouts for each of the two layouts that have an sw700dp variant.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 44, a java.util.HashMap rounds its table up to 64 buckets. At
     * the default load factor of 0.75 the resize threshold is 48, so the 44 puts below never
     * trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      sKeys.put("layout/activity_app_setup_0", com.melrazo.sportapp.R.layout.activity_app_setup);
      sKeys.put("layout/activity_dash_board_0", com.melrazo.sportapp.R.layout.activity_dash_board);
      sKeys.put("layout/activity_login_0", com.melrazo.sportapp.R.layout.activity_login);
      sKeys.put("layout/activity_splash_0", com.melrazo.sportapp.R.layout.activity_splash);
      sKeys.put("layout/fragment_add_user_0", com.melrazo.sportapp.R.layout.fragment_add_user);
      sKeys.put("layout/fragment_admin_dashboard_0", com.melrazo.sportapp.R.layout.fragment_admin_dashboard);
      sKeys.put("layout/fragment_admin_details_0", com.melrazo.sportapp.R.layout.fragment_admin_details);
      sKeys.put("layout/fragment_assign_mentor_0", com.melrazo.sportapp.R.layout.fragment_assign_mentor);
      sKeys.put("layout/fragment_case_list_0", com.melrazo.sportapp.R.layout.fragment_case_list);
      sKeys.put("layout/fragment_change_password_0", com.melrazo.sportapp.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_choose_users_0", com.melrazo.sportapp.R.layout.fragment_choose_users);
      sKeys.put("layout/fragment_create_case_0", com.melrazo.sportapp.R.layout.fragment_create_case);
      sKeys.put("layout/fragment_create_incident_0", com.melrazo.sportapp.R.layout.fragment_create_incident);
      sKeys.put("layout/fragment_create_school_0", com.melrazo.sportapp.R.layout.fragment_create_school);
      sKeys.put("layout/fragment_edit_student_message_0", com.melrazo.sportapp.R.layout.fragment_edit_student_message);
      sKeys.put("layout/fragment_escalate_case_0", com.melrazo.sportapp.R.layout.fragment_escalate_case);
      sKeys.put("layout/fragment_incident_details_0", com.melrazo.sportapp.R.layout.fragment_incident_details);
      sKeys.put("layout/fragment_login_0", com.melrazo.sportapp.R.layout.fragment_login);
      // Two different tags map to the same resource id here, and again for fragment_settings. The
      // map is therefore many-to-one, and getLayoutId cannot tell which variant a tag came from.
      // Only getDataBinder makes that distinction.
      sKeys.put("layout-sw700dp/fragment_mentor_case_0", com.melrazo.sportapp.R.layout.fragment_mentor_case);
      sKeys.put("layout/fragment_mentor_case_0", com.melrazo.sportapp.R.layout.fragment_mentor_case);
      sKeys.put("layout/fragment_mentor_dashboard_0", com.melrazo.sportapp.R.layout.fragment_mentor_dashboard);
      sKeys.put("layout/fragment_message_student_0", com.melrazo.sportapp.R.layout.fragment_message_student);
      sKeys.put("layout/fragment_new_password_0", com.melrazo.sportapp.R.layout.fragment_new_password);
      sKeys.put("layout/fragment_parent_registration_0", com.melrazo.sportapp.R.layout.fragment_parent_registration);
      sKeys.put("layout/fragment_pincode_0", com.melrazo.sportapp.R.layout.fragment_pincode);
      sKeys.put("layout/fragment_resolve_case_0", com.melrazo.sportapp.R.layout.fragment_resolve_case);
      sKeys.put("layout/fragment_select_tenant_0", com.melrazo.sportapp.R.layout.fragment_select_tenant);
      sKeys.put("layout/fragment_set_reminder_0", com.melrazo.sportapp.R.layout.fragment_set_reminder);
      sKeys.put("layout-sw700dp/fragment_settings_0", com.melrazo.sportapp.R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_0", com.melrazo.sportapp.R.layout.fragment_settings);
      sKeys.put("layout/fragment_specific_case_0", com.melrazo.sportapp.R.layout.fragment_specific_case);
      sKeys.put("layout/fragment_student_dashboard_0", com.melrazo.sportapp.R.layout.fragment_student_dashboard);
      sKeys.put("layout/fragment_user_details_0", com.melrazo.sportapp.R.layout.fragment_user_details);
      sKeys.put("layout/layout_gesture_overlay_0", com.melrazo.sportapp.R.layout.layout_gesture_overlay);
      sKeys.put("layout/layout_mentor_gesture_overlay_0", com.melrazo.sportapp.R.layout.layout_mentor_gesture_overlay);
      sKeys.put("layout/rv_item_add_user_value_0", com.melrazo.sportapp.R.layout.rv_item_add_user_value);
      sKeys.put("layout/rv_item_case_0", com.melrazo.sportapp.R.layout.rv_item_case);
      sKeys.put("layout/rv_item_mentor_case_0", com.melrazo.sportapp.R.layout.rv_item_mentor_case);
      sKeys.put("layout/rv_item_mentor_case_unassigned_0", com.melrazo.sportapp.R.layout.rv_item_mentor_case_unassigned);
      sKeys.put("layout/rv_item_mentor_message_0", com.melrazo.sportapp.R.layout.rv_item_mentor_message);
      sKeys.put("layout/rv_item_notification_setting_0", com.melrazo.sportapp.R.layout.rv_item_notification_setting);
      sKeys.put("layout/rv_item_tenant_0", com.melrazo.sportapp.R.layout.rv_item_tenant);
      sKeys.put("layout/rv_item_user_selection_0", com.melrazo.sportapp.R.layout.rv_item_user_selection);
      // Each tag string in this table must match, character for character, the string its case in
      // getDataBinder compares against. If the two differ, getLayoutId would resolve the tag while
      // getDataBinder rejects the view.
      sKeys.put("layout/rv_tem_message_0", com.melrazo.sportapp.R.layout.rv_tem_message);
    }
  }
}
