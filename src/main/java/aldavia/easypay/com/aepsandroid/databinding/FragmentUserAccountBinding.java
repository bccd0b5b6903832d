/*
 * Turns the fragment_user_account layout, whose root is a CoordinatorLayout, into a holder of
 * thirty typed child views. inflate creates the view tree from that layout and passes the root to
 * bind. bind looks up every child in one fixed sequence and constructs the holder only if all of
 * them exist; otherwise it throws with the resource name of the first missing id. Most children
 * are held as LinearLayout, one as AppCompatTextView, and eight as plain View. The plain View ones
 * are checked only for presence, not for widget type. Instances are immutable and can be built
 * only by bind.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout account;

  @NonNull
  public final LinearLayout agentCertificate;

  @NonNull
  public final LinearLayout extra;

  @NonNull
  public final LinearLayout extra1;

  @NonNull
  public final LinearLayout extra2;

  @NonNull
  public final LinearLayout extra3;

  @NonNull
  public final LinearLayout extra4;

  @NonNull
  public final LinearLayout insurance;

  @NonNull
  public final LinearLayout investment;

  /**
   * Typed as plain View, so whatever widget the layout places under this id passes bind; only its
   * existence is required. The same holds for the other View-typed fields.
   */
  @NonNull
  public final View layCertificate;

  @NonNull
  public final View layKB;

  @NonNull
  public final View layPB;

  @NonNull
  public final View layTDS;

  @NonNull
  public final LinearLayout linearBalances;

  @NonNull
  public final LinearLayout linearEmailID;

  @NonNull
  public final LinearLayout linearKhataBook;

  @NonNull
  public final LinearLayout linearPortalLink;

  @NonNull
  public final LinearLayout linearPrintableBanner;

  @NonNull
  public final LinearLayout linearSubscription;

  @NonNull
  public final LinearLayout linearTransaction;

  @NonNull
  public final LinearLayout loans;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final LinearLayout profileSetting;

  @NonNull
  public final LinearLayout refer;

  @NonNull
  public final LinearLayout tdsCertificate;

  @NonNull
  public final AppCompatTextView tvSubscription;

  @NonNull
  public final View viewEmailID;

  @NonNull
  public final View viewLineLoan;

  @NonNull
  public final View viewPortalLink;

  @NonNull
  public final View viewSubscription;

  private FragmentUserAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout account, @NonNull LinearLayout agentCertificate,
      @NonNull LinearLayout extra, @NonNull LinearLayout extra1, @NonNull LinearLayout extra2,
      @NonNull LinearLayout extra3, @NonNull LinearLayout extra4, @NonNull LinearLayout insurance,
      @NonNull LinearLayout investment, @NonNull View layCertificate, @NonNull View layKB,
      @NonNull View layPB, @NonNull View layTDS, @NonNull LinearLayout linearBalances,
      @NonNull LinearLayout linearEmailID, @NonNull LinearLayout linearKhataBook,
      @NonNull LinearLayout linearPortalLink, @NonNull LinearLayout linearPrintableBanner,
      @NonNull LinearLayout linearSubscription, @NonNull LinearLayout linearTransaction,
      @NonNull LinearLayout loans, @NonNull LinearLayout logout, @NonNull LinearLayout profileSetting,
      @NonNull LinearLayout refer, @NonNull LinearLayout tdsCertificate,
      @NonNull AppCompatTextView tvSubscription, @NonNull View viewEmailID,
      @NonNull View viewLineLoan, @NonNull View viewPortalLink, @NonNull View viewSubscription) {
    this.rootView = rootView;
    this.account = account;
    this.agentCertificate = agentCertificate;
    this.extra = extra;
    this.extra1 = extra1;
    this.extra2 = extra2;
    this.extra3 = extra3;
    this.extra4 = extra4;
    this.insurance = insurance;
    this.investment = investment;
    this.layCertificate = layCertificate;
    this.layKB = layKB;
    this.layPB = layPB;
    this.layTDS = layTDS;
    this.linearBalances = linearBalances;
    this.linearEmailID = linearEmailID;
    this.linearKhataBook = linearKhataBook;
    this.linearPortalLink = linearPortalLink;
    this.linearPrintableBanner = linearPrintableBanner;
    this.linearSubscription = linearSubscription;
    this.linearTransaction = linearTransaction;
    this.loans = loans;
    this.logout = logout;
    this.profileSetting = profileSetting;
    this.refer = refer;
    this.tdsCertificate = tdsCertificate;
    this.tvSubscription = tvSubscription;
    this.viewEmailID = viewEmailID;
    this.viewLineLoan = viewLineLoan;
    this.viewPortalLink = viewPortalLink;
    this.viewSubscription = viewSubscription;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a parent and the root stays
    // unattached. The caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the inflater returns the layout's own
    // CoordinatorLayout rather than the parent. That return value is the view bind needs to search
    // and cast.
    View root = inflater.inflate(R.layout.fragment_user_account, parent, false);
    // Passing attachToParent as true requires a non-null parent; with null, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Thirty lookups run in this exact order, and the first failure ends the block, so the error
    // names only one id. For example, with both logout and refer absent, the message names logout
    // because it is looked up before refer. Adding a view to the layout means adding a lookup
    // here, a constructor parameter and a field, all in step.
    missingId: {
      id = R.id.account;
      // The lookup result is cast at this assignment. A view found under this id that is not a
      // LinearLayout throws ClassCastException instead of the missing-view message.
      LinearLayout account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      // The id is snake case while the field is camelCase. The lookup uses the id as spelled in
      // the layout, so renaming that id breaks the compile of this reference until it is changed
      // here too. profile_setting and tds_certificate below follow the same pattern.
      id = R.id.agent_certificate;
      LinearLayout agentCertificate = ViewBindings.findChildViewById(rootView, id);
      if (agentCertificate == null) {
        break missingId;
      }

      id = R.id.extra;
      LinearLayout extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.extra1;
      LinearLayout extra1 = ViewBindings.findChildViewById(rootView, id);
      if (extra1 == null) {
        break missingId;
      }

      id = R.id.extra2;
      LinearLayout extra2 = ViewBindings.findChildViewById(rootView, id);
      if (extra2 == null) {
        break missingId;
      }

      id = R.id.extra3;
      LinearLayout extra3 = ViewBindings.findChildViewById(rootView, id);
      if (extra3 == null) {
        break missingId;
      }

      id = R.id.extra4;
      LinearLayout extra4 = ViewBindings.findChildViewById(rootView, id);
      if (extra4 == null) {
        break missingId;
      }

      id = R.id.insurance;
      LinearLayout insurance = ViewBindings.findChildViewById(rootView, id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.investment;
      LinearLayout investment = ViewBindings.findChildViewById(rootView, id);
      if (investment == null) {
        break missingId;
      }

      id = R.id.layCertificate;
      View layCertificate = ViewBindings.findChildViewById(rootView, id);
      if (layCertificate == null) {
        break missingId;
      }

      id = R.id.layKB;
      View layKB = ViewBindings.findChildViewById(rootView, id);
      if (layKB == null) {
        break missingId;
      }

      id = R.id.layPB;
      View layPB = ViewBindings.findChildViewById(rootView, id);
      if (layPB == null) {
        break missingId;
      }

      id = R.id.layTDS;
      View layTDS = ViewBindings.findChildViewById(rootView, id);
      if (layTDS == null) {
        break missingId;
      }

      id = R.id.linearBalances;
      LinearLayout linearBalances = ViewBindings.findChildViewById(rootView, id);
      if (linearBalances == null) {
        break missingId;
      }

      id = R.id.linearEmailID;
      LinearLayout linearEmailID = ViewBindings.findChildViewById(rootView, id);
      if (linearEmailID == null) {
        break missingId;
      }

      id = R.id.linearKhataBook;
      LinearLayout linearKhataBook = ViewBindings.findChildViewById(rootView, id);
      if (linearKhataBook == null) {
        break missingId;
      }

      id = R.id.linearPortalLink;
      LinearLayout linearPortalLink = ViewBindings.findChildViewById(rootView, id);
      if (linearPortalLink == null) {
        break missingId;
      }

      id = R.id.linearPrintableBanner;
      LinearLayout linearPrintableBanner = ViewBindings.findChildViewById(rootView, id);
      if (linearPrintableBanner == null) {
        break missingId;
      }

      id = R.id.linearSubscription;
      LinearLayout linearSubscription = ViewBindings.findChildViewById(rootView, id);
      if (linearSubscription == null) {
        break missingId;
      }

      id = R.id.linearTransaction;
      LinearLayout linearTransaction = ViewBindings.findChildViewById(rootView, id);
      if (linearTransaction == null) {
        break missingId;
      }

      id = R.id.loans;
      LinearLayout loans = ViewBindings.findChildViewById(rootView, id);
      if (loans == null) {
        break missingId;
      }

      id = R.id.logout;
      LinearLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.profile_setting;
      LinearLayout profileSetting = ViewBindings.findChildViewById(rootView, id);
      if (profileSetting == null) {
        break missingId;
      }

      id = R.id.refer;
      LinearLayout refer = ViewBindings.findChildViewById(rootView, id);
      if (refer == null) {
        break missingId;
      }

      id = R.id.tds_certificate;
      LinearLayout tdsCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tdsCertificate == null) {
        break missingId;
      }

      id = R.id.tvSubscription;
      // Must be an AppCompatTextView or a subclass; any other TextView found under this id throws
      // ClassCastException at this assignment.
      AppCompatTextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      id = R.id.viewEmailID;
      View viewEmailID = ViewBindings.findChildViewById(rootView, id);
      if (viewEmailID == null) {
        break missingId;
      }

      id = R.id.viewLineLoan;
      View viewLineLoan = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLoan == null) {
        break missingId;
      }

      id = R.id.viewPortalLink;
      View viewPortalLink = ViewBindings.findChildViewById(rootView, id);
      if (viewPortalLink == null) {
        break missingId;
      }

      id = R.id.viewSubscription;
      View viewSubscription = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscription == null) {
        break missingId;
      }

      // Reached only after all thirty views were found. The cast throws ClassCastException if the
      // view given to bind is not a CoordinatorLayout.
      return new FragmentUserAccountBinding((CoordinatorLayout) rootView, account, agentCertificate,
          extra, extra1, extra2, extra3, extra4, insurance, investment, layCertificate, layKB, layPB,
          layTDS, linearBalances, linearEmailID, linearKhataBook, linearPortalLink,
          linearPrintableBanner, linearSubscription, linearTransaction, loans, logout, profileSetting,
          refer, tdsCertificate, tvSubscription, viewEmailID, viewLineLoan, viewPortalLink,
          viewSubscription);
    }
    // getResourceName turns the integer id into its package:type/entry name. A missing logout
    // therefore produces a message ending in id/logout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers receive either a holder with every field set or no holder at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
