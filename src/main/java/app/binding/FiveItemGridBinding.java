/*
 * Binds a ConstraintLayout root that holds five nested rows, a shaped image and a title, and hands
 * each row's view to ActionRowBinding.bind. bind works strictly in order: each row view is found
 * and bound before the next ID is looked up. Because of this, the first missing view, or any
 * exception from a nested bind, stops the whole call. SectionListBinding uses this class for its
 * header block, so a fault anywhere in these rows also fails that outer bind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class FiveItemGridBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout containerLayout;
    /**
     * The five row fields match five consecutive view IDs, bound first to fifth in ascending
     * order. Each field holds a separate ActionRowBinding over that row's view rather than the
     * view itself.
     */
    public final ActionRowBinding firstItem;
    public final ActionRowBinding secondItem;
    public final ActionRowBinding thirdItem;
    public final ActionRowBinding fourthItem;
    public final ActionRowBinding fifthItem;
    public final ShapeableImageView imageView;
    public final TextView titleText;

    public FiveItemGridBinding(final ConstraintLayout rootLayout, final ConstraintLayout containerLayout, final ActionRowBinding firstItem, final ActionRowBinding secondItem,
            final ActionRowBinding thirdItem, final ActionRowBinding fourthItem, final ActionRowBinding fifthItem, final ShapeableImageView imageView, final TextView titleText) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    /**
     * Precondition: rootView is a ConstraintLayout. Any other type throws ClassCastException at
     * the first line, before any child is searched.
     */
    public static FiveItemGridBinding bind(final View rootView) {
        final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        final View firstItemView = ViewBindings.findChildViewById(rootView, 2131362178);
        if (firstItemView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362178)));
        }
        // The row is bound right after it is found, so a problem inside the first row surfaces
        // before the other four IDs are checked. Any exception from ActionRowBinding.bind
        // propagates unchanged.
        final ActionRowBinding firstItem = ActionRowBinding.bind(firstItemView);
        final View secondItemView = ViewBindings.findChildViewById(rootView, 2131362179);
        if (secondItemView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362179)));
        }
        final ActionRowBinding secondItem = ActionRowBinding.bind(secondItemView);
        final View thirdItemView = ViewBindings.findChildViewById(rootView, 2131362180);
        if (thirdItemView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362180)));
        }
        final ActionRowBinding thirdItem = ActionRowBinding.bind(thirdItemView);
        final View fourthItemView = ViewBindings.findChildViewById(rootView, 2131362181);
        if (fourthItemView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362181)));
        }
        final ActionRowBinding fourthItem = ActionRowBinding.bind(fourthItemView);
        final View fifthItemView = ViewBindings.findChildViewById(rootView, 2131362182);
        if (fifthItemView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362182)));
        }
        final ActionRowBinding fifthItem = ActionRowBinding.bind(fifthItemView);
        final ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131362406);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362406)));
        }
        // The image and title IDs here are the same ones ImageTwoLabelsBinding binds as its image
        // and subtitle, so which view is found depends only on the layout rootView came from.
        final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131362544);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362544)));
        }
        // containerLayout receives the root again, so both layout fields hold the same view.
        return new FiveItemGridBinding(rootLayout, rootLayout, firstItem, secondItem, thirdItem, fourthItem, fifthItem, imageView, titleText);
    }

}
