/*
 * Gives typed access to the sixteen child views of the item_right_reward layout, held as public
 * final fields beside the private ConstraintLayout root. The inflate overloads build the layout,
 * attach it to parent only when asked, and hand the root to bind. Bind looks the children up by ID
 * one at a time in field order and breaks out of its labelled block at the first null. It calls
 * the constructor only when all sixteen are found, so a binding either has every view or is never
 * made. The root must be a ConstraintLayout, as bind casts it.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemRightRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three ConstraintLayout children, distinct from the root; each must exist in the layout for
   * bind to succeed.
   */
  @NonNull
  public final ConstraintLayout constBubble;

  @NonNull
  public final ConstraintLayout constRightBubble;

  @NonNull
  public final ConstraintLayout constRightBubbleSucess;

  /**
   * Four AppCompatImageView children, looked up right after the three ConstraintLayout fields.
   */
  @NonNull
  public final AppCompatImageView imgCircle;

  @NonNull
  public final AppCompatImageView imgRight;

  @NonNull
  public final AppCompatImageView imgRightBike;

  @NonNull
  public final AppCompatImageView imgSuccessTick;

  /**
   * Typed LinearLayoutCompat, so the view with this ID must be of that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat lnrContent;

  /**
   * Eight AppCompatTextView children; they are the last lookups in bind, in this same order.
   */
  @NonNull
  public final AppCompatTextView txtEarned;

  @NonNull
  public final AppCompatTextView txtEarnedAmtRight;

  @NonNull
  public final AppCompatTextView txtEarnedTxtRight;

  @NonNull
  public final AppCompatTextView txtLevelRight;

  @NonNull
  public final AppCompatTextView txtMore;

  @NonNull
  public final AppCompatTextView txtSuccessEarnedAmtRight;

  @NonNull
  public final AppCompatTextView txtSuccessFully;

  @NonNull
  public final AppCompatTextView txtTermsRight;

  /**
   * Takes all sixteen views in field order; only bind calls it, and only with non-null views.
   */
  private ItemRightRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constBubble, @NonNull ConstraintLayout constRightBubble,
      @NonNull ConstraintLayout constRightBubbleSucess, @NonNull AppCompatImageView imgCircle,
      @NonNull AppCompatImageView imgRight, @NonNull AppCompatImageView imgRightBike,
      @NonNull AppCompatImageView imgSuccessTick, @NonNull LinearLayoutCompat lnrContent,
      @NonNull AppCompatTextView txtEarned, @NonNull AppCompatTextView txtEarnedAmtRight,
      @NonNull AppCompatTextView txtEarnedTxtRight, @NonNull AppCompatTextView txtLevelRight,
      @NonNull AppCompatTextView txtMore, @NonNull AppCompatTextView txtSuccessEarnedAmtRight,
      @NonNull AppCompatTextView txtSuccessFully, @NonNull AppCompatTextView txtTermsRight) {
    this.rootView = rootView;
    this.constBubble = constBubble;
    this.constRightBubble = constRightBubble;
    this.constRightBubbleSucess = constRightBubbleSucess;
    this.imgCircle = imgCircle;
    this.imgRight = imgRight;
    this.imgRightBike = imgRightBike;
    this.imgSuccessTick = imgSuccessTick;
    this.lnrContent = lnrContent;
    this.txtEarned = txtEarned;
    this.txtEarnedAmtRight = txtEarnedAmtRight;
    this.txtEarnedTxtRight = txtEarnedTxtRight;
    this.txtLevelRight = txtLevelRight;
    this.txtMore = txtMore;
    this.txtSuccessEarnedAmtRight = txtSuccessEarnedAmtRight;
    this.txtSuccessFully = txtSuccessFully;
    this.txtTermsRight = txtTermsRight;
  }

  /**
   * Returns the same root on every call; the ConstraintLayout return type narrows the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false, so the root comes back detached and without layout params built
    // for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false yields layout params fit for parent while still
    // returning the root itself; a true flag would make inflate return parent.
    View root = inflater.inflate(R.layout.item_right_reward, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightRewardBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.constBubble;
      // Each step sets id before searching, so at a break id always names the view that was not
      // found.
      ConstraintLayout constBubble = ViewBindings.findChildViewById(rootView, id);
      if (constBubble == null) {
        break missingId;
      }

      id = R.id.constRightBubble;
      ConstraintLayout constRightBubble = ViewBindings.findChildViewById(rootView, id);
      if (constRightBubble == null) {
        break missingId;
      }

      id = R.id.constRightBubbleSucess;
      ConstraintLayout constRightBubbleSucess = ViewBindings.findChildViewById(rootView, id);
      if (constRightBubbleSucess == null) {
        break missingId;
      }

      id = R.id.imgCircle;
      AppCompatImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.imgRight;
      AppCompatImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.imgRightBike;
      AppCompatImageView imgRightBike = ViewBindings.findChildViewById(rootView, id);
      if (imgRightBike == null) {
        break missingId;
      }

      id = R.id.imgSuccessTick;
      AppCompatImageView imgSuccessTick = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccessTick == null) {
        break missingId;
      }

      id = R.id.lnrContent;
      LinearLayoutCompat lnrContent = ViewBindings.findChildViewById(rootView, id);
      if (lnrContent == null) {
        break missingId;
      }

      id = R.id.txtEarned;
      AppCompatTextView txtEarned = ViewBindings.findChildViewById(rootView, id);
      if (txtEarned == null) {
        break missingId;
      }

      id = R.id.txtEarnedAmtRight;
      AppCompatTextView txtEarnedAmtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnedAmtRight == null) {
        break missingId;
      }

      id = R.id.txtEarnedTxtRight;
      AppCompatTextView txtEarnedTxtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnedTxtRight == null) {
        break missingId;
      }

      id = R.id.txtLevelRight;
      AppCompatTextView txtLevelRight = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelRight == null) {
        break missingId;
      }

      id = R.id.txtMore;
      AppCompatTextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txtSuccessEarnedAmtRight;
      AppCompatTextView txtSuccessEarnedAmtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessEarnedAmtRight == null) {
        break missingId;
      }

      id = R.id.txtSuccessFully;
      AppCompatTextView txtSuccessFully = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessFully == null) {
        break missingId;
      }

      id = R.id.txtTermsRight;
      AppCompatTextView txtTermsRight = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsRight == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemRightRewardBinding((ConstraintLayout) rootView, constBubble, constRightBubble,
          constRightBubbleSucess, imgCircle, imgRight, imgRightBike, imgSuccessTick, lnrContent,
          txtEarned, txtEarnedAmtRight, txtEarnedTxtRight, txtLevelRight, txtMore,
          txtSuccessEarnedAmtRight, txtSuccessFully, txtTermsRight);
    }
    // For example, if only txtMore is missing, the twelve lookups before it succeed and id is left
    // at R.id.txtMore. The three lookups after it and the constructor are skipped, and the message
    // ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
