// Stand-in for ReTeX's LaTeXView (com.himamis.retex renderer for Android, not on Maven Central): a plain
// view that shows the formula's LaTeX text as it is, in the colour it is given; it typesets nothing.
package com.himamis.retex.renderer.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class LaTeXView extends TextView {
    public LaTeXView(Context context) {
        super(context);
    }

    /** The constructor layouts inflate through. */
    public LaTeXView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLatexText(String latexText) {
        setText(latexText);
    }

    public void setForegroundColor(int color) {
        setTextColor(color);
    }
}
