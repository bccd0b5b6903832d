/*
 * Maps layout resources to their binding classes and back, so the Android data binding runtime can
 * build the right binding object for an inflated view. A layout resource id is first turned into a
 * small internal number from 1 to 16 through INTERNAL_LAYOUT_ID_LOOKUP. That number picks the case
 * in getDataBinder, which checks the root view's tag and constructs the matching binding class.
 * InnerLayoutIdLookup runs the other way, from a tag string to a layout resource id, and
 * InnerBrLookup turns the ids in BR back into property names. Layouts and ids not listed here are
 * left to the mappers returned by collectDependencies.
 */
package aldavia.easypay.com.aepsandroid;

import aldavia.easypay.com.aepsandroid.databinding.ActivityCameraLiveninessBindingImpl;
import aldavia.easypay.com.aepsandroid.databinding.ActivityChangeBankRequestBindingImpl;
import aldavia.easypay.com.aepsandroid.databinding.ActivityFundFinnaFormBindingImpl;
import aldavia.easypay.com.aepsandroid.databinding.ActivityFundfinaLoanBindingImpl;
import aldavia.easypay.com.aepsandroid.databinding.ActivityOndcFinanceIssuesDetailsBindingImpl;
import aldavia.easypay.com.aepsandroid.databinding.ActivitySmsBindingImpl;
import aldavia.easypay.com.aepsandroid.databinding.FragmentHdfcArgoReceiptBindingImpl;
import aldavia.easypay.com.aepsandroid.databinding.FragmentHdfcArgoRegisterFormBindingImpl;
import aldavia.easypay.com.aepsandroid.databinding.FragmentHdfcInsuranceInfoBindingImpl;
import aldavia.easypay.com.aepsandroid.databinding.FragmentHelpCategoryBindingImpl;
import aldavia.easypay.com.aepsandroid.databinding.FragmentHelpDetailPageBindingImpl;
import aldavia.easypay.com.aepsandroid.databinding.FragmentIssueTicketListBindingImpl;
import aldavia.easypay.com.aepsandroid.databinding.FragmentPrintableBannerBindingImpl;
import aldavia.easypay.com.aepsandroid.databinding.FragmentTermConditionBindingImpl;
import aldavia.easypay.com.aepsandroid.databinding.FragmentTicketDetailBindingImpl;
import aldavia.easypay.com.aepsandroid.databinding.RawBanksBindingImpl;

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
 * Holds no instance state; every table is static and filled once when the class loads, so all
 * instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads 0 as a layout not handled here. Each number must be unique and must
   * match both the lookup table and one case in the switch.
   */
  private static final int LAYOUT_ACTIVITYCAMERALIVENINESS = 1;

  private static final int LAYOUT_ACTIVITYCHANGEBANKREQUEST = 2;

  private static final int LAYOUT_ACTIVITYFUNDFINNAFORM = 3;

  private static final int LAYOUT_ACTIVITYFUNDFINALOAN = 4;

  private static final int LAYOUT_ACTIVITYONDCFINANCEISSUESDETAILS = 5;

  private static final int LAYOUT_ACTIVITYSMS = 6;

  private static final int LAYOUT_FRAGMENTHDFCARGORECEIPT = 7;

  private static final int LAYOUT_FRAGMENTHDFCARGOREGISTERFORM = 8;

  private static final int LAYOUT_FRAGMENTHDFCINSURANCEINFO = 9;

  private static final int LAYOUT_FRAGMENTHELPCATEGORY = 10;

  private static final int LAYOUT_FRAGMENTHELPDETAILPAGE = 11;

  private static final int LAYOUT_FRAGMENTISSUETICKETLIST = 12;

  private static final int LAYOUT_FRAGMENTPRINTABLEBANNER = 13;

  private static final int LAYOUT_FRAGMENTTERMCONDITION = 14;

  private static final int LAYOUT_FRAGMENTTICKETDETAIL = 15;

  private static final int LAYOUT_RAWBANKS = 16;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above, sized for the 16
   * layouts put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Adding a layout needs an entry here, a constant above, a switch case in getDataBinder and a
    // tag in InnerLayoutIdLookup; a layout missing from this table, or listed here without a case,
    // makes getDataBinder return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(aldavia.easypay.com.aepsandroid.R.layout.activity_camera_liveniness, LAYOUT_ACTIVITYCAMERALIVENINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aldavia.easypay.com.aepsandroid.R.layout.activity_change_bank_request, LAYOUT_ACTIVITYCHANGEBANKREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aldavia.easypay.com.aepsandroid.R.layout.activity_fund_finna_form, LAYOUT_ACTIVITYFUNDFINNAFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aldavia.easypay.com.aepsandroid.R.layout.activity_fundfina_loan, LAYOUT_ACTIVITYFUNDFINALOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aldavia.easypay.com.aepsandroid.R.layout.activity_ondc_finance_issues_details, LAYOUT_ACTIVITYONDCFINANCEISSUESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aldavia.easypay.com.aepsandroid.R.layout.activity_sms, LAYOUT_ACTIVITYSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aldavia.easypay.com.aepsandroid.R.layout.fragment_hdfc_argo_receipt, LAYOUT_FRAGMENTHDFCARGORECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aldavia.easypay.com.aepsandroid.R.layout.fragment_hdfc_argo_register_form, LAYOUT_FRAGMENTHDFCARGOREGISTERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aldavia.easypay.com.aepsandroid.R.layout.fragment_hdfc_insurance_info, LAYOUT_FRAGMENTHDFCINSURANCEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aldavia.easypay.com.aepsandroid.R.layout.fragment_help_category, LAYOUT_FRAGMENTHELPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aldavia.easypay.com.aepsandroid.R.layout.fragment_help_detail_page, LAYOUT_FRAGMENTHELPDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aldavia.easypay.com.aepsandroid.R.layout.fragment_issue_ticket_list, LAYOUT_FRAGMENTISSUETICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aldavia.easypay.com.aepsandroid.R.layout.fragment_printable_banner, LAYOUT_FRAGMENTPRINTABLEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aldavia.easypay.com.aepsandroid.R.layout.fragment_term_condition, LAYOUT_FRAGMENTTERMCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aldavia.easypay.com.aepsandroid.R.layout.fragment_ticket_detail, LAYOUT_FRAGMENTTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aldavia.easypay.com.aepsandroid.R.layout.raw_banks, LAYOUT_RAWBANKS);
  }

  /**
   * Builds the binding for a single inflated root view. For example, R.layout.raw_banks looks up
   * internal number 16, the view's tag must then be exactly "layout/raw_banks_0", and a
   * RawBanksBindingImpl is returned; any other tag throws IllegalArgumentException naming the
   * layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout id is not in the table, and the method returns null without
    // reading the tag.
    if(localizedLayoutId > 0) {
      // For a layout in the table, a root view with no tag is treated as an error and throws,
      // rather than giving a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals, so a tag that is not an
      // equal String also fails the check.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERALIVENINESS: {
          if ("layout/activity_camera_liveniness_0".equals(tag)) {
            return new ActivityCameraLiveninessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_liveniness is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEBANKREQUEST: {
          if ("layout/activity_change_bank_request_0".equals(tag)) {
            return new ActivityChangeBankRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_bank_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNDFINNAFORM: {
          if ("layout/activity_fund_finna_form_0".equals(tag)) {
            return new ActivityFundFinnaFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_finna_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNDFINALOAN: {
          if ("layout/activity_fundfina_loan_0".equals(tag)) {
            return new ActivityFundfinaLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fundfina_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONDCFINANCEISSUESDETAILS: {
          if ("layout/activity_ondc_finance_issues_details_0".equals(tag)) {
            return new ActivityOndcFinanceIssuesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ondc_finance_issues_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMS: {
          if ("layout/activity_sms_0".equals(tag)) {
            return new ActivitySmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHDFCARGORECEIPT: {
          if ("layout/fragment_hdfc_argo_receipt_0".equals(tag)) {
            return new FragmentHdfcArgoReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hdfc_argo_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHDFCARGOREGISTERFORM: {
          if ("layout/fragment_hdfc_argo_register_form_0".equals(tag)) {
            return new FragmentHdfcArgoRegisterFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hdfc_argo_register_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHDFCINSURANCEINFO: {
          if ("layout/fragment_hdfc_insurance_info_0".equals(tag)) {
            return new FragmentHdfcInsuranceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hdfc_insurance_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPCATEGORY: {
          if ("layout/fragment_help_category_0".equals(tag)) {
            return new FragmentHelpCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPDETAILPAGE: {
          if ("layout/fragment_help_detail_page_0".equals(tag)) {
            return new FragmentHelpDetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTISSUETICKETLIST: {
          if ("layout/fragment_issue_ticket_list_0".equals(tag)) {
            return new FragmentIssueTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_issue_ticket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRINTABLEBANNER: {
          if ("layout/fragment_printable_banner_0".equals(tag)) {
            return new FragmentPrintableBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_printable_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMCONDITION: {
          if ("layout/fragment_term_condition_0".equals(tag)) {
            return new FragmentTermConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_term_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETDETAIL: {
          if ("layout/fragment_ticket_detail_0".equals(tag)) {
            return new FragmentTicketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWBANKS: {
          if ("layout/raw_banks_0".equals(tag)) {
            return new RawBanksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_banks is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts outside the table and for any internal number without a case.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views. It returns null for null or
   * empty input and for every layout here; its only other effect is the RuntimeException when a
   * listed layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag such as "layout/activity_sms_0" to R.layout.activity_sms.
   * A null or unknown tag gives 0, the same not-found value the id table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the Integer is checked before unboxing to
    // avoid a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its property name; 2 gives "imageUrl". Ids outside 0 to 3 give null, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the base adapters library mapper and one other module's mapper, so the data binding
   * runtime can also consult them for layouts and ids this class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixrotia.mpinsdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ids and names here must stay in step with the constants in BR, where _all is 0, bank 1,
   * imageUrl 2 and viewModel 3.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bank");
      sKeys.put(2, "imageUrl");
      sKeys.put(3, "viewModel");
    }

    /**
     * Private constructor, since the class only carries the static table.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId; its keys are the same strings that getDataBinder
   * accepts as tags, so the two must change together.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // The resource ids here are the keys of INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolved by
      // getLayoutId leads back to the same internal number in getDataBinder.
      sKeys.put("layout/activity_camera_liveniness_0", aldavia.easypay.com.aepsandroid.R.layout.activity_camera_liveniness);
      sKeys.put("layout/activity_change_bank_request_0", aldavia.easypay.com.aepsandroid.R.layout.activity_change_bank_request);
      sKeys.put("layout/activity_fund_finna_form_0", aldavia.easypay.com.aepsandroid.R.layout.activity_fund_finna_form);
      sKeys.put("layout/activity_fundfina_loan_0", aldavia.easypay.com.aepsandroid.R.layout.activity_fundfina_loan);
      sKeys.put("layout/activity_ondc_finance_issues_details_0", aldavia.easypay.com.aepsandroid.R.layout.activity_ondc_finance_issues_details);
      sKeys.put("layout/activity_sms_0", aldavia.easypay.com.aepsandroid.R.layout.activity_sms);
      sKeys.put("layout/fragment_hdfc_argo_receipt_0", aldavia.easypay.com.aepsandroid.R.layout.fragment_hdfc_argo_receipt);
      sKeys.put("layout/fragment_hdfc_argo_register_form_0", aldavia.easypay.com.aepsandroid.R.layout.fragment_hdfc_argo_register_form);
      sKeys.put("layout/fragment_hdfc_insurance_info_0", aldavia.easypay.com.aepsandroid.R.layout.fragment_hdfc_insurance_info);
      sKeys.put("layout/fragment_help_category_0", aldavia.easypay.com.aepsandroid.R.layout.fragment_help_category);
      sKeys.put("layout/fragment_help_detail_page_0", aldavia.easypay.com.aepsandroid.R.layout.fragment_help_detail_page);
      sKeys.put("layout/fragment_issue_ticket_list_0", aldavia.easypay.com.aepsandroid.R.layout.fragment_issue_ticket_list);
      sKeys.put("layout/fragment_printable_banner_0", aldavia.easypay.com.aepsandroid.R.layout.fragment_printable_banner);
      sKeys.put("layout/fragment_term_condition_0", aldavia.easypay.com.aepsandroid.R.layout.fragment_term_condition);
      sKeys.put("layout/fragment_ticket_detail_0", aldavia.easypay.com.aepsandroid.R.layout.fragment_ticket_detail);
      sKeys.put("layout/raw_banks_0", aldavia.easypay.com.aepsandroid.R.layout.raw_banks);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
