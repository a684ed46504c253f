/*
 * Binds a list screen: an icon, a MaterialButton, two RecyclerViews, two TextViews and a divider
 * under a ConstraintLayout root. inflate creates the view tree from a fixed layout resource,
 * optionally attaches it to parent, and passes the root to bind. bind fetches the seven children
 * one after another by resource ID and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import viewutil.ChildViewFinder;

public final class ListScreenBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set by bind to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * bind only finds the two lists; no adapter or layout manager is set on either of them here.
   */
  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ImageView iconImage, @NonNull MaterialButton actionButton,
      @NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558457, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: icon, button, primary list, secondary list, title, subtitle,
    // divider. If the secondary list is missing, for example, the break leaves id at its ID and
    // the text and divider lookups are skipped.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131362079;
      // These casts check nothing beyond null. A view of another class under the ID throws
      // ClassCastException instead of the missing-view error.
      ImageView iconImage = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362212;
      MaterialButton actionButton = (MaterialButton) ChildViewFinder.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362350;
      RecyclerView primaryList = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (primaryList == null) {
        break missingId;
      }

      id = 2131362356;
      RecyclerView secondaryList = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      id = 2131362525;
      TextView titleText = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362542;
      TextView subtitleText = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362581;
      View divider = ChildViewFinder.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ListScreenBinding((ConstraintLayout) rootView, container, iconImage, actionButton,
          primaryList, secondaryList, titleText, subtitleText, divider);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, in place
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
