/*
 * Binds a layout of seven button sub-layouts of five kinds, two thumbnail-button sub-layouts and
 * five plain views under a ConstraintLayout root. bind finds each sub-layout and at once hands it
 * to its own binding type. It then checks the plain views for presence and passes all results to
 * the constructor. The first null lookup ends the walk with a NullPointerException naming that
 * resource.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.az.launcheralo.R;

import viewutil.ChildViewFinder;

public final class ListItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * item1 and item6 share AvatarButtonBinding; items 2 to 5 and item 7 each use a different nested
   * type.
   */
  @NonNull
  public final AvatarButtonBinding item1;

  @NonNull
  public final ToolbarButtonBinding item2;

  @NonNull
  public final FooterButtonBinding item3;

  @NonNull
  public final SaveButtonBinding item4;

  @NonNull
  public final CloseButtonBinding item5;

  @NonNull
  public final AvatarButtonBinding item6;

  @NonNull
  public final ButtonOnlyBinding item7;

  /**
   * switchA and switchB are bound as ThumbnailButtonBinding sub-layouts from switch_a and
   * switch_b.
   */
  @NonNull
  public final ThumbnailButtonBinding switchA;

  @NonNull
  public final ThumbnailButtonBinding switchB;

  /**
   * view1 to view5 map to view_0 to view_4, one below the field numbers; GridBinding maps the same
   * names to view_1 to view_5.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Parameters follow field order; same-typed neighbours can be swapped without a compile error,
   * so keep this list in step with the return in bind.
   */
  public ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull AvatarButtonBinding item1, @NonNull ToolbarButtonBinding item2,
      @NonNull FooterButtonBinding item3, @NonNull SaveButtonBinding item4,
      @NonNull CloseButtonBinding item5, @NonNull AvatarButtonBinding item6,
      @NonNull ButtonOnlyBinding item7, @NonNull ThumbnailButtonBinding switchA,
      @NonNull ThumbnailButtonBinding switchB, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.container = container;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.switchA = switchA;
    this.switchB = switchB;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException,
      // not the missing-ID message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.item_1;
      View item1 = ChildViewFinder.findChildView(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // A failure inside AvatarButtonBinding.bind propagates from here with the nested ID, before
      // item_2 is searched.
      AvatarButtonBinding binding_item1 = AvatarButtonBinding.bind(item1);

      id = R.id.item_2;
      View item2 = ChildViewFinder.findChildView(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ToolbarButtonBinding binding_item2 = ToolbarButtonBinding.bind(item2);

      id = R.id.item_3;
      View item3 = ChildViewFinder.findChildView(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      FooterButtonBinding binding_item3 = FooterButtonBinding.bind(item3);

      id = R.id.item_4;
      View item4 = ChildViewFinder.findChildView(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      SaveButtonBinding binding_item4 = SaveButtonBinding.bind(item4);

      id = R.id.item_5;
      View item5 = ChildViewFinder.findChildView(rootView, id);
      if (item5 == null) {
        break missingId;
      }
      CloseButtonBinding binding_item5 = CloseButtonBinding.bind(item5);

      id = R.id.item_6;
      View item6 = ChildViewFinder.findChildView(rootView, id);
      if (item6 == null) {
        break missingId;
      }
      AvatarButtonBinding binding_item6 = AvatarButtonBinding.bind(item6);

      id = R.id.item_7;
      View item7 = ChildViewFinder.findChildView(rootView, id);
      if (item7 == null) {
        break missingId;
      }
      ButtonOnlyBinding binding_item7 = ButtonOnlyBinding.bind(item7);

      id = R.id.switch_a;
      View switchA = ChildViewFinder.findChildView(rootView, id);
      if (switchA == null) {
        break missingId;
      }
      ThumbnailButtonBinding binding_switchA = ThumbnailButtonBinding.bind(switchA);

      id = R.id.switch_b;
      View switchB = ChildViewFinder.findChildView(rootView, id);
      if (switchB == null) {
        break missingId;
      }
      // Example: if switch_b is absent, item_1 to item_7 and switch_a have passed and eight nested
      // bindings have been built; id holds switch_b's ID, so the message names switch_b.
      ThumbnailButtonBinding binding_switchB = ThumbnailButtonBinding.bind(switchB);

      // The plain views are only checked for presence; view_0 fills the field view1.
      id = R.id.view_0;
      View view1 = ChildViewFinder.findChildView(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view2 = ChildViewFinder.findChildView(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view3 = ChildViewFinder.findChildView(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view4 = ChildViewFinder.findChildView(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view5 = ChildViewFinder.findChildView(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed: nine nested sub-layouts and five plain
      // views.
      return new ListItemBinding((ConstraintLayout) rootView, container, binding_item1,
          binding_item2, binding_item3, binding_item4, binding_item5, binding_item6, binding_item7,
          binding_switchA, binding_switchB, view1, view2, view3, view4, view5);
    }
    // id is the ID assigned just before the break that led here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
