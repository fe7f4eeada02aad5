/*
 * Maps layout resource ids and view tag strings to data-binding classes for sixteen fragment
 * layouts. A layout id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP,
 * and that code picks the switch case that builds the binding. The root view's tag must then match
 * the expected string exactly. InnerLayoutIdLookup works the other way, from tag to layout id, and
 * InnerBrLookup maps bindable-property ids to names. collectDependencies hands back the mappers of
 * other modules so that layouts outside this table can still be resolved.
 */
package com.melnodex;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.melnodex.databinding.FragmentAddCardBindingImpl;
import com.melnodex.databinding.FragmentAddFishingBoatBindingImpl;
import com.melnodex.databinding.FragmentAttestationBindingImpl;
import com.melnodex.databinding.FragmentAuthentionBindingImpl;
import com.melnodex.databinding.FragmentClockInBindingImpl;
import com.melnodex.databinding.FragmentClockInListBindingImpl;
import com.melnodex.databinding.FragmentCrewPositionBindingImpl;
import com.melnodex.databinding.FragmentForgetPasswordBindingImpl;
import com.melnodex.databinding.FragmentGoodsDetailsBindingImpl;
import com.melnodex.databinding.FragmentLoginBindingImpl;
import com.melnodex.databinding.FragmentMeMessageDetailsBindingImpl;
import com.melnodex.databinding.FragmentMineBindingImpl;
import com.melnodex.databinding.FragmentNewInfoDetilsBindingImpl;
import com.melnodex.databinding.FragmentRegisterBindingImpl;
import com.melnodex.databinding.FragmentReleaseGoodsBindingImpl;
import com.melnodex.databinding.FragmentSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 16 and start at 1 because SparseIntArray.get returns 0 for a missing
   * key, so 0 has to stay free to mean "not a layout of this mapper".
   */
  private static final int LAYOUT_FRAGMENTADDCARD = 1;

  private static final int LAYOUT_FRAGMENTADDFISHINGBOAT = 2;

  private static final int LAYOUT_FRAGMENTATTESTATION = 3;

  private static final int LAYOUT_FRAGMENTAUTHENTION = 4;

  private static final int LAYOUT_FRAGMENTCLOCKIN = 5;

  private static final int LAYOUT_FRAGMENTCLOCKINLIST = 6;

  private static final int LAYOUT_FRAGMENTCREWPOSITION = 7;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 8;

  private static final int LAYOUT_FRAGMENTGOODSDETAILS = 9;

  private static final int LAYOUT_FRAGMENTLOGIN = 10;

  private static final int LAYOUT_FRAGMENTMEMESSAGEDETAILS = 11;

  private static final int LAYOUT_FRAGMENTMINE = 12;

  private static final int LAYOUT_FRAGMENTNEWINFODETILS = 13;

  private static final int LAYOUT_FRAGMENTREGISTER = 14;

  private static final int LAYOUT_FRAGMENTRELEASEGOODS = 15;

  private static final int LAYOUT_FRAGMENTSETTING = 16;

  /**
   * Keyed by R.layout resource id, with the local code as the value; the initial capacity of 16
   * matches the sixteen entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each layout id added here needs a matching LAYOUT_ constant, a switch case in getDataBinder
    // and a tag entry in InnerLayoutIdLookup, or lookups for that layout will fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_fishing_boat, LAYOUT_FRAGMENTADDFISHINGBOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attestation, LAYOUT_FRAGMENTATTESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authention, LAYOUT_FRAGMENTAUTHENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clock_in, LAYOUT_FRAGMENTCLOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clock_in_list, LAYOUT_FRAGMENTCLOCKINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crew_position, LAYOUT_FRAGMENTCREWPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_details, LAYOUT_FRAGMENTGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_message_details, LAYOUT_FRAGMENTMEMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_info_detils, LAYOUT_FRAGMENTNEWINFODETILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_release_goods, LAYOUT_FRAGMENTRELEASEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
  }

  /**
   * Builds the binding for a single-root layout, or returns null when the layout id is not one of
   * this mapper's.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_login gives 10 (LAYOUT_FRAGMENTLOGIN), while an unknown id
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the tag check entirely and falls through to return null, so other
    // mappers can be tried.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag decides which variant of the layout was inflated, so a view without one cannot be
      // bound and fails fast.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDCARD: {
          // Calling equals on the literal keeps the comparison working for any tag type; a tag
          // that is not a matching String is rejected below.
          if ("layout/fragment_add_card_0".equals(tag)) {
            return new FragmentAddCardBindingImpl(component, view);
          }
          // A known layout with a wrong tag is an error rather than null, since the root view
          // clearly does not belong to the layout it was inflated for.
          throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDFISHINGBOAT: {
          if ("layout/fragment_add_fishing_boat_0".equals(tag)) {
            return new FragmentAddFishingBoatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_fishing_boat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTESTATION: {
          if ("layout/fragment_attestation_0".equals(tag)) {
            return new FragmentAttestationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attestation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHENTION: {
          if ("layout/fragment_authention_0".equals(tag)) {
            return new FragmentAuthentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authention is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOCKIN: {
          if ("layout/fragment_clock_in_0".equals(tag)) {
            return new FragmentClockInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clock_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOCKINLIST: {
          if ("layout/fragment_clock_in_list_0".equals(tag)) {
            return new FragmentClockInListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clock_in_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREWPOSITION: {
          if ("layout/fragment_crew_position_0".equals(tag)) {
            return new FragmentCrewPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crew_position is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new FragmentForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSDETAILS: {
          if ("layout/fragment_goods_details_0".equals(tag)) {
            return new FragmentGoodsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMESSAGEDETAILS: {
          if ("layout/fragment_me_message_details_0".equals(tag)) {
            return new FragmentMeMessageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_message_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWINFODETILS: {
          if ("layout/fragment_new_info_detils_0".equals(tag)) {
            return new FragmentNewInfoDetilsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_info_detils is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELEASEGOODS: {
          if ("layout/fragment_release_goods_0".equals(tag)) {
            return new FragmentReleaseGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_release_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every switch
    // case either returns or throws.
    return null;
  }

  /**
   * Variant for layouts with several root views, which checks the tag on the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout id still needs a tag on views[0], otherwise a RuntimeException is thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout id the result here is null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/fragment_login_0" yields
   * R.layout.fragment_login.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 stands for "unknown" both for a null tag and for a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a missing key returns 0 rather than throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id back into its name, for example 3 into "model".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 4, and that null is passed straight to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding one new mapper for each of seven other modules, each able to
   * resolve that module's own layouts and ids.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melnodex.base.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tim.uikit.DataBinderMapperImpl());
    result.add(new com.wiao.superview.DataBinderMapperImpl());
    result.add(new com.gardelin.map.DataBinderMapperImpl());
    result.add(new melnodex.com.xwebview.DataBinderMapperImpl());
    result.add(new user.mianla.cn.imageloader.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for the bindable-property ids used by the bindings; id 0 is "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewHolder");
      sKeys.put(2, "itemEventHandler");
      sKeys.put(3, "model");
      sKeys.put(4, "eventHandler");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the exact tag string set on a layout's root view, with the layout resource id as
     * the value.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each tag here must equal the literal tested in the matching getDataBinder case, or
      // getLayoutId and getDataBinder will disagree about that layout.
      sKeys.put("layout/fragment_add_card_0", R.layout.fragment_add_card);
      sKeys.put("layout/fragment_add_fishing_boat_0", R.layout.fragment_add_fishing_boat);
      sKeys.put("layout/fragment_attestation_0", R.layout.fragment_attestation);
      sKeys.put("layout/fragment_authention_0", R.layout.fragment_authention);
      sKeys.put("layout/fragment_clock_in_0", R.layout.fragment_clock_in);
      sKeys.put("layout/fragment_clock_in_list_0", R.layout.fragment_clock_in_list);
      sKeys.put("layout/fragment_crew_position_0", R.layout.fragment_crew_position);
      sKeys.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_goods_details_0", R.layout.fragment_goods_details);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_me_message_details_0", R.layout.fragment_me_message_details);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_new_info_detils_0", R.layout.fragment_new_info_detils);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_release_goods_0", R.layout.fragment_release_goods);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
    }
  }
}
