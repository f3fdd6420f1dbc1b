package app.view;

import android.view.View;

/**
 * Common base view type for the app's math views; it adds nothing to View.
 */
public abstract class MathView extends View {
}
