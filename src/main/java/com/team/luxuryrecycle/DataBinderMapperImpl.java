/*
 * Maps this module's data binding layouts to their generated binding classes, and lists the
 * mappers of library modules for the data binding runtime. A layout resource id is first turned
 * into a local constant from 1 to 26 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that constant, checks the root view's tag string, and constructs the matching
 * binding. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString turns binding variable ids back into names. All tables are filled in static
 * initializers when their class loads, so callers need no setup and no call order.
 */
package com.team.luxuryrecycle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.team.luxuryrecycle.databinding.ActivityBrandInfoBindingImpl;
import com.team.luxuryrecycle.databinding.ActivityCateInfo2BindingImpl;
import com.team.luxuryrecycle.databinding.ActivityCateInfoBindingImpl;
import com.team.luxuryrecycle.databinding.ActivityFeedbackBindingImpl;
import com.team.luxuryrecycle.databinding.ActivityGetGoodsByCateAndBrandBindingImpl;
import com.team.luxuryrecycle.databinding.ActivityGoldHomeBindingImpl;
import com.team.luxuryrecycle.databinding.ActivityGuidBindingImpl;
import com.team.luxuryrecycle.databinding.ActivityLoginBindingImpl;
import com.team.luxuryrecycle.databinding.ActivityLoginCheckBindingImpl;
import com.team.luxuryrecycle.databinding.ActivityMainBindingImpl;
import com.team.luxuryrecycle.databinding.ActivitySelectGoodsBindingImpl;
import com.team.luxuryrecycle.databinding.ActivityShopsBindingImpl;
import com.team.luxuryrecycle.databinding.ActivitySplashBindingImpl;
import com.team.luxuryrecycle.databinding.ActivityStandGoodsBindingImpl;
import com.team.luxuryrecycle.databinding.ActivityTreasureInfoBindingImpl;
import com.team.luxuryrecycle.databinding.ActivityWebBindingImpl;
import com.team.luxuryrecycle.databinding.ActivityWinningRecordBindingImpl;
import com.team.luxuryrecycle.databinding.FragmentGoldIdentifyBindingImpl;
import com.team.luxuryrecycle.databinding.FragmentGoldOrderBindingImpl;
import com.team.luxuryrecycle.databinding.FragmentGoldRecycleBindingImpl;
import com.team.luxuryrecycle.databinding.FragmentHomeBindingImpl;
import com.team.luxuryrecycle.databinding.FragmentHomeNew2BindingImpl;
import com.team.luxuryrecycle.databinding.FragmentHomeNewBindingImpl;
import com.team.luxuryrecycle.databinding.FragmentMoneyStoryBindingImpl;
import com.team.luxuryrecycle.databinding.FragmentMyBindingImpl;
import com.team.luxuryrecycle.databinding.FragmentShopinBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run densely from 1 to 26 and must all stay above 0. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads any value of 0 or less as a layout that
   * does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYBRANDINFO = 1;

  private static final int LAYOUT_ACTIVITYCATEINFO = 2;

  private static final int LAYOUT_ACTIVITYCATEINFO2 = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYGETGOODSBYCATEANDBRAND = 5;

  private static final int LAYOUT_ACTIVITYGOLDHOME = 6;

  private static final int LAYOUT_ACTIVITYGUID = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYLOGINCHECK = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYSELECTGOODS = 11;

  private static final int LAYOUT_ACTIVITYSHOPS = 12;

  private static final int LAYOUT_ACTIVITYSPLASH = 13;

  private static final int LAYOUT_ACTIVITYSTANDGOODS = 14;

  private static final int LAYOUT_ACTIVITYTREASUREINFO = 15;

  private static final int LAYOUT_ACTIVITYWEB = 16;

  private static final int LAYOUT_ACTIVITYWINNINGRECORD = 17;

  private static final int LAYOUT_FRAGMENTGOLDIDENTIFY = 18;

  private static final int LAYOUT_FRAGMENTGOLDORDER = 19;

  private static final int LAYOUT_FRAGMENTGOLDRECYCLE = 20;

  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTHOMENEW = 22;

  private static final int LAYOUT_FRAGMENTHOMENEW2 = 23;

  private static final int LAYOUT_FRAGMENTMONEYSTORY = 24;

  private static final int LAYOUT_FRAGMENTMY = 25;

  private static final int LAYOUT_FRAGMENTSHOPIN = 26;

  /**
   * The argument of 26 only presizes the array to the number of entries below. It is not a limit,
   * so adding a layout does not overflow it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Keys are R.layout resource ids and values are the local constants above. A new layout needs
    // an entry here, a matching case in getDataBinder and a tag entry in InnerLayoutIdLookup, or
    // it will never get a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_info, LAYOUT_ACTIVITYBRANDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cate_info, LAYOUT_ACTIVITYCATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cate_info2, LAYOUT_ACTIVITYCATEINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_goods_by_cate_and_brand, LAYOUT_ACTIVITYGETGOODSBYCATEANDBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_home, LAYOUT_ACTIVITYGOLDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guid, LAYOUT_ACTIVITYGUID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_check, LAYOUT_ACTIVITYLOGINCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_goods, LAYOUT_ACTIVITYSELECTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shops, LAYOUT_ACTIVITYSHOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stand_goods, LAYOUT_ACTIVITYSTANDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_treasure_info, LAYOUT_ACTIVITYTREASUREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_winning_record, LAYOUT_ACTIVITYWINNINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_identify, LAYOUT_FRAGMENTGOLDIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_order, LAYOUT_FRAGMENTGOLDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_recycle, LAYOUT_FRAGMENTGOLDRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new2, LAYOUT_FRAGMENTHOMENEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money_story, LAYOUT_FRAGMENTMONEYSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopin, LAYOUT_FRAGMENTSHOPIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // If the id is missing, for example a layout from a library module, get yields 0. The if below
    // is then skipped and the method returns null, which leaves the layout to the mappers from
    // collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view tells which layout variant was inflated. A null tag on a known
      // layout is an error, so the method throws here instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through. Because the
      // lookup only yields 1 to 26, control never leaves the switch without a result.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBRANDINFO: {
          // equals is called on the literal, so a tag of any type can be compared without a cast.
          // A non-String tag or a different suffix throws IllegalArgumentException. For example,
          // R.layout.activity_brand_info maps to 1, and a root tagged
          // "layout/activity_brand_info_0" yields an ActivityBrandInfoBindingImpl.
          if ("layout/activity_brand_info_0".equals(tag)) {
            return new ActivityBrandInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brand_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEINFO: {
          if ("layout/activity_cate_info_0".equals(tag)) {
            return new ActivityCateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cate_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEINFO2: {
          if ("layout/activity_cate_info2_0".equals(tag)) {
            return new ActivityCateInfo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cate_info2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETGOODSBYCATEANDBRAND: {
          if ("layout/activity_get_goods_by_cate_and_brand_0".equals(tag)) {
            return new ActivityGetGoodsByCateAndBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_goods_by_cate_and_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLDHOME: {
          if ("layout/activity_gold_home_0".equals(tag)) {
            return new ActivityGoldHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUID: {
          if ("layout/activity_guid_0".equals(tag)) {
            return new ActivityGuidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guid is invalid. Received: " + tag);
        }
        // With layoutId R.layout.activity_login, the lookup gives 8. Only the exact tag
        // "layout/activity_login_0" passes this check; any other tag string, even one naming
        // another layout, ends in the exception below.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCHECK: {
          if ("layout/activity_login_check_0".equals(tag)) {
            return new ActivityLoginCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTGOODS: {
          if ("layout/activity_select_goods_0".equals(tag)) {
            return new ActivitySelectGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPS: {
          if ("layout/activity_shops_0".equals(tag)) {
            return new ActivityShopsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shops is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTANDGOODS: {
          if ("layout/activity_stand_goods_0".equals(tag)) {
            return new ActivityStandGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stand_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTREASUREINFO: {
          if ("layout/activity_treasure_info_0".equals(tag)) {
            return new ActivityTreasureInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_treasure_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWINNINGRECORD: {
          if ("layout/activity_winning_record_0".equals(tag)) {
            return new ActivityWinningRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_winning_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLDIDENTIFY: {
          if ("layout/fragment_gold_identify_0".equals(tag)) {
            return new FragmentGoldIdentifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_identify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLDORDER: {
          if ("layout/fragment_gold_order_0".equals(tag)) {
            return new FragmentGoldOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLDRECYCLE: {
          if ("layout/fragment_gold_recycle_0".equals(tag)) {
            return new FragmentGoldRecycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_recycle is invalid. Received: " + tag);
        }
        // Here fragment_home, fragment_home_new and fragment_home_new2 are separate layouts with
        // their own constants 21, 22 and 23. Each tag must match its own layout name exactly.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENEW: {
          if ("layout/fragment_home_new_0".equals(tag)) {
            return new FragmentHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENEW2: {
          if ("layout/fragment_home_new2_0".equals(tag)) {
            return new FragmentHomeNew2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONEYSTORY: {
          if ("layout/fragment_money_story_0".equals(tag)) {
            return new FragmentMoneyStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_story is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPIN: {
          if ("layout/fragment_shopin_0".equals(tag)) {
            return new FragmentShopinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopin is invalid. Received: " + tag);
        }
      }
    }
    // The method only reaches this line when the lookup gave 0, meaning the layout is not
    // registered in this class.
    return null;
  }

  /**
   * This overload takes the several root views of one inflated layout. A null or empty array
   * returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-for-missing rule as the single-view overload applies here. Unregistered layouts
    // skip the tag check and return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are never inspected, and
      // the method also throws when that first tag is null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For every layout id and tag that gets past the check above, this overload returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value given for an unknown tag. Callers therefore cannot tell
    // these two cases apart.
    if (tag == null) {
      return 0;
    }
    // The HashMap holds the exact tag strings that getDataBinder compares against. For example,
    // "layout/fragment_my_0" gives R.layout.fragment_my, while an unlisted tag gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null, so a missed lookup returns 0 instead of
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids that were never put. For example, 1 gives "vm", and 3
    // or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below. Each call builds new mapper instances
    // instead of reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // These are the mappers generated for the library modules this app uses. Returning them lets
    // the data binding runtime also find bindings for layouts that this class does not register.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.minsheng.lib_common.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * The holder class is initialized by the JVM only on the first call to convertBrIdToString, so
   * its table is built lazily. JVM class initialization also makes the first fill thread-safe.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // The ids 0, 1 and 2 repeat the constants in BR: _all, vm and viewModel. If BR changes, this
      // table must change with it, or lookups will return the wrong names or null.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * This holder is likewise initialized only on the first getLayoutId call. Its 26 keys must stay
   * in step with the tag literals in getDataBinder and the entries in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key is "layout/" followed by the layout name and the "_0" suffix. The value is that
      // layout's resource id, which is the key INTERNAL_LAYOUT_ID_LOOKUP uses.
      sKeys.put("layout/activity_brand_info_0", R.layout.activity_brand_info);
      sKeys.put("layout/activity_cate_info_0", R.layout.activity_cate_info);
      sKeys.put("layout/activity_cate_info2_0", R.layout.activity_cate_info2);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_get_goods_by_cate_and_brand_0", R.layout.activity_get_goods_by_cate_and_brand);
      sKeys.put("layout/activity_gold_home_0", R.layout.activity_gold_home);
      sKeys.put("layout/activity_guid_0", R.layout.activity_guid);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_check_0", R.layout.activity_login_check);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_select_goods_0", R.layout.activity_select_goods);
      sKeys.put("layout/activity_shops_0", R.layout.activity_shops);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stand_goods_0", R.layout.activity_stand_goods);
      sKeys.put("layout/activity_treasure_info_0", R.layout.activity_treasure_info);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_winning_record_0", R.layout.activity_winning_record);
      sKeys.put("layout/fragment_gold_identify_0", R.layout.fragment_gold_identify);
      sKeys.put("layout/fragment_gold_order_0", R.layout.fragment_gold_order);
      sKeys.put("layout/fragment_gold_recycle_0", R.layout.fragment_gold_recycle);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      sKeys.put("layout/fragment_home_new2_0", R.layout.fragment_home_new2);
      sKeys.put("layout/fragment_money_story_0", R.layout.fragment_money_story);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_shopin_0", R.layout.fragment_shopin);
    }
  }
}
