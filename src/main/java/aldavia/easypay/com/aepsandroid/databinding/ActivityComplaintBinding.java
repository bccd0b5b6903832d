/*
 * Binds the views of the activity_complaint layout to typed, final, public fields so callers can
 * reach each widget without calling findViewById themselves. Control runs from either inflate
 * overload, through bind, to the private constructor. bind looks up every required child id in a
 * fixed order and builds the binding only when all of them are found. Otherwise it throws with the
 * resource name of the first id that was not found. A binding is immutable once built, and getRoot
 * hands back the same root view that bind received.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityComplaintBinding implements ViewBinding {
  /**
   * The layout's root view, kept privately and exposed only through getRoot; bind casts the view
   * it is given to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain EditText, so the view found under R.id.actComplainList only has to be an
   * EditText or one of its subclasses.
   */
  @NonNull
  public final EditText actComplainList;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout clImage1;

  @NonNull
  public final ConstraintLayout clImage2;

  @NonNull
  public final TextInputEditText edtQuery;

  @NonNull
  public final RelativeLayout footer;

  /**
   * Both fields are ConstraintLayout Group helpers, which change the visibility of the views they
   * reference together rather than holding children of their own.
   */
  @NonNull
  public final Group groupComplaintRaised;

  @NonNull
  public final Group groupLodgeQuery;

  @NonNull
  public final AppCompatImageView imgClearComplain;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivCopyBbpsTokenNo;

  @NonNull
  public final ImageView ivCopyTokenNo;

  @NonNull
  public final AppCompatImageView ivImage1;

  @NonNull
  public final AppCompatImageView ivImage2;

  @NonNull
  public final AppCompatImageView ivPlusImage1;

  @NonNull
  public final AppCompatImageView ivPlusImage2;

  @NonNull
  public final RelativeLayout layBbpsStatus;

  @NonNull
  public final LinearLayout layComplaint;

  @NonNull
  public final LinearLayout llBbpsTokenNo;

  @NonNull
  public final LinearLayout llOrderId;

  @NonNull
  public final LinearLayout llTokenNo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvComplaintList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBbpsCheckStatus;

  @NonNull
  public final TextView tvBbpsComplaintDesc;

  @NonNull
  public final TextView tvBbpsComplaintDescLabel;

  @NonNull
  public final TextView tvBbpsStatus;

  @NonNull
  public final TextView tvBbpsStatusLabel;

  @NonNull
  public final TextView tvBbpsTokenNo;

  /**
   * Despite its prefix, this is an image view, and bind requires the view under R.id.tvCloseDialog
   * to be an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView tvCloseDialog;

  @NonNull
  public final TextView tvComplaintDate;

  @NonNull
  public final TextView tvComplaintDateLabel;

  @NonNull
  public final TextView tvComplaintDesc;

  @NonNull
  public final TextView tvComplaintDescLabel;

  /**
   * Held as a TextInputLayout, not a TextView, matching the type bind reads for R.id.tvInputQuery.
   */
  @NonNull
  public final TextInputLayout tvInputQuery;

  @NonNull
  public final TextView tvLabelComplaint;

  @NonNull
  public final AppCompatTextView tvLabelTransactionQuery;

  @NonNull
  public final AppCompatTextView tvLabelUploadDoc;

  @NonNull
  public final AppCompatTextView tvLabelUploadDoc2;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvTokenNo;

  /**
   * Typed as the base View class, so any kind of view carrying R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ActivityComplaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText actComplainList, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatButton btnSubmit,
      @NonNull ConstraintLayout clImage1, @NonNull ConstraintLayout clImage2,
      @NonNull TextInputEditText edtQuery, @NonNull RelativeLayout footer,
      @NonNull Group groupComplaintRaised, @NonNull Group groupLodgeQuery,
      @NonNull AppCompatImageView imgClearComplain, @NonNull ImageView ivCopy,
      @NonNull ImageView ivCopyBbpsTokenNo, @NonNull ImageView ivCopyTokenNo,
      @NonNull AppCompatImageView ivImage1, @NonNull AppCompatImageView ivImage2,
      @NonNull AppCompatImageView ivPlusImage1, @NonNull AppCompatImageView ivPlusImage2,
      @NonNull RelativeLayout layBbpsStatus, @NonNull LinearLayout layComplaint,
      @NonNull LinearLayout llBbpsTokenNo, @NonNull LinearLayout llOrderId,
      @NonNull LinearLayout llTokenNo, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvComplaintList, @NonNull ScrollView scrollView,
      @NonNull TextView tvBbpsCheckStatus, @NonNull TextView tvBbpsComplaintDesc,
      @NonNull TextView tvBbpsComplaintDescLabel, @NonNull TextView tvBbpsStatus,
      @NonNull TextView tvBbpsStatusLabel, @NonNull TextView tvBbpsTokenNo,
      @NonNull AppCompatImageView tvCloseDialog, @NonNull TextView tvComplaintDate,
      @NonNull TextView tvComplaintDateLabel, @NonNull TextView tvComplaintDesc,
      @NonNull TextView tvComplaintDescLabel, @NonNull TextInputLayout tvInputQuery,
      @NonNull TextView tvLabelComplaint, @NonNull AppCompatTextView tvLabelTransactionQuery,
      @NonNull AppCompatTextView tvLabelUploadDoc, @NonNull AppCompatTextView tvLabelUploadDoc2,
      @NonNull TextView tvOrderId, @NonNull TextView tvStatus, @NonNull TextView tvStatusLabel,
      @NonNull TextView tvTokenNo, @NonNull View view) {
    this.rootView = rootView;
    this.actComplainList = actComplainList;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnSubmit = btnSubmit;
    this.clImage1 = clImage1;
    this.clImage2 = clImage2;
    this.edtQuery = edtQuery;
    this.footer = footer;
    this.groupComplaintRaised = groupComplaintRaised;
    this.groupLodgeQuery = groupLodgeQuery;
    this.imgClearComplain = imgClearComplain;
    this.ivCopy = ivCopy;
    this.ivCopyBbpsTokenNo = ivCopyBbpsTokenNo;
    this.ivCopyTokenNo = ivCopyTokenNo;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivPlusImage1 = ivPlusImage1;
    this.ivPlusImage2 = ivPlusImage2;
    this.layBbpsStatus = layBbpsStatus;
    this.layComplaint = layComplaint;
    this.llBbpsTokenNo = llBbpsTokenNo;
    this.llOrderId = llOrderId;
    this.llTokenNo = llTokenNo;
    this.progressBar = progressBar;
    this.rvComplaintList = rvComplaintList;
    this.scrollView = scrollView;
    this.tvBbpsCheckStatus = tvBbpsCheckStatus;
    this.tvBbpsComplaintDesc = tvBbpsComplaintDesc;
    this.tvBbpsComplaintDescLabel = tvBbpsComplaintDescLabel;
    this.tvBbpsStatus = tvBbpsStatus;
    this.tvBbpsStatusLabel = tvBbpsStatusLabel;
    this.tvBbpsTokenNo = tvBbpsTokenNo;
    this.tvCloseDialog = tvCloseDialog;
    this.tvComplaintDate = tvComplaintDate;
    this.tvComplaintDateLabel = tvComplaintDateLabel;
    this.tvComplaintDesc = tvComplaintDesc;
    this.tvComplaintDescLabel = tvComplaintDescLabel;
    this.tvInputQuery = tvInputQuery;
    this.tvLabelComplaint = tvLabelComplaint;
    this.tvLabelTransactionQuery = tvLabelTransactionQuery;
    this.tvLabelUploadDoc = tvLabelUploadDoc;
    this.tvLabelUploadDoc2 = tvLabelUploadDoc2;
    this.tvOrderId = tvOrderId;
    this.tvStatus = tvStatus;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTokenNo = tvTokenNo;
    this.view = view;
  }

  /**
   * Satisfies the ViewBinding contract by returning the exact instance bind received, already cast
   * to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; with a null parent, LayoutInflater
   * has no parent to resolve the root's layout_ attributes against.
   */
  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root; with true, LayoutInflater
    // would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Either returns a fully populated binding or throws from bind; no partially filled binding
    // ever reaches the caller.
    return bind(root);
  }

  /**
   * Also usable on a root that was inflated elsewhere, as long as that root is a ConstraintLayout
   * whose descendants carry every id looked up below.
   */
  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block is left with break on the first failed lookup, which skips the constructor
    // call and falls through to the exception after the block; success leaves only through the
    // return inside it.
    missingId: {
      id = R.id.actComplainList;
      // findChildViewById returns a generic type, so the cast to the declared local type happens
      // at this assignment. A view with the right id but an incompatible class fails here with
      // ClassCastException, not with the missing-view error.
      EditText actComplainList = ViewBindings.findChildViewById(rootView, id);
      if (actComplainList == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the earliest in this
      // order is reported. For example, if btnOk and btnSubmit are both absent, actComplainList
      // and btnCancel succeed, id ends as R.id.btnOk, and btnSubmit is never searched.
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clImage1;
      ConstraintLayout clImage1 = ViewBindings.findChildViewById(rootView, id);
      if (clImage1 == null) {
        break missingId;
      }

      id = R.id.clImage2;
      ConstraintLayout clImage2 = ViewBindings.findChildViewById(rootView, id);
      if (clImage2 == null) {
        break missingId;
      }

      // The resource ids mix snake_case and camelCase, while every field and local is camelCase,
      // so edtQuery is read from R.id.edt_query; renaming an id needs the matching constant
      // changed here.
      id = R.id.edt_query;
      TextInputEditText edtQuery = ViewBindings.findChildViewById(rootView, id);
      if (edtQuery == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Group helpers carry ids like ordinary views, so they are found and null-checked the same
      // way as the widgets.
      id = R.id.group_complaint_raised;
      Group groupComplaintRaised = ViewBindings.findChildViewById(rootView, id);
      if (groupComplaintRaised == null) {
        break missingId;
      }

      id = R.id.group_lodge_query;
      Group groupLodgeQuery = ViewBindings.findChildViewById(rootView, id);
      if (groupLodgeQuery == null) {
        break missingId;
      }

      id = R.id.imgClearComplain;
      AppCompatImageView imgClearComplain = ViewBindings.findChildViewById(rootView, id);
      if (imgClearComplain == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivCopyBbpsTokenNo;
      ImageView ivCopyBbpsTokenNo = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyBbpsTokenNo == null) {
        break missingId;
      }

      id = R.id.ivCopyTokenNo;
      ImageView ivCopyTokenNo = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyTokenNo == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      AppCompatImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      AppCompatImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivPlusImage1;
      AppCompatImageView ivPlusImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusImage1 == null) {
        break missingId;
      }

      id = R.id.ivPlusImage2;
      AppCompatImageView ivPlusImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusImage2 == null) {
        break missingId;
      }

      id = R.id.layBbpsStatus;
      RelativeLayout layBbpsStatus = ViewBindings.findChildViewById(rootView, id);
      if (layBbpsStatus == null) {
        break missingId;
      }

      id = R.id.layComplaint;
      LinearLayout layComplaint = ViewBindings.findChildViewById(rootView, id);
      if (layComplaint == null) {
        break missingId;
      }

      // These three LinearLayout containers each have their own snake_case id and are required
      // just like the text views placed inside the layout.
      id = R.id.ll_bbps_token_no;
      LinearLayout llBbpsTokenNo = ViewBindings.findChildViewById(rootView, id);
      if (llBbpsTokenNo == null) {
        break missingId;
      }

      id = R.id.ll_order_id;
      LinearLayout llOrderId = ViewBindings.findChildViewById(rootView, id);
      if (llOrderId == null) {
        break missingId;
      }

      id = R.id.ll_token_no;
      LinearLayout llTokenNo = ViewBindings.findChildViewById(rootView, id);
      if (llTokenNo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvComplaintList;
      RecyclerView rvComplaintList = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaintList == null) {
        break missingId;
      }

      // The scroll container is itself a descendant of the root, so it is searched for like any
      // other child; the root is the ConstraintLayout, not this ScrollView.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_bbps_check_status;
      TextView tvBbpsCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBbpsCheckStatus == null) {
        break missingId;
      }

      id = R.id.tv_bbps_complaint_desc;
      TextView tvBbpsComplaintDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBbpsComplaintDesc == null) {
        break missingId;
      }

      id = R.id.tv_bbps_complaint_desc_label;
      TextView tvBbpsComplaintDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBbpsComplaintDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_bbps_status;
      TextView tvBbpsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBbpsStatus == null) {
        break missingId;
      }

      id = R.id.tv_bbps_status_label;
      TextView tvBbpsStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBbpsStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_bbps_token_no;
      TextView tvBbpsTokenNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBbpsTokenNo == null) {
        break missingId;
      }

      // The id is camelCase here, while the neighbouring text view ids are snake_case, and the
      // view under it must be an AppCompatImageView.
      id = R.id.tvCloseDialog;
      AppCompatImageView tvCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDialog == null) {
        break missingId;
      }

      id = R.id.tv_complaint_date;
      TextView tvComplaintDate = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintDate == null) {
        break missingId;
      }

      id = R.id.tv_complaint_date_label;
      TextView tvComplaintDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_complaint_desc;
      TextView tvComplaintDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintDesc == null) {
        break missingId;
      }

      id = R.id.tv_complaint_desc_label;
      TextView tvComplaintDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintDescLabel == null) {
        break missingId;
      }

      // The view under this id must be a TextInputLayout, from the Material library, instead of a
      // plain framework text view.
      id = R.id.tvInputQuery;
      TextInputLayout tvInputQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvInputQuery == null) {
        break missingId;
      }

      id = R.id.tv_label_complaint;
      TextView tvLabelComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelComplaint == null) {
        break missingId;
      }

      id = R.id.tvLabelTransactionQuery;
      AppCompatTextView tvLabelTransactionQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTransactionQuery == null) {
        break missingId;
      }

      id = R.id.tvLabelUploadDoc;
      AppCompatTextView tvLabelUploadDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUploadDoc == null) {
        break missingId;
      }

      id = R.id.tvLabelUploadDoc2;
      AppCompatTextView tvLabelUploadDoc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUploadDoc2 == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_label;
      TextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_token_no;
      TextView tvTokenNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenNo == null) {
        break missingId;
      }

      // The last lookup, and the only one typed as the base View class, so it can fail only when
      // no descendant carries the id at all.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 47 lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout, so that is a precondition of bind in addition to the
      // required ids.
      return new ActivityComplaintBinding((ConstraintLayout) rootView, actComplainList, btnCancel,
          btnOk, btnSubmit, clImage1, clImage2, edtQuery, footer, groupComplaintRaised,
          groupLodgeQuery, imgClearComplain, ivCopy, ivCopyBbpsTokenNo, ivCopyTokenNo, ivImage1,
          ivImage2, ivPlusImage1, ivPlusImage2, layBbpsStatus, layComplaint, llBbpsTokenNo,
          llOrderId, llTokenNo, progressBar, rvComplaintList, scrollView, tvBbpsCheckStatus,
          tvBbpsComplaintDesc, tvBbpsComplaintDescLabel, tvBbpsStatus, tvBbpsStatusLabel,
          tvBbpsTokenNo, tvCloseDialog, tvComplaintDate, tvComplaintDateLabel, tvComplaintDesc,
          tvComplaintDescLabel, tvInputQuery, tvLabelComplaint, tvLabelTransactionQuery,
          tvLabelUploadDoc, tvLabelUploadDoc2, tvOrderId, tvStatus, tvStatusLabel, tvTokenNo, view);
    }
    // id still holds the constant of the failed lookup, and getResourceName turns it into its full
    // package:type/entry form; for a missing btnOk, the entry part is btnOk under type id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException naming the resource, so the one exception
    // covers whichever required view was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
