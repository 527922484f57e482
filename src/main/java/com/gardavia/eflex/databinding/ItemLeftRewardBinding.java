/*
 * Binds the views of the item_left_reward layout, including its bubble containers, icons, success
 * tick, content row and the earned, level, more, success and terms texts, to typed final fields.
 * The inflate overloads create the view tree and delegate to bind, which resolves fifteen child
 * ids in declaration order. The first id that has no matching view ends the search and becomes the
 * name in a NullPointerException, so no partially filled holder is ever returned. The root is
 * never looked up; it is cast to ConstraintLayout only when the binding is built and kept for
 * getRoot.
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

public final class ItemLeftRewardBinding implements ViewBinding {
  /**
   * Root passed to bind, stored without an id lookup and returned by getRoot; it is the only field
   * not found among the root's descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constBubble;

  @NonNull
  public final ConstraintLayout constLeftBubble;

  @NonNull
  public final ConstraintLayout constLeftBubbleSucess;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final AppCompatImageView imgLeftBike;

  @NonNull
  public final AppCompatImageView imgSuccessTick;

  @NonNull
  public final LinearLayoutCompat lnrContent;

  @NonNull
  public final AppCompatTextView txtEarned;

  @NonNull
  public final AppCompatTextView txtEarnedAmtLeft;

  @NonNull
  public final AppCompatTextView txtEarnedTxt;

  @NonNull
  public final AppCompatTextView txtLevelLeft;

  @NonNull
  public final AppCompatTextView txtMore;

  @NonNull
  public final AppCompatTextView txtSuccessEarnedAmtLeft;

  @NonNull
  public final AppCompatTextView txtSuccessFully;

  @NonNull
  public final AppCompatTextView txtTermsLeft;

  /**
   * Only bind calls this, after confirming all fifteen child views exist, so every stored
   * reference is non-null.
   */
  private ItemLeftRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constBubble, @NonNull ConstraintLayout constLeftBubble,
      @NonNull ConstraintLayout constLeftBubbleSucess, @NonNull AppCompatImageView imgLeft,
      @NonNull AppCompatImageView imgLeftBike, @NonNull AppCompatImageView imgSuccessTick,
      @NonNull LinearLayoutCompat lnrContent, @NonNull AppCompatTextView txtEarned,
      @NonNull AppCompatTextView txtEarnedAmtLeft, @NonNull AppCompatTextView txtEarnedTxt,
      @NonNull AppCompatTextView txtLevelLeft, @NonNull AppCompatTextView txtMore,
      @NonNull AppCompatTextView txtSuccessEarnedAmtLeft,
      @NonNull AppCompatTextView txtSuccessFully, @NonNull AppCompatTextView txtTermsLeft) {
    this.rootView = rootView;
    this.constBubble = constBubble;
    this.constLeftBubble = constLeftBubble;
    this.constLeftBubbleSucess = constLeftBubbleSucess;
    this.imgLeft = imgLeft;
    this.imgLeftBike = imgLeftBike;
    this.imgSuccessTick = imgSuccessTick;
    this.lnrContent = lnrContent;
    this.txtEarned = txtEarned;
    this.txtEarnedAmtLeft = txtEarnedAmtLeft;
    this.txtEarnedTxt = txtEarnedTxt;
    this.txtLevelLeft = txtLevelLeft;
    this.txtMore = txtMore;
    this.txtSuccessEarnedAmtLeft = txtSuccessEarnedAmtLeft;
    this.txtSuccessFully = txtSuccessFully;
    this.txtTermsLeft = txtTermsLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root that has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the root receive
    // parent-based layout params; adding it to parent happens only on request, so a false flag
    // leaves placing the view to the caller.
    View root = inflater.inflate(R.layout.item_left_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftRewardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error code after it; falling off its end
    // cannot happen because the block ends with a return.
    missingId: {
      // Lookups follow the field order, so the reported id is the earliest absent one: if both
      // imgLeft and txtMore are missing, only imgLeft is named.
      id = R.id.constBubble;
      ConstraintLayout constBubble = ViewBindings.findChildViewById(rootView, id);
      if (constBubble == null) {
        break missingId;
      }

      id = R.id.constLeftBubble;
      ConstraintLayout constLeftBubble = ViewBindings.findChildViewById(rootView, id);
      if (constLeftBubble == null) {
        break missingId;
      }

      id = R.id.constLeftBubbleSucess;
      ConstraintLayout constLeftBubbleSucess = ViewBindings.findChildViewById(rootView, id);
      if (constLeftBubbleSucess == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      AppCompatImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgLeftBike;
      AppCompatImageView imgLeftBike = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftBike == null) {
        break missingId;
      }

      id = R.id.imgSuccessTick;
      AppCompatImageView imgSuccessTick = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccessTick == null) {
        break missingId;
      }

      // The content row is typed LinearLayoutCompat, so the view carrying this id must be that
      // class or a subclass; a different class here fails the generic assignment with
      // ClassCastException rather than the missing-view error.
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

      id = R.id.txtEarnedAmtLeft;
      AppCompatTextView txtEarnedAmtLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnedAmtLeft == null) {
        break missingId;
      }

      id = R.id.txtEarnedTxt;
      AppCompatTextView txtEarnedTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnedTxt == null) {
        break missingId;
      }

      id = R.id.txtLevelLeft;
      AppCompatTextView txtLevelLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelLeft == null) {
        break missingId;
      }

      id = R.id.txtMore;
      AppCompatTextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txtSuccessEarnedAmtLeft;
      AppCompatTextView txtSuccessEarnedAmtLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessEarnedAmtLeft == null) {
        break missingId;
      }

      id = R.id.txtSuccessFully;
      AppCompatTextView txtSuccessFully = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessFully == null) {
        break missingId;
      }

      id = R.id.txtTermsLeft;
      AppCompatTextView txtTermsLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsLeft == null) {
        break missingId;
      }

      // The root cast happens only here, after all fifteen lookups, so a missing child is reported
      // before a root of the wrong type could raise ClassCastException.
      return new ItemLeftRewardBinding((ConstraintLayout) rootView, constBubble, constLeftBubble,
          constLeftBubbleSucess, imgLeft, imgLeftBike, imgSuccessTick, lnrContent, txtEarned,
          txtEarnedAmtLeft, txtEarnedTxt, txtLevelLeft, txtMore, txtSuccessEarnedAmtLeft,
          txtSuccessFully, txtTermsLeft);
    }
    // id still holds the lookup that broke out, such as R.id.txtTermsLeft if only the last view is
    // absent; getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
