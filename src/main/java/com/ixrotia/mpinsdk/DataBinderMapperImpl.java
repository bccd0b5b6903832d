/*
 * Resolves the SDK's layouts to generated binding classes in two steps: INTERNAL_LAYOUT_ID_LOOKUP
 * turns an R.layout id into a local constant from 1 to 5, and the switch checks the root view's
 * tag before constructing the matching binding. getLayoutId maps a tag string back to its R.layout
 * id and convertBrIdToString names variable ids. Layouts outside the table get null or 0, so the
 * caller can look elsewhere.
 */
package com.ixrotia.mpinsdk;

import mpin.binding.FundTransferBindingImpl;
import mpin.binding.EnterMpinBindingImpl;
import mpin.binding.SetChangeMpinBindingImpl;
import mpin.binding.SetMpinBindingImpl;
import mpin.binding.SplashBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the MPIN SDK's layout resource ids to their binding classes in mpin.binding, the way the
 * data binding compiler writes a library module's mapper. The app's mapper lists this one among
 * its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, which the >
   * 0 checks read as not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYFUNDTRANSFER = 1;

  private static final int LAYOUT_ACTIVITYNSDLENTERMPIN = 2;

  private static final int LAYOUT_ACTIVITYNSDLPBSDK = 3;

  private static final int LAYOUT_ACTIVITYNSDLSETMPIN = 4;

  private static final int LAYOUT_ACTIVITYNSDLSPLASH = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // R ids in a library module are not compile-time constants, so they are loaded into this table
    // at class init instead of being switch cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrotia.mpinsdk.R.layout.activity_fund_transfer, LAYOUT_ACTIVITYFUNDTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrotia.mpinsdk.R.layout.activity_nsdl_enter_mpin, LAYOUT_ACTIVITYNSDLENTERMPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrotia.mpinsdk.R.layout.activity_nsdl_pb_sdk, LAYOUT_ACTIVITYNSDLPBSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrotia.mpinsdk.R.layout.activity_nsdl_set_mpin, LAYOUT_ACTIVITYNSDLSETMPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrotia.mpinsdk.R.layout.activity_nsdl_splash, LAYOUT_ACTIVITYNSDLSPLASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_nsdl_splash gives 5 and reaches the splash case; any other id
    // gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag fails hard here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFUNDTRANSFER: {
          if ("layout/activity_fund_transfer_0".equals(tag)) {
            return new FundTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNSDLENTERMPIN: {
          if ("layout/activity_nsdl_enter_mpin_0".equals(tag)) {
            return new EnterMpinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nsdl_enter_mpin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNSDLPBSDK: {
          if ("layout/activity_nsdl_pb_sdk_0".equals(tag)) {
            // activity_nsdl_pb_sdk binds to SetChangeMpinBindingImpl; the names do not match, so
            // keep this pairing intact when renaming either.
            return new SetChangeMpinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nsdl_pb_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNSDLSETMPIN: {
          if ("layout/activity_nsdl_set_mpin_0".equals(tag)) {
            return new SetMpinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nsdl_set_mpin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNSDLSPLASH: {
          if ("layout/activity_nsdl_splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nsdl_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload never builds a binding: it returns null for every input, throwing only when a
    // known layout's first view has no tag.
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
    // 0 means unknown, both for a null tag and for a tag absent from the table.
    if (tag == null) {
      return 0;
    }
    // Example: layout/activity_nsdl_set_mpin_0 returns R.layout.activity_nsdl_set_mpin.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 2 return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The bindings' variables: presenter is id 1 and viewModel id 2.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is the data binding _all id, which refers to every variable at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "presenter");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Must list the same five layouts as INTERNAL_LAYOUT_ID_LOOKUP so a tag resolves to an id that
     * getDataBinder recognises.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_fund_transfer_0", com.ixrotia.mpinsdk.R.layout.activity_fund_transfer);
      sKeys.put("layout/activity_nsdl_enter_mpin_0", com.ixrotia.mpinsdk.R.layout.activity_nsdl_enter_mpin);
      sKeys.put("layout/activity_nsdl_pb_sdk_0", com.ixrotia.mpinsdk.R.layout.activity_nsdl_pb_sdk);
      sKeys.put("layout/activity_nsdl_set_mpin_0", com.ixrotia.mpinsdk.R.layout.activity_nsdl_set_mpin);
      sKeys.put("layout/activity_nsdl_splash_0", com.ixrotia.mpinsdk.R.layout.activity_nsdl_splash);
    }
  }
}
