/*
 * Binds a layout with an image-and-title header, a section-list body and three plain views under a
 * ConstraintLayout root. bind resolves header and body through ImageTextBinding.bind and
 * SectionListBinding.bind, then checks the three views. It throws a NullPointerException naming
 * the first absent resource.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.az.launcheralo.R;

import viewutil.ChildViewFinder;

public final class HeaderBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Resolved through ImageTextBinding.bind, so the header view must contain icon and title
   * children, or binding fails naming whichever of them is missing first.
   */
  @NonNull
  public final ImageTextBinding header;

  @NonNull
  public final SectionListBinding body;

  /**
   * view1 to view3 come from view_a, view_b and view_c.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  public HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ImageTextBinding header, @NonNull SectionListBinding body, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.body = body;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.header;
      View header = ChildViewFinder.findChildView(rootView, id);
      if (header == null) {
        break missingId;
      }
      ImageTextBinding binding_header = ImageTextBinding.bind(header);

      id = R.id.body;
      View body = ChildViewFinder.findChildView(rootView, id);
      if (body == null) {
        break missingId;
      }
      SectionListBinding binding_body = SectionListBinding.bind(body);

      id = R.id.view_a;
      View view1 = ChildViewFinder.findChildView(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_b;
      View view2 = ChildViewFinder.findChildView(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_c;
      View view3 = ChildViewFinder.findChildView(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new HeaderBinding((ConstraintLayout) rootView, container, binding_header, binding_body,
          view1, view2, view3);
    }
    // id is the last ID set before the break; a missing view_b, for example, yields a message
    // ending in view_b's resource name after header and body have already been bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
