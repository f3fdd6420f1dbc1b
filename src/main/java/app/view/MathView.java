/*
 * Abstract Android View that only passes its Context to View's constructor.
 */
package app.view;

import android.content.Context;
import android.view.View;

public abstract class MathView extends View {
    public MathView(Context context) {
        super(context);
    }
}
