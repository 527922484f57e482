/*
 * Gives typed access to the item_tomorrow_shift layout: its root, an icon, a Spinner and three
 * text views. The inflate overloads create the view tree and delegate to bind. bind resolves each
 * required child by id and returns the instance only when all of them are present. Otherwise it
 * throws with the resource name of the first missing id. The fields are final and set once in the
 * private constructor, which only bind calls.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemTomorrowShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind takes it from the root by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final Spinner spnStatus;

  @NonNull
  public final AppCompatTextView txtDetail;

  @NonNull
  public final AppCompatTextView txtDetailTitle;

  @NonNull
  public final AppCompatTextView txtShiftTime;

  private ItemTomorrowShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatImageView imgIcon,
      @NonNull Spinner spnStatus, @NonNull AppCompatTextView txtDetail,
      @NonNull AppCompatTextView txtDetailTitle, @NonNull AppCompatTextView txtShiftTime) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.imgIcon = imgIcon;
    this.spnStatus = spnStatus;
    this.txtDetail = txtDetail;
    this.txtDetailTitle = txtDetailTitle;
    this.txtShiftTime = txtShiftTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with a null parent, so no container layout params are applied to the root.
   */
  @NonNull
  public static ItemTomorrowShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTomorrowShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here. Attaching happens in the next step, so
    // both paths end in the same bind call.
    View root = inflater.inflate(R.layout.item_tomorrow_shift, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTomorrowShiftBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails this cast before any child lookup.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      // Each id is assigned before its lookup so a break leaves id naming the missing view. The
      // order decides which id is reported when several are absent.
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The lookup result is assigned to a Spinner. A view of another class at this id therefore
      // fails with ClassCastException rather than the missing-view error.
      id = R.id.spnStatus;
      Spinner spnStatus = ViewBindings.findChildViewById(rootView, id);
      if (spnStatus == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      AppCompatTextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtDetailTitle;
      AppCompatTextView txtDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailTitle == null) {
        break missingId;
      }

      id = R.id.txtShiftTime;
      AppCompatTextView txtShiftTime = ViewBindings.findChildViewById(rootView, id);
      if (txtShiftTime == null) {
        break missingId;
      }

      // Only reached once all five children were found.
      return new ItemTomorrowShiftBinding((ConstraintLayout) rootView, constraintRoot, imgIcon,
          spnStatus, txtDetail, txtDetailTitle, txtShiftTime);
    }
    // For example, a layout without spnStatus breaks with id equal to R.id.spnStatus, and the
    // message ends with its resource name in package:id/spnStatus form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
