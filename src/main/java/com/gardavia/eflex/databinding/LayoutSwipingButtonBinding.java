/*
 * Gives typed access to the image, indicator and text views of the swiping button layout. Either
 * inflate overload inflates that layout and forwards the root to bind. Callers can also call bind
 * on a view they already have. bind finds all three views in order and builds the binding, or
 * throws, naming the first view that is missing.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

/**
 * Instances come only from bind, so all three view fields are always set.
 */
public final class LayoutSwipingButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the framework ImageView rather than an AppCompat widget, so only ImageView members
   * are available on it without a cast.
   */
  @NonNull
  public final ImageView swipingImage;

  /**
   * A plain View, so only generic View members such as visibility apply without a cast.
   */
  @NonNull
  public final View swipingIndicator;

  @NonNull
  public final AppCompatTextView swipingText;

  /**
   * bind calls this only after all three lookups succeed, so no argument is null.
   */
  private LayoutSwipingButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView swipingImage, @NonNull View swipingIndicator,
      @NonNull AppCompatTextView swipingText) {
    this.rootView = rootView;
    this.swipingImage = swipingImage;
    this.swipingIndicator = swipingIndicator;
    this.swipingText = swipingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build parent-appropriate layout
    // params, while attaching waits for the flag below.
    View root = inflater.inflate(R.layout.layout_swiping_button, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipingButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw with id holding its ID. For example, if only
    // swipingText is missing, the first two lookups pass and id ends as R.id.swipingText.
    missingId: {
      id = R.id.swipingImage;
      ImageView swipingImage = ViewBindings.findChildViewById(rootView, id);
      if (swipingImage == null) {
        break missingId;
      }

      id = R.id.swipingIndicator;
      View swipingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (swipingIndicator == null) {
        break missingId;
      }

      id = R.id.swipingText;
      AppCompatTextView swipingText = ViewBindings.findChildViewById(rootView, id);
      if (swipingText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new LayoutSwipingButtonBinding((ConstraintLayout) rootView, swipingImage,
          swipingIndicator, swipingText);
    }
    // getResourceName gives the package:type/entry name, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
