/*
 * Builds the AndroidX data binding object for each of this app's 33 data-bound layouts.
 * getLayoutId turns a view tag string into a layout resource id. INTERNAL_LAYOUT_ID_LOOKUP turns
 * that resource id into a dense local id, and the switch in getDataBinder uses the local id and
 * the view's tag to construct the matching binding class. The shared state is two static tables:
 * INTERNAL_LAYOUT_ID_LOOKUP, filled when this class loads, and InnerLayoutIdLookup.sKeys, filled
 * when that nested class is first used. Both tables list the same 33 layouts. InnerBrLookup names
 * the two binding variable ids, and collectDependencies returns the library's base adapters mapper
 * as the only dependency.
 */
package com.mivolio.aiwriter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivolio.aiwriter.databinding.ActAboutBindingImpl;
import com.mivolio.aiwriter.databinding.ActDocResultBindingImpl;
import com.mivolio.aiwriter.databinding.ActFileUploadBindingImpl;
import com.mivolio.aiwriter.databinding.ActLogin2BindingImpl;
import com.mivolio.aiwriter.databinding.ActLoginBindBindingImpl;
import com.mivolio.aiwriter.databinding.ActLoginBindingImpl;
import com.mivolio.aiwriter.databinding.ActMainBindingImpl;
import com.mivolio.aiwriter.databinding.ActPolishartBindingImpl;
import com.mivolio.aiwriter.databinding.ActProofreadingBindingImpl;
import com.mivolio.aiwriter.databinding.ActReportBindingImpl;
import com.mivolio.aiwriter.databinding.ActServiceBindingImpl;
import com.mivolio.aiwriter.databinding.ActSettingBindingImpl;
import com.mivolio.aiwriter.databinding.ActSuperArticleBindingImpl;
import com.mivolio.aiwriter.databinding.ActTestUiBindingImpl;
import com.mivolio.aiwriter.databinding.ActViFileAllBindingImpl;
import com.mivolio.aiwriter.databinding.ActVipBindingImpl;
import com.mivolio.aiwriter.databinding.ActWebUrlBindingImpl;
import com.mivolio.aiwriter.databinding.ActWenanYouhuaBindingImpl;
import com.mivolio.aiwriter.databinding.ActivityBaseBindingImpl;
import com.mivolio.aiwriter.databinding.ActivitySplashBindingImpl;
import com.mivolio.aiwriter.databinding.ChatActBindingImpl;
import com.mivolio.aiwriter.databinding.ChatHeaderBindingImpl;
import com.mivolio.aiwriter.databinding.FmFileLibBindingImpl;
import com.mivolio.aiwriter.databinding.FmHomeBindingImpl;
import com.mivolio.aiwriter.databinding.FmWebUrlBindingImpl;
import com.mivolio.aiwriter.databinding.FragmentBaseBindingImpl;
import com.mivolio.aiwriter.databinding.FragmentChatBindingImpl;
import com.mivolio.aiwriter.databinding.FragmentManuscriptBindingImpl;
import com.mivolio.aiwriter.databinding.FragmentMyBindingImpl;
import com.mivolio.aiwriter.databinding.FragmentSuperBindingImpl;
import com.mivolio.aiwriter.databinding.FragmentVipBindingImpl;
import com.mivolio.aiwriter.databinding.HeaderImageHomeBindingImpl;
import com.mivolio.aiwriter.databinding.HeaderOfMyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 33. They must stay unique and above zero, because zero is what
   * INTERNAL_LAYOUT_ID_LOOKUP returns for a layout it does not hold.
   */
  private static final int LAYOUT_ACTABOUT = 1;

  private static final int LAYOUT_ACTDOCRESULT = 2;

  private static final int LAYOUT_ACTFILEUPLOAD = 3;

  private static final int LAYOUT_ACTLOGIN = 4;

  private static final int LAYOUT_ACTLOGIN2 = 5;

  private static final int LAYOUT_ACTLOGINBIND = 6;

  private static final int LAYOUT_ACTMAIN = 7;

  private static final int LAYOUT_ACTPOLISHART = 8;

  private static final int LAYOUT_ACTPROOFREADING = 9;

  private static final int LAYOUT_ACTREPORT = 10;

  private static final int LAYOUT_ACTSERVICE = 11;

  private static final int LAYOUT_ACTSETTING = 12;

  private static final int LAYOUT_ACTSUPERARTICLE = 13;

  private static final int LAYOUT_ACTTESTUI = 14;

  private static final int LAYOUT_ACTVIFILEALL = 15;

  private static final int LAYOUT_ACTVIP = 16;

  private static final int LAYOUT_ACTWEBURL = 17;

  private static final int LAYOUT_ACTWENANYOUHUA = 18;

  private static final int LAYOUT_ACTIVITYBASE = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_CHATACT = 21;

  private static final int LAYOUT_CHATHEADER = 22;

  private static final int LAYOUT_FMFILELIB = 23;

  private static final int LAYOUT_FMHOME = 24;

  private static final int LAYOUT_FMWEBURL = 25;

  private static final int LAYOUT_FRAGMENTBASE = 26;

  private static final int LAYOUT_FRAGMENTCHAT = 27;

  private static final int LAYOUT_FRAGMENTMANUSCRIPT = 28;

  private static final int LAYOUT_FRAGMENTMY = 29;

  private static final int LAYOUT_FRAGMENTSUPER = 30;

  private static final int LAYOUT_FRAGMENTVIP = 31;

  private static final int LAYOUT_HEADERIMAGEHOME = 32;

  /**
   * LAYOUT_HEADEROFMY holds the highest local id, 33, which is also the capacity given to both
   * lookup tables. Adding a layout takes four matching edits: a new id 34, a put in the static
   * block below, a case in the single-view getDataBinder, and an entry in
   * InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_HEADEROFMY = 33;

  /**
   * Translates a resource id (R.layout.*) into the local id used by the switch. The initial
   * capacity of 33 matches the number of entries; more entries still work, since the array grows.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // The static block runs once, when the class is initialised, so the table is complete before
    // getDataBinder can read it. Each key is a distinct R.layout id; putting an existing key again
    // would silently replace its local id rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.act_about, LAYOUT_ACTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.act_doc_result, LAYOUT_ACTDOCRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.act_file_upload, LAYOUT_ACTFILEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.act_login2, LAYOUT_ACTLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.act_login_bind, LAYOUT_ACTLOGINBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.act_polishart, LAYOUT_ACTPOLISHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.act_proofreading, LAYOUT_ACTPROOFREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.act_report, LAYOUT_ACTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.act_service, LAYOUT_ACTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.act_setting, LAYOUT_ACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.act_super_article, LAYOUT_ACTSUPERARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.act_test_ui, LAYOUT_ACTTESTUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.act_vi_file_all, LAYOUT_ACTVIFILEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.act_vip, LAYOUT_ACTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.act_web_url, LAYOUT_ACTWEBURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.act_wenan_youhua, LAYOUT_ACTWENANYOUHUA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.chat_act, LAYOUT_CHATACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.chat_header, LAYOUT_CHATHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.fm_file_lib, LAYOUT_FMFILELIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.fm_home, LAYOUT_FMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.fm_web_url, LAYOUT_FMWEBURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.fragment_manuscript, LAYOUT_FRAGMENTMANUSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.fragment_super, LAYOUT_FRAGMENTSUPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.header_image_home, LAYOUT_HEADERIMAGEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivolio.aiwriter.R.layout.header_of_my, LAYOUT_HEADEROFMY);
  }

  /**
   * Returns null when layoutId is not one of the 33 layouts. For a known layout it throws
   * RuntimeException when the view has no tag, and IllegalArgumentException when the tag is not
   * the exact string that layout expects. Otherwise it returns a new binding built from the view
   * and component.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key. For example, the id of a layout that is not
    // in the table gives 0, the branch below is skipped, and null is returned without the view's
    // tag ever being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unrelated layouts never need a
      // tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id in 1..33 has a case. An id with no case would fall out of the switch and
      // return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTABOUT: {
          // The literal sits on the left of equals, so a tag that is not a String, or is a
          // different string, just compares false and falls through to the
          // IllegalArgumentException below; no cast of the tag is needed.
          if ("layout/act_about_0".equals(tag)) {
            return new ActAboutBindingImpl(view, component);
          }
          // String concatenation calls the tag's toString, so the message shows whatever object
          // was actually set as the tag.
          throw new IllegalArgumentException("The tag for act_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDOCRESULT: {
          if ("layout/act_doc_result_0".equals(tag)) {
            return new ActDocResultBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_doc_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFILEUPLOAD: {
          if ("layout/act_file_upload_0".equals(tag)) {
            return new ActFileUploadBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_file_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGIN: {
          if ("layout/act_login_0".equals(tag)) {
            return new ActLoginBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGIN2: {
          if ("layout/act_login2_0".equals(tag)) {
            return new ActLogin2BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_login2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGINBIND: {
          if ("layout/act_login_bind_0".equals(tag)) {
            return new ActLoginBindBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_login_bind is invalid. Received: " + tag);
        }
        // Worked case: layoutId R.layout.act_main maps to local id 7. If the view's tag is
        // "layout/act_main_0", an ActMainBindingImpl is returned. A tag such as
        // "layout/act_main_1" throws instead, because only the "_0" string is accepted for this
        // layout.
        case  LAYOUT_ACTMAIN: {
          if ("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPOLISHART: {
          if ("layout/act_polishart_0".equals(tag)) {
            return new ActPolishartBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_polishart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPROOFREADING: {
          if ("layout/act_proofreading_0".equals(tag)) {
            return new ActProofreadingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_proofreading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREPORT: {
          if ("layout/act_report_0".equals(tag)) {
            return new ActReportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSERVICE: {
          if ("layout/act_service_0".equals(tag)) {
            return new ActServiceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSETTING: {
          if ("layout/act_setting_0".equals(tag)) {
            return new ActSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSUPERARTICLE: {
          if ("layout/act_super_article_0".equals(tag)) {
            return new ActSuperArticleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_super_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTESTUI: {
          if ("layout/act_test_ui_0".equals(tag)) {
            return new ActTestUiBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_test_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIFILEALL: {
          if ("layout/act_vi_file_all_0".equals(tag)) {
            return new ActViFileAllBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_vi_file_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIP: {
          if ("layout/act_vip_0".equals(tag)) {
            return new ActVipBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWEBURL: {
          if ("layout/act_web_url_0".equals(tag)) {
            return new ActWebUrlBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_web_url is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWENANYOUHUA: {
          if ("layout/act_wenan_youhua_0".equals(tag)) {
            return new ActWenanYouhuaBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_wenan_youhua is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACT: {
          if ("layout/chat_act_0".equals(tag)) {
            return new ChatActBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for chat_act is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATHEADER: {
          if ("layout/chat_header_0".equals(tag)) {
            return new ChatHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for chat_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FMFILELIB: {
          if ("layout/fm_file_lib_0".equals(tag)) {
            return new FmFileLibBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_file_lib is invalid. Received: " + tag);
        }
        case  LAYOUT_FMHOME: {
          if ("layout/fm_home_0".equals(tag)) {
            return new FmHomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FMWEBURL: {
          if ("layout/fm_web_url_0".equals(tag)) {
            return new FmWebUrlBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_web_url is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUSCRIPT: {
          if ("layout/fragment_manuscript_0".equals(tag)) {
            return new FragmentManuscriptBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_manuscript is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPER: {
          if ("layout/fragment_super_0".equals(tag)) {
            return new FragmentSuperBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_super is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERIMAGEHOME: {
          if ("layout/header_image_home_0".equals(tag)) {
            return new HeaderImageHomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for header_image_home is invalid. Received: " + tag);
        }
        // This is the last case, for local id 33. Each case either returns or throws, so no case
        // falls through into the next one.
        case  LAYOUT_HEADEROFMY: {
          if ("layout/header_of_my_0".equals(tag)) {
            return new HeaderOfMyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for header_of_my is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout is not one of the 33 listed.
    return null;
  }

  /**
   * This array variant never builds a binding: the switch above has no counterpart here. For any
   * input it either returns null or throws, when a known layout's first view has no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is only read when
    // the array has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; any later elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a tag alike.
    return null;
  }

  /**
   * Maps a view tag back to its R.layout id, and uses 0 for "not found", the same value
   * INTERNAL_LAYOUT_ID_LOOKUP uses. For example, "layout/fm_home_0" gives R.layout.fm_home, while
   * "layout/fm_home_1" or any other unknown string gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched, so no lookup is made for it.
    if (tag == null) {
      return 0;
    }
    // The first access here initialises InnerLayoutIdLookup and fills its map. The map is loaded
    // on first use rather than together with the outer class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Without it, any tag missing from the map would turn
    // the null Integer into a NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns "_all" for 0 and "vm" for 1. SparseArray.get returns null for any other id, and that
   * null is passed straight back to the caller.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list and a new base adapters mapper are created on every call; nothing is cached between
   * calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static holder class: its table is filled when sKeys is first accessed, which here is from
   * convertBrIdToString.
   */
  public static final class InnerBrLookup {
    /**
     * The keys are binding variable ids and the values are their names, so the capacity of 2
     * matches the two puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to the name "_all".
      sKeys.put(0, "_all");
      // Id 1 is the one named variable, "vm". Any further variable would need its own id and put
      // here.
      sKeys.put(1, "vm");
    }
  }

  /**
   * The keys are the exact tag strings that the switch in getDataBinder compares against, and the
   * values are the resource ids INTERNAL_LAYOUT_ID_LOOKUP accepts. If a layout were listed here
   * but not in that table, getLayoutId would return its id, yet getDataBinder would return null
   * for it.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Holds 33 entries, one per layout, matching INTERNAL_LAYOUT_ID_LOOKUP. This map is public and
     * mutable, so any put from elsewhere changes what getLayoutId returns.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each put pairs the "_0" tag string with the same layout that the matching switch case
      // checks. For example, "layout/act_about_0" maps to R.layout.act_about, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into local id 1.
      sKeys.put("layout/act_about_0", com.mivolio.aiwriter.R.layout.act_about);
      sKeys.put("layout/act_doc_result_0", com.mivolio.aiwriter.R.layout.act_doc_result);
      sKeys.put("layout/act_file_upload_0", com.mivolio.aiwriter.R.layout.act_file_upload);
      sKeys.put("layout/act_login_0", com.mivolio.aiwriter.R.layout.act_login);
      sKeys.put("layout/act_login2_0", com.mivolio.aiwriter.R.layout.act_login2);
      sKeys.put("layout/act_login_bind_0", com.mivolio.aiwriter.R.layout.act_login_bind);
      sKeys.put("layout/act_main_0", com.mivolio.aiwriter.R.layout.act_main);
      sKeys.put("layout/act_polishart_0", com.mivolio.aiwriter.R.layout.act_polishart);
      sKeys.put("layout/act_proofreading_0", com.mivolio.aiwriter.R.layout.act_proofreading);
      sKeys.put("layout/act_report_0", com.mivolio.aiwriter.R.layout.act_report);
      sKeys.put("layout/act_service_0", com.mivolio.aiwriter.R.layout.act_service);
      sKeys.put("layout/act_setting_0", com.mivolio.aiwriter.R.layout.act_setting);
      sKeys.put("layout/act_super_article_0", com.mivolio.aiwriter.R.layout.act_super_article);
      sKeys.put("layout/act_test_ui_0", com.mivolio.aiwriter.R.layout.act_test_ui);
      sKeys.put("layout/act_vi_file_all_0", com.mivolio.aiwriter.R.layout.act_vi_file_all);
      sKeys.put("layout/act_vip_0", com.mivolio.aiwriter.R.layout.act_vip);
      sKeys.put("layout/act_web_url_0", com.mivolio.aiwriter.R.layout.act_web_url);
      sKeys.put("layout/act_wenan_youhua_0", com.mivolio.aiwriter.R.layout.act_wenan_youhua);
      sKeys.put("layout/activity_base_0", com.mivolio.aiwriter.R.layout.activity_base);
      sKeys.put("layout/activity_splash_0", com.mivolio.aiwriter.R.layout.activity_splash);
      sKeys.put("layout/chat_act_0", com.mivolio.aiwriter.R.layout.chat_act);
      sKeys.put("layout/chat_header_0", com.mivolio.aiwriter.R.layout.chat_header);
      sKeys.put("layout/fm_file_lib_0", com.mivolio.aiwriter.R.layout.fm_file_lib);
      sKeys.put("layout/fm_home_0", com.mivolio.aiwriter.R.layout.fm_home);
      sKeys.put("layout/fm_web_url_0", com.mivolio.aiwriter.R.layout.fm_web_url);
      sKeys.put("layout/fragment_base_0", com.mivolio.aiwriter.R.layout.fragment_base);
      sKeys.put("layout/fragment_chat_0", com.mivolio.aiwriter.R.layout.fragment_chat);
      sKeys.put("layout/fragment_manuscript_0", com.mivolio.aiwriter.R.layout.fragment_manuscript);
      sKeys.put("layout/fragment_my_0", com.mivolio.aiwriter.R.layout.fragment_my);
      sKeys.put("layout/fragment_super_0", com.mivolio.aiwriter.R.layout.fragment_super);
      sKeys.put("layout/fragment_vip_0", com.mivolio.aiwriter.R.layout.fragment_vip);
      sKeys.put("layout/header_image_home_0", com.mivolio.aiwriter.R.layout.header_image_home);
      sKeys.put("layout/header_of_my_0", com.mivolio.aiwriter.R.layout.header_of_my);
    }
  }
}
