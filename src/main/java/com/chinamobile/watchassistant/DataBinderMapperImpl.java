/*
 * Turns the root view of an inflated layout into the matching typed binding object for 51 app
 * layouts, and answers the reverse lookups that the data binding runtime asks for. A layout
 * resource id is first turned into a dense local id (1 to 51) through INTERNAL_LAYOUT_ID_LOOKUP.
 * The local id picks a group of up to 50, and a switch for that group checks the root view's tag
 * string before it constructs the binding class. getLayoutId maps a tag string back to its
 * resource id, and convertBrIdToString maps a numeric binding property id to its name.
 * collectDependencies supplies one further mapper from the library's base adapters package, and
 * all tables are static maps filled in static initializers.
 */
package com.chinamobile.watchassistant;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.chinamobile.watchassistant.databinding.ActivityBluetoothBindingImpl;
import com.chinamobile.watchassistant.databinding.ActivityBondDeviceBindingImpl;
import com.chinamobile.watchassistant.databinding.ActivityContactsSyncBindingImpl;
import com.chinamobile.watchassistant.databinding.ActivityFindPhoneBindingImpl;
import com.chinamobile.watchassistant.databinding.ActivityHeartRateBindingImpl;
import com.chinamobile.watchassistant.databinding.ActivityLoginBindingImpl;
import com.chinamobile.watchassistant.databinding.ActivityMainBindingImpl;
import com.chinamobile.watchassistant.databinding.ActivityMedalBindingImpl;
import com.chinamobile.watchassistant.databinding.ActivityMineBindingImpl;
import com.chinamobile.watchassistant.databinding.ActivityMineDeviceBindingImpl;
import com.chinamobile.watchassistant.databinding.ActivitySportModeBindingImpl;
import com.chinamobile.watchassistant.databinding.ActivitySportRecordDetailBindingImpl;
import com.chinamobile.watchassistant.databinding.ActivityStepCounterBindingImpl;
import com.chinamobile.watchassistant.databinding.ActivityVoiceRecordBindingImpl;
import com.chinamobile.watchassistant.databinding.ActivityWebBindingImpl;
import com.chinamobile.watchassistant.databinding.FragmentAboutBindingImpl;
import com.chinamobile.watchassistant.databinding.FragmentBaseBindingImpl;
import com.chinamobile.watchassistant.databinding.FragmentBondDeviceBindingImpl;
import com.chinamobile.watchassistant.databinding.FragmentHeartRateBindingImpl;
import com.chinamobile.watchassistant.databinding.FragmentHeartRateChartBindingImpl;
import com.chinamobile.watchassistant.databinding.FragmentMedalBindingImpl;
import com.chinamobile.watchassistant.databinding.FragmentMedalChildBindingImpl;
import com.chinamobile.watchassistant.databinding.FragmentMedalsBindingImpl;
import com.chinamobile.watchassistant.databinding.FragmentNotificationSettingBindingImpl;
import com.chinamobile.watchassistant.databinding.FragmentPersonalCenterBindingImpl;
import com.chinamobile.watchassistant.databinding.FragmentPersonalInfoBindingImpl;
import com.chinamobile.watchassistant.databinding.FragmentQuestionsBindingImpl;
import com.chinamobile.watchassistant.databinding.FragmentSettingBindingImpl;
import com.chinamobile.watchassistant.databinding.FragmentSportModeBindingImpl;
import com.chinamobile.watchassistant.databinding.FragmentSportModeChartBindingImpl;
import com.chinamobile.watchassistant.databinding.FragmentSportRecordListBindingImpl;
import com.chinamobile.watchassistant.databinding.FragmentStepCounterChartBindingImpl;
import com.chinamobile.watchassistant.databinding.FragmentStepCounterParentBindingImpl;
import com.chinamobile.watchassistant.databinding.FragmentTodayStepCounterBindingImpl;
import com.chinamobile.watchassistant.databinding.FragmentUserProtocolBindingImpl;
import com.chinamobile.watchassistant.databinding.IncludeAverageInfoBindingImpl;
import com.chinamobile.watchassistant.databinding.IncludeDspValueBindingImpl;
import com.chinamobile.watchassistant.databinding.IncludeHeartRateInfoBindingImpl;
import com.chinamobile.watchassistant.databinding.IncludeTabItemBindingImpl;
import com.chinamobile.watchassistant.databinding.ItemMedalListBindingImpl;
import com.chinamobile.watchassistant.databinding.ItemMedalsBindingImpl;
import com.chinamobile.watchassistant.databinding.ItemNotificationSettingBindingImpl;
import com.chinamobile.watchassistant.databinding.ItemSportRecordBindingImpl;
import com.chinamobile.watchassistant.databinding.ItemVoiceRecordBindingImpl;
import com.chinamobile.watchassistant.databinding.LayoutChartMarkerBindingImpl;
import com.chinamobile.watchassistant.databinding.LayoutModifyBindingImpl;
import com.chinamobile.watchassistant.databinding.LayoutModifyBirthdayBindingImpl;
import com.chinamobile.watchassistant.databinding.LayoutModifyHeightWeightBindingImpl;
import com.chinamobile.watchassistant.databinding.LayoutModifyNicknameBindingImpl;
import com.chinamobile.watchassistant.databinding.LayoutPopupMenuBindingImpl;
import com.chinamobile.watchassistant.databinding.TabLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper from the Android data binding library, whose runtime calls these
 * overrides to resolve a binding by layout id, a layout id by tag, or a property name by id. The
 * class has no instance fields, so every instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 51 with no gaps, one per bound layout, and each one matches
   * exactly one case label below. Zero must stay unused, because SparseIntArray.get returns 0 for
   * a missing key and getDataBinder reads that 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYBLUETOOTH = 1;

  private static final int LAYOUT_ACTIVITYBONDDEVICE = 2;

  private static final int LAYOUT_ACTIVITYCONTACTSSYNC = 3;

  private static final int LAYOUT_ACTIVITYFINDPHONE = 4;

  private static final int LAYOUT_ACTIVITYHEARTRATE = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMEDAL = 8;

  private static final int LAYOUT_ACTIVITYMINE = 9;

  private static final int LAYOUT_ACTIVITYMINEDEVICE = 10;

  private static final int LAYOUT_ACTIVITYSPORTMODE = 11;

  private static final int LAYOUT_ACTIVITYSPORTRECORDDETAIL = 12;

  private static final int LAYOUT_ACTIVITYSTEPCOUNTER = 13;

  private static final int LAYOUT_ACTIVITYVOICERECORD = 14;

  private static final int LAYOUT_ACTIVITYWEB = 15;

  private static final int LAYOUT_FRAGMENTABOUT = 16;

  private static final int LAYOUT_FRAGMENTBASE = 17;

  private static final int LAYOUT_FRAGMENTBONDDEVICE = 18;

  private static final int LAYOUT_FRAGMENTHEARTRATE = 19;

  private static final int LAYOUT_FRAGMENTHEARTRATECHART = 20;

  private static final int LAYOUT_FRAGMENTMEDAL = 21;

  private static final int LAYOUT_FRAGMENTMEDALCHILD = 22;

  private static final int LAYOUT_FRAGMENTMEDALS = 23;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 24;

  private static final int LAYOUT_FRAGMENTPERSONALCENTER = 25;

  private static final int LAYOUT_FRAGMENTPERSONALINFO = 26;

  private static final int LAYOUT_FRAGMENTQUESTIONS = 27;

  private static final int LAYOUT_FRAGMENTSETTING = 28;

  private static final int LAYOUT_FRAGMENTSPORTMODE = 29;

  private static final int LAYOUT_FRAGMENTSPORTMODECHART = 30;

  private static final int LAYOUT_FRAGMENTSPORTRECORDLIST = 31;

  private static final int LAYOUT_FRAGMENTSTEPCOUNTERCHART = 32;

  private static final int LAYOUT_FRAGMENTSTEPCOUNTERPARENT = 33;

  private static final int LAYOUT_FRAGMENTTODAYSTEPCOUNTER = 34;

  private static final int LAYOUT_FRAGMENTUSERPROTOCOL = 35;

  /**
   * Ids 36 to 51 cover the include, item and other layout resources. Only uniqueness and the match
   * with their case labels matter, not the order.
   */
  private static final int LAYOUT_INCLUDEAVERAGEINFO = 36;

  private static final int LAYOUT_INCLUDEDSPVALUE = 37;

  private static final int LAYOUT_INCLUDEHEARTRATEINFO = 38;

  private static final int LAYOUT_INCLUDETABITEM = 39;

  private static final int LAYOUT_ITEMMEDALLIST = 40;

  private static final int LAYOUT_ITEMMEDALS = 41;

  private static final int LAYOUT_ITEMNOTIFICATIONSETTING = 42;

  private static final int LAYOUT_ITEMSPORTRECORD = 43;

  private static final int LAYOUT_ITEMVOICERECORD = 44;

  private static final int LAYOUT_LAYOUTCHARTMARKER = 45;

  private static final int LAYOUT_LAYOUTMODIFY = 46;

  private static final int LAYOUT_LAYOUTMODIFYBIRTHDAY = 47;

  private static final int LAYOUT_LAYOUTMODIFYHEIGHTWEIGHT = 48;

  private static final int LAYOUT_LAYOUTMODIFYNICKNAME = 49;

  /**
   * 50 is the last local id that (id-1)/50 places in group 0, because 49/50 = 0.
   */
  private static final int LAYOUT_LAYOUTPOPUPMENU = 50;

  /**
   * This is the only local id in group 1, because (51-1)/50 = 1, so it is handled by
   * internalGetViewDataBinding1 and not by the first switch. Any new id from 52 to 100 would also
   * fall into group 1.
   */
  private static final int LAYOUT_TABLAYOUT = 51;

  /**
   * Maps R.layout resource ids, which are large and sparse, to the dense local ids above. The
   * initial capacity of 51 matches the 51 entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Runs once during class initialization. The lookup field above is already constructed here,
    // because static initializers run in textual order. Each resource id must be put only once,
    // because a second put with the same key would replace the earlier local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bluetooth, LAYOUT_ACTIVITYBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bond_device, LAYOUT_ACTIVITYBONDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_sync, LAYOUT_ACTIVITYCONTACTSSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_phone, LAYOUT_ACTIVITYFINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heart_rate, LAYOUT_ACTIVITYHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medal, LAYOUT_ACTIVITYMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_device, LAYOUT_ACTIVITYMINEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport_mode, LAYOUT_ACTIVITYSPORTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport_record_detail, LAYOUT_ACTIVITYSPORTRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_counter, LAYOUT_ACTIVITYSTEPCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_record, LAYOUT_ACTIVITYVOICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bond_device, LAYOUT_FRAGMENTBONDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_rate, LAYOUT_FRAGMENTHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_rate_chart, LAYOUT_FRAGMENTHEARTRATECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medal, LAYOUT_FRAGMENTMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medal_child, LAYOUT_FRAGMENTMEDALCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medals, LAYOUT_FRAGMENTMEDALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_setting, LAYOUT_FRAGMENTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_center, LAYOUT_FRAGMENTPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questions, LAYOUT_FRAGMENTQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_mode, LAYOUT_FRAGMENTSPORTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_mode_chart, LAYOUT_FRAGMENTSPORTMODECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_record_list, LAYOUT_FRAGMENTSPORTRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_counter_chart, LAYOUT_FRAGMENTSTEPCOUNTERCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_counter_parent, LAYOUT_FRAGMENTSTEPCOUNTERPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_step_counter, LAYOUT_FRAGMENTTODAYSTEPCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_protocol, LAYOUT_FRAGMENTUSERPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_average_info, LAYOUT_INCLUDEAVERAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_dsp_value, LAYOUT_INCLUDEDSPVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_heart_rate_info, LAYOUT_INCLUDEHEARTRATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tab_item, LAYOUT_INCLUDETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medal_list, LAYOUT_ITEMMEDALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medals, LAYOUT_ITEMMEDALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_setting, LAYOUT_ITEMNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sport_record, LAYOUT_ITEMSPORTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_record, LAYOUT_ITEMVOICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chart_marker, LAYOUT_LAYOUTCHARTMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_modify, LAYOUT_LAYOUTMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_modify_birthday, LAYOUT_LAYOUTMODIFYBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_modify_height_weight, LAYOUT_LAYOUTMODIFYHEIGHTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_modify_nickname, LAYOUT_LAYOUTMODIFYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popup_menu, LAYOUT_LAYOUTPOPUPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_layout, LAYOUT_TABLAYOUT);
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null when layoutId has no
   * local id. It throws RuntimeException when the view has no tag, and IllegalArgumentException
   * when the tag is not the exact string expected for that layout. For known layouts, view must be
   * non-null because getTag is called on it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 from SparseIntArray.get, so the > 0 test skips the whole block.
    // A layout that is not listed in the static block therefore yields null rather than an
    // exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and null-checked once here, so the per-group methods can compare it
      // without a null check of their own.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before any group dispatch, so no binding object is constructed for an untagged
        // view.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, one lookup method per group
      switch((localizedLayoutId-1)/50) {
        // Worked example: activity_main has local id 7, and (7-1)/50 = 0, so it is resolved by the
        // group 0 method. Local id 50 also gives 49/50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Only tab_layout, with local id 51, reaches this case, because (51-1)/50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids that have no local id, so the caller receives null instead of an
    // exception.
    return null;
  }

  /**
   * Handles local ids 1 to 50. Each case compares the tag with the fixed string layout/<name>_0
   * and constructs that layout's binding class with the caller's component and view. Any other
   * tag, including the tag of a different layout, throws IllegalArgumentException, and the message
   * names both the expected layout and the received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYBLUETOOTH: {
        // equals is called on the string literal, so a tag object that is not an equal String
        // never matches, and the tag's own equals method is never used.
        if ("layout/activity_bluetooth_0".equals(tag)) {
          return new ActivityBluetoothBindingImpl(component, view);
        }
        // The tag is joined into the message by string concatenation, so the message shows its
        // toString value.
        throw new IllegalArgumentException("The tag for activity_bluetooth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBONDDEVICE: {
        if ("layout/activity_bond_device_0".equals(tag)) {
          return new ActivityBondDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bond_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTSSYNC: {
        if ("layout/activity_contacts_sync_0".equals(tag)) {
          return new ActivityContactsSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts_sync is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDPHONE: {
        if ("layout/activity_find_phone_0".equals(tag)) {
          return new ActivityFindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEARTRATE: {
        if ("layout/activity_heart_rate_0".equals(tag)) {
          return new ActivityHeartRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heart_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDAL: {
        if ("layout/activity_medal_0".equals(tag)) {
          return new ActivityMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINE: {
        if ("layout/activity_mine_0".equals(tag)) {
          return new ActivityMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEDEVICE: {
        if ("layout/activity_mine_device_0".equals(tag)) {
          return new ActivityMineDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPORTMODE: {
        if ("layout/activity_sport_mode_0".equals(tag)) {
          return new ActivitySportModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sport_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPORTRECORDDETAIL: {
        if ("layout/activity_sport_record_detail_0".equals(tag)) {
          return new ActivitySportRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sport_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTEPCOUNTER: {
        if ("layout/activity_step_counter_0".equals(tag)) {
          return new ActivityStepCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICERECORD: {
        if ("layout/activity_voice_record_0".equals(tag)) {
          return new ActivityVoiceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASE: {
        if ("layout/fragment_base_0".equals(tag)) {
          return new FragmentBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBONDDEVICE: {
        if ("layout/fragment_bond_device_0".equals(tag)) {
          return new FragmentBondDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bond_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEARTRATE: {
        if ("layout/fragment_heart_rate_0".equals(tag)) {
          return new FragmentHeartRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEARTRATECHART: {
        if ("layout/fragment_heart_rate_chart_0".equals(tag)) {
          return new FragmentHeartRateChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_rate_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDAL: {
        if ("layout/fragment_medal_0".equals(tag)) {
          return new FragmentMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDALCHILD: {
        if ("layout/fragment_medal_child_0".equals(tag)) {
          return new FragmentMedalChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medal_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDALS: {
        if ("layout/fragment_medals_0".equals(tag)) {
          return new FragmentMedalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTING: {
        if ("layout/fragment_notification_setting_0".equals(tag)) {
          return new FragmentNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALCENTER: {
        if ("layout/fragment_personal_center_0".equals(tag)) {
          return new FragmentPersonalCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALINFO: {
        if ("layout/fragment_personal_info_0".equals(tag)) {
          return new FragmentPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONS: {
        if ("layout/fragment_questions_0".equals(tag)) {
          return new FragmentQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTMODE: {
        if ("layout/fragment_sport_mode_0".equals(tag)) {
          return new FragmentSportModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTMODECHART: {
        if ("layout/fragment_sport_mode_chart_0".equals(tag)) {
          return new FragmentSportModeChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_mode_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTRECORDLIST: {
        if ("layout/fragment_sport_record_list_0".equals(tag)) {
          return new FragmentSportRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPCOUNTERCHART: {
        if ("layout/fragment_step_counter_chart_0".equals(tag)) {
          return new FragmentStepCounterChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_counter_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPCOUNTERPARENT: {
        if ("layout/fragment_step_counter_parent_0".equals(tag)) {
          return new FragmentStepCounterParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_counter_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODAYSTEPCOUNTER: {
        if ("layout/fragment_today_step_counter_0".equals(tag)) {
          return new FragmentTodayStepCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_step_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROTOCOL: {
        if ("layout/fragment_user_protocol_0".equals(tag)) {
          return new FragmentUserProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEAVERAGEINFO: {
        if ("layout/include_average_info_0".equals(tag)) {
          return new IncludeAverageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_average_info is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEDSPVALUE: {
        if ("layout/include_dsp_value_0".equals(tag)) {
          return new IncludeDspValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_dsp_value is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHEARTRATEINFO: {
        if ("layout/include_heart_rate_info_0".equals(tag)) {
          return new IncludeHeartRateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_heart_rate_info is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETABITEM: {
        if ("layout/include_tab_item_0".equals(tag)) {
          return new IncludeTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDALLIST: {
        if ("layout/item_medal_list_0".equals(tag)) {
          return new ItemMedalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDALS: {
        if ("layout/item_medals_0".equals(tag)) {
          return new ItemMedalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medals is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONSETTING: {
        if ("layout/item_notification_setting_0".equals(tag)) {
          return new ItemNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTRECORD: {
        if ("layout/item_sport_record_0".equals(tag)) {
          return new ItemSportRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOICERECORD: {
        if ("layout/item_voice_record_0".equals(tag)) {
          return new ItemVoiceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_record is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHARTMARKER: {
        if ("layout/layout_chart_marker_0".equals(tag)) {
          return new LayoutChartMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chart_marker is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODIFY: {
        if ("layout/layout_modify_0".equals(tag)) {
          return new LayoutModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODIFYBIRTHDAY: {
        if ("layout/layout_modify_birthday_0".equals(tag)) {
          return new LayoutModifyBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_modify_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODIFYHEIGHTWEIGHT: {
        if ("layout/layout_modify_height_weight_0".equals(tag)) {
          return new LayoutModifyHeightWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_modify_height_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODIFYNICKNAME: {
        if ("layout/layout_modify_nickname_0".equals(tag)) {
          return new LayoutModifyNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_modify_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOPUPMENU: {
        if ("layout/layout_popup_menu_0".equals(tag)) {
          return new LayoutPopupMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popup_menu is invalid. Received: " + tag);
      }
    }
    // Local ids with no case in this switch fall through to null.
    return null;
  }

  /**
   * Handles local ids from 51 upward, with the same tag check and exception as group 0. Only
   * tab_layout is listed here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_TABLAYOUT: {
        if ("layout/tab_layout_0".equals(tag)) {
          return new TabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_layout is invalid. Received: " + tag);
      }
    }
    // Any local id without a case here returns null.
    return null;
  }

  /**
   * Variant for a binding whose root spans several views. The tag is read only from the first view
   * in the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-local-id translation as the single-view variant. An unknown
    // layout gives 0 and skips the block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A null tag on the first view throws here, just as the single-view variant does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch((localizedLayoutId-1)/50) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. It returns 0 for a null tag and for any
   * tag not in the table, and the match must be exact. Example: layout/activity_main_0 gives
   * R.layout.activity_main, while layout/activity_main_1 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for a null tag also means InnerLayoutIdLookup is not initialized just to
    // answer a null query.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initializes InnerLayoutIdLookup and fills its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns null for a missing key. That null is turned into 0 here instead of being
    // unboxed, because unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a numeric binding id from InnerBrLookup. Ids 0 to 23 have names,
   * and any other id gives null, because SparseArray.get returns null for a missing key. Example:
   * 16 gives viewModel and 24 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, sized 1 and holding one newly created mapper from the
   * library's base adapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that mapper class has the same simple name as
    // this class.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from binding property id to name in a nested class. A nested class is
   * initialized on first use, so the table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 25 leaves room for the 24 names put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Id 0 is named _all. The other ids run consecutively from 1 to 23, each with exactly one
      // name, so a lookup never lands on a gap inside that range.
      sKeys.put(0, "_all");
      sKeys.put(1, "checking");
      sKeys.put(2, "data");
      sKeys.put(3, "nickName");
      sKeys.put(4, "values");
      sKeys.put(5, "tabText");
      sKeys.put(6, "num");
      sKeys.put(7, "loginOuting");
      sKeys.put(8, "showMode");
      sKeys.put(9, "sportRecord");
      sKeys.put(10, "icons");
      sKeys.put(11, "doLoging");
      sKeys.put(12, "pos");
      sKeys.put(13, "doLoading");
      sKeys.put(14, "medal");
      sKeys.put(15, "callback");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "lastestSportRecord");
      sKeys.put(18, "dsps");
      sKeys.put(19, "device");
      sKeys.put(20, "selectedPos");
      sKeys.put(21, "user");
      sKeys.put(22, "selected");
      sKeys.put(23, "avatars");
    }
  }

  /**
   * Holds the table from tag string to resource id, built on first access from getLayoutId. Its
   * keys are the same tag strings that the per-group switches compare against, so any tag accepted
   * by getDataBinder also resolves here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, including the layout/ prefix and the _0 suffix. A shortened or
     * differently suffixed tag therefore finds nothing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Each entry must stay in step with two other places: the tag string in the matching case of
      // internalGetViewDataBinding0 or 1, and the resource id in INTERNAL_LAYOUT_ID_LOOKUP.
      // Renaming or adding a layout means changing all three places together.
      sKeys.put("layout/activity_bluetooth_0", R.layout.activity_bluetooth);
      sKeys.put("layout/activity_bond_device_0", R.layout.activity_bond_device);
      sKeys.put("layout/activity_contacts_sync_0", R.layout.activity_contacts_sync);
      sKeys.put("layout/activity_find_phone_0", R.layout.activity_find_phone);
      sKeys.put("layout/activity_heart_rate_0", R.layout.activity_heart_rate);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_medal_0", R.layout.activity_medal);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_mine_device_0", R.layout.activity_mine_device);
      sKeys.put("layout/activity_sport_mode_0", R.layout.activity_sport_mode);
      sKeys.put("layout/activity_sport_record_detail_0", R.layout.activity_sport_record_detail);
      sKeys.put("layout/activity_step_counter_0", R.layout.activity_step_counter);
      sKeys.put("layout/activity_voice_record_0", R.layout.activity_voice_record);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/fragment_bond_device_0", R.layout.fragment_bond_device);
      sKeys.put("layout/fragment_heart_rate_0", R.layout.fragment_heart_rate);
      sKeys.put("layout/fragment_heart_rate_chart_0", R.layout.fragment_heart_rate_chart);
      sKeys.put("layout/fragment_medal_0", R.layout.fragment_medal);
      sKeys.put("layout/fragment_medal_child_0", R.layout.fragment_medal_child);
      sKeys.put("layout/fragment_medals_0", R.layout.fragment_medals);
      sKeys.put("layout/fragment_notification_setting_0", R.layout.fragment_notification_setting);
      sKeys.put("layout/fragment_personal_center_0", R.layout.fragment_personal_center);
      sKeys.put("layout/fragment_personal_info_0", R.layout.fragment_personal_info);
      sKeys.put("layout/fragment_questions_0", R.layout.fragment_questions);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_sport_mode_0", R.layout.fragment_sport_mode);
      sKeys.put("layout/fragment_sport_mode_chart_0", R.layout.fragment_sport_mode_chart);
      sKeys.put("layout/fragment_sport_record_list_0", R.layout.fragment_sport_record_list);
      sKeys.put("layout/fragment_step_counter_chart_0", R.layout.fragment_step_counter_chart);
      sKeys.put("layout/fragment_step_counter_parent_0", R.layout.fragment_step_counter_parent);
      sKeys.put("layout/fragment_today_step_counter_0", R.layout.fragment_today_step_counter);
      sKeys.put("layout/fragment_user_protocol_0", R.layout.fragment_user_protocol);
      sKeys.put("layout/include_average_info_0", R.layout.include_average_info);
      sKeys.put("layout/include_dsp_value_0", R.layout.include_dsp_value);
      sKeys.put("layout/include_heart_rate_info_0", R.layout.include_heart_rate_info);
      sKeys.put("layout/include_tab_item_0", R.layout.include_tab_item);
      sKeys.put("layout/item_medal_list_0", R.layout.item_medal_list);
      sKeys.put("layout/item_medals_0", R.layout.item_medals);
      sKeys.put("layout/item_notification_setting_0", R.layout.item_notification_setting);
      sKeys.put("layout/item_sport_record_0", R.layout.item_sport_record);
      sKeys.put("layout/item_voice_record_0", R.layout.item_voice_record);
      sKeys.put("layout/layout_chart_marker_0", R.layout.layout_chart_marker);
      sKeys.put("layout/layout_modify_0", R.layout.layout_modify);
      sKeys.put("layout/layout_modify_birthday_0", R.layout.layout_modify_birthday);
      sKeys.put("layout/layout_modify_height_weight_0", R.layout.layout_modify_height_weight);
      sKeys.put("layout/layout_modify_nickname_0", R.layout.layout_modify_nickname);
      sKeys.put("layout/layout_popup_menu_0", R.layout.layout_popup_menu);
      // tab_layout is the only entry whose binding is built by the group 1 method. Its key still
      // uses the same layout/<name>_0 form as the others.
      sKeys.put("layout/tab_layout_0", R.layout.tab_layout);
    }
  }
}
