/*
 * Binds the fragment_selfy layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up eleven child views by id in a fixed order,
 * stops at the first one not found, and otherwise hands them all with the root to the private
 * constructor. The root must be a ConstraintLayout and is stored twice, as rootView and as
 * constraintRoot. Nothing is looked up again after construction, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;
import com.gardavia.eflex.help.views.NunitoSemiBoldTextView;

public final class FragmentSelfyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveContinue;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgProPic;

  @NonNull
  public final LinearLayoutCompat lnrBottomLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtClick;

  @NonNull
  public final AppCompatTextView txtFileSize;

  @NonNull
  public final AppCompatTextView txtGalery;

  @NonNull
  public final AppCompatTextView txtOr;

  /**
   * Declared as the project's NunitoSemiBoldTextView, so the view with id txtSkipForNow must be of
   * that class. Otherwise the assignment in bind fails with a ClassCastException instead of taking
   * the missing-view path.
   */
  @NonNull
  public final NunitoSemiBoldTextView txtSkipForNow;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentSelfyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSaveContinue, @NonNull ConstraintLayout constraintRoot,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgProPic,
      @NonNull LinearLayoutCompat lnrBottomLayout, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView txtClick, @NonNull AppCompatTextView txtFileSize,
      @NonNull AppCompatTextView txtGalery, @NonNull AppCompatTextView txtOr,
      @NonNull NunitoSemiBoldTextView txtSkipForNow, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnSaveContinue = btnSaveContinue;
    this.constraintRoot = constraintRoot;
    this.imgBack = imgBack;
    this.imgProPic = imgProPic;
    this.lnrBottomLayout = lnrBottomLayout;
    this.progressBar = progressBar;
    this.txtClick = txtClick;
    this.txtFileSize = txtFileSize;
    this.txtGalery = txtGalery;
    this.txtOr = txtOr;
    this.txtSkipForNow = txtSkipForNow;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the layout's root element are not resolved
    // against any container. Use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent without adding it. The add is done separately below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_selfy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfyBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails, the labeled block is left with
    // id still set, and the code after the block turns it into a resource name for the error.
    int id;
    missingId: {
      id = R.id.btnSaveContinue;
      AppCompatButton btnSaveContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveContinue == null) {
        break missingId;
      }

      // The root is cast, not searched for. A layout whose root is not a ConstraintLayout fails
      // here with a ClassCastException rather than with the missing-view error.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgProPic;
      AppCompatImageView imgProPic = ViewBindings.findChildViewById(rootView, id);
      if (imgProPic == null) {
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

      id = R.id.txtClick;
      AppCompatTextView txtClick = ViewBindings.findChildViewById(rootView, id);
      if (txtClick == null) {
        break missingId;
      }

      id = R.id.txtFileSize;
      AppCompatTextView txtFileSize = ViewBindings.findChildViewById(rootView, id);
      if (txtFileSize == null) {
        break missingId;
      }

      id = R.id.txtGalery;
      AppCompatTextView txtGalery = ViewBindings.findChildViewById(rootView, id);
      if (txtGalery == null) {
        break missingId;
      }

      id = R.id.txtOr;
      AppCompatTextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txtSkipForNow;
      NunitoSemiBoldTextView txtSkipForNow = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipForNow == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The argument order must match the
      // constructor's parameter order, since several parameters share a type and a swap would
      // still compile.
      return new FragmentSelfyBinding((ConstraintLayout) rootView, btnSaveContinue, constraintRoot,
          imgBack, imgProPic, lnrBottomLayout, progressBar, txtClick, txtFileSize, txtGalery, txtOr,
          txtSkipForNow, txtTitle);
    }
    // Reached only through a break. For example, if txtOr is absent, the block exits with id equal
    // to R.id.txtOr, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
