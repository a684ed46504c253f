/*
 * Holds typed references to the views of one inflated panel layout so callers reach them without
 * repeated lookups. bind takes the panel's root view, finds each required child by resource ID and
 * builds the binding, or throws naming the first ID that was absent. The constructor only stores
 * what bind found.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import viewutil.ChildViewFinder;

/**
 * Binds a section with a button, a list, an empty-state label and a divider. rootView and
 * container always hold the same ConstraintLayout.
 */
public final class AppsPanelBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The panel's button, found by the first ID checked in bind.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View divider;

  public AppsPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MaterialButton actionButton,
      @NonNull RecyclerView itemList, @NonNull TextView emptyText, @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.actionButton = actionButton;
    this.itemList = itemList;
    this.emptyText = emptyText;
    this.divider = divider;
  }

  /**
   * The root cast runs before any lookup, so a non-ConstraintLayout root fails with
   * ClassCastException. After that, children are checked in field order. The first null stops the
   * rest and its ID goes into the error.
   */
  @NonNull
  public static AppsPanelBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was not found.
    int id;
    // A labelled block: each failed lookup breaks out of it, skipping the return and falling
    // through to the throw below.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131362210;
      MaterialButton actionButton = (MaterialButton) ChildViewFinder.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362350;
      RecyclerView itemList = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = 2131362550;
      TextView emptyText = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131362560;
      View divider = ChildViewFinder.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held as container.
      return new AppsPanelBinding((ConstraintLayout) rootView, container, actionButton, itemList,
          emptyText, divider);
    }
    // Only reached via a break, so id is the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full resource name, so the message names the layout entry rather
    // than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
