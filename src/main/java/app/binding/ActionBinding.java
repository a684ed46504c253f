/*
 * Holds typed references to the children of one inflated layout whose root is a ConstraintLayout,
 * so callers reach each child through a final field instead of an ID lookup. The static bind
 * method looks up seven required children in a fixed order and passes the two that are layouts to
 * CardBinding.bind and ChipGroupBinding.bind. It then passes everything to the constructor. A
 * missing child ends the walk with a NullPointerException naming that child's resource, so bind
 * either returns a fully filled binding or none.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import com.az.launcheralo.R;

import viewutil.ChildViewFinder;

public final class ActionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both fields from the single cast root.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Filled from the view with ID card, not one named header; that view's own children are resolved
   * by CardBinding.bind.
   */
  @NonNull
  public final CardBinding header;

  @NonNull
  public final ChipGroupBinding footer;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final ShapeableImageView image1;

  @NonNull
  public final ShapeableImageView image2;

  @NonNull
  public final TextView caption;

  /**
   * Only stores the references and checks nothing, so a direct caller must supply the views that
   * bind would have found.
   */
  public ActionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull CardBinding header, @NonNull ChipGroupBinding footer,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull ShapeableImageView image1, @NonNull ShapeableImageView image2,
      @NonNull TextView caption) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.footer = footer;
    this.button1 = button1;
    this.button2 = button2;
    this.image1 = image1;
    this.image2 = image2;
    this.caption = caption;
  }

  @NonNull
  public static ActionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-ID message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.card;
      View header = ChildViewFinder.findChildView(rootView, id);
      if (header == null) {
        break missingId;
      }
      // A nested failure surfaces here first: if card exists but lacks label_1, CardBinding.bind
      // throws naming label_1, and footer is never looked up.
      CardBinding binding_header = CardBinding.bind(header);

      id = R.id.footer;
      View footer = ChildViewFinder.findChildView(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ChipGroupBinding binding_footer = ChipGroupBinding.bind(footer);

      id = R.id.button_1;
      MaterialButton button1 = ChildViewFinder.findChildView(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      MaterialButton button2 = ChildViewFinder.findChildView(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.image_1;
      ShapeableImageView image1 = ChildViewFinder.findChildView(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ShapeableImageView image2 = ChildViewFinder.findChildView(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ChildViewFinder.findChildView(rootView, id);
      if (caption == null) {
        break missingId;
      }

      return new ActionBinding((ConstraintLayout) rootView, container, binding_header,
          binding_footer, button1, button2, image1, image2, caption);
    }
    // id still holds the ID assigned just before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
