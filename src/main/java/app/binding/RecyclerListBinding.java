/*
 * Inflates and binds a layout whose ConstraintLayout root contains an icon, a button, a
 * RecyclerView, two text views and a divider. inflate always takes a parent argument and inflates
 * the layout resource without attaching it. It then adds the root to the parent only when asked
 * and passes it to bind. bind finds the six children by ID in a fixed order and casts the root
 * only after all of them are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class RecyclerListBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final MaterialButton actionButton;
    public final RecyclerView listView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View dividerView;

    public RecyclerListBinding(final ConstraintLayout rootLayout, final ImageView iconView, final MaterialButton actionButton, final RecyclerView listView,
            final TextView titleText, final TextView subtitleText, final View dividerView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * parent may be null only while attachToParent is false, since addView is called on it
     * otherwise. Attaching here rather than in the inflater keeps rootView as the inflated layout
     * and not the parent, which the inflater would return with attachToRoot true.
     */
    public static RecyclerListBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View rootView = inflater.inflate(2131558451, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Checks run icon, button, list, title, subtitle and then divider. The first missing view
     * throws, so later IDs are not looked up. Nothing in this method configures listView.
     */
    public static RecyclerListBinding bind(final View rootView) {
        // The icon shares its ID with FragmentHostBinding and ListItemDetailBinding.
        final ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362082);
        if (iconView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362082)));
        }
        final MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362215);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362215)));
        }
        final RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362355);
        if (listView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362355)));
        }
        final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131362522);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362522)));
        }
        final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131362543);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362543)));
        }
        final View dividerView = ViewBindings.findChildViewById(rootView, 2131362564);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362564)));
        }
        // A root that is not a ConstraintLayout throws ClassCastException here, only after all
        // child lookups have succeeded.
        return new RecyclerListBinding((ConstraintLayout) rootView, iconView, actionButton, listView, titleText, subtitleText, dividerView);
    }

}
