/*
 * Titled frame that inflates group_input_component_frame into itself. Views added later are routed
 * into the inner LinearLayout with id groupContainer, so children nested inside this frame in XML
 * end up under the title. setTitle writes to the TextView with id textView34.
 */
package com.miderix.exercisegen.android.exerciseInputComponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.miderix.exercisegen.R;

public final class GroupInputComponentFrame extends ConstraintLayout {
    private final LinearLayout contentContainer;

    public GroupInputComponentFrame(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and only replaces the style with 0, which is the
        // form LayoutInflater calls.
        this(context, attributeSet, 0, 4, null);
    }

    public GroupInputComponentFrame(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");

        // Inflating with this frame as the root passes the layout's own views through the addView
        // override below.
        LayoutInflater.from(context).inflate(R.layout.group_input_component_frame, this);

        View findViewById = findViewById(R.id.groupContainer);
        // The check throws if the layout has no groupContainer view. The cast on the next line
        // throws if that view is not a LinearLayout.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        contentContainer = (LinearLayout) findViewById;
    }

    public /* synthetic */ GroupInputComponentFrame(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    // Children go into the inner container once it exists; during inflation they go to this layout itself.
    @Override
    public void addView(View child, int i, ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(child, "child");

        ViewGroup viewGroup = contentContainer;
        // The final field still reads null until the constructor assigns it, and this test relies
        // on that.
        if (viewGroup == null) {
            super.addView(child, i, layoutParams);
        } else {
            viewGroup.addView(child, i, layoutParams);
        }
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        ((TextView) findViewById(R.id.textView34)).setText(title);
    }
}
