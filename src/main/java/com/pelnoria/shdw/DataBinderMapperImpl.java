/*
 * Maps Android layout resource ids to the binding classes for the layouts listed here, and maps
 * their view tag strings back to those ids. A static table turns a resource id into an internal
 * number from 1 to 29, and getDataBinder switches on that number, checks the root view's tag
 * string and constructs the matching binding class, returning null for ids not in the table.
 * getLayoutId works the other way, from a tag string to a resource id, through a nested class
 * whose map is built the first time it is touched. convertBrIdToString names bindable ids, and
 * collectDependencies hands the caller further mapper instances.
 */
package com.pelnoria.shdw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnoria.shdw.databinding.ActivityAddFriendBindingImpl;
import com.pelnoria.shdw.databinding.ActivityAppRechargeBindingImpl;
import com.pelnoria.shdw.databinding.ActivityEditFriendInfoBindingImpl;
import com.pelnoria.shdw.databinding.ActivityFindPhoneBindingImpl;
import com.pelnoria.shdw.databinding.ActivityFriendTrackingBindingImpl;
import com.pelnoria.shdw.databinding.ActivityGuardBindingImpl;
import com.pelnoria.shdw.databinding.ActivityHelpBindingImpl;
import com.pelnoria.shdw.databinding.ActivityMainBindingImpl;
import com.pelnoria.shdw.databinding.ActivityMessageBindingImpl;
import com.pelnoria.shdw.databinding.ActivityStartBindingImpl;
import com.pelnoria.shdw.databinding.ActivityUserBindingImpl;
import com.pelnoria.shdw.databinding.ActivityWallpaperListBindingImpl;
import com.pelnoria.shdw.databinding.DialogAddEmergencyContactBindingImpl;
import com.pelnoria.shdw.databinding.DialogAddFriendRechargeBindingImpl;
import com.pelnoria.shdw.databinding.DialogBurglarAlarmBindingImpl;
import com.pelnoria.shdw.databinding.DialogGuide2LocationSettingBindingImpl;
import com.pelnoria.shdw.databinding.DialogIsFriendBindingImpl;
import com.pelnoria.shdw.databinding.DialogMessageAgreeTipsBindingImpl;
import com.pelnoria.shdw.databinding.DialogNeedAgreeBindingImpl;
import com.pelnoria.shdw.databinding.DialogNotRegisterBindingImpl;
import com.pelnoria.shdw.databinding.ItemAddedFriendBindingImpl;
import com.pelnoria.shdw.databinding.ItemAddedPhoneBindingImpl;
import com.pelnoria.shdw.databinding.ItemHelpUserBindingImpl;
import com.pelnoria.shdw.databinding.ItemHomeTopUserBindingImpl;
import com.pelnoria.shdw.databinding.ItemMessageBindingImpl;
import com.pelnoria.shdw.databinding.ItemRechargeVipBenefitsBindingImpl;
import com.pelnoria.shdw.databinding.ItemUserUsualFunctionBindingImpl;
import com.pelnoria.shdw.databinding.ItemVipTopBannerBindingImpl;
import com.pelnoria.shdw.databinding.LayoutMarkerUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every lookup reads the static tables, and separate instances behave
 * the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for "not a layout of this mapper" in the checks below.
   */
  private static final int LAYOUT_ACTIVITYADDFRIEND = 1;

  private static final int LAYOUT_ACTIVITYAPPRECHARGE = 2;

  private static final int LAYOUT_ACTIVITYEDITFRIENDINFO = 3;

  private static final int LAYOUT_ACTIVITYFINDPHONE = 4;

  private static final int LAYOUT_ACTIVITYFRIENDTRACKING = 5;

  private static final int LAYOUT_ACTIVITYGUARD = 6;

  private static final int LAYOUT_ACTIVITYHELP = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMESSAGE = 9;

  private static final int LAYOUT_ACTIVITYSTART = 10;

  private static final int LAYOUT_ACTIVITYUSER = 11;

  private static final int LAYOUT_ACTIVITYWALLPAPERLIST = 12;

  private static final int LAYOUT_DIALOGADDEMERGENCYCONTACT = 13;

  private static final int LAYOUT_DIALOGADDFRIENDRECHARGE = 14;

  private static final int LAYOUT_DIALOGBURGLARALARM = 15;

  private static final int LAYOUT_DIALOGGUIDE2LOCATIONSETTING = 16;

  private static final int LAYOUT_DIALOGISFRIEND = 17;

  private static final int LAYOUT_DIALOGMESSAGEAGREETIPS = 18;

  private static final int LAYOUT_DIALOGNEEDAGREE = 19;

  private static final int LAYOUT_DIALOGNOTREGISTER = 20;

  private static final int LAYOUT_ITEMADDEDFRIEND = 21;

  private static final int LAYOUT_ITEMADDEDPHONE = 22;

  private static final int LAYOUT_ITEMHELPUSER = 23;

  private static final int LAYOUT_ITEMHOMETOPUSER = 24;

  private static final int LAYOUT_ITEMMESSAGE = 25;

  private static final int LAYOUT_ITEMRECHARGEVIPBENEFITS = 26;

  private static final int LAYOUT_ITEMUSERUSUALFUNCTION = 27;

  private static final int LAYOUT_ITEMVIPTOPBANNER = 28;

  private static final int LAYOUT_LAYOUTMARKERUSER = 29;

  /**
   * Keys are R.layout ids and values are the 29 internal numbers above, so the initial capacity
   * matches the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Filled once when the class is loaded. Adding a layout takes four steps: a new constant, a
    // put here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup. If the put is left
    // out, the lookup gives 0 and the layout quietly gets null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_recharge, LAYOUT_ACTIVITYAPPRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_friend_info, LAYOUT_ACTIVITYEDITFRIENDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_phone, LAYOUT_ACTIVITYFINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_tracking, LAYOUT_ACTIVITYFRIENDTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guard, LAYOUT_ACTIVITYGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_list, LAYOUT_ACTIVITYWALLPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_emergency_contact, LAYOUT_DIALOGADDEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_friend_recharge, LAYOUT_DIALOGADDFRIENDRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_burglar_alarm, LAYOUT_DIALOGBURGLARALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_2_location_setting, LAYOUT_DIALOGGUIDE2LOCATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_is_friend, LAYOUT_DIALOGISFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_agree_tips, LAYOUT_DIALOGMESSAGEAGREETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_need_agree, LAYOUT_DIALOGNEEDAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_not_register, LAYOUT_DIALOGNOTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_added_friend, LAYOUT_ITEMADDEDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_added_phone, LAYOUT_ITEMADDEDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_user, LAYOUT_ITEMHELPUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_top_user, LAYOUT_ITEMHOMETOPUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_vip_benefits, LAYOUT_ITEMRECHARGEVIPBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_usual_function, LAYOUT_ITEMUSERUSUALFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_top_banner, LAYOUT_ITEMVIPTOPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marker_user, LAYOUT_LAYOUTMARKERUSER);
  }

  /**
   * Finds the internal number for layoutId, then requires the view's tag to be the exact string
   * "layout/<resource name>_0" for that layout before it constructs the binding. An unknown id
   * returns null. A known id with a missing tag throws RuntimeException, and a known id with a
   * wrong tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main yields 8 and R.layout.dialog_need_agree yields 19, while
    // any id not put in the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the tag checks entirely and falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view from an unrelated layout may carry any
      // tag or none.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is treated as an error rather than a reason to return
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in the table, 1 through 29, has a case below, and each case either
      // returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDFRIEND: {
          // Calling equals on the string literal works for a tag of any Object type. A non-String
          // tag, or a string that differs in even one character, fails the test and reaches the
          // throw below.
          if ("layout/activity_add_friend_0".equals(tag)) {
            return new ActivityAddFriendBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the layout id and the
          // inflated view can be traced from the exception text alone.
          throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPRECHARGE: {
          if ("layout/activity_app_recharge_0".equals(tag)) {
            return new ActivityAppRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITFRIENDINFO: {
          if ("layout/activity_edit_friend_info_0".equals(tag)) {
            return new ActivityEditFriendInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_friend_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPHONE: {
          if ("layout/activity_find_phone_0".equals(tag)) {
            return new ActivityFindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDTRACKING: {
          if ("layout/activity_friend_tracking_0".equals(tag)) {
            return new ActivityFriendTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUARD: {
          if ("layout/activity_guard_0".equals(tag)) {
            return new ActivityGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        // For example, a view tagged "layout/activity_main_0" passed with R.layout.activity_main
        // gives an ActivityMainBindingImpl. The same view passed with R.layout.activity_user
        // throws at the activity_user case.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSER: {
          if ("layout/activity_user_0".equals(tag)) {
            return new ActivityUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERLIST: {
          if ("layout/activity_wallpaper_list_0".equals(tag)) {
            return new ActivityWallpaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDEMERGENCYCONTACT: {
          if ("layout/dialog_add_emergency_contact_0".equals(tag)) {
            return new DialogAddEmergencyContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_emergency_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDFRIENDRECHARGE: {
          if ("layout/dialog_add_friend_recharge_0".equals(tag)) {
            return new DialogAddFriendRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_friend_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBURGLARALARM: {
          if ("layout/dialog_burglar_alarm_0".equals(tag)) {
            return new DialogBurglarAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_burglar_alarm is invalid. Received: " + tag);
        }
        // The tag string follows the resource name, with underscores around the 2, while the
        // constant name drops them. Match the tag to the resource name when editing.
        case  LAYOUT_DIALOGGUIDE2LOCATIONSETTING: {
          if ("layout/dialog_guide_2_location_setting_0".equals(tag)) {
            return new DialogGuide2LocationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_2_location_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGISFRIEND: {
          if ("layout/dialog_is_friend_0".equals(tag)) {
            return new DialogIsFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_is_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGEAGREETIPS: {
          if ("layout/dialog_message_agree_tips_0".equals(tag)) {
            return new DialogMessageAgreeTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_agree_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEEDAGREE: {
          if ("layout/dialog_need_agree_0".equals(tag)) {
            return new DialogNeedAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_need_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTREGISTER: {
          if ("layout/dialog_not_register_0".equals(tag)) {
            return new DialogNotRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_not_register is invalid. Received: " + tag);
        }
        // The item layouts follow the same pattern as the activity and dialog layouts. Each one
        // has its own tag string and its own binding class.
        case  LAYOUT_ITEMADDEDFRIEND: {
          if ("layout/item_added_friend_0".equals(tag)) {
            return new ItemAddedFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_added_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDEDPHONE: {
          if ("layout/item_added_phone_0".equals(tag)) {
            return new ItemAddedPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_added_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPUSER: {
          if ("layout/item_help_user_0".equals(tag)) {
            return new ItemHelpUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETOPUSER: {
          if ("layout/item_home_top_user_0".equals(tag)) {
            return new ItemHomeTopUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_top_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGEVIPBENEFITS: {
          if ("layout/item_recharge_vip_benefits_0".equals(tag)) {
            return new ItemRechargeVipBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_vip_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERUSUALFUNCTION: {
          if ("layout/item_user_usual_function_0".equals(tag)) {
            return new ItemUserUsualFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_usual_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPTOPBANNER: {
          if ("layout/item_vip_top_banner_0".equals(tag)) {
            return new ItemVipTopBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_top_banner is invalid. Received: " + tag);
        }
        // This is the highest internal number, 29, and it matches the capacity given to both
        // lookup tables.
        case  LAYOUT_LAYOUTMARKERUSER: {
          if ("layout/layout_marker_user_0".equals(tag)) {
            return new LayoutMarkerUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_marker_user is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because for every stored number the switch either
    // returns or throws.
    return null;
  }

  /**
   * Looks at views[0] only. For a layout in the table whose first view has no tag, it throws
   * RuntimeException. Every other path returns null, so no binding object is created through this
   * overload for these layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes before views[0] is indexed, so a null or empty array returns null instead
    // of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string into a resource id. For example, "layout/item_message_0" gives
   * R.layout.item_message. A null tag and any tag not in the map both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check is done before the map is consulted, so a null tag returns 0 without touching
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup, which builds its map at that moment. Calls to
    // getDataBinder alone never build it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException when the tag is unknown.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is stored, so 0 returns "_all". Any other id returns null, because SparseArray.get
   * gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with five new mapper instances on every call. Nothing is cached, and the
   * capacity of 5 matches the number of add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.brirarel.lib.DataBinderMapperImpl());
    result.add(new com.brirarel.verify.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class, so this array is built only when convertBrIdToString first reads
   * it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // This is the sole entry. A caller that passes any other id gets null and must handle it.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against. A tag that is renamed in
   * one place but not the other makes getLayoutId return 0, or makes getDataBinder throw.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Values are R.layout ids, not internal numbers. The id returned from a tag is therefore one
      // that INTERNAL_LAYOUT_ID_LOOKUP accepts when it is passed back to getDataBinder.
      sKeys.put("layout/activity_add_friend_0", R.layout.activity_add_friend);
      sKeys.put("layout/activity_app_recharge_0", R.layout.activity_app_recharge);
      sKeys.put("layout/activity_edit_friend_info_0", R.layout.activity_edit_friend_info);
      sKeys.put("layout/activity_find_phone_0", R.layout.activity_find_phone);
      sKeys.put("layout/activity_friend_tracking_0", R.layout.activity_friend_tracking);
      sKeys.put("layout/activity_guard_0", R.layout.activity_guard);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_user_0", R.layout.activity_user);
      sKeys.put("layout/activity_wallpaper_list_0", R.layout.activity_wallpaper_list);
      sKeys.put("layout/dialog_add_emergency_contact_0", R.layout.dialog_add_emergency_contact);
      sKeys.put("layout/dialog_add_friend_recharge_0", R.layout.dialog_add_friend_recharge);
      sKeys.put("layout/dialog_burglar_alarm_0", R.layout.dialog_burglar_alarm);
      sKeys.put("layout/dialog_guide_2_location_setting_0", R.layout.dialog_guide_2_location_setting);
      sKeys.put("layout/dialog_is_friend_0", R.layout.dialog_is_friend);
      sKeys.put("layout/dialog_message_agree_tips_0", R.layout.dialog_message_agree_tips);
      sKeys.put("layout/dialog_need_agree_0", R.layout.dialog_need_agree);
      sKeys.put("layout/dialog_not_register_0", R.layout.dialog_not_register);
      sKeys.put("layout/item_added_friend_0", R.layout.item_added_friend);
      sKeys.put("layout/item_added_phone_0", R.layout.item_added_phone);
      sKeys.put("layout/item_help_user_0", R.layout.item_help_user);
      sKeys.put("layout/item_home_top_user_0", R.layout.item_home_top_user);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_recharge_vip_benefits_0", R.layout.item_recharge_vip_benefits);
      sKeys.put("layout/item_user_usual_function_0", R.layout.item_user_usual_function);
      sKeys.put("layout/item_vip_top_banner_0", R.layout.item_vip_top_banner);
      sKeys.put("layout/layout_marker_user_0", R.layout.layout_marker_user);
    }
  }
}
