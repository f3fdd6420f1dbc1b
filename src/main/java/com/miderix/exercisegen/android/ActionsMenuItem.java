/*
 * A compound view showing an icon and a label, built from XML attributes. The constructor reads
 * the enabled flag, icon resource and text into fields, then inflates the child layout into this
 * view. onFinishInflate pushes those stored values into the children. setEnabled recolors both
 * children, so the children must exist before any setter runs.
 */
package com.miderix.exercisegen.android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import k2.Colors;
import k2.Ids;
import k2.Layouts;
import k2.Styleable;

public final class ActionsMenuItem extends ConstraintLayout {

    private boolean enabled;
    private int icon;
    private String text;

    public ActionsMenuItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionsMenuItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default when no attributes are supplied, so an item declared without attrs starts
        // enabled.
        this.enabled = true;
        if (attrs != null) {
            readAttributes(context, attrs);
        }
        inflateLayout(context);
    }

    private void readAttributes(final Context context, final AttributeSet attrs) {
        // Missing attributes fall back to enabled true, icon 0 and empty text, since a null string
        // becomes "".
        final TypedArray array = context.obtainStyledAttributes(attrs, Styleable.ActionsMenuItem);
        this.enabled = array.getBoolean(Styleable.enabled, true);
        this.icon = array.getResourceId(Styleable.icon, 0);
        final String text = array.getString(Styleable.text);
        this.text = text != null ? text : "";
        // Recycling must come after every read from the array.
        array.recycle();
    }

    private View inflateLayout(Context context) {
        // Passing this as the root attaches the inflated children directly to this view, which
        // every later findViewById depends on.
        return LayoutInflater.from(context).inflate(Layouts.actionsMenuItem, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // By now the children are present, so the values read from attributes can be applied to
        // them.
        setEnabled(enabled);
        setIcon(icon);
        setText(text);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        super.setEnabled(enabled);
        ImageView icon = findViewById(Ids.icon);
        int iconColor;
        int textColor;
        // Enabled uses one shared color for both icon and text; disabled picks separate icon and
        // text colors.
        if (enabled) {
            iconColor = ContextCompat.getColor(getContext(), Colors.enabledColor);
            textColor = ContextCompat.getColor(getContext(), Colors.enabledColor);
        } else {
            iconColor = ContextCompat.getColor(getContext(), Colors.disabledIconColor);
            textColor = ContextCompat.getColor(getContext(), Colors.disabledTextColor);
        }
        // valueOf builds a tint with that single color for every state.
        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(iconColor));
        TextView text = findViewById(Ids.text);
        text.setTextColor(textColor);
    }

    private void setIcon(int icon) {
        this.icon = icon;
        ImageView iconImageView = findViewById(Ids.icon);
        iconImageView.setImageResource(icon);
    }

    private void setText(String text) {
        this.text = text;
        TextView textView = findViewById(Ids.text);
        textView.setText(text);
    }
}
