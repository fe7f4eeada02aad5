/*
 * Maps layout resource ids and root-view tags to the generated binding classes for this module's
 * three binding layouts, and lists the library mappers that handle all other layouts.
 * getDataBinder turns a layout resource id into a small local constant, checks that the root
 * view's tag names the expected layout, and builds the matching binding. getLayoutId does the
 * reverse lookup from tag to resource id, and convertBrIdToString turns a BR id back into its
 * variable name.
 */
package com.melnodex.base;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.melnodex.base.databinding.FragmentLifeSavingDetailsBindingImpl;
import com.melnodex.base.databinding.ItemDatabindingDummyBindingImpl;
import com.melnodex.base.databinding.ScaffoldingDatabindingDummyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTLIFESAVINGDETAILS = 1;

  private static final int LAYOUT_ITEMDATABINDINGDUMMY = 2;

  private static final int LAYOUT_SCAFFOLDINGDATABINDINGDUMMY = 3;

  /**
   * SparseIntArray.get returns 0 for an absent key, so the local constants start at 1 and 0 means
   * the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_saving_details, LAYOUT_FRAGMENTLIFESAVINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_databinding_dummy, LAYOUT_ITEMDATABINDINGDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scaffolding_databinding_dummy, LAYOUT_SCAFFOLDINGDATABINDINGDUMMY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag written on a binding layout's root holds "layout/<name>_0", which confirms the
      // inflated view really belongs to the layout id passed in.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLIFESAVINGDETAILS: {
          // A view whose tag names a different layout fails fast with IllegalArgumentException
          // rather than being bound with the wrong class.
          if("layout/fragment_life_saving_details_0".equals(tag)) {
            return new FragmentLifeSavingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_life_saving_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATABINDINGDUMMY: {
          if("layout/item_databinding_dummy_0".equals(tag)) {
            return new ItemDatabindingDummyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_databinding_dummy is invalid. Received: " + tag);
        }
        case  LAYOUT_SCAFFOLDINGDATABINDINGDUMMY: {
          if("layout/scaffolding_databinding_dummy_0".equals(tag)) {
            return new ScaffoldingDatabindingDummyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scaffolding_databinding_dummy is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag yields 0, for example "layout/other_0" is not a key here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id outside 0..4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six mappers are added below, which matches the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tim.uikit.DataBinderMapperImpl());
    result.add(new com.wiao.superview.DataBinderMapperImpl());
    result.add(new com.gardelin.map.DataBinderMapperImpl());
    result.add(new melnodex.com.xwebview.DataBinderMapperImpl());
    result.add(new user.mianla.cn.imageloader.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Entries mirror the BR constants, so keys 0 to 4 map back to those field names.
     */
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_life_saving_details_0", R.layout.fragment_life_saving_details);
      sKeys.put("layout/item_databinding_dummy_0", R.layout.item_databinding_dummy);
      sKeys.put("layout/scaffolding_databinding_dummy_0", R.layout.scaffolding_databinding_dummy);
    }
  }
}
