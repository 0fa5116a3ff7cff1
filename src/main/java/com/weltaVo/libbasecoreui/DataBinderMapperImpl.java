/*
 * Maps the three dialog layouts of this module to their data-binding classes. getDataBinder turns
 * a layout resource id into a local constant and checks the root view's tag before creating the
 * binding. getLayoutId maps a tag back to its resource id, and collectDependencies lists the
 * androidx base adapters mapper.
 */
package com.weltaVo.libbasecoreui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltaVo.libbasecoreui.databinding.DialogClearMessageBindingImpl;
import com.weltaVo.libbasecoreui.databinding.DialogCommonMoreBindingImpl;
import com.weltaVo.libbasecoreui.databinding.DialogUpdateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout it doesn't handle.
   */
  private static final int LAYOUT_DIALOGCLEARMESSAGE = 1;

  private static final int LAYOUT_DIALOGCOMMONMORE = 2;

  private static final int LAYOUT_DIALOGUPDATE = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaVo.libbasecoreui.R.layout.dialog_clear_message, LAYOUT_DIALOGCLEARMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaVo.libbasecoreui.R.layout.dialog_common_more, LAYOUT_DIALOGCOMMONMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaVo.libbasecoreui.R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // E.g. R.layout.dialog_update looks up 3, which accepts only the tag layout/dialog_update_0
    // and builds DialogUpdateBindingImpl; any other tag throws IllegalArgumentException and a null
    // tag throws RuntimeException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCLEARMESSAGE: {
          if ("layout/dialog_clear_message_0".equals(tag)) {
            return new DialogClearMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clear_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONMORE: {
          if ("layout/dialog_common_more_0".equals(tag)) {
            return new DialogCommonMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles layouts with several root views; none of the three is handled here, so after the tag
    // check it returns null.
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the lookup above: a known tag gives its layout id, and an unknown or null tag
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives _all, and SparseArray.get gives null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base adapters mapper is this mapper's one dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/dialog_clear_message_0", com.weltaVo.libbasecoreui.R.layout.dialog_clear_message);
      sKeys.put("layout/dialog_common_more_0", com.weltaVo.libbasecoreui.R.layout.dialog_common_more);
      sKeys.put("layout/dialog_update_0", com.weltaVo.libbasecoreui.R.layout.dialog_update);
    }
  }
}
