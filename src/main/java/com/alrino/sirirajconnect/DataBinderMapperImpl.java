/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding object
 * for the Android data binding library, and answers the related reverse lookups. getDataBinder
 * first translates the layout resource id through INTERNAL_LAYOUT_ID_LOOKUP into a small index
 * from 1 to 46. It switches on that index, then compares the root view's tag string against each
 * folder variant of that layout to choose which binding class to construct. getLayoutId runs the
 * other way, from a tag string back to the layout resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup. All three
 * tables are static, filled once in static initializers and only read afterwards, so the index
 * constants, the switch cases and both tag tables must be kept in step by hand whenever a layout
 * or a folder variant is added.
 */
package com.alrino.sirirajconnect;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrino.sirirajconnect.databinding.ActivityAppointmentDetailBindingImpl;
import com.alrino.sirirajconnect.databinding.ActivityAppointmentListBindingImpl;
import com.alrino.sirirajconnect.databinding.ActivityIndoorDeepBindingImpl;
import com.alrino.sirirajconnect.databinding.ActivityIpdAppointmentDetailBindingImpl;
import com.alrino.sirirajconnect.databinding.ActivitySettingBindingImpl;
import com.alrino.sirirajconnect.databinding.CustomAppointmentNotiBindingImpl;
import com.alrino.sirirajconnect.databinding.CustomAutoCompleteSpinnerBindingImpl;
import com.alrino.sirirajconnect.databinding.CustomHomeAppointmentBindingImpl;
import com.alrino.sirirajconnect.databinding.CustomHomeQueueBindingImpl;
import com.alrino.sirirajconnect.databinding.CustomHomeQueueBindingSw600dpImpl;
import com.alrino.sirirajconnect.databinding.CustomHomeQueueBindingSw720dpImpl;
import com.alrino.sirirajconnect.databinding.CustomMedicalCardBindingImpl;
import com.alrino.sirirajconnect.databinding.CustomMenuType1BindingImpl;
import com.alrino.sirirajconnect.databinding.CustomMenuType1BindingSw600dpImpl;
import com.alrino.sirirajconnect.databinding.CustomMenuType1BindingSw720dpImpl;
import com.alrino.sirirajconnect.databinding.CustomMenuType2BindingImpl;
import com.alrino.sirirajconnect.databinding.CustomMenuType2BindingSw600dpImpl;
import com.alrino.sirirajconnect.databinding.CustomMenuType2BindingSw720dpImpl;
import com.alrino.sirirajconnect.databinding.CustomMenuType3BindingImpl;
import com.alrino.sirirajconnect.databinding.CustomMenuType3BindingSw600dpImpl;
import com.alrino.sirirajconnect.databinding.CustomMenuType3BindingSw720dpImpl;
import com.alrino.sirirajconnect.databinding.CustomMenuType4BindingImpl;
import com.alrino.sirirajconnect.databinding.CustomMenuType4BindingSw600dpImpl;
import com.alrino.sirirajconnect.databinding.CustomMenuType4BindingSw720dpImpl;
import com.alrino.sirirajconnect.databinding.CustomNotiAdditionalPaymentBindingImpl;
import com.alrino.sirirajconnect.databinding.CustomNotiCheckinFailBindingImpl;
import com.alrino.sirirajconnect.databinding.CustomNotiGeneralBindingImpl;
import com.alrino.sirirajconnect.databinding.CustomNotiMissCallBindingImpl;
import com.alrino.sirirajconnect.databinding.CustomNotiPatientBindingImpl;
import com.alrino.sirirajconnect.databinding.CustomNotiPaymentBindingImpl;
import com.alrino.sirirajconnect.databinding.CustomNotiQueueBindingImpl;
import com.alrino.sirirajconnect.databinding.CustomNotiReferralBindingImpl;
import com.alrino.sirirajconnect.databinding.CustomNotiVoidPaymentBindingImpl;
import com.alrino.sirirajconnect.databinding.CustomNotificationAppointmentBindingImpl;
import com.alrino.sirirajconnect.databinding.CustomSpinnerBindingImpl;
import com.alrino.sirirajconnect.databinding.DialogImageTargetBindingImpl;
import com.alrino.sirirajconnect.databinding.FragmentCheckSurveyBindingImpl;
import com.alrino.sirirajconnect.databinding.FragmentEmoticonSurveyBindingImpl;
import com.alrino.sirirajconnect.databinding.FragmentFeedbackSurveyBindingImpl;
import com.alrino.sirirajconnect.databinding.FragmentListSurveyBindingImpl;
import com.alrino.sirirajconnect.databinding.FragmentRadioSurveyBindingImpl;
import com.alrino.sirirajconnect.databinding.FragmentShortInputSurveyBindingImpl;
import com.alrino.sirirajconnect.databinding.ItemAppointmentCalendarBindingImpl;
import com.alrino.sirirajconnect.databinding.ItemSurveyCheckerChoiceBindingImpl;
import com.alrino.sirirajconnect.databinding.ItemSurveyRadioChoiceBindingImpl;
import com.alrino.sirirajconnect.databinding.LayoutCalendarFilterBottomDialogBindingImpl;
import com.alrino.sirirajconnect.databinding.LayoutSurveyProposeBindingImpl;
import com.alrino.sirirajconnect.databinding.NotificationTelemedAppointmentBindingImpl;
import com.alrino.sirirajconnect.databinding.NotificationTelemedConferenceBindingImpl;
import com.alrino.sirirajconnect.databinding.SpinnerItemBindingImpl;
import com.alrino.sirirajconnect.databinding.WidgetHomeMenu1xAppointmentBindingImpl;
import com.alrino.sirirajconnect.databinding.WidgetHomeMenu1xAppointmentBindingSw600dpImpl;
import com.alrino.sirirajconnect.databinding.WidgetHomeMenu1xAppointmentBindingSw720dpImpl;
import com.alrino.sirirajconnect.databinding.WidgetHomeMenu1xNormalBindingImpl;
import com.alrino.sirirajconnect.databinding.WidgetHomeMenu1xNormalBindingSw600dpImpl;
import com.alrino.sirirajconnect.databinding.WidgetHomeMenu1xNormalBindingSw720dpImpl;
import com.alrino.sirirajconnect.databinding.WidgetHomeMenu1xQueueBindingImpl;
import com.alrino.sirirajconnect.databinding.WidgetHomeMenu1xQueueBindingSw600dpImpl;
import com.alrino.sirirajconnect.databinding.WidgetHomeMenu1xQueueBindingSw720dpImpl;
import com.alrino.sirirajconnect.databinding.WidgetHomeMenu2xAppointmentBindingImpl;
import com.alrino.sirirajconnect.databinding.WidgetHomeMenu2xAppointmentBindingSw600dpImpl;
import com.alrino.sirirajconnect.databinding.WidgetHomeMenu2xAppointmentBindingSw720dpImpl;
import com.alrino.sirirajconnect.databinding.WidgetHomeMenu2xNormalBindingImpl;
import com.alrino.sirirajconnect.databinding.WidgetHomeMenu2xNormalBindingSw600dpImpl;
import com.alrino.sirirajconnect.databinding.WidgetHomeMenu2xNormalBindingSw720dpImpl;
import com.alrino.sirirajconnect.databinding.WidgetHomeMenu2xQueueBindingImpl;
import com.alrino.sirirajconnect.databinding.WidgetHomeMenu2xQueueBindingSw600dpImpl;
import com.alrino.sirirajconnect.databinding.WidgetHomeMenu2xQueueBindingSw720dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables, which are written nowhere
 * but in the static initializers, so any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense private indexes, one per layout with a binding, numbered from 1 with no gaps. The value
   * 0 must stay unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as an unregistered layout. Each value must be unique and must match both a put in the
   * static block and a case label in the switch.
   */
  private static final int LAYOUT_ACTIVITYAPPOINTMENTDETAIL = 1;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTLIST = 2;

  private static final int LAYOUT_ACTIVITYINDOORDEEP = 3;

  private static final int LAYOUT_ACTIVITYIPDAPPOINTMENTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYSETTING = 5;

  private static final int LAYOUT_CUSTOMAPPOINTMENTNOTI = 6;

  private static final int LAYOUT_CUSTOMAUTOCOMPLETESPINNER = 7;

  private static final int LAYOUT_CUSTOMHOMEAPPOINTMENT = 8;

  /**
   * custom_home_queue is the first of eleven layouts that come in three folder variants (plain,
   * sw600dp, sw720dp); all three variants share this one index and are told apart later by the
   * view tag, not by separate constants.
   */
  private static final int LAYOUT_CUSTOMHOMEQUEUE = 9;

  private static final int LAYOUT_CUSTOMMEDICALCARD = 10;

  /**
   * Indexes 11 to 14 are the four menu-type layouts, each also available in three folder variants
   * that getDataBinder resolves by tag.
   */
  private static final int LAYOUT_CUSTOMMENUTYPE1 = 11;

  private static final int LAYOUT_CUSTOMMENUTYPE2 = 12;

  private static final int LAYOUT_CUSTOMMENUTYPE3 = 13;

  private static final int LAYOUT_CUSTOMMENUTYPE4 = 14;

  private static final int LAYOUT_CUSTOMNOTIADDITIONALPAYMENT = 15;

  private static final int LAYOUT_CUSTOMNOTICHECKINFAIL = 16;

  private static final int LAYOUT_CUSTOMNOTIGENERAL = 17;

  private static final int LAYOUT_CUSTOMNOTIMISSCALL = 18;

  private static final int LAYOUT_CUSTOMNOTIPATIENT = 19;

  private static final int LAYOUT_CUSTOMNOTIPAYMENT = 20;

  private static final int LAYOUT_CUSTOMNOTIQUEUE = 21;

  private static final int LAYOUT_CUSTOMNOTIREFERRAL = 22;

  private static final int LAYOUT_CUSTOMNOTIVOIDPAYMENT = 23;

  private static final int LAYOUT_CUSTOMNOTIFICATIONAPPOINTMENT = 24;

  private static final int LAYOUT_CUSTOMSPINNER = 25;

  private static final int LAYOUT_DIALOGIMAGETARGET = 26;

  private static final int LAYOUT_FRAGMENTCHECKSURVEY = 27;

  private static final int LAYOUT_FRAGMENTEMOTICONSURVEY = 28;

  private static final int LAYOUT_FRAGMENTFEEDBACKSURVEY = 29;

  private static final int LAYOUT_FRAGMENTLISTSURVEY = 30;

  private static final int LAYOUT_FRAGMENTRADIOSURVEY = 31;

  private static final int LAYOUT_FRAGMENTSHORTINPUTSURVEY = 32;

  private static final int LAYOUT_ITEMAPPOINTMENTCALENDAR = 33;

  private static final int LAYOUT_ITEMSURVEYCHECKERCHOICE = 34;

  private static final int LAYOUT_ITEMSURVEYRADIOCHOICE = 35;

  private static final int LAYOUT_LAYOUTCALENDARFILTERBOTTOMDIALOG = 36;

  private static final int LAYOUT_LAYOUTSURVEYPROPOSE = 37;

  private static final int LAYOUT_NOTIFICATIONTELEMEDAPPOINTMENT = 38;

  private static final int LAYOUT_NOTIFICATIONTELEMEDCONFERENCE = 39;

  /**
   * spinner_item is the last single-variant layout; every index from 41 upward is a home-menu
   * widget layout with three variants.
   */
  private static final int LAYOUT_SPINNERITEM = 40;

  private static final int LAYOUT_WIDGETHOMEMENU1XAPPOINTMENT = 41;

  private static final int LAYOUT_WIDGETHOMEMENU1XNORMAL = 42;

  private static final int LAYOUT_WIDGETHOMEMENU1XQUEUE = 43;

  private static final int LAYOUT_WIDGETHOMEMENU2XAPPOINTMENT = 44;

  private static final int LAYOUT_WIDGETHOMEMENU2XNORMAL = 45;

  /**
   * 46 is the highest index and equals the number of layouts handled; a new layout would take 47
   * and needs a matching put in the static block, a case in the switch and its tag entries in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_WIDGETHOMEMENU2XQUEUE = 46;

  /**
   * Maps an R.layout resource id to its private index. Resource ids are large, scattered ints, so
   * they cannot index a plain array directly. The initial capacity of 46 equals the number of puts
   * below, so the array does not have to grow while the class initializes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Only one resource id is registered per layout: the sw600dp and sw720dp variants share the
    // plain layout's R.layout id (see the three keys per layout in InnerLayoutIdLookup), so one
    // entry covers all variants and the tag picks among them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_detail, LAYOUT_ACTIVITYAPPOINTMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_list, LAYOUT_ACTIVITYAPPOINTMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_indoor_deep, LAYOUT_ACTIVITYINDOORDEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ipd_appointment_detail, LAYOUT_ACTIVITYIPDAPPOINTMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_appointment_noti, LAYOUT_CUSTOMAPPOINTMENTNOTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_auto_complete_spinner, LAYOUT_CUSTOMAUTOCOMPLETESPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_home_appointment, LAYOUT_CUSTOMHOMEAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_home_queue, LAYOUT_CUSTOMHOMEQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_medical_card, LAYOUT_CUSTOMMEDICALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_menu_type_1, LAYOUT_CUSTOMMENUTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_menu_type_2, LAYOUT_CUSTOMMENUTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_menu_type_3, LAYOUT_CUSTOMMENUTYPE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_menu_type_4, LAYOUT_CUSTOMMENUTYPE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_noti_additional_payment, LAYOUT_CUSTOMNOTIADDITIONALPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_noti_checkin_fail, LAYOUT_CUSTOMNOTICHECKINFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_noti_general, LAYOUT_CUSTOMNOTIGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_noti_miss_call, LAYOUT_CUSTOMNOTIMISSCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_noti_patient, LAYOUT_CUSTOMNOTIPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_noti_payment, LAYOUT_CUSTOMNOTIPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_noti_queue, LAYOUT_CUSTOMNOTIQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_noti_referral, LAYOUT_CUSTOMNOTIREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_noti_void_payment, LAYOUT_CUSTOMNOTIVOIDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_notification_appointment, LAYOUT_CUSTOMNOTIFICATIONAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_spinner, LAYOUT_CUSTOMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_target, LAYOUT_DIALOGIMAGETARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_survey, LAYOUT_FRAGMENTCHECKSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emoticon_survey, LAYOUT_FRAGMENTEMOTICONSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_survey, LAYOUT_FRAGMENTFEEDBACKSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_survey, LAYOUT_FRAGMENTLISTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radio_survey, LAYOUT_FRAGMENTRADIOSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_input_survey, LAYOUT_FRAGMENTSHORTINPUTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_calendar, LAYOUT_ITEMAPPOINTMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_checker_choice, LAYOUT_ITEMSURVEYCHECKERCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_radio_choice, LAYOUT_ITEMSURVEYRADIOCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar_filter_bottom_dialog, LAYOUT_LAYOUTCALENDARFILTERBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_survey_propose, LAYOUT_LAYOUTSURVEYPROPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_telemed_appointment, LAYOUT_NOTIFICATIONTELEMEDAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_telemed_conference, LAYOUT_NOTIFICATIONTELEMEDCONFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item, LAYOUT_SPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_menu_1x_appointment, LAYOUT_WIDGETHOMEMENU1XAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_menu_1x_normal, LAYOUT_WIDGETHOMEMENU1XNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_menu_1x_queue, LAYOUT_WIDGETHOMEMENU1XQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_menu_2x_appointment, LAYOUT_WIDGETHOMEMENU2XAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_menu_2x_normal, LAYOUT_WIDGETHOMEMENU2XNORMAL);
    // If a layout has a case in the switch but its put here is missing, the lookup returns 0 for
    // it and getDataBinder silently returns null instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_menu_2x_queue, LAYOUT_WIDGETHOMEMENU2XQUEUE);
  }

  /**
   * Builds the binding for a single root view. The result is null when layoutId is not registered
   * in INTERNAL_LAYOUT_ID_LOOKUP; for a registered layout, a binding is returned or an exception
   * is thrown, never null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered resource id yields 0 here instead of throwing, so it falls straight through
    // to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for registered layouts, so an untagged view is rejected only when its
    // layout id belongs to this mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag on a registered layout is a hard error, so it cannot be confused with the
      // null that unregistered layouts produce.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag with the exact string for each folder
      // variant, construct the matching binding class from the same component and view, and throw
      // IllegalArgumentException if nothing matches. The comparisons call equals on the string
      // literal, so a tag that is not a String fails every comparison and reaches the throw
      // instead of causing a ClassCastException.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_appointment_detail maps to index 1 and lands here. A root tag
        // of "layout/activity_appointment_detail_0" yields ActivityAppointmentDetailBindingImpl;
        // any other non-null tag reaches the throw below.
        case  LAYOUT_ACTIVITYAPPOINTMENTDETAIL: {
          if ("layout/activity_appointment_detail_0".equals(tag)) {
            return new ActivityAppointmentDetailBindingImpl(component, view);
          }
          // The message carries the received tag, which shows when a view inflated from one layout
          // was passed together with a different layout's id.
          throw new IllegalArgumentException("The tag for activity_appointment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTLIST: {
          if ("layout/activity_appointment_list_0".equals(tag)) {
            return new ActivityAppointmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDOORDEEP: {
          if ("layout/activity_indoor_deep_0".equals(tag)) {
            return new ActivityIndoorDeepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_indoor_deep is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIPDAPPOINTMENTDETAIL: {
          if ("layout/activity_ipd_appointment_detail_0".equals(tag)) {
            return new ActivityIpdAppointmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ipd_appointment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMAPPOINTMENTNOTI: {
          if ("layout/custom_appointment_noti_0".equals(tag)) {
            return new CustomAppointmentNotiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_appointment_noti is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMAUTOCOMPLETESPINNER: {
          if ("layout/custom_auto_complete_spinner_0".equals(tag)) {
            return new CustomAutoCompleteSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_auto_complete_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMHOMEAPPOINTMENT: {
          if ("layout/custom_home_appointment_0".equals(tag)) {
            return new CustomHomeAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_home_appointment is invalid. Received: " + tag);
        }
        // Worked example: R.layout.custom_home_queue gives index 9. With tag
        // "layout-sw600dp/custom_home_queue_0" the first two comparisons fail and the third
        // matches, so CustomHomeQueueBindingSw600dpImpl is built. With tag
        // "layout/custom_home_queue_0" the first comparison already returns
        // CustomHomeQueueBindingImpl.
        case  LAYOUT_CUSTOMHOMEQUEUE: {
          if ("layout/custom_home_queue_0".equals(tag)) {
            return new CustomHomeQueueBindingImpl(component, view);
          }
          // The folder prefix in the tag, layout-sw720dp here (the smallest-width 720dp resource
          // folder), decides the binding class, even though the layout id passed in is the same
          // for every variant.
          if ("layout-sw720dp/custom_home_queue_0".equals(tag)) {
            return new CustomHomeQueueBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/custom_home_queue_0".equals(tag)) {
            return new CustomHomeQueueBindingSw600dpImpl(component, view);
          }
          // Reached by a tag that names another layout, or by the right layout name under a folder
          // prefix that has no binding class.
          throw new IllegalArgumentException("The tag for custom_home_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMEDICALCARD: {
          if ("layout/custom_medical_card_0".equals(tag)) {
            return new CustomMedicalCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_medical_card is invalid. Received: " + tag);
        }
        // Here the sw720dp variant is checked first, while other cases check the plain folder
        // first. Because every tag string is distinct and matched exactly, the order of the checks
        // never changes which class is chosen, only how many comparisons run.
        case  LAYOUT_CUSTOMMENUTYPE1: {
          if ("layout-sw720dp/custom_menu_type_1_0".equals(tag)) {
            return new CustomMenuType1BindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/custom_menu_type_1_0".equals(tag)) {
            return new CustomMenuType1BindingSw600dpImpl(component, view);
          }
          if ("layout/custom_menu_type_1_0".equals(tag)) {
            return new CustomMenuType1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_menu_type_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMENUTYPE2: {
          if ("layout-sw720dp/custom_menu_type_2_0".equals(tag)) {
            return new CustomMenuType2BindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/custom_menu_type_2_0".equals(tag)) {
            return new CustomMenuType2BindingSw600dpImpl(component, view);
          }
          if ("layout/custom_menu_type_2_0".equals(tag)) {
            return new CustomMenuType2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_menu_type_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMENUTYPE3: {
          if ("layout-sw720dp/custom_menu_type_3_0".equals(tag)) {
            return new CustomMenuType3BindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/custom_menu_type_3_0".equals(tag)) {
            return new CustomMenuType3BindingSw600dpImpl(component, view);
          }
          if ("layout/custom_menu_type_3_0".equals(tag)) {
            return new CustomMenuType3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_menu_type_3 is invalid. Received: " + tag);
        }
        // Same three-way choice as the other menu types in a different order. Adding a new folder
        // variant to any layout needs a new comparison here and a new key in InnerLayoutIdLookup.
        case  LAYOUT_CUSTOMMENUTYPE4: {
          if ("layout/custom_menu_type_4_0".equals(tag)) {
            return new CustomMenuType4BindingImpl(component, view);
          }
          if ("layout-sw720dp/custom_menu_type_4_0".equals(tag)) {
            return new CustomMenuType4BindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/custom_menu_type_4_0".equals(tag)) {
            return new CustomMenuType4BindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_menu_type_4 is invalid. Received: " + tag);
        }
        // From here through spinner_item (index 40), every layout exists only in the plain folder,
        // so a sw600dp or sw720dp tag for any of these layouts is rejected by the throw.
        case  LAYOUT_CUSTOMNOTIADDITIONALPAYMENT: {
          if ("layout/custom_noti_additional_payment_0".equals(tag)) {
            return new CustomNotiAdditionalPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_noti_additional_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMNOTICHECKINFAIL: {
          if ("layout/custom_noti_checkin_fail_0".equals(tag)) {
            return new CustomNotiCheckinFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_noti_checkin_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMNOTIGENERAL: {
          if ("layout/custom_noti_general_0".equals(tag)) {
            return new CustomNotiGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_noti_general is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMNOTIMISSCALL: {
          if ("layout/custom_noti_miss_call_0".equals(tag)) {
            return new CustomNotiMissCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_noti_miss_call is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMNOTIPATIENT: {
          if ("layout/custom_noti_patient_0".equals(tag)) {
            return new CustomNotiPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_noti_patient is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMNOTIPAYMENT: {
          if ("layout/custom_noti_payment_0".equals(tag)) {
            return new CustomNotiPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_noti_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMNOTIQUEUE: {
          if ("layout/custom_noti_queue_0".equals(tag)) {
            return new CustomNotiQueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_noti_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMNOTIREFERRAL: {
          if ("layout/custom_noti_referral_0".equals(tag)) {
            return new CustomNotiReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_noti_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMNOTIVOIDPAYMENT: {
          if ("layout/custom_noti_void_payment_0".equals(tag)) {
            return new CustomNotiVoidPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_noti_void_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMNOTIFICATIONAPPOINTMENT: {
          if ("layout/custom_notification_appointment_0".equals(tag)) {
            return new CustomNotificationAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_notification_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSPINNER: {
          if ("layout/custom_spinner_0".equals(tag)) {
            return new CustomSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGETARGET: {
          if ("layout/dialog_image_target_0".equals(tag)) {
            return new DialogImageTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_target is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKSURVEY: {
          if ("layout/fragment_check_survey_0".equals(tag)) {
            return new FragmentCheckSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMOTICONSURVEY: {
          if ("layout/fragment_emoticon_survey_0".equals(tag)) {
            return new FragmentEmoticonSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emoticon_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKSURVEY: {
          if ("layout/fragment_feedback_survey_0".equals(tag)) {
            return new FragmentFeedbackSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTSURVEY: {
          if ("layout/fragment_list_survey_0".equals(tag)) {
            return new FragmentListSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADIOSURVEY: {
          if ("layout/fragment_radio_survey_0".equals(tag)) {
            return new FragmentRadioSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radio_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHORTINPUTSURVEY: {
          if ("layout/fragment_short_input_survey_0".equals(tag)) {
            return new FragmentShortInputSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_short_input_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTMENTCALENDAR: {
          if ("layout/item_appointment_calendar_0".equals(tag)) {
            return new ItemAppointmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSURVEYCHECKERCHOICE: {
          if ("layout/item_survey_checker_choice_0".equals(tag)) {
            return new ItemSurveyCheckerChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_checker_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSURVEYRADIOCHOICE: {
          if ("layout/item_survey_radio_choice_0".equals(tag)) {
            return new ItemSurveyRadioChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_radio_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCALENDARFILTERBOTTOMDIALOG: {
          if ("layout/layout_calendar_filter_bottom_dialog_0".equals(tag)) {
            return new LayoutCalendarFilterBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_calendar_filter_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSURVEYPROPOSE: {
          if ("layout/layout_survey_propose_0".equals(tag)) {
            return new LayoutSurveyProposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_survey_propose is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONTELEMEDAPPOINTMENT: {
          if ("layout/notification_telemed_appointment_0".equals(tag)) {
            return new NotificationTelemedAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_telemed_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONTELEMEDCONFERENCE: {
          if ("layout/notification_telemed_conference_0".equals(tag)) {
            return new NotificationTelemedConferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_telemed_conference is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERITEM: {
          if ("layout/spinner_item_0".equals(tag)) {
            return new SpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_item is invalid. Received: " + tag);
        }
        // Indexes 41 to 46 are the six home-menu widget layouts, each accepting three tags.
        // Example: tag "layout/widget_home_menu_1x_appointment_0" fails the sw720dp comparison,
        // then matches the second one and returns WidgetHomeMenu1xAppointmentBindingImpl.
        case  LAYOUT_WIDGETHOMEMENU1XAPPOINTMENT: {
          if ("layout-sw720dp/widget_home_menu_1x_appointment_0".equals(tag)) {
            return new WidgetHomeMenu1xAppointmentBindingSw720dpImpl(component, view);
          }
          if ("layout/widget_home_menu_1x_appointment_0".equals(tag)) {
            return new WidgetHomeMenu1xAppointmentBindingImpl(component, view);
          }
          if ("layout-sw600dp/widget_home_menu_1x_appointment_0".equals(tag)) {
            return new WidgetHomeMenu1xAppointmentBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_home_menu_1x_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETHOMEMENU1XNORMAL: {
          if ("layout-sw720dp/widget_home_menu_1x_normal_0".equals(tag)) {
            return new WidgetHomeMenu1xNormalBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/widget_home_menu_1x_normal_0".equals(tag)) {
            return new WidgetHomeMenu1xNormalBindingSw600dpImpl(component, view);
          }
          if ("layout/widget_home_menu_1x_normal_0".equals(tag)) {
            return new WidgetHomeMenu1xNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_home_menu_1x_normal is invalid. Received: " + tag);
        }
        // Here sw600dp is compared first, so a tag of "layout-sw720dp/widget_home_menu_1x_queue_0"
        // misses that check and matches on the second comparison.
        case  LAYOUT_WIDGETHOMEMENU1XQUEUE: {
          if ("layout-sw600dp/widget_home_menu_1x_queue_0".equals(tag)) {
            return new WidgetHomeMenu1xQueueBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/widget_home_menu_1x_queue_0".equals(tag)) {
            return new WidgetHomeMenu1xQueueBindingSw720dpImpl(component, view);
          }
          if ("layout/widget_home_menu_1x_queue_0".equals(tag)) {
            return new WidgetHomeMenu1xQueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_home_menu_1x_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETHOMEMENU2XAPPOINTMENT: {
          if ("layout-sw600dp/widget_home_menu_2x_appointment_0".equals(tag)) {
            return new WidgetHomeMenu2xAppointmentBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/widget_home_menu_2x_appointment_0".equals(tag)) {
            return new WidgetHomeMenu2xAppointmentBindingSw720dpImpl(component, view);
          }
          if ("layout/widget_home_menu_2x_appointment_0".equals(tag)) {
            return new WidgetHomeMenu2xAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_home_menu_2x_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETHOMEMENU2XNORMAL: {
          if ("layout-sw600dp/widget_home_menu_2x_normal_0".equals(tag)) {
            return new WidgetHomeMenu2xNormalBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/widget_home_menu_2x_normal_0".equals(tag)) {
            return new WidgetHomeMenu2xNormalBindingSw720dpImpl(component, view);
          }
          if ("layout/widget_home_menu_2x_normal_0".equals(tag)) {
            return new WidgetHomeMenu2xNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_home_menu_2x_normal is invalid. Received: " + tag);
        }
        // Last case of the switch, which has no default branch. Every index from 1 to 46 placed in
        // INTERNAL_LAYOUT_ID_LOOKUP has its own case, so a positive index always returns or throws
        // inside the switch.
        case  LAYOUT_WIDGETHOMEMENU2XQUEUE: {
          if ("layout/widget_home_menu_2x_queue_0".equals(tag)) {
            return new WidgetHomeMenu2xQueueBindingImpl(component, view);
          }
          if ("layout-sw720dp/widget_home_menu_2x_queue_0".equals(tag)) {
            return new WidgetHomeMenu2xQueueBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/widget_home_menu_2x_queue_0".equals(tag)) {
            return new WidgetHomeMenu2xQueueBindingSw600dpImpl(component, view);
          }
          // The message names the layout without a folder prefix because it covers all three
          // variants of widget_home_menu_2x_queue.
          throw new IllegalArgumentException("The tag for widget_home_menu_2x_queue is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unregistered layoutId, because every case above returns or throws.
    return null;
  }

  /**
   * Overload for layouts that inflate into several root views. It validates the first view's tag
   * but never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always within
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view method; an unregistered layout id skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected and the other elements are never read; a null first
      // element fails here with NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for registered
    // layouts too, even when the tag is valid.
    return null;
  }

  /**
   * Reverse of the tag matching in getDataBinder: maps a root view tag string to the layout
   * resource id it belongs to.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so the caller cannot tell the two
    // apart from the return value.
    if (tag == null) {
      return 0;
    }
    // Example: "layout-sw720dp/custom_menu_type_1_0", "layout-sw600dp/custom_menu_type_1_0" and
    // "layout/custom_menu_type_1_0" all return R.layout.custom_menu_type_1, so the folder variant
    // is lost in this direction.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing; returning tmpVal directly for a missing key would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id into its name. Only 0 and 1 are known, giving "_all" and
   * "data"; any other id, negative ones included, yields null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with two newly created mappers on every call, so a caller that modifies the
   * returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base-adapters mapper comes first and the carbon package's mapper second;
    // callers see them in exactly this order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new carbon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table for convertBrIdToString. As a static nested class it is initialized on first
   * access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is paired with "_all" and id 1 with "data"; no other ids are ever stored, because
      // nothing outside this initializer writes to sKeys.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Holds the tag-to-resource-id table for getLayoutId, its only reader. Like InnerBrLookup it is
   * initialized on first use, so the 68-entry map is not built until getLayoutId is first called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 68 is the exact entry count: 35 layouts with one tag each plus 11 layouts with three tags
     * each.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Each key is the exact tag string compared in getDataBinder, and each value is that
      // layout's R.layout id. A tag added to a switch case but not here would still bind, but
      // getLayoutId would return 0 for it.
      sKeys.put("layout/activity_appointment_detail_0", com.alrino.sirirajconnect.R.layout.activity_appointment_detail);
      sKeys.put("layout/activity_appointment_list_0", com.alrino.sirirajconnect.R.layout.activity_appointment_list);
      sKeys.put("layout/activity_indoor_deep_0", com.alrino.sirirajconnect.R.layout.activity_indoor_deep);
      sKeys.put("layout/activity_ipd_appointment_detail_0", com.alrino.sirirajconnect.R.layout.activity_ipd_appointment_detail);
      sKeys.put("layout/activity_setting_0", com.alrino.sirirajconnect.R.layout.activity_setting);
      sKeys.put("layout/custom_appointment_noti_0", com.alrino.sirirajconnect.R.layout.custom_appointment_noti);
      sKeys.put("layout/custom_auto_complete_spinner_0", com.alrino.sirirajconnect.R.layout.custom_auto_complete_spinner);
      sKeys.put("layout/custom_home_appointment_0", com.alrino.sirirajconnect.R.layout.custom_home_appointment);
      sKeys.put("layout/custom_home_queue_0", com.alrino.sirirajconnect.R.layout.custom_home_queue);
      // Three keys, one value: the plain, sw720dp and sw600dp tags all resolve to
      // R.layout.custom_home_queue, matching the single entry in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout-sw720dp/custom_home_queue_0", com.alrino.sirirajconnect.R.layout.custom_home_queue);
      sKeys.put("layout-sw600dp/custom_home_queue_0", com.alrino.sirirajconnect.R.layout.custom_home_queue);
      sKeys.put("layout/custom_medical_card_0", com.alrino.sirirajconnect.R.layout.custom_medical_card);
      // The four menu-type layouts follow, each with its three folder tags resolving to one shared
      // resource id.
      sKeys.put("layout-sw720dp/custom_menu_type_1_0", com.alrino.sirirajconnect.R.layout.custom_menu_type_1);
      sKeys.put("layout-sw600dp/custom_menu_type_1_0", com.alrino.sirirajconnect.R.layout.custom_menu_type_1);
      sKeys.put("layout/custom_menu_type_1_0", com.alrino.sirirajconnect.R.layout.custom_menu_type_1);
      sKeys.put("layout-sw720dp/custom_menu_type_2_0", com.alrino.sirirajconnect.R.layout.custom_menu_type_2);
      sKeys.put("layout-sw600dp/custom_menu_type_2_0", com.alrino.sirirajconnect.R.layout.custom_menu_type_2);
      sKeys.put("layout/custom_menu_type_2_0", com.alrino.sirirajconnect.R.layout.custom_menu_type_2);
      sKeys.put("layout-sw720dp/custom_menu_type_3_0", com.alrino.sirirajconnect.R.layout.custom_menu_type_3);
      sKeys.put("layout-sw600dp/custom_menu_type_3_0", com.alrino.sirirajconnect.R.layout.custom_menu_type_3);
      sKeys.put("layout/custom_menu_type_3_0", com.alrino.sirirajconnect.R.layout.custom_menu_type_3);
      sKeys.put("layout/custom_menu_type_4_0", com.alrino.sirirajconnect.R.layout.custom_menu_type_4);
      sKeys.put("layout-sw720dp/custom_menu_type_4_0", com.alrino.sirirajconnect.R.layout.custom_menu_type_4);
      sKeys.put("layout-sw600dp/custom_menu_type_4_0", com.alrino.sirirajconnect.R.layout.custom_menu_type_4);
      sKeys.put("layout/custom_noti_additional_payment_0", com.alrino.sirirajconnect.R.layout.custom_noti_additional_payment);
      sKeys.put("layout/custom_noti_checkin_fail_0", com.alrino.sirirajconnect.R.layout.custom_noti_checkin_fail);
      sKeys.put("layout/custom_noti_general_0", com.alrino.sirirajconnect.R.layout.custom_noti_general);
      sKeys.put("layout/custom_noti_miss_call_0", com.alrino.sirirajconnect.R.layout.custom_noti_miss_call);
      sKeys.put("layout/custom_noti_patient_0", com.alrino.sirirajconnect.R.layout.custom_noti_patient);
      sKeys.put("layout/custom_noti_payment_0", com.alrino.sirirajconnect.R.layout.custom_noti_payment);
      sKeys.put("layout/custom_noti_queue_0", com.alrino.sirirajconnect.R.layout.custom_noti_queue);
      sKeys.put("layout/custom_noti_referral_0", com.alrino.sirirajconnect.R.layout.custom_noti_referral);
      sKeys.put("layout/custom_noti_void_payment_0", com.alrino.sirirajconnect.R.layout.custom_noti_void_payment);
      sKeys.put("layout/custom_notification_appointment_0", com.alrino.sirirajconnect.R.layout.custom_notification_appointment);
      sKeys.put("layout/custom_spinner_0", com.alrino.sirirajconnect.R.layout.custom_spinner);
      sKeys.put("layout/dialog_image_target_0", com.alrino.sirirajconnect.R.layout.dialog_image_target);
      sKeys.put("layout/fragment_check_survey_0", com.alrino.sirirajconnect.R.layout.fragment_check_survey);
      sKeys.put("layout/fragment_emoticon_survey_0", com.alrino.sirirajconnect.R.layout.fragment_emoticon_survey);
      sKeys.put("layout/fragment_feedback_survey_0", com.alrino.sirirajconnect.R.layout.fragment_feedback_survey);
      sKeys.put("layout/fragment_list_survey_0", com.alrino.sirirajconnect.R.layout.fragment_list_survey);
      sKeys.put("layout/fragment_radio_survey_0", com.alrino.sirirajconnect.R.layout.fragment_radio_survey);
      sKeys.put("layout/fragment_short_input_survey_0", com.alrino.sirirajconnect.R.layout.fragment_short_input_survey);
      sKeys.put("layout/item_appointment_calendar_0", com.alrino.sirirajconnect.R.layout.item_appointment_calendar);
      sKeys.put("layout/item_survey_checker_choice_0", com.alrino.sirirajconnect.R.layout.item_survey_checker_choice);
      sKeys.put("layout/item_survey_radio_choice_0", com.alrino.sirirajconnect.R.layout.item_survey_radio_choice);
      sKeys.put("layout/layout_calendar_filter_bottom_dialog_0", com.alrino.sirirajconnect.R.layout.layout_calendar_filter_bottom_dialog);
      sKeys.put("layout/layout_survey_propose_0", com.alrino.sirirajconnect.R.layout.layout_survey_propose);
      sKeys.put("layout/notification_telemed_appointment_0", com.alrino.sirirajconnect.R.layout.notification_telemed_appointment);
      sKeys.put("layout/notification_telemed_conference_0", com.alrino.sirirajconnect.R.layout.notification_telemed_conference);
      sKeys.put("layout/spinner_item_0", com.alrino.sirirajconnect.R.layout.spinner_item);
      // The widget home-menu layouts follow, with each layout's three tags listed in the same
      // order as its comparisons in getDataBinder, although order has no effect on lookups in a
      // HashMap.
      sKeys.put("layout-sw720dp/widget_home_menu_1x_appointment_0", com.alrino.sirirajconnect.R.layout.widget_home_menu_1x_appointment);
      sKeys.put("layout/widget_home_menu_1x_appointment_0", com.alrino.sirirajconnect.R.layout.widget_home_menu_1x_appointment);
      sKeys.put("layout-sw600dp/widget_home_menu_1x_appointment_0", com.alrino.sirirajconnect.R.layout.widget_home_menu_1x_appointment);
      sKeys.put("layout-sw720dp/widget_home_menu_1x_normal_0", com.alrino.sirirajconnect.R.layout.widget_home_menu_1x_normal);
      sKeys.put("layout-sw600dp/widget_home_menu_1x_normal_0", com.alrino.sirirajconnect.R.layout.widget_home_menu_1x_normal);
      sKeys.put("layout/widget_home_menu_1x_normal_0", com.alrino.sirirajconnect.R.layout.widget_home_menu_1x_normal);
      sKeys.put("layout-sw600dp/widget_home_menu_1x_queue_0", com.alrino.sirirajconnect.R.layout.widget_home_menu_1x_queue);
      sKeys.put("layout-sw720dp/widget_home_menu_1x_queue_0", com.alrino.sirirajconnect.R.layout.widget_home_menu_1x_queue);
      sKeys.put("layout/widget_home_menu_1x_queue_0", com.alrino.sirirajconnect.R.layout.widget_home_menu_1x_queue);
      sKeys.put("layout-sw600dp/widget_home_menu_2x_appointment_0", com.alrino.sirirajconnect.R.layout.widget_home_menu_2x_appointment);
      sKeys.put("layout-sw720dp/widget_home_menu_2x_appointment_0", com.alrino.sirirajconnect.R.layout.widget_home_menu_2x_appointment);
      sKeys.put("layout/widget_home_menu_2x_appointment_0", com.alrino.sirirajconnect.R.layout.widget_home_menu_2x_appointment);
      sKeys.put("layout-sw600dp/widget_home_menu_2x_normal_0", com.alrino.sirirajconnect.R.layout.widget_home_menu_2x_normal);
      sKeys.put("layout-sw720dp/widget_home_menu_2x_normal_0", com.alrino.sirirajconnect.R.layout.widget_home_menu_2x_normal);
      sKeys.put("layout/widget_home_menu_2x_normal_0", com.alrino.sirirajconnect.R.layout.widget_home_menu_2x_normal);
      sKeys.put("layout/widget_home_menu_2x_queue_0", com.alrino.sirirajconnect.R.layout.widget_home_menu_2x_queue);
      sKeys.put("layout-sw720dp/widget_home_menu_2x_queue_0", com.alrino.sirirajconnect.R.layout.widget_home_menu_2x_queue);
      // Last of the 68 entries. Every key is distinct, so no put overwrites an earlier one, and
      // the final map size equals the initial capacity argument.
      sKeys.put("layout-sw600dp/widget_home_menu_2x_queue_0", com.alrino.sirirajconnect.R.layout.widget_home_menu_2x_queue);
    }
  }
}
