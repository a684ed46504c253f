/*
 * Binds a ConstraintLayout root with a MaterialButton and two TextViews, each looked up by
 * resource ID in the order button, title, subtitle. All lookups share one id variable inside a
 * labeled block, so a null result breaks out to a single throw site that names the ID just tried.
 * The root is kept twice, as rootView and container.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import viewutil.ChildViewFinder;

public final class TitledButtonBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public TitledButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MaterialButton actionButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.container = container;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static TitledButtonBinding bind(@NonNull View rootView) {
    int id;
    // If the title lookup returns null, id stays at the title's ID and the subtitle is never
    // looked up.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131362219;
      MaterialButton actionButton = (MaterialButton) ChildViewFinder.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362538;
      TextView titleText = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362539;
      TextView subtitleText = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new TitledButtonBinding((ConstraintLayout) rootView, container, actionButton,
          titleText, subtitleText);
    }
    // Resolving the name needs the root's Resources, and it throws Resources.NotFoundException if
    // the ID is unknown there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
