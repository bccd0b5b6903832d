/*
 * Gives typed access to the raw_account_details layout: a ConstraintLayout root holding a card,
 * two images, three container layouts and eight text views. The inflate overloads inflate the
 * layout and hand its root to bind. bind resolves the fourteen children by id in a fixed order and
 * builds the instance only if none is missing; otherwise it throws, naming the first absent id.
 * All fields are final and set once in the private constructor, so a binding always refers to the
 * views beneath the single root it was built from.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView imgBottomLeft;

  @NonNull
  public final ImageView imgBottomRight;

  @NonNull
  public final RelativeLayout layParentWallet;

  @NonNull
  public final LinearLayout layPayments;

  @NonNull
  public final LinearLayout layWallet;

  @NonNull
  public final TextView tvAccountHolder;

  @NonNull
  public final TextView tvAccountHolderHeader;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvCurrentAccount;

  @NonNull
  public final TextView tvIfscCode;

  @NonNull
  public final TextView tvIfscNumber;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Private, so bind is the only way to get an instance, and each argument has been checked
   * non-null there before this runs.
   */
  private RawAccountDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card1,
      @NonNull ImageView imgBottomLeft, @NonNull ImageView imgBottomRight,
      @NonNull RelativeLayout layParentWallet, @NonNull LinearLayout layPayments,
      @NonNull LinearLayout layWallet, @NonNull TextView tvAccountHolder,
      @NonNull TextView tvAccountHolderHeader, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvCurrentAccount, @NonNull TextView tvIfscCode,
      @NonNull TextView tvIfscNumber, @NonNull TextView tvShare, @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.card1 = card1;
    this.imgBottomLeft = imgBottomLeft;
    this.imgBottomRight = imgBottomRight;
    this.layParentWallet = layParentWallet;
    this.layPayments = layPayments;
    this.layWallet = layWallet;
    this.tvAccountHolder = tvAccountHolder;
    this.tvAccountHolderHeader = tvAccountHolderHeader;
    this.tvAccountNumber = tvAccountNumber;
    this.tvCurrentAccount = tvCurrentAccount;
    this.tvIfscCode = tvIfscCode;
    this.tvIfscNumber = tvIfscNumber;
    this.tvShare = tvShare;
    this.tvWalletBalance = tvWalletBalance;
  }

  /**
   * Returns the same object bind received and cast, so every field view is a descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated root itself. Attaching
    // happens only through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.raw_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawAccountDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order, and each one stores its id before searching. The first
    // null result breaks out with that id still set. If card1 through tv_currentAccount are found
    // but tv_ifscCode is not, the block exits with id equal to R.id.tv_ifscCode, and the later
    // lookups never run.
    missingId: {
      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.imgBottomLeft;
      ImageView imgBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomLeft == null) {
        break missingId;
      }

      id = R.id.imgBottomRight;
      ImageView imgBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomRight == null) {
        break missingId;
      }

      // The search matches on id only; the local's declared type adds a cast. A view with this id
      // that is not a RelativeLayout fails with ClassCastException, not with the missing-id error.
      id = R.id.layParentWallet;
      RelativeLayout layParentWallet = ViewBindings.findChildViewById(rootView, id);
      if (layParentWallet == null) {
        break missingId;
      }

      id = R.id.layPayments;
      LinearLayout layPayments = ViewBindings.findChildViewById(rootView, id);
      if (layPayments == null) {
        break missingId;
      }

      id = R.id.layWallet;
      LinearLayout layWallet = ViewBindings.findChildViewById(rootView, id);
      if (layWallet == null) {
        break missingId;
      }

      id = R.id.tv_accountHolder;
      TextView tvAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountHolder == null) {
        break missingId;
      }

      id = R.id.tv_accountHolderHeader;
      TextView tvAccountHolderHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountHolderHeader == null) {
        break missingId;
      }

      id = R.id.tv_accountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_currentAccount;
      TextView tvCurrentAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAccount == null) {
        break missingId;
      }

      id = R.id.tv_ifscCode;
      TextView tvIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscCode == null) {
        break missingId;
      }

      id = R.id.tv_ifscNumber;
      TextView tvIfscNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscNumber == null) {
        break missingId;
      }

      // R ids are app-wide, so tvShare here is the same constant used by raw_account_balance. The
      // search only finds the right view because it is limited to descendants of rootView.
      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_walletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found. A root of another
      // type therefore throws ClassCastException here instead of returning.
      return new RawAccountDetailsBinding((ConstraintLayout) rootView, card1, imgBottomLeft,
          imgBottomRight, layParentWallet, layPayments, layWallet, tvAccountHolder,
          tvAccountHolderHeader, tvAccountNumber, tvCurrentAccount, tvIfscCode, tvIfscNumber,
          tvShare, tvWalletBalance);
    }
    // getResourceName turns the stored int into a package:id/name string. A missing tv_ifscCode
    // gives a message ending in id/tv_ifscCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
