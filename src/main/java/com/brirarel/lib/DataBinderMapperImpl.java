/*
 * Resolves data binding classes for this module's layouts. A layout resource id enters
 * getDataBinder and is mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 37.
 * The switch on that number checks the root view's tag against the one string expected for that
 * layout and then builds the matching binding class. getLayoutId goes the other way, turning such
 * a tag string back into a layout resource id through InnerLayoutIdLookup, and convertBrIdToString
 * names binding ids through InnerBrLookup. collectDependencies hands out three further mappers,
 * and every table is filled in a static initializer and only read afterwards.
 */
package com.brirarel.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.databinding.ActivityAboutUsBindingImpl;
import com.brirarel.lib.databinding.ActivityAppWebBindingImpl;
import com.brirarel.lib.databinding.ActivityFullScreenQrcodeBindingImpl;
import com.brirarel.lib.databinding.ActivityLoginBindingImpl;
import com.brirarel.lib.databinding.ActivityLoginWechatBindingImpl;
import com.brirarel.lib.databinding.ActivityNormalRecyclerBindingImpl;
import com.brirarel.lib.databinding.ActivityNormalRecyclerBlackBindingImpl;
import com.brirarel.lib.databinding.ActivityNormalRecyclerWithRefreshBindingImpl;
import com.brirarel.lib.databinding.ActivityTestBindingImpl;
import com.brirarel.lib.databinding.DialogAppPricacyBindingImpl;
import com.brirarel.lib.databinding.DialogAppUpdateBindingImpl;
import com.brirarel.lib.databinding.DialogCurrentVersionBindingImpl;
import com.brirarel.lib.databinding.DialogDatePickerBindingImpl;
import com.brirarel.lib.databinding.DialogDelAccountBindingImpl;
import com.brirarel.lib.databinding.DialogEditContentBindingImpl;
import com.brirarel.lib.databinding.DialogImageShareBindingImpl;
import com.brirarel.lib.databinding.DialogLocationPickerBindingImpl;
import com.brirarel.lib.databinding.DialogLoginBindingImpl;
import com.brirarel.lib.databinding.DialogLogoutBindingImpl;
import com.brirarel.lib.databinding.DialogMessageBindingImpl;
import com.brirarel.lib.databinding.DialogNetworkErrorBindingImpl;
import com.brirarel.lib.databinding.DialogPhoneNumberBindBindingImpl;
import com.brirarel.lib.databinding.DialogPrivacyConfirmAgainBindingImpl;
import com.brirarel.lib.databinding.DialogReportImageBindingImpl;
import com.brirarel.lib.databinding.DialogTextPickerBindingImpl;
import com.brirarel.lib.databinding.DialogTimePickerBindingImpl;
import com.brirarel.lib.databinding.DialogViewPagerBindingImpl;
import com.brirarel.lib.databinding.FragmentGuideChoiceBindingImpl;
import com.brirarel.lib.databinding.FragmentGuideChoiceHorizonBindingImpl;
import com.brirarel.lib.databinding.ItemBaseOptionBindingImpl;
import com.brirarel.lib.databinding.ItemReportImageQuestionBindingImpl;
import com.brirarel.lib.databinding.LayoutEmptyBindingImpl;
import com.brirarel.lib.databinding.LayoutNormalRecyclerBindingImpl;
import com.brirarel.lib.databinding.LayoutNormalRecyclerWithRefreshBindingImpl;
import com.brirarel.lib.databinding.LayoutPermissionTipsBindingImpl;
import com.brirarel.lib.databinding.TitleTopBlackBindingImpl;
import com.brirarel.lib.databinding.TitleTopWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers the same way and only the static tables
 * below carry state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value above 0 as a known layout. Adding a layout needs a fresh number
   * here, a put in the static block, a case in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAPPWEB = 2;

  private static final int LAYOUT_ACTIVITYFULLSCREENQRCODE = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYLOGINWECHAT = 5;

  private static final int LAYOUT_ACTIVITYNORMALRECYCLER = 6;

  private static final int LAYOUT_ACTIVITYNORMALRECYCLERBLACK = 7;

  private static final int LAYOUT_ACTIVITYNORMALRECYCLERWITHREFRESH = 8;

  private static final int LAYOUT_ACTIVITYTEST = 9;

  private static final int LAYOUT_DIALOGAPPPRICACY = 10;

  private static final int LAYOUT_DIALOGAPPUPDATE = 11;

  private static final int LAYOUT_DIALOGCURRENTVERSION = 12;

  private static final int LAYOUT_DIALOGDATEPICKER = 13;

  private static final int LAYOUT_DIALOGDELACCOUNT = 14;

  private static final int LAYOUT_DIALOGEDITCONTENT = 15;

  private static final int LAYOUT_DIALOGIMAGESHARE = 16;

  private static final int LAYOUT_DIALOGLOCATIONPICKER = 17;

  private static final int LAYOUT_DIALOGLOGIN = 18;

  private static final int LAYOUT_DIALOGLOGOUT = 19;

  private static final int LAYOUT_DIALOGMESSAGE = 20;

  private static final int LAYOUT_DIALOGNETWORKERROR = 21;

  private static final int LAYOUT_DIALOGPHONENUMBERBIND = 22;

  private static final int LAYOUT_DIALOGPRIVACYCONFIRMAGAIN = 23;

  private static final int LAYOUT_DIALOGREPORTIMAGE = 24;

  private static final int LAYOUT_DIALOGTEXTPICKER = 25;

  private static final int LAYOUT_DIALOGTIMEPICKER = 26;

  private static final int LAYOUT_DIALOGVIEWPAGER = 27;

  private static final int LAYOUT_FRAGMENTGUIDECHOICE = 28;

  private static final int LAYOUT_FRAGMENTGUIDECHOICEHORIZON = 29;

  private static final int LAYOUT_ITEMBASEOPTION = 30;

  private static final int LAYOUT_ITEMREPORTIMAGEQUESTION = 31;

  private static final int LAYOUT_LAYOUTEMPTY = 32;

  private static final int LAYOUT_LAYOUTNORMALRECYCLER = 33;

  private static final int LAYOUT_LAYOUTNORMALRECYCLERWITHREFRESH = 34;

  private static final int LAYOUT_LAYOUTPERMISSIONTIPS = 35;

  private static final int LAYOUT_TITLETOPBLACK = 36;

  /**
   * The highest local number, 37, equals the entry count and the initial capacities of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_TITLETOPWHITE = 37;

  /**
   * Keyed by R.layout resource id, with the local number as value; the capacity of 37 holds all 37
   * puts below without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Runs once when the class is initialized, before any method can read the table; if two
    // resource ids were ever equal, the later put would silently replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_web, LAYOUT_ACTIVITYAPPWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_qrcode, LAYOUT_ACTIVITYFULLSCREENQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_wechat, LAYOUT_ACTIVITYLOGINWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_recycler, LAYOUT_ACTIVITYNORMALRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_recycler_black, LAYOUT_ACTIVITYNORMALRECYCLERBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_recycler_with_refresh, LAYOUT_ACTIVITYNORMALRECYCLERWITHREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_pricacy, LAYOUT_DIALOGAPPPRICACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_current_version, LAYOUT_DIALOGCURRENTVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_del_account, LAYOUT_DIALOGDELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_content, LAYOUT_DIALOGEDITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_share, LAYOUT_DIALOGIMAGESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_picker, LAYOUT_DIALOGLOCATIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_network_error, LAYOUT_DIALOGNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_number_bind, LAYOUT_DIALOGPHONENUMBERBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_confirm_again, LAYOUT_DIALOGPRIVACYCONFIRMAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_image, LAYOUT_DIALOGREPORTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text_picker, LAYOUT_DIALOGTEXTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_pager, LAYOUT_DIALOGVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_choice, LAYOUT_FRAGMENTGUIDECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_choice_horizon, LAYOUT_FRAGMENTGUIDECHOICEHORIZON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_option, LAYOUT_ITEMBASEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_image_question, LAYOUT_ITEMREPORTIMAGEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_recycler, LAYOUT_LAYOUTNORMALRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_recycler_with_refresh, LAYOUT_LAYOUTNORMALRECYCLERWITHREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_permission_tips, LAYOUT_LAYOUTPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_top_black, LAYOUT_TITLETOPBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_top_white, LAYOUT_TITLETOPWHITE);
  }

  /**
   * Builds the binding for a single root view and ends in one of three ways: a binding for a known
   * layout with the expected tag, an exception for a known layout whose tag is missing or
   * different, or null for a layout id this mapper does not hold.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0; for example R.layout.dialog_login yields 18, while a layout id from
    // another module yields 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for both the null check and the string comparison inside
      // the chosen case.
      final Object tag = view.getTag();
      // This check comes before the switch, so a known layout with an untagged root always throws
      // and never falls back to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag that is not a String simply fails
      // the comparison and leads to the IllegalArgumentException that reports the received tag;
      // the literals must stay identical to the keys in InnerLayoutIdLookup.
      switch(localizedLayoutId) {
        // Worked case: R.layout.activity_about_us maps to 1 and lands here; the tag
        // "layout/activity_about_us_0" builds ActivityAboutUsBindingImpl from the component and
        // view, and any other non-null tag throws.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPWEB: {
          if ("layout/activity_app_web_0".equals(tag)) {
            return new ActivityAppWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSCREENQRCODE: {
          if ("layout/activity_full_screen_qrcode_0".equals(tag)) {
            return new ActivityFullScreenQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWECHAT: {
          if ("layout/activity_login_wechat_0".equals(tag)) {
            return new ActivityLoginWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNORMALRECYCLER: {
          if ("layout/activity_normal_recycler_0".equals(tag)) {
            return new ActivityNormalRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNORMALRECYCLERBLACK: {
          if ("layout/activity_normal_recycler_black_0".equals(tag)) {
            return new ActivityNormalRecyclerBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_recycler_black is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNORMALRECYCLERWITHREFRESH: {
          if ("layout/activity_normal_recycler_with_refresh_0".equals(tag)) {
            return new ActivityNormalRecyclerWithRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_recycler_with_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        // The tag string, resource name and binding class here must match the dialog_app_pricacy
        // entries letter for letter, both in the static block above and in InnerLayoutIdLookup, or
        // the lookup and the tag test fail.
        case  LAYOUT_DIALOGAPPPRICACY: {
          if ("layout/dialog_app_pricacy_0".equals(tag)) {
            return new DialogAppPricacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_pricacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCURRENTVERSION: {
          if ("layout/dialog_current_version_0".equals(tag)) {
            return new DialogCurrentVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_current_version is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATEPICKER: {
          if ("layout/dialog_date_picker_0".equals(tag)) {
            return new DialogDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELACCOUNT: {
          if ("layout/dialog_del_account_0".equals(tag)) {
            return new DialogDelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_del_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITCONTENT: {
          if ("layout/dialog_edit_content_0".equals(tag)) {
            return new DialogEditContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGESHARE: {
          if ("layout/dialog_image_share_0".equals(tag)) {
            return new DialogImageShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATIONPICKER: {
          if ("layout/dialog_location_picker_0".equals(tag)) {
            return new DialogLocationPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_picker is invalid. Received: " + tag);
        }
        // dialog_login (18) and activity_login (4) are separate layouts with separate tags and
        // binding classes; a view inflated from one never satisfies the other's case.
        case  LAYOUT_DIALOGLOGIN: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNETWORKERROR: {
          if ("layout/dialog_network_error_0".equals(tag)) {
            return new DialogNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHONENUMBERBIND: {
          if ("layout/dialog_phone_number_bind_0".equals(tag)) {
            return new DialogPhoneNumberBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_phone_number_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYCONFIRMAGAIN: {
          if ("layout/dialog_privacy_confirm_again_0".equals(tag)) {
            return new DialogPrivacyConfirmAgainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_confirm_again is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORTIMAGE: {
          if ("layout/dialog_report_image_0".equals(tag)) {
            return new DialogReportImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEXTPICKER: {
          if ("layout/dialog_text_picker_0".equals(tag)) {
            return new DialogTextPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_text_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEPICKER: {
          if ("layout/dialog_time_picker_0".equals(tag)) {
            return new DialogTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIEWPAGER: {
          if ("layout/dialog_view_pager_0".equals(tag)) {
            return new DialogViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDECHOICE: {
          if ("layout/fragment_guide_choice_0".equals(tag)) {
            return new FragmentGuideChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDECHOICEHORIZON: {
          if ("layout/fragment_guide_choice_horizon_0".equals(tag)) {
            return new FragmentGuideChoiceHorizonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_choice_horizon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASEOPTION: {
          if ("layout/item_base_option_0".equals(tag)) {
            return new ItemBaseOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTIMAGEQUESTION: {
          if ("layout/item_report_image_question_0".equals(tag)) {
            return new ItemReportImageQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_image_question is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNORMALRECYCLER: {
          if ("layout/layout_normal_recycler_0".equals(tag)) {
            return new LayoutNormalRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNORMALRECYCLERWITHREFRESH: {
          if ("layout/layout_normal_recycler_with_refresh_0".equals(tag)) {
            return new LayoutNormalRecyclerWithRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_recycler_with_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERMISSIONTIPS: {
          if ("layout/layout_permission_tips_0".equals(tag)) {
            return new LayoutPermissionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_permission_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLETOPBLACK: {
          if ("layout/title_top_black_0".equals(tag)) {
            return new TitleTopBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_top_black is invalid. Received: " + tag);
        }
        // The last number, 37; the switch has no default branch, so a local number without a case
        // would leave the switch and reach return null.
        case  LAYOUT_TITLETOPWHITE: {
          if ("layout/title_top_white_0".equals(tag)) {
            return new TitleTopWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_top_white is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller this
    // mapper has no binding for the layout, so it can ask others, such as the mappers from
    // collectDependencies.
    return null;
  }

  /**
   * Array form for layouts whose binding spans several root views; none of the layouts here is
   * handled by it, so it only validates and returns.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked; a null tag throws the same
    // RuntimeException as the single-view overload.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether or not the layout is known.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag such as "layout/layout_empty_0" back
   * into R.layout.layout_empty.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap is consulted; 0 is also the answer for an unknown
    // tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // For example "layout/dialog_message_0" gives R.layout.dialog_message, while
    // "layout/dialog_message_1" is absent, gives null and becomes 0; the ternary keeps a null
    // Integer from being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding id to its name through the InnerBrLookup table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; any other id makes SparseArray.get return null, which is
    // passed back unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding the mappers of other modules that this module depends
   * on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds, and the list order is the order in which they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first is the base adapters mapper from the androidx data binding library; the next two
    // come from other libraries on the classpath, each resolving its own layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a static nested holder, it is initialized on its first use, so its table is built on the
   * first call to convertBrIdToString and not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so convertBrIdToString names nothing else.
      sKeys.put(0, "_all");
    }
  }

  /**
   * A lazy holder for getLayoutId. Its keys are the same tag strings the switch compares, and its
   * values are the same resource ids that key INTERNAL_LAYOUT_ID_LOOKUP, so the id returned for a
   * tag leads getDataBinder into the case that accepts that tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 37 gives a HashMap table of 64 slots with a resize threshold of 48 at
     * the default 0.75 load factor, so the 37 puts never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // The fully qualified R is the same class as the unqualified R used in the outer static
      // block, since both name the package com.brirarel.lib.
      sKeys.put("layout/activity_about_us_0", com.brirarel.lib.R.layout.activity_about_us);
      sKeys.put("layout/activity_app_web_0", com.brirarel.lib.R.layout.activity_app_web);
      sKeys.put("layout/activity_full_screen_qrcode_0", com.brirarel.lib.R.layout.activity_full_screen_qrcode);
      sKeys.put("layout/activity_login_0", com.brirarel.lib.R.layout.activity_login);
      sKeys.put("layout/activity_login_wechat_0", com.brirarel.lib.R.layout.activity_login_wechat);
      sKeys.put("layout/activity_normal_recycler_0", com.brirarel.lib.R.layout.activity_normal_recycler);
      sKeys.put("layout/activity_normal_recycler_black_0", com.brirarel.lib.R.layout.activity_normal_recycler_black);
      sKeys.put("layout/activity_normal_recycler_with_refresh_0", com.brirarel.lib.R.layout.activity_normal_recycler_with_refresh);
      sKeys.put("layout/activity_test_0", com.brirarel.lib.R.layout.activity_test);
      sKeys.put("layout/dialog_app_pricacy_0", com.brirarel.lib.R.layout.dialog_app_pricacy);
      sKeys.put("layout/dialog_app_update_0", com.brirarel.lib.R.layout.dialog_app_update);
      sKeys.put("layout/dialog_current_version_0", com.brirarel.lib.R.layout.dialog_current_version);
      sKeys.put("layout/dialog_date_picker_0", com.brirarel.lib.R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_del_account_0", com.brirarel.lib.R.layout.dialog_del_account);
      sKeys.put("layout/dialog_edit_content_0", com.brirarel.lib.R.layout.dialog_edit_content);
      sKeys.put("layout/dialog_image_share_0", com.brirarel.lib.R.layout.dialog_image_share);
      sKeys.put("layout/dialog_location_picker_0", com.brirarel.lib.R.layout.dialog_location_picker);
      sKeys.put("layout/dialog_login_0", com.brirarel.lib.R.layout.dialog_login);
      sKeys.put("layout/dialog_logout_0", com.brirarel.lib.R.layout.dialog_logout);
      sKeys.put("layout/dialog_message_0", com.brirarel.lib.R.layout.dialog_message);
      sKeys.put("layout/dialog_network_error_0", com.brirarel.lib.R.layout.dialog_network_error);
      sKeys.put("layout/dialog_phone_number_bind_0", com.brirarel.lib.R.layout.dialog_phone_number_bind);
      sKeys.put("layout/dialog_privacy_confirm_again_0", com.brirarel.lib.R.layout.dialog_privacy_confirm_again);
      sKeys.put("layout/dialog_report_image_0", com.brirarel.lib.R.layout.dialog_report_image);
      sKeys.put("layout/dialog_text_picker_0", com.brirarel.lib.R.layout.dialog_text_picker);
      sKeys.put("layout/dialog_time_picker_0", com.brirarel.lib.R.layout.dialog_time_picker);
      sKeys.put("layout/dialog_view_pager_0", com.brirarel.lib.R.layout.dialog_view_pager);
      sKeys.put("layout/fragment_guide_choice_0", com.brirarel.lib.R.layout.fragment_guide_choice);
      sKeys.put("layout/fragment_guide_choice_horizon_0", com.brirarel.lib.R.layout.fragment_guide_choice_horizon);
      sKeys.put("layout/item_base_option_0", com.brirarel.lib.R.layout.item_base_option);
      sKeys.put("layout/item_report_image_question_0", com.brirarel.lib.R.layout.item_report_image_question);
      sKeys.put("layout/layout_empty_0", com.brirarel.lib.R.layout.layout_empty);
      sKeys.put("layout/layout_normal_recycler_0", com.brirarel.lib.R.layout.layout_normal_recycler);
      sKeys.put("layout/layout_normal_recycler_with_refresh_0", com.brirarel.lib.R.layout.layout_normal_recycler_with_refresh);
      sKeys.put("layout/layout_permission_tips_0", com.brirarel.lib.R.layout.layout_permission_tips);
      sKeys.put("layout/title_top_black_0", com.brirarel.lib.R.layout.title_top_black);
      // The last of the 37 entries; a layout added without an entry here makes getLayoutId return
      // 0 for its tag even though getDataBinder still accepts it.
      sKeys.put("layout/title_top_white_0", com.brirarel.lib.R.layout.title_top_white);
    }
  }
}
