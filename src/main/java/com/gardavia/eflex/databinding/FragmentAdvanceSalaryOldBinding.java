/*
 * Holds typed references to the views of the fragment_advance_salary_old layout so callers can
 * reach them without repeated findViewById calls. An instance comes from inflate, which builds the
 * view tree from the layout resource, or from bind, which wraps a tree that already exists. Both
 * paths end in bind, which finds each of the 20 child views by id and passes them, with the root,
 * to the private constructor. Every field is final and set once, so an instance stays tied to one
 * tree. If the layout lacks any of the ids, bind throws instead of returning a partly filled
 * object.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentAdvanceSalaryOldBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and reached only through getRoot, which is the view the
   * ViewBinding contract hands out for display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAmountFirst;

  @NonNull
  public final ConstraintLayout constraintAmountSecond;

  @NonNull
  public final ConstraintLayout constraintAmountThird;

  @NonNull
  public final LinearLayoutCompat lnrSelectAmount;

  @NonNull
  public final AppCompatTextView txtAmountFirst;

  @NonNull
  public final AppCompatTextView txtAmountSecond;

  @NonNull
  public final AppCompatTextView txtAmountThird;

  @NonNull
  public final AppCompatTextView txtGetAdvanceSal;

  @NonNull
  public final AppCompatTextView txtNote;

  @NonNull
  public final AppCompatTextView txtNoteTitle;

  @NonNull
  public final AppCompatTextView txtProcessingFirst;

  @NonNull
  public final AppCompatTextView txtProcessingSecond;

  @NonNull
  public final AppCompatTextView txtProcessingThird;

  @NonNull
  public final AppCompatTextView txtTermsCondition;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleSelect;

  @NonNull
  public final AppCompatTextView txtWillGet;

  /**
   * Declared as plain View, so a view of any type that carries this id satisfies the lookup.
   */
  @NonNull
  public final View viewDividerAmount;

  @NonNull
  public final View viewDividerNote;

  @NonNull
  public final View viewTopDivider;

  /**
   * Private, so every instance comes through bind, which passes only views it has already checked
   * for null.
   */
  private FragmentAdvanceSalaryOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAmountFirst,
      @NonNull ConstraintLayout constraintAmountSecond,
      @NonNull ConstraintLayout constraintAmountThird,
      @NonNull LinearLayoutCompat lnrSelectAmount, @NonNull AppCompatTextView txtAmountFirst,
      @NonNull AppCompatTextView txtAmountSecond, @NonNull AppCompatTextView txtAmountThird,
      @NonNull AppCompatTextView txtGetAdvanceSal, @NonNull AppCompatTextView txtNote,
      @NonNull AppCompatTextView txtNoteTitle, @NonNull AppCompatTextView txtProcessingFirst,
      @NonNull AppCompatTextView txtProcessingSecond, @NonNull AppCompatTextView txtProcessingThird,
      @NonNull AppCompatTextView txtTermsCondition, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtTitleSelect, @NonNull AppCompatTextView txtWillGet,
      @NonNull View viewDividerAmount, @NonNull View viewDividerNote, @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.constraintAmountFirst = constraintAmountFirst;
    this.constraintAmountSecond = constraintAmountSecond;
    this.constraintAmountThird = constraintAmountThird;
    this.lnrSelectAmount = lnrSelectAmount;
    this.txtAmountFirst = txtAmountFirst;
    this.txtAmountSecond = txtAmountSecond;
    this.txtAmountThird = txtAmountThird;
    this.txtGetAdvanceSal = txtGetAdvanceSal;
    this.txtNote = txtNote;
    this.txtNoteTitle = txtNoteTitle;
    this.txtProcessingFirst = txtProcessingFirst;
    this.txtProcessingSecond = txtProcessingSecond;
    this.txtProcessingThird = txtProcessingThird;
    this.txtTermsCondition = txtTermsCondition;
    this.txtTitle = txtTitle;
    this.txtTitleSelect = txtTitleSelect;
    this.txtWillGet = txtWillGet;
    this.viewDividerAmount = viewDividerAmount;
    this.viewDividerNote = viewDividerNote;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentAdvanceSalaryOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvanceSalaryOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached because inflate with attachToRoot true returns the parent
    // instead of the layout's own root, and bind needs that root. Passing parent still lets the
    // inflater build layout params from it. When attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_advance_salary_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so a missing id throws with the view already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAdvanceSalaryOldBinding bind(@NonNull View rootView) {
    // Always holds the id currently being searched, so after a break it names the view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks past the return to the error path below, so reaching
    // the return means all 20 views were found.
    missingId: {
      id = R.id.constraintAmountFirst;
      // findChildViewById searches below the root. Its generic result is cast to the declared type
      // on assignment, so a view of another type with this id throws ClassCastException instead of
      // giving null.
      ConstraintLayout constraintAmountFirst = ViewBindings.findChildViewById(rootView, id);
      if (constraintAmountFirst == null) {
        break missingId;
      }

      id = R.id.constraintAmountSecond;
      ConstraintLayout constraintAmountSecond = ViewBindings.findChildViewById(rootView, id);
      if (constraintAmountSecond == null) {
        break missingId;
      }

      id = R.id.constraintAmountThird;
      ConstraintLayout constraintAmountThird = ViewBindings.findChildViewById(rootView, id);
      if (constraintAmountThird == null) {
        break missingId;
      }

      id = R.id.lnrSelectAmount;
      LinearLayoutCompat lnrSelectAmount = ViewBindings.findChildViewById(rootView, id);
      if (lnrSelectAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountFirst;
      AppCompatTextView txtAmountFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountFirst == null) {
        break missingId;
      }

      id = R.id.txtAmountSecond;
      AppCompatTextView txtAmountSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountSecond == null) {
        break missingId;
      }

      id = R.id.txtAmountThird;
      AppCompatTextView txtAmountThird = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountThird == null) {
        break missingId;
      }

      id = R.id.txtGetAdvanceSal;
      AppCompatTextView txtGetAdvanceSal = ViewBindings.findChildViewById(rootView, id);
      if (txtGetAdvanceSal == null) {
        break missingId;
      }

      // Lookups run in declaration order and only the first miss is reported. For example, if
      // txtNote, the ninth lookup, is absent, the eight before it succeed, id holds R.id.txtNote
      // at the break, and the message names txtNote even if txtWillGet is also absent.
      id = R.id.txtNote;
      AppCompatTextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtNoteTitle;
      AppCompatTextView txtNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteTitle == null) {
        break missingId;
      }

      id = R.id.txtProcessingFirst;
      AppCompatTextView txtProcessingFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtProcessingFirst == null) {
        break missingId;
      }

      id = R.id.txtProcessingSecond;
      AppCompatTextView txtProcessingSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtProcessingSecond == null) {
        break missingId;
      }

      id = R.id.txtProcessingThird;
      AppCompatTextView txtProcessingThird = ViewBindings.findChildViewById(rootView, id);
      if (txtProcessingThird == null) {
        break missingId;
      }

      id = R.id.txtTermsCondition;
      AppCompatTextView txtTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsCondition == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleSelect;
      AppCompatTextView txtTitleSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSelect == null) {
        break missingId;
      }

      id = R.id.txtWillGet;
      AppCompatTextView txtWillGet = ViewBindings.findChildViewById(rootView, id);
      if (txtWillGet == null) {
        break missingId;
      }

      id = R.id.viewDividerAmount;
      View viewDividerAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerAmount == null) {
        break missingId;
      }

      id = R.id.viewDividerNote;
      View viewDividerNote = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerNote == null) {
        break missingId;
      }

      id = R.id.viewTopDivider;
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout only here, after all children are found, so a
      // root of another type throws ClassCastException at this point.
      return new FragmentAdvanceSalaryOldBinding((ConstraintLayout) rootView, constraintAmountFirst,
          constraintAmountSecond, constraintAmountThird, lnrSelectAmount, txtAmountFirst,
          txtAmountSecond, txtAmountThird, txtGetAdvanceSal, txtNote, txtNoteTitle,
          txtProcessingFirst, txtProcessingSecond, txtProcessingThird, txtTermsCondition, txtTitle,
          txtTitleSelect, txtWillGet, viewDividerAmount, viewDividerNote, viewTopDivider);
    }
    // getResourceName turns the numeric id into its resource name for a readable message, and it
    // runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing required view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
