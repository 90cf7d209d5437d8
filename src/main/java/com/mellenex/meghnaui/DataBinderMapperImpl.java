/*
 * Turns a view's layout resource id into the generated binding class for two activity layouts,
 * first checking that the root view's tag matches the tag string expected for that layout. A
 * static SparseIntArray maps each layout id to a small internal index that drives the switch. A
 * tag-to-layout-id HashMap answers the reverse lookup, and a one-entry table turns binding ids
 * into names. Layouts outside these two give null or 0, and the base-adapters mapper is listed as
 * a dependency.
 */
package com.mellenex.meghnaui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityFaceLoginScreenBinding;
import unnamed.ActivityNewLiveNessBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal binding indexes used below
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
  
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_login_screen, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_live_ness, 2);
  }
  
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any layout not registered above
    // skips the tag checks and ends at return null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
      switch (localizedLayoutId) {
        case 1:
          // The comparison uses String.equals on the tag, so a tag of another type, or one with a
          // different suffix such as "_1", falls through to the IllegalArgumentException.
          if ("layout/activity_face_login_screen_0".equals(tag))
            return new ActivityFaceLoginScreenBinding(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for activity_face_login_screen is invalid. Received: " + tag);
        case 2:
          if ("layout/activity_new_live_ness_0".equals(tag))
            return new ActivityNewLiveNessBinding(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for activity_new_live_ness is invalid. Received: " + tag);
      } 
    } 
    return null;
  }
  
  public int getLayoutId(String tag) {
    if (tag == null)
      return 0; 
    // An unknown tag gives 0, the same as a null tag; "layout/activity_new_live_ness_0", for
    // example, returns R.layout.activity_new_live_ness.
    Integer tmpVal = (Integer)LayoutIdMap.layoutIds.get(tag);
    return (tmpVal == null) ? 0 : tmpVal.intValue();
  }
  
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; for a registered layout, only the
    // first view's tag is read.
    if (views == null || views.length == 0)
      return null; 
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
    } 
    return null;
  }
  
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, the only entry in BrNameMap.
    return BrNameMap.brNames.get(localId);
  }
  
  public static class BrNameMap {
    public static final SparseArray<String> brNames;
    
    static {
      brNames = new SparseArray(1);
      brNames.put(0, "_all");
    }
  }
  
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds;
    
    static {
      layoutIds = new HashMap<String, Integer>(2);
      layoutIds.put("layout/activity_face_login_screen_0", Integer.valueOf(R.layout.activity_face_login_screen));
      layoutIds.put("layout/activity_new_live_ness_0", Integer.valueOf(R.layout.activity_new_live_ness));
    }
  }
}
