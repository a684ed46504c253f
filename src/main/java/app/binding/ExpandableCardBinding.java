/*
 * Binds an expandable card: a cover image, two nested sub-layouts, two TextViews and a divider in
 * a ConstraintLayout root. inflate builds it from a fixed layout resource and calls bind. bind
 * looks up the children in a fixed order and turns the two sub-layout roots into AppsPanelBinding
 * and ChipGroupBinding objects. ChipGroupBinding.bind in turn wraps seven ButtonImageCardBinding
 * slots, so one bind call here resolves a whole tree of views and stops at the first missing view
 * anywhere in it.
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

import viewutil.ChildViewFinder;

public final class ExpandableCardBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView coverImage;

  /**
   * Built from the sub-layout view by AppsPanelBinding.bind, not the raw view.
   */
  @NonNull
  public final AppsPanelBinding sectionBinding;

  /**
   * Built by ChipGroupBinding.bind, which requires seven chip slots and two dividers under that
   * sub-layout root.
   */
  @NonNull
  public final ChipGroupBinding chipsBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final View divider;

  public ExpandableCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView coverImage,
      @NonNull AppsPanelBinding sectionBinding, @NonNull ChipGroupBinding chipsBinding,
      @NonNull TextView titleText, @NonNull TextView summaryText, @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.coverImage = coverImage;
    this.sectionBinding = sectionBinding;
    this.chipsBinding = chipsBinding;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.divider = divider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate. The view is added by hand below, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(2131558463, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup or nested bind.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131362079;
      ImageView coverImage = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // Only the presence of the sub-layout root is checked here. AppsPanelBinding.bind then
      // resolves its own children. A missing child there throws with that child's ID before the
      // later lookups here run.
      id = 2131362185;
      View sectionBinding = ChildViewFinder.findChildViewById(rootView, id);
      if (sectionBinding == null) {
        break missingId;
      }
      AppsPanelBinding binding_sectionBinding = AppsPanelBinding.bind(sectionBinding);

      id = 2131362187;
      View chipsBinding = ChildViewFinder.findChildViewById(rootView, id);
      if (chipsBinding == null) {
        break missingId;
      }
      // A failure inside ChipGroupBinding.bind reports one of the chip group's IDs, and the title,
      // summary and divider lookups below do not run.
      ChipGroupBinding binding_chipsBinding = ChipGroupBinding.bind(chipsBinding);

      id = 2131362523;
      TextView titleText = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362525;
      TextView summaryText = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = 2131362581;
      View divider = ChildViewFinder.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ExpandableCardBinding((ConstraintLayout) rootView, container, coverImage,
          binding_sectionBinding, binding_chipsBinding, titleText, summaryText, divider);
    }
    // id names the first missing direct child. Failures inside nested binds never reach this line,
    // because those throw from ChipGroupBinding.bind or AppsPanelBinding.bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
