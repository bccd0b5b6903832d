/*
 * Wraps the views of the beneadd_activity layout in one object whose final fields hold each
 * required child, so callers reach them without looking them up again. Callers get an instance
 * from either inflate overload, which builds the view tree and hands it to bind, or by calling
 * bind on a tree they already have. bind resolves every child id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The toolbar child is stored as its own
 * nested ToolbarTitleWithBackBinding rather than as a raw view.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in the private constructor, and bind refuses to build when any
 * lookup fails, so each field is non-null on any instance a caller receives.
 */
public final class BeneaddActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is LinearLayout because bind casts the root
   * view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountNo;

  @NonNull
  public final TextView aepsTxttnc;

  @NonNull
  public final TextInputEditText aepssearchEdtbank;

  @NonNull
  public final EditText beneName;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText confirmAccNo;

  @NonNull
  public final TextInputLayout inputLayoutAccno;

  @NonNull
  public final TextInputLayout inputLayoutBank;

  @NonNull
  public final TextInputLayout inputLayoutBeneName;

  @NonNull
  public final TextInputLayout inputLayoutCAccno;

  @NonNull
  public final TextInputLayout inputLayoutIfsc;

  @NonNull
  public final EditText isfcCode;

  @NonNull
  public final CircleImageView ivBankPhoto;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds the nested binding that ToolbarTitleWithBackBinding.bind builds from the toolBar view,
   * not the view itself.
   */
  @NonNull
  public final ToolbarTitleWithBackBinding toolBar;

  @NonNull
  public final TextView tvLabelBeneName;

  @NonNull
  public final TextInputLayout txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextInputLayout txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextInputLayout txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final LinearLayout txt7;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextInputLayout txt9;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the body only stores the references.
   */
  private BeneaddActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText accountNo,
      @NonNull TextView aepsTxttnc, @NonNull TextInputEditText aepssearchEdtbank,
      @NonNull EditText beneName, @NonNull Button btnRegister, @NonNull CheckBox checkbox,
      @NonNull EditText confirmAccNo, @NonNull TextInputLayout inputLayoutAccno,
      @NonNull TextInputLayout inputLayoutBank, @NonNull TextInputLayout inputLayoutBeneName,
      @NonNull TextInputLayout inputLayoutCAccno, @NonNull TextInputLayout inputLayoutIfsc,
      @NonNull EditText isfcCode, @NonNull CircleImageView ivBankPhoto,
      @NonNull LinearLayout llCheck, @NonNull ScrollView scrollView,
      @NonNull ToolbarTitleWithBackBinding toolBar, @NonNull TextView tvLabelBeneName,
      @NonNull TextInputLayout txt1, @NonNull TextView txt2, @NonNull TextInputLayout txt3,
      @NonNull TextView txt4, @NonNull TextInputLayout txt5, @NonNull TextView txt6,
      @NonNull LinearLayout txt7, @NonNull TextView txt8, @NonNull TextInputLayout txt9) {
    this.rootView = rootView;
    this.accountNo = accountNo;
    this.aepsTxttnc = aepsTxttnc;
    this.aepssearchEdtbank = aepssearchEdtbank;
    this.beneName = beneName;
    this.btnRegister = btnRegister;
    this.checkbox = checkbox;
    this.confirmAccNo = confirmAccNo;
    this.inputLayoutAccno = inputLayoutAccno;
    this.inputLayoutBank = inputLayoutBank;
    this.inputLayoutBeneName = inputLayoutBeneName;
    this.inputLayoutCAccno = inputLayoutCAccno;
    this.inputLayoutIfsc = inputLayoutIfsc;
    this.isfcCode = isfcCode;
    this.ivBankPhoto = ivBankPhoto;
    this.llCheck = llCheck;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.tvLabelBeneName = tvLabelBeneName;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeneaddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeneaddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only so the inflater can build LayoutParams for
    // the root. Attaching is done separately below because inflating with attach set to true would
    // return the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.beneadd_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing a required id still throws even though the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static BeneaddActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // set to the first missing view, and the code after the block reports it. Reaching the return
    // means all 27 child lookups succeeded.
    missingId: {
      id = R.id.accountNo;
      // The result type is inferred from the variable, so a view of the wrong class under this id
      // fails with ClassCastException here rather than with the missing-id report.
      EditText accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.aeps_txttnc;
      TextView aepsTxttnc = ViewBindings.findChildViewById(rootView, id);
      if (aepsTxttnc == null) {
        break missingId;
      }

      id = R.id.aepssearch_edtbank;
      TextInputEditText aepssearchEdtbank = ViewBindings.findChildViewById(rootView, id);
      if (aepssearchEdtbank == null) {
        break missingId;
      }

      id = R.id.beneName;
      EditText beneName = ViewBindings.findChildViewById(rootView, id);
      if (beneName == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.confirmAccNo;
      EditText confirmAccNo = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccNo == null) {
        break missingId;
      }

      id = R.id.inputLayoutAccno;
      TextInputLayout inputLayoutAccno = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAccno == null) {
        break missingId;
      }

      id = R.id.inputLayoutBank;
      TextInputLayout inputLayoutBank = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBank == null) {
        break missingId;
      }

      id = R.id.inputLayoutBeneName;
      TextInputLayout inputLayoutBeneName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBeneName == null) {
        break missingId;
      }

      id = R.id.inputLayoutCAccno;
      TextInputLayout inputLayoutCAccno = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCAccno == null) {
        break missingId;
      }

      id = R.id.inputLayoutIfsc;
      TextInputLayout inputLayoutIfsc = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutIfsc == null) {
        break missingId;
      }

      id = R.id.isfcCode;
      EditText isfcCode = ViewBindings.findChildViewById(rootView, id);
      if (isfcCode == null) {
        break missingId;
      }

      id = R.id.ivBankPhoto;
      CircleImageView ivBankPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBankPhoto == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      // The XML id scroll_view maps to the field scrollView, so renaming the id in the layout
      // changes the R.id constant this line needs.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Fetched as a plain View because only the nested binding below needs it, and that binding
      // does its own casting.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null. Any exception it
      // throws propagates straight out of this method and skips the missing-id report below.
      ToolbarTitleWithBackBinding binding_toolBar = ToolbarTitleWithBackBinding.bind(toolBar);

      id = R.id.tvLabelBeneName;
      TextView tvLabelBeneName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBeneName == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextInputLayout txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextInputLayout txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextInputLayout txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      LinearLayout txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txt8;
      TextView txt8 = ViewBindings.findChildViewById(rootView, id);
      if (txt8 == null) {
        break missingId;
      }

      id = R.id.txt9;
      TextInputLayout txt9 = ViewBindings.findChildViewById(rootView, id);
      if (txt9 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new BeneaddActivityBinding((LinearLayout) rootView, accountNo, aepsTxttnc,
          aepssearchEdtbank, beneName, btnRegister, checkbox, confirmAccNo, inputLayoutAccno,
          inputLayoutBank, inputLayoutBeneName, inputLayoutCAccno, inputLayoutIfsc, isfcCode,
          ivBankPhoto, llCheck, scrollView, binding_toolBar, tvLabelBeneName, txt1, txt2, txt3, txt4,
          txt5, txt6, txt7, txt8, txt9);
    }
    // Example: if txt4 were absent from the layout, id would still hold R.id.txt4, and
    // getResourceName would return a name of the form package:id/txt4 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned in this case, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
