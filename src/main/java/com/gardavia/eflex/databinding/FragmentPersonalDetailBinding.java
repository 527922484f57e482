/*
 * Wraps a fragment_personal_detail view tree in one object whose final fields give typed access to
 * 36 named views plus the root. The inflate overloads build the tree from the layout resource and
 * hand it to bind. bind resolves every id in a fixed order and then either builds the object
 * through the private constructor or throws on the first id it cannot find. Callers cannot
 * construct it directly, so any instance they receive has every field set, and no field can change
 * after bind returns.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.gardavia.eflex.R;

public final class FragmentPersonalDetailBinding implements ViewBinding {
  /**
   * The tree's top view. It is held privately and exposed only through getRoot, while the public
   * constraintRoot field below holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveContinue;

  /**
   * The six Chip fields and the two ChipGroup fields are each resolved by their own id; bind does
   * not check which group, if any, a chip sits in.
   */
  @NonNull
  public final Chip chFemale;

  @NonNull
  public final Chip chMale;

  @NonNull
  public final Chip chMarried;

  @NonNull
  public final Chip chMatOther;

  @NonNull
  public final Chip chOther;

  @NonNull
  public final Chip chSingle;

  @NonNull
  public final ChipGroup chgGender;

  @NonNull
  public final ChipGroup chgMaritalStatus;

  @NonNull
  public final ConstraintLayout constraintBottom;

  /**
   * Not a looked-up child: bind sets this to the root view itself, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * The three edit fields are separate views from the text fields with matching suffixes further
   * down (edtFName versus txtFName, and so on); each one is bound by its own id.
   */
  @NonNull
  public final AppCompatEditText edtFName;

  @NonNull
  public final AppCompatEditText edtFatherName;

  @NonNull
  public final AppCompatEditText edtLName;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final LinearLayoutCompat linearBottomBtns;

  @NonNull
  public final LinearLayoutCompat lnrBottomLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressSearch;

  @NonNull
  public final RecyclerView recylerSearch;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatSpinner spnLang;

  /**
   * txtDOB and txtDateOfBirth are two different ids bound to two different views, and bind
   * requires both.
   */
  @NonNull
  public final AppCompatTextView txtDOB;

  @NonNull
  public final AppCompatTextView txtDateOfBirth;

  @NonNull
  public final AppCompatTextView txtDiscard;

  @NonNull
  public final AppCompatTextView txtEdit;

  @NonNull
  public final AppCompatTextView txtFName;

  @NonNull
  public final AppCompatTextView txtFatherName;

  @NonNull
  public final AppCompatTextView txtGender;

  @NonNull
  public final AppCompatTextView txtLName;

  @NonNull
  public final AppCompatTextView txtLang;

  @NonNull
  public final AppCompatTextView txtMarital;

  @NonNull
  public final AppCompatTextView txtNotFound;

  @NonNull
  public final AppCompatTextView txtSave;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so bind is the only way to get an instance. It stores the arguments as given and does
   * no checks of its own; it relies on bind to pass only views that were found.
   */
  private FragmentPersonalDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSaveContinue, @NonNull Chip chFemale, @NonNull Chip chMale,
      @NonNull Chip chMarried, @NonNull Chip chMatOther, @NonNull Chip chOther,
      @NonNull Chip chSingle, @NonNull ChipGroup chgGender, @NonNull ChipGroup chgMaritalStatus,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintRoot,
      @NonNull AppCompatEditText edtFName, @NonNull AppCompatEditText edtFatherName,
      @NonNull AppCompatEditText edtLName, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgBackIcon, @NonNull LinearLayoutCompat linearBottomBtns,
      @NonNull LinearLayoutCompat lnrBottomLayout, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressSearch, @NonNull RecyclerView recylerSearch,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatSpinner spnLang,
      @NonNull AppCompatTextView txtDOB, @NonNull AppCompatTextView txtDateOfBirth,
      @NonNull AppCompatTextView txtDiscard, @NonNull AppCompatTextView txtEdit,
      @NonNull AppCompatTextView txtFName, @NonNull AppCompatTextView txtFatherName,
      @NonNull AppCompatTextView txtGender, @NonNull AppCompatTextView txtLName,
      @NonNull AppCompatTextView txtLang, @NonNull AppCompatTextView txtMarital,
      @NonNull AppCompatTextView txtNotFound, @NonNull AppCompatTextView txtSave,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnSaveContinue = btnSaveContinue;
    this.chFemale = chFemale;
    this.chMale = chMale;
    this.chMarried = chMarried;
    this.chMatOther = chMatOther;
    this.chOther = chOther;
    this.chSingle = chSingle;
    this.chgGender = chgGender;
    this.chgMaritalStatus = chgMaritalStatus;
    this.constraintBottom = constraintBottom;
    this.constraintRoot = constraintRoot;
    this.edtFName = edtFName;
    this.edtFatherName = edtFatherName;
    this.edtLName = edtLName;
    this.imgBack = imgBack;
    this.imgBackIcon = imgBackIcon;
    this.linearBottomBtns = linearBottomBtns;
    this.lnrBottomLayout = lnrBottomLayout;
    this.progressBar = progressBar;
    this.progressSearch = progressSearch;
    this.recylerSearch = recylerSearch;
    this.scrollView = scrollView;
    this.spnLang = spnLang;
    this.txtDOB = txtDOB;
    this.txtDateOfBirth = txtDateOfBirth;
    this.txtDiscard = txtDiscard;
    this.txtEdit = txtEdit;
    this.txtFName = txtFName;
    this.txtFatherName = txtFatherName;
    this.txtGender = txtGender;
    this.txtLName = txtLName;
    this.txtLang = txtLang;
    this.txtMarital = txtMarital;
    this.txtNotFound = txtNotFound;
    this.txtSave = txtSave;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached, with no parent layout
    // params applied, and attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params from it, but always passes false for
    // attaching. Attachment is done by hand in the next step so that root is the layout's own top
    // view rather than the parent, which is what inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_personal_detail, parent, false);
    // When attachToParent is true, parent must not be null; with a null parent, addView throws a
    // NullPointerException before bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks the tree and builds the binding. A layout that lacks a required id fails
    // here, after the view has already been added to parent if attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Every lookup sits inside this labeled block. A null result breaks out with id still holding
    // the failed id, and only a full pass reaches the return inside the block.
    missingId: {
      // The order of lookups decides which id gets reported when several are missing: with both
      // chMale and txtTitle absent, bind stops at chMale and never tries txtTitle.
      id = R.id.btnSaveContinue;
      // findChildViewById returns null when no view below rootView has this id. Its generic result
      // is cast to AppCompatButton on assignment, so a view of another class under this id fails
      // with ClassCastException rather than with the missing-view error.
      AppCompatButton btnSaveContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveContinue == null) {
        // Leaves the whole labeled block, skipping every later lookup and the constructor call, so
        // no partly filled binding is ever created.
        break missingId;
      }

      id = R.id.chFemale;
      Chip chFemale = ViewBindings.findChildViewById(rootView, id);
      if (chFemale == null) {
        break missingId;
      }

      id = R.id.chMale;
      Chip chMale = ViewBindings.findChildViewById(rootView, id);
      if (chMale == null) {
        break missingId;
      }

      id = R.id.chMarried;
      Chip chMarried = ViewBindings.findChildViewById(rootView, id);
      if (chMarried == null) {
        break missingId;
      }

      id = R.id.chMatOther;
      Chip chMatOther = ViewBindings.findChildViewById(rootView, id);
      if (chMatOther == null) {
        break missingId;
      }

      id = R.id.chOther;
      Chip chOther = ViewBindings.findChildViewById(rootView, id);
      if (chOther == null) {
        break missingId;
      }

      id = R.id.chSingle;
      Chip chSingle = ViewBindings.findChildViewById(rootView, id);
      if (chSingle == null) {
        break missingId;
      }

      id = R.id.chgGender;
      ChipGroup chgGender = ViewBindings.findChildViewById(rootView, id);
      if (chgGender == null) {
        break missingId;
      }

      id = R.id.chgMaritalStatus;
      ChipGroup chgMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (chgMaritalStatus == null) {
        break missingId;
      }

      id = R.id.constraintBottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      // A cast rather than a lookup, because the root is not one of its own children. If the
      // tree's top view is not a ConstraintLayout, this throws ClassCastException here, after the
      // ten lookups above have already passed.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.edtFName;
      AppCompatEditText edtFName = ViewBindings.findChildViewById(rootView, id);
      if (edtFName == null) {
        break missingId;
      }

      id = R.id.edtFatherName;
      AppCompatEditText edtFatherName = ViewBindings.findChildViewById(rootView, id);
      if (edtFatherName == null) {
        break missingId;
      }

      id = R.id.edtLName;
      AppCompatEditText edtLName = ViewBindings.findChildViewById(rootView, id);
      if (edtLName == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBackIcon;
      AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      // linearBottomBtns and lnrBottomLayout are two separate ids, and both are required; a layout
      // that defines only one of them fails at this lookup or the next.
      id = R.id.linearBottomBtns;
      LinearLayoutCompat linearBottomBtns = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomBtns == null) {
        break missingId;
      }

      id = R.id.lnrBottomLayout;
      LinearLayoutCompat lnrBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (lnrBottomLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressSearch;
      ProgressBar progressSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressSearch == null) {
        break missingId;
      }

      id = R.id.recylerSearch;
      RecyclerView recylerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recylerSearch == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spnLang;
      AppCompatSpinner spnLang = ViewBindings.findChildViewById(rootView, id);
      if (spnLang == null) {
        break missingId;
      }

      id = R.id.txtDOB;
      AppCompatTextView txtDOB = ViewBindings.findChildViewById(rootView, id);
      if (txtDOB == null) {
        break missingId;
      }

      id = R.id.txtDateOfBirth;
      AppCompatTextView txtDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOfBirth == null) {
        break missingId;
      }

      id = R.id.txtDiscard;
      AppCompatTextView txtDiscard = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscard == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      AppCompatTextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtFName;
      AppCompatTextView txtFName = ViewBindings.findChildViewById(rootView, id);
      if (txtFName == null) {
        break missingId;
      }

      id = R.id.txtFatherName;
      AppCompatTextView txtFatherName = ViewBindings.findChildViewById(rootView, id);
      if (txtFatherName == null) {
        break missingId;
      }

      id = R.id.txtGender;
      AppCompatTextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtLName;
      AppCompatTextView txtLName = ViewBindings.findChildViewById(rootView, id);
      if (txtLName == null) {
        break missingId;
      }

      id = R.id.txtLang;
      AppCompatTextView txtLang = ViewBindings.findChildViewById(rootView, id);
      if (txtLang == null) {
        break missingId;
      }

      id = R.id.txtMarital;
      AppCompatTextView txtMarital = ViewBindings.findChildViewById(rootView, id);
      if (txtMarital == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      AppCompatTextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txtSave;
      AppCompatTextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // This is the last required id. Getting past it means all 35 child lookups succeeded: 36
      // public fields, minus constraintRoot, which comes from the cast.
      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and, through constraintRoot, as a
      // second field, so the two always refer to the same view.
      return new FragmentPersonalDetailBinding((ConstraintLayout) rootView, btnSaveContinue,
          chFemale, chMale, chMarried, chMatOther, chOther, chSingle, chgGender, chgMaritalStatus,
          constraintBottom, constraintRoot, edtFName, edtFatherName, edtLName, imgBack, imgBackIcon,
          linearBottomBtns, lnrBottomLayout, progressBar, progressSearch, recylerSearch, scrollView,
          spnLang, txtDOB, txtDateOfBirth, txtDiscard, txtEdit, txtFName, txtFatherName, txtGender,
          txtLName, txtLang, txtMarital, txtNotFound, txtSave, txtTitle);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into a name of the form package:id/entry; for example, a missing
    // txtEdit gives the entry txtEdit.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. The exception type is
    // NullPointerException even though nothing was dereferenced, so a handler catching any other
    // type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
