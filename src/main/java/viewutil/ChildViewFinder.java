/*
 * Both methods call ViewBindings.findChildViewById. One is generic so callers get the view's type
 * without a cast; the other returns plain View.
 */
package viewutil;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Child lookups for the view bindings: both search the root's children for the id and return null
 * when none has it.
 */
public final class ChildViewFinder {

    /**
     * T is inferred from the caller and not checked here, so a view of another class fails with
     * ClassCastException where the caller assigns it.
     */
    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
