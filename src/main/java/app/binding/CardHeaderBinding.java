/*
 * Binds a card header laid out in a ConstraintLayout: one MaterialButton, one ShapeableImageView
 * and two TextViews, each looked up by resource ID in a fixed order. bind shares one id variable
 * across the lookups, so a single exit path after the labeled block can report whichever child was
 * missing first. The root serves as both rootView and container.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import viewutil.ChildViewFinder;

public final class CardHeaderBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public CardHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull MaterialButton actionButton, @NonNull ShapeableImageView avatarImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.container = container;
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static CardHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, avatar, title, subtitle. If the avatar lookup returns null,
    // for example, the break leaves id at the avatar's ID and the title and subtitle are never
    // searched for.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131362214;
      MaterialButton actionButton = (MaterialButton) ChildViewFinder.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362411;
      ShapeableImageView avatarImage =
          (ShapeableImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131362536;
      TextView titleText = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362537;
      TextView subtitleText = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new CardHeaderBinding((ConstraintLayout) rootView, container, actionButton,
          avatarImage, titleText, subtitleText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
