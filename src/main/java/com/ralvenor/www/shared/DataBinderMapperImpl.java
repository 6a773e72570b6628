/*
 * Resolves this module's data-binding layouts. A layout resource id is turned into a private code
 * from 1 to 3, the root view's tag is checked against the single tag expected for that layout, and
 * the matching generated binding class is built. Reverse lookups go from a tag string to a layout
 * id and from a property id to its name. collectDependencies returns the library's base-adapter
 * mapper and the resource package's mapper.
 */
package com.ralvenor.www.shared;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvenor.www.shared.databinding.ViewColorPickerRowBindingImpl;
import com.ralvenor.www.shared.databinding.ViewDialogFragmentBindingImpl;
import com.ralvenor.www.shared.databinding.ViewSimpleTextRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout codes start at 1 because SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 means the layout is not one of this module's.
   */
  private static final int LAYOUT_VIEWCOLORPICKERROW = 1;

  private static final int LAYOUT_VIEWDIALOGFRAGMENT = 2;

  private static final int LAYOUT_VIEWSIMPLETEXTROW = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_color_picker_row, LAYOUT_VIEWCOLORPICKERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_fragment, LAYOUT_VIEWDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_simple_text_row, LAYOUT_VIEWSIMPLETEXTROW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module yields 0 here, the check below fails, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout inflated without its tag cannot be matched to a binding, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWCOLORPICKERROW: {
          // Only the _0 tag is accepted. Any other tag on a known layout throws rather than
          // falling through to null.
          if("layout/view_color_picker_row_0".equals(tag)) {
            return new ViewColorPickerRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_color_picker_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDIALOGFRAGMENT: {
          if("layout/view_dialog_fragment_0".equals(tag)) {
            return new ViewDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSIMPLETEXTROW: {
          if("layout/view_simple_text_row_0".equals(tag)) {
            return new ViewSimpleTextRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_simple_text_row is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The switch below has no cases, so even after a tagged first view passes the check, a known
    // layout still returns null.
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
    // An unknown tag maps to 0, the same as a null tag.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }


  @Override
  public String convertBrIdToString(int id) {
    // An id with no entry, such as 2, gives null even though both BR classes define 2.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralvenor.www.resource.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/view_color_picker_row_0", R.layout.view_color_picker_row);
      sKeys.put("layout/view_dialog_fragment_0", R.layout.view_dialog_fragment);
      sKeys.put("layout/view_simple_text_row_0", R.layout.view_simple_text_row);
    }
  }
}
