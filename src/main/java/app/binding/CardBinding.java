/*
 * Gives typed access to a card layout's children: two label sub-layouts, an image, a caption text
 * and one plain view, all under a ConstraintLayout root. bind looks each child up in turn and
 * builds a CardHeaderBinding for both label views. It then either returns the full binding or
 * throws a NullPointerException naming the first absent resource.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import com.az.launcheralo.R;

import viewutil.ChildViewFinder;

public final class CardBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardHeaderBinding label1;

  @NonNull
  public final CardHeaderBinding label2;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView caption;

  /**
   * Filled from the child with ID view_5; the field name does not follow that ID.
   */
  @NonNull
  public final View view1;

  public CardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull CardHeaderBinding label1, @NonNull CardHeaderBinding label2,
      @NonNull ShapeableImageView image, @NonNull TextView caption, @NonNull View view1) {
    this.rootView = rootView;
    this.container = container;
    this.label1 = label1;
    this.label2 = label2;
    this.image = image;
    this.caption = caption;
    this.view1 = view1;
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.label_1;
      View label1 = ChildViewFinder.findChildView(rootView, id);
      if (label1 == null) {
        break missingId;
      }
      // Both labels use the same nested binding type, so label_1 and label_2 must each contain the
      // children CardHeaderBinding.bind requires, or that call throws before image is checked.
      CardHeaderBinding binding_label1 = CardHeaderBinding.bind(label1);

      id = R.id.label_2;
      View label2 = ChildViewFinder.findChildView(rootView, id);
      if (label2 == null) {
        break missingId;
      }
      CardHeaderBinding binding_label2 = CardHeaderBinding.bind(label2);

      id = R.id.image;
      ShapeableImageView image = ChildViewFinder.findChildView(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.card_caption;
      TextView caption = ChildViewFinder.findChildView(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view1 = ChildViewFinder.findChildView(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new CardBinding((ConstraintLayout) rootView, container, binding_label1, binding_label2,
          image, caption, view1);
    }
    // getResourceName turns the numeric ID into its full package:type/name string; an ID unknown
    // to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
