/*
 * Adapts View.OnClickListener so that subclasses implement onViewClick; the view given to onClick
 * is passed on unchanged.
 */
package helpers;

import android.view.View;

/**
 * A click listener that hands the tapped view to onViewClick.
 */
public abstract class ViewClickListener implements View.OnClickListener {

    public abstract void onViewClick(View v);

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }
}
