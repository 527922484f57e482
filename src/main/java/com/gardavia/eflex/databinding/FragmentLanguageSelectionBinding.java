/*
 * Binds a layout whose root is a ScrollView to an image view, a list and two text views. inflate
 * builds the layout and passes its root to bind. bind finds the four children in order and throws
 * on the first one absent, so a returned binding never holds null.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentLanguageSelectionBinding implements ViewBinding {
  /**
   * A ScrollView rather than a ConstraintLayout: bind casts the root to ScrollView, so the layout
   * must keep that outer type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final RecyclerView recylerLang;

  @NonNull
  public final AppCompatTextView txtContinue;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private; reached only from bind once all four lookups succeed.
   */
  private FragmentLanguageSelectionBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView imgLogo, @NonNull RecyclerView recylerLang,
      @NonNull AppCompatTextView txtContinue, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.recylerLang = recylerLang;
    this.txtContinue = txtContinue;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs. Attaching, when
    // asked for, happens by hand below.
    View root = inflater.inflate(R.layout.fragment_language_selection, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageSelectionBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // Each failed lookup breaks here with id naming that view. For example, if txtContinue is
    // missing, imgLogo and recylerLang are found first and the message names txtContinue.
    missingId: {
      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.recylerLang;
      RecyclerView recylerLang = ViewBindings.findChildViewById(rootView, id);
      if (recylerLang == null) {
        break missingId;
      }

      id = R.id.txtContinue;
      AppCompatTextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // On the success path, the cast still fails with ClassCastException if the outer view is not
      // a ScrollView.
      return new FragmentLanguageSelectionBinding((ScrollView) rootView, imgLogo, recylerLang,
          txtContinue, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
