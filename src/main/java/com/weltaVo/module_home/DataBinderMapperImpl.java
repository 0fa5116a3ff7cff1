/*
 * Connects this module's data-binding layouts to their binding classes. getDataBinder turns a
 * layout resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root
 * view's tag names that same layout, and constructs the matching binding; ids it does not know
 * give null. getLayoutId and convertBrIdToString answer the reverse lookups, from tag to layout id
 * and from variable id to name. collectDependencies returns new mapper instances for the other
 * modules, so a caller can consult them for layouts not handled here.
 */
package com.weltaVo.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltaVo.module_home.databinding.ActivityUserDetailBindingImpl;
import com.weltaVo.module_home.databinding.DialogAccostBindingImpl;
import com.weltaVo.module_home.databinding.FragmentDynamicsPageBindingImpl;
import com.weltaVo.module_home.databinding.FragmentFindBindingImpl;
import com.weltaVo.module_home.databinding.FragmentHomeListBindingImpl;
import com.weltaVo.module_home.databinding.FragmentHomePageBindingImpl;
import com.weltaVo.module_home.databinding.FragmentMinePageBindingImpl;
import com.weltaVo.module_home.databinding.ItemAccostBindingImpl;
import com.weltaVo.module_home.databinding.ItemDynamicsPictureBindingImpl;
import com.weltaVo.module_home.databinding.ItemFindBindingImpl;
import com.weltaVo.module_home.databinding.ItemHeartRateBindingImpl;
import com.weltaVo.module_home.databinding.ItemInterestBindingImpl;
import com.weltaVo.module_home.databinding.ItemLikeListBindingImpl;
import com.weltaVo.module_home.databinding.ItemMineSetting1BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYUSERDETAIL = 1;

  private static final int LAYOUT_DIALOGACCOST = 2;

  private static final int LAYOUT_FRAGMENTDYNAMICSPAGE = 3;

  private static final int LAYOUT_FRAGMENTFIND = 4;

  private static final int LAYOUT_FRAGMENTHOMELIST = 5;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 6;

  private static final int LAYOUT_FRAGMENTMINEPAGE = 7;

  private static final int LAYOUT_ITEMACCOST = 8;

  private static final int LAYOUT_ITEMDYNAMICSPICTURE = 9;

  private static final int LAYOUT_ITEMFIND = 10;

  private static final int LAYOUT_ITEMHEARTRATE = 11;

  private static final int LAYOUT_ITEMINTEREST = 12;

  private static final int LAYOUT_ITEMLIKELIST = 13;

  private static final int LAYOUT_ITEMMINESETTING1 = 14;

  /**
   * Filled once when the class loads, with 14 entries keyed by R.layout id, one per local
   * constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaVo.module_home.R.layout.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaVo.module_home.R.layout.dialog_accost, LAYOUT_DIALOGACCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaVo.module_home.R.layout.fragment_dynamics_page, LAYOUT_FRAGMENTDYNAMICSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaVo.module_home.R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaVo.module_home.R.layout.fragment_home_list, LAYOUT_FRAGMENTHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaVo.module_home.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaVo.module_home.R.layout.fragment_mine_page, LAYOUT_FRAGMENTMINEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaVo.module_home.R.layout.item_accost, LAYOUT_ITEMACCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaVo.module_home.R.layout.item_dynamics_picture, LAYOUT_ITEMDYNAMICSPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaVo.module_home.R.layout.item_find, LAYOUT_ITEMFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaVo.module_home.R.layout.item_heart_rate, LAYOUT_ITEMHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaVo.module_home.R.layout.item_interest, LAYOUT_ITEMINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaVo.module_home.R.layout.item_like_list, LAYOUT_ITEMLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaVo.module_home.R.layout.item_mine_setting1, LAYOUT_ITEMMINESETTING1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0 and goes straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout in this table needs a tag on its root, so a missing tag throws instead of
      // falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag, the layout name with a _0 suffix. Any other tag, such
        // as one overwritten after inflation, throws IllegalArgumentException with the received
        // tag in its message.
        case  LAYOUT_ACTIVITYUSERDETAIL: {
          if("layout/activity_user_detail_0".equals(tag)) {
            return new ActivityUserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCOST: {
          if("layout/dialog_accost_0".equals(tag)) {
            return new DialogAccostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_accost is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICSPAGE: {
          if("layout/fragment_dynamics_page_0".equals(tag)) {
            return new FragmentDynamicsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamics_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND: {
          if("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELIST: {
          if("layout/fragment_home_list_0".equals(tag)) {
            return new FragmentHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEPAGE: {
          if("layout/fragment_mine_page_0".equals(tag)) {
            return new FragmentMinePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOST: {
          if("layout/item_accost_0".equals(tag)) {
            return new ItemAccostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_accost is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICSPICTURE: {
          if("layout/item_dynamics_picture_0".equals(tag)) {
            return new ItemDynamicsPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamics_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIND: {
          if("layout/item_find_0".equals(tag)) {
            return new ItemFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEARTRATE: {
          if("layout/item_heart_rate_0".equals(tag)) {
            return new ItemHeartRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_heart_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEREST: {
          if("layout/item_interest_0".equals(tag)) {
            return new ItemInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIKELIST: {
          if("layout/item_like_list_0".equals(tag)) {
            return new ItemLikeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_like_list is invalid. Received: " + tag);
        }
        // The 1 belongs to the layout name; the _0 after it is the same suffix every case here
        // expects.
        case  LAYOUT_ITEMMINESETTING1: {
          if("layout/item_mine_setting1_0".equals(tag)) {
            return new ItemMineSetting1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_setting1 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside this table; null signals that the layout does not belong to
    // this module.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known id only views[0] is checked, and only for a missing tag. No binding is built
    // from a view array here, so every path ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check in getDataBinder: "layout/item_find_0" gives R.layout.item_find,
    // and anything else gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 16.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the mappers added below, and each call creates new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.lib_picture_selection.DataBinderMapperImpl());
    result.add(new com.example.tuikit.DataBinderMapperImpl());
    result.add(new com.weltaVo.libbasecoreui.DataBinderMapperImpl());
    result.add(new com.weltaVo.module_route.DataBinderMapperImpl());
    result.add(new com.wellemex.libcore.DataBinderMapperImpl());
    result.add(new com.wellemex.libdatarepository.DataBinderMapperImpl());
    result.add(new com.wellemex.libdialogfragment.DataBinderMapperImpl());
    result.add(new com.wellemex.libloading.DataBinderMapperImpl());
    result.add(new com.wellemex.libpagemanager.DataBinderMapperImpl());
    result.add(new com.wellemex.librecyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested class is initialized only on first access, so this table is built the first time
   * convertBrIdToString runs, not when the outer class loads. Its 17 entries mirror the BR
   * constants one for one.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "addImageUrl");
      sKeys.put(3, "data");
      sKeys.put(4, "imgUrlString");
      sKeys.put(5, "isNotShowDelete");
      sKeys.put(6, "itemData");
      sKeys.put(7, "itemPosition");
      sKeys.put(8, "layoutManager");
      sKeys.put(9, "loadingText");
      sKeys.put(10, "presenter");
      sKeys.put(11, "status");
      sKeys.put(12, "text");
      sKeys.put(13, "title");
      sKeys.put(14, "type");
      sKeys.put(15, "view");
      sKeys.put(16, "visiable");
    }
  }

  /**
   * Also built lazily, on the first getLayoutId call. Its 14 entries invert the tag checks in
   * getDataBinder and must stay in step with INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_user_detail_0", com.weltaVo.module_home.R.layout.activity_user_detail);
      sKeys.put("layout/dialog_accost_0", com.weltaVo.module_home.R.layout.dialog_accost);
      sKeys.put("layout/fragment_dynamics_page_0", com.weltaVo.module_home.R.layout.fragment_dynamics_page);
      sKeys.put("layout/fragment_find_0", com.weltaVo.module_home.R.layout.fragment_find);
      sKeys.put("layout/fragment_home_list_0", com.weltaVo.module_home.R.layout.fragment_home_list);
      sKeys.put("layout/fragment_home_page_0", com.weltaVo.module_home.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_mine_page_0", com.weltaVo.module_home.R.layout.fragment_mine_page);
      sKeys.put("layout/item_accost_0", com.weltaVo.module_home.R.layout.item_accost);
      sKeys.put("layout/item_dynamics_picture_0", com.weltaVo.module_home.R.layout.item_dynamics_picture);
      sKeys.put("layout/item_find_0", com.weltaVo.module_home.R.layout.item_find);
      sKeys.put("layout/item_heart_rate_0", com.weltaVo.module_home.R.layout.item_heart_rate);
      sKeys.put("layout/item_interest_0", com.weltaVo.module_home.R.layout.item_interest);
      sKeys.put("layout/item_like_list_0", com.weltaVo.module_home.R.layout.item_like_list);
      sKeys.put("layout/item_mine_setting1_0", com.weltaVo.module_home.R.layout.item_mine_setting1);
    }
  }
}
