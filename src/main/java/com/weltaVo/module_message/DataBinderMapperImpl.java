/*
 * Resolves this module's data binding layouts in both directions and names its binding variables.
 * getDataBinder turns an R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected "layout/<name>_0"
 * string, and only then builds the matching binding class. getLayoutId maps such a tag string back
 * to the R.layout id through InnerLayoutIdLookup. convertBrIdToString maps variable ids to names,
 * and collectDependencies returns the mappers of the libraries this module uses. The local
 * constants, the id lookup, the switch cases and the tag table describe the same 15 layouts and
 * have to be kept in step.
 */
package com.weltaVo.module_message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltaVo.module_message.databinding.ActivityLookMeBindingImpl;
import com.weltaVo.module_message.databinding.ActivityMessageSystemBindingImpl;
import com.weltaVo.module_message.databinding.ActivityMyCallBindingImpl;
import com.weltaVo.module_message.databinding.ActivityMyVisitorBindingImpl;
import com.weltaVo.module_message.databinding.ActivityOnLineBindingImpl;
import com.weltaVo.module_message.databinding.DialogWarningBindingImpl;
import com.weltaVo.module_message.databinding.FragmentMessageHomeBindingImpl;
import com.weltaVo.module_message.databinding.FragmentMessageIntimateBindingImpl;
import com.weltaVo.module_message.databinding.FragmentPageMessageBindingImpl;
import com.weltaVo.module_message.databinding.ItemLookMeBindingImpl;
import com.weltaVo.module_message.databinding.ItemMessageHomeBindingImpl;
import com.weltaVo.module_message.databinding.ItemMessageIntimateBindingImpl;
import com.weltaVo.module_message.databinding.ItemMessageSystemBindingImpl;
import com.weltaVo.module_message.databinding.ItemMyCallBindingImpl;
import com.weltaVo.module_message.databinding.ItemMyVisitorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids count from 1, never 0: SparseIntArray.get returns 0 for a missing key, so 0 is
   * reserved to mean "layout not owned by this module", and the greater-than-zero test in
   * getDataBinder depends on it.
   */
  private static final int LAYOUT_ACTIVITYLOOKME = 1;

  private static final int LAYOUT_ACTIVITYMESSAGESYSTEM = 2;

  private static final int LAYOUT_ACTIVITYMYCALL = 3;

  private static final int LAYOUT_ACTIVITYMYVISITOR = 4;

  private static final int LAYOUT_ACTIVITYONLINE = 5;

  private static final int LAYOUT_DIALOGWARNING = 6;

  private static final int LAYOUT_FRAGMENTMESSAGEHOME = 7;

  private static final int LAYOUT_FRAGMENTMESSAGEINTIMATE = 8;

  private static final int LAYOUT_FRAGMENTPAGEMESSAGE = 9;

  private static final int LAYOUT_ITEMLOOKME = 10;

  private static final int LAYOUT_ITEMMESSAGEHOME = 11;

  private static final int LAYOUT_ITEMMESSAGEINTIMATE = 12;

  private static final int LAYOUT_ITEMMESSAGESYSTEM = 13;

  private static final int LAYOUT_ITEMMYCALL = 14;

  private static final int LAYOUT_ITEMMYVISITOR = 15;

  /**
   * R.layout ids are large, scattered ints; this table folds them onto 1 to 15 so getDataBinder
   * can switch on compact constants. Its initial capacity of 15 equals the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Filled once when the class is initialized, before any lookup can run; each layout id is put
    // exactly once, giving one entry per local constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_me, LAYOUT_ACTIVITYLOOKME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_system, LAYOUT_ACTIVITYMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_call, LAYOUT_ACTIVITYMYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_visitor, LAYOUT_ACTIVITYMYVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_line, LAYOUT_ACTIVITYONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warning, LAYOUT_DIALOGWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_home, LAYOUT_FRAGMENTMESSAGEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_intimate, LAYOUT_FRAGMENTMESSAGEINTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_message, LAYOUT_FRAGMENTPAGEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_look_me, LAYOUT_ITEMLOOKME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_home, LAYOUT_ITEMMESSAGEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_intimate, LAYOUT_ITEMMESSAGEINTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_system, LAYOUT_ITEMMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_call, LAYOUT_ITEMMYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_visitor, LAYOUT_ITEMMYVISITOR);
  }

  /**
   * For a view inflated from item_my_call, R.layout.item_my_call maps to 14, the tag
   * "layout/item_my_call_0" matches that case, and an ItemMyCallBindingImpl is returned. A layout
   * id outside the table maps to 0 and falls through to return null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A missing tag raises a RuntimeException, and a tag
      // that names another layout raises an IllegalArgumentException, so a view is never bound by
      // a class built for a different layout file.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOOKME: {
          // Comparing from the string literal means a tag of another type cannot match: equals
          // returns false and the throw below runs.
          if("layout/activity_look_me_0".equals(tag)) {
            return new ActivityLookMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGESYSTEM: {
          if("layout/activity_message_system_0".equals(tag)) {
            return new ActivityMessageSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCALL: {
          if("layout/activity_my_call_0".equals(tag)) {
            return new ActivityMyCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVISITOR: {
          if("layout/activity_my_visitor_0".equals(tag)) {
            return new ActivityMyVisitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_visitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINE: {
          if("layout/activity_on_line_0".equals(tag)) {
            return new ActivityOnLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_line is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWARNING: {
          if("layout/dialog_warning_0".equals(tag)) {
            return new DialogWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEHOME: {
          if("layout/fragment_message_home_0".equals(tag)) {
            return new FragmentMessageHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEINTIMATE: {
          if("layout/fragment_message_intimate_0".equals(tag)) {
            return new FragmentMessageIntimateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_intimate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEMESSAGE: {
          if("layout/fragment_page_message_0".equals(tag)) {
            return new FragmentPageMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOOKME: {
          if("layout/item_look_me_0".equals(tag)) {
            return new ItemLookMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_look_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEHOME: {
          if("layout/item_message_home_0".equals(tag)) {
            return new ItemMessageHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEINTIMATE: {
          if("layout/item_message_intimate_0".equals(tag)) {
            return new ItemMessageIntimateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_intimate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGESYSTEM: {
          if("layout/item_message_system_0".equals(tag)) {
            return new ItemMessageSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCALL: {
          if("layout/item_my_call_0".equals(tag)) {
            return new ItemMyCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYVISITOR: {
          if("layout/item_my_visitor_0".equals(tag)) {
            return new ItemMyVisitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_visitor is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this module, because every one of the 15 cases
    // either returns or throws.
    return null;
  }

  /**
   * The array form returns null for a null or empty array. For a known layout it only requires the
   * first view to carry a tag and then still returns null, since no layout here has a case that
   * builds a binding from several root views.
   */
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
    }
    return null;
  }

  /**
   * Tag-to-id lookup: null gives 0, an unknown tag gives 0, and "layout/dialog_warning_0" gives
   * R.layout.dialog_warning.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer must be null-checked before it is unboxed to the int return; otherwise an
    // unknown tag would throw NullPointerException instead of yielding 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an absent key, so 9 gives "presenter" while 16 or a negative
   * id gives null; the result is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 11 equals the number of mappers added below; each call builds new mapper
    // instances rather than reusing earlier ones.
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
   * Held in a nested class so the table is built on the first use of convertBrIdToString, under
   * the JVM's class-initialization rules, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Keys run 0 through 15 without gaps, so the capacity of 16 holds every entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "addImageUrl");
      sKeys.put(3, "imgUrlString");
      sKeys.put(4, "isNotShowDelete");
      sKeys.put(5, "itemData");
      sKeys.put(6, "itemPosition");
      sKeys.put(7, "layoutManager");
      sKeys.put(8, "loadingText");
      sKeys.put(9, "presenter");
      sKeys.put(10, "status");
      sKeys.put(11, "text");
      sKeys.put(12, "title");
      sKeys.put(13, "type");
      sKeys.put(14, "view");
      sKeys.put(15, "visiable");
    }
  }

  /**
   * Also a nested holder, initialized on the first getLayoutId call. Its keys must be exactly the
   * strings getDataBinder compares tags against, or the two directions would disagree about a
   * layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Values name this module's R class in full, mapping each tag to the same resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP uses as its key.
      sKeys.put("layout/activity_look_me_0", com.weltaVo.module_message.R.layout.activity_look_me);
      sKeys.put("layout/activity_message_system_0", com.weltaVo.module_message.R.layout.activity_message_system);
      sKeys.put("layout/activity_my_call_0", com.weltaVo.module_message.R.layout.activity_my_call);
      sKeys.put("layout/activity_my_visitor_0", com.weltaVo.module_message.R.layout.activity_my_visitor);
      sKeys.put("layout/activity_on_line_0", com.weltaVo.module_message.R.layout.activity_on_line);
      sKeys.put("layout/dialog_warning_0", com.weltaVo.module_message.R.layout.dialog_warning);
      sKeys.put("layout/fragment_message_home_0", com.weltaVo.module_message.R.layout.fragment_message_home);
      sKeys.put("layout/fragment_message_intimate_0", com.weltaVo.module_message.R.layout.fragment_message_intimate);
      sKeys.put("layout/fragment_page_message_0", com.weltaVo.module_message.R.layout.fragment_page_message);
      sKeys.put("layout/item_look_me_0", com.weltaVo.module_message.R.layout.item_look_me);
      sKeys.put("layout/item_message_home_0", com.weltaVo.module_message.R.layout.item_message_home);
      sKeys.put("layout/item_message_intimate_0", com.weltaVo.module_message.R.layout.item_message_intimate);
      sKeys.put("layout/item_message_system_0", com.weltaVo.module_message.R.layout.item_message_system);
      sKeys.put("layout/item_my_call_0", com.weltaVo.module_message.R.layout.item_my_call);
      sKeys.put("layout/item_my_visitor_0", com.weltaVo.module_message.R.layout.item_my_visitor);
    }
  }
}
