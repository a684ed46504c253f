package helpers;

/**
 * The same listener as ViewClickListener, under the name the button callers use.
 */
public abstract class ButtonClickListener extends ViewClickListener {
}
