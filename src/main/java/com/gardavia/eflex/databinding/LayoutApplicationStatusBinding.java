/*
 * Binds the layout_application_status layout, whose root holds four included tracker layouts. Each
 * tracker is exposed as its own binding object rather than a bare view. bind finds each include's
 * root view by id and immediately hands it to that layout's own bind, so the nested bindings are
 * built in the same pass. The result gives typed access to the root and all four trackers.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class LayoutApplicationStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, obtained by casting rootView in bind.
   */
  @NonNull
  public final ConstraintLayout constraintRootTracker;

  /**
   * This is a nested binding, not a view. Its own fields reach the views inside the included
   * layout.
   */
  @NonNull
  public final LayoutReadyStartTrackerBinding incBGC;

  @NonNull
  public final LayoutFormTrackerBinding incFormFilling;

  @NonNull
  public final LayoutProfileTrackerBinding incProfileCompletion;

  @NonNull
  public final LayoutTraningTrackerBinding incTraining;

  private LayoutApplicationStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRootTracker,
      @NonNull LayoutReadyStartTrackerBinding incBGC,
      @NonNull LayoutFormTrackerBinding incFormFilling,
      @NonNull LayoutProfileTrackerBinding incProfileCompletion,
      @NonNull LayoutTraningTrackerBinding incTraining) {
    this.rootView = rootView;
    this.constraintRootTracker = constraintRootTracker;
    this.incBGC = incBGC;
    this.incFormFilling = incFormFilling;
    this.incProfileCompletion = incProfileCompletion;
    this.incTraining = incTraining;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static LayoutApplicationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplicationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. Attachment is done separately so both paths
    // share one bind call.
    View root = inflater.inflate(R.layout.layout_application_status, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplicationStatusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws before any include is looked up.
      ConstraintLayout constraintRootTracker = (ConstraintLayout) rootView;

      // id is set before each lookup so that a break leaves it naming the include that was not
      // found.
      id = R.id.incBGC;
      View incBGC = ViewBindings.findChildViewById(rootView, id);
      if (incBGC == null) {
        break missingId;
      }
      // The include is found as a plain View and bound here before the next id is set. Any
      // exception from the nested bind propagates out of this method unchanged, since nothing
      // catches it.
      LayoutReadyStartTrackerBinding binding_incBGC = LayoutReadyStartTrackerBinding.bind(incBGC);

      id = R.id.incFormFilling;
      View incFormFilling = ViewBindings.findChildViewById(rootView, id);
      if (incFormFilling == null) {
        break missingId;
      }
      LayoutFormTrackerBinding binding_incFormFilling = LayoutFormTrackerBinding.bind(incFormFilling);

      id = R.id.incProfileCompletion;
      View incProfileCompletion = ViewBindings.findChildViewById(rootView, id);
      if (incProfileCompletion == null) {
        break missingId;
      }
      LayoutProfileTrackerBinding binding_incProfileCompletion = LayoutProfileTrackerBinding.bind(incProfileCompletion);

      id = R.id.incTraining;
      View incTraining = ViewBindings.findChildViewById(rootView, id);
      if (incTraining == null) {
        break missingId;
      }
      LayoutTraningTrackerBinding binding_incTraining = LayoutTraningTrackerBinding.bind(incTraining);

      // Reached only when all four includes were found and bound.
      return new LayoutApplicationStatusBinding((ConstraintLayout) rootView, constraintRootTracker,
          binding_incBGC, binding_incFormFilling, binding_incProfileCompletion, binding_incTraining);
    }
    // For example, if incTraining is missing, the first three includes are already bound, id is
    // R.id.incTraining, and the message ends with its package:id/incTraining name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
