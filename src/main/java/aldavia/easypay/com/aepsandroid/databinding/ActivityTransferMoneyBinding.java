/*
 * Binds the activity_transfer_money layout, whose root is a ConstraintLayout, to fifteen typed
 * public fields. These cover a toolbar, a search box, a RecyclerView of transfer options and
 * several texts shown when no entries exist. Both inflate overloads feed into bind. bind looks up
 * fourteen child IDs in a fixed order and reuses the root itself for clParent. Only when all
 * lookups succeed does it construct the object; the first failed lookup ends the process with a
 * NullPointerException naming that ID. Several resource IDs use underscores while their fields are
 * camelCase, so searching the layout by field name will miss them.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTransferMoneyBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as clParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Not looked up by ID but taken from the root, so it always equals getRoot() for a successfully
   * bound instance.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Resource ID is edt_SearchBene, not the field name; the mapping is set in bind.
   */
  @NonNull
  public final EditText edtSearchBene;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoDetails;

  @NonNull
  public final NestedScrollView nsvParent;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvTransferOptions;

  /**
   * Uses the AppCompat Toolbar class, so the layout must use that type (or a subclass) under
   * tb_transferMoney.
   */
  @NonNull
  public final Toolbar tbTransferMoney;

  @NonNull
  public final TextView tvAddBene;

  @NonNull
  public final TextView tvAddBeneWhileNotPresent;

  @NonNull
  public final TextView tvNoBene;

  @NonNull
  public final TextView tvNoBeneInstruction;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Typed as plain View, so any widget under R.id.view4 satisfies the lookup.
   */
  @NonNull
  public final View view4;

  /**
   * Private; only bind calls it, after all fifteen references are known to be non-null.
   */
  private ActivityTransferMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clParent,
      @NonNull EditText edtSearchBene, @NonNull ImageView ivBack, @NonNull ImageView ivNoDetails,
      @NonNull NestedScrollView nsvParent, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView rvTransferOptions, @NonNull Toolbar tbTransferMoney,
      @NonNull TextView tvAddBene, @NonNull TextView tvAddBeneWhileNotPresent,
      @NonNull TextView tvNoBene, @NonNull TextView tvNoBeneInstruction,
      @NonNull TextView tvToolbarTitle, @NonNull View view4) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clParent = clParent;
    this.edtSearchBene = edtSearchBene;
    this.ivBack = ivBack;
    this.ivNoDetails = ivNoDetails;
    this.nsvParent = nsvParent;
    this.relativeLayout = relativeLayout;
    this.rvTransferOptions = rvTransferOptions;
    this.tbTransferMoney = tbTransferMoney;
    this.tvAddBene = tvAddBene;
    this.tvAddBeneWhileNotPresent = tvAddBeneWhileNotPresent;
    this.tvNoBene = tvNoBene;
    this.tvNoBeneInstruction = tvNoBeneInstruction;
    this.tvToolbarTitle = tvToolbarTitle;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params, so its layout_ attributes are not applied
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be built from it, but attachment is deferred so
    // bind is handed this layout's own root.
    View root = inflater.inflate(R.layout.activity_transfer_money, parent, false);
    // If true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferMoneyBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure path can report it.
    int id;
    missingId: {
      // Lookup order is cl_header first, then the rest in field order, which decides which ID is
      // reported when several are missing.
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // Obtained by casting rather than by lookup, so it cannot cause a break; a root that is not
      // a ConstraintLayout throws ClassCastException here, before later lookups run.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.edt_SearchBene;
      EditText edtSearchBene = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchBene == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_noDetails;
      ImageView ivNoDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDetails == null) {
        break missingId;
      }

      id = R.id.nsv_parent;
      NestedScrollView nsvParent = ViewBindings.findChildViewById(rootView, id);
      if (nsvParent == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rv_transferOptions;
      RecyclerView rvTransferOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransferOptions == null) {
        break missingId;
      }

      id = R.id.tb_transferMoney;
      Toolbar tbTransferMoney = ViewBindings.findChildViewById(rootView, id);
      if (tbTransferMoney == null) {
        break missingId;
      }

      id = R.id.tv_addBene;
      TextView tvAddBene = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBene == null) {
        break missingId;
      }

      id = R.id.tv_addBeneWhileNotPresent;
      TextView tvAddBeneWhileNotPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBeneWhileNotPresent == null) {
        break missingId;
      }

      id = R.id.tv_noBene;
      TextView tvNoBene = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBene == null) {
        break missingId;
      }

      id = R.id.tv_noBeneInstruction;
      TextView tvNoBeneInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBeneInstruction == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The last check; passing it means every required view was found.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new ActivityTransferMoneyBinding((ConstraintLayout) rootView, clHeader, clParent,
          edtSearchBene, ivBack, ivNoDetails, nsvParent, relativeLayout, rvTransferOptions,
          tbTransferMoney, tvAddBene, tvAddBeneWhileNotPresent, tvNoBene, tvNoBeneInstruction,
          tvToolbarTitle, view4);
    }
    // Example: if everything through tv_addBene exists but tv_addBeneWhileNotPresent does not, id
    // equals R.id.tv_addBeneWhileNotPresent and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
