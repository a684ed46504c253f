/*
 * Inflates or wraps a ConstraintLayout layout made of three nested rows, an icon, a shaped avatar
 * and a divider. inflate passes a null parent to inflateWithParent. inflateWithParent inflates the
 * layout resource without letting the inflater attach it, adds it to the parent only on request
 * and then calls bind. bind looks each child up by ID in order, and passes each nested row's view
 * straight to ProgressRowBinding, PanelSplitBinding or HeaderBinding before the next lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemDetailBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout containerLayout;
    public final ProgressRowBinding headerRow;
    public final ImageView iconView;
    public final PanelSplitBinding statusRow;
    public final HeaderBinding actionRow;
    public final ShapeableImageView avatarImage;
    public final View dividerView;

    public ListItemDetailBinding(final ConstraintLayout rootLayout, final ConstraintLayout containerLayout, final ProgressRowBinding headerRow, final ImageView iconView,
            final PanelSplitBinding statusRow, final HeaderBinding actionRow, final ShapeableImageView avatarImage, final View dividerView) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.headerRow = headerRow;
        this.iconView = iconView;
        this.statusRow = statusRow;
        this.actionRow = actionRow;
        this.avatarImage = avatarImage;
        this.dividerView = dividerView;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Because no parent is given, the root's XML layout params are not resolved into LayoutParams
     * at this point.
     */
    public static ListItemDetailBinding inflate(final LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, because addView is called on it
     * directly. The inflater itself never attaches, so the method always returns a binding for the
     * inflated root.
     */
    public static ListItemDetailBinding inflateWithParent(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View rootView = inflater.inflate(2131558429, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static ListItemDetailBinding bind(final View rootView) {
        // The root cast comes first here, so a root that is not a ConstraintLayout throws
        // ClassCastException before any child lookup.
        final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        final View headerRowView = ViewBindings.findChildViewById(rootView, 2131362067);
        if (headerRowView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362067)));
        }
        // The header row shares its ID and binding type with FragmentHostBinding's progress row.
        // ProgressRowBinding also casts this view to ConstraintLayout and needs its own three
        // children.
        final ProgressRowBinding headerRowBinding = ProgressRowBinding.bind(headerRowView);
        // This icon ID is the same one FragmentHostBinding and RecyclerListBinding bind as their
        // ImageView.
        final ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362082);
        if (iconView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362082)));
        }
        final View statusRowView = ViewBindings.findChildViewById(rootView, 2131362123);
        if (statusRowView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362123)));
        }
        final PanelSplitBinding statusRowBinding = PanelSplitBinding.bind(statusRowView);
        final View actionRowView = ViewBindings.findChildViewById(rootView, 2131362124);
        if (actionRowView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362124)));
        }
        // Any exception thrown by PanelSplitBinding.bind or HeaderBinding.bind leaves this method
        // unchanged, and the avatar and divider are then never looked up.
        final HeaderBinding actionRowBinding = HeaderBinding.bind(actionRowView);
        final ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131362403);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362403)));
        }
        final View dividerView = ViewBindings.findChildViewById(rootView, 2131362575);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362575)));
        }
        // Passing rootLayout twice makes containerLayout an alias of the root.
        return new ListItemDetailBinding(rootLayout, rootLayout, headerRowBinding, iconView, statusRowBinding, actionRowBinding, avatarImage, dividerView);
    }

}
