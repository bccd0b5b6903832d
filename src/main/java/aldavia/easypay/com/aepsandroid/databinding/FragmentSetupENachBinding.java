/*
 * Binds the widgets of the fragment_setup_e_nach layout, whose root is a ScrollView, to typed
 * final fields. Both inflate overloads pass the inflated root to bind. bind checks the nine
 * required IDs in a fixed order, from accept to tvToolbarTitle, and builds the binding only if all
 * are found. The first one missing is named in a thrown NullPointerException.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSetupENachBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton accept;

  @NonNull
  public final AppCompatEditText accountNumber;

  @NonNull
  public final AppCompatEditText customerName;

  @NonNull
  public final AppCompatEditText debitFrequency;

  @NonNull
  public final AppCompatEditText ifscCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatEditText maximumAmount;

  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private and called only from bind after every lookup has succeeded. The five AppCompatEditText
   * parameters share one type, so their order must match the call in bind. Otherwise input fields
   * would be bound to the wrong names without any compile error.
   */
  private FragmentSetupENachBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton accept,
      @NonNull AppCompatEditText accountNumber, @NonNull AppCompatEditText customerName,
      @NonNull AppCompatEditText debitFrequency, @NonNull AppCompatEditText ifscCode,
      @NonNull ImageView ivBack, @NonNull AppCompatEditText maximumAmount,
      @NonNull Toolbar registrationToolBar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.accept = accept;
    this.accountNumber = accountNumber;
    this.customerName = customerName;
    this.debitFrequency = debitFrequency;
    this.ifscCode = ifscCode;
    this.ivBack = ivBack;
    this.maximumAmount = maximumAmount;
    this.registrationToolBar = registrationToolBar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupENachBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupENachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so that the inflater returns the layout root, not the parent, which
    // bind requires. The parent is used only to build layout parameters.
    View root = inflater.inflate(R.layout.fragment_setup_e_nach, parent, false);
    // parent must be non-null when attachToParent is true. The view is added before bind runs, so
    // a missing ID throws after attachment has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupENachBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The block returns on success, so the code after it runs only after a break, with id holding
    // the first ID that was not found.
    missingId: {
      id = R.id.accept;
      AppCompatButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.account_number;
      AppCompatEditText accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.customer_name;
      AppCompatEditText customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.debit_frequency;
      AppCompatEditText debitFrequency = ViewBindings.findChildViewById(rootView, id);
      if (debitFrequency == null) {
        break missingId;
      }

      id = R.id.ifsc_code;
      AppCompatEditText ifscCode = ViewBindings.findChildViewById(rootView, id);
      if (ifscCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.maximum_amount;
      AppCompatEditText maximumAmount = ViewBindings.findChildViewById(rootView, id);
      if (maximumAmount == null) {
        break missingId;
      }

      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ScrollView therefore
      // raises ClassCastException once every lookup has passed, rather than the missing-view
      // error.
      return new FragmentSetupENachBinding((ScrollView) rootView, accept, accountNumber,
          customerName, debitFrequency, ifscCode, ivBack, maximumAmount, registrationToolBar,
          tvToolbarTitle);
    }
    // Turns the failing ID into its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
