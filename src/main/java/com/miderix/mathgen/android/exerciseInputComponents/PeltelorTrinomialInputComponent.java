/*
 * Reuses the quadratic trinomial input view for BiquadraticTrinomialInput elements by overriding
 * only the two LaTeX strings that view asks for; all input handling is inherited from
 * QuadraticTrinomialInputComponent.
 */
package com.miderix.mathgen.android.exerciseInputComponents;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PeltelorTrinomialInputComponent extends QuadraticTrinomialInputComponent {
    public PeltelorTrinomialInputComponent(Context context, AttributeSet attributeSet, int defaultStyleAttribute) {
        super(context, attributeSet, defaultStyleAttribute);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Bits 2 and 4 of the mask mark the attribute set and style attribute as omitted.
    public PeltelorTrinomialInputComponent(Context context, AttributeSet attributeSet, int defaultStyleAttribute, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defaultStyleAttribute);
    }

    /**
     * Supplies the first term label: x to the fourth, then a LaTeX quad space and a plus sign.
     * Where it is drawn is decided by the parent class.
     */
    @Override
    protected String getFirstLatexString() {
        return "x^{4} \\quad + ";
    }

    /**
     * Supplies the second term label: x squared, followed by the same quad space and plus sign.
     */
    @Override
    protected String getSecondLatexString() {
        return "x^{2} \\quad + ";
    }
}
