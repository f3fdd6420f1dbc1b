/*
 * Holds an immutable pair of VariantArrays: the problem variants a generator may choose and the
 * angles it may use. LawOfSinesProblemGenerator receives it as GeneratorSettings, casts it back,
 * and draws one random value from each array. Two instances are equal when both arrays are equal.
 */
package app.geometry.lawofsines;

import app.article.GeneratorSettings;
import app.article.VariantArray;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parameter object for LawOfSines generator
 *
 * @param allowedVariantsParam allowed generator variants
 * @param allowedAnglesParam allowed angles
 */
public final class LawOfSinesGeneratorParams implements GeneratorSettings {
    /**
     * Has no members; it exists only as a shared static holder.
     */
    public static final ParamsCompanion Companion = new ParamsCompanion(null);
    private final VariantArray allowedVariants;
    private final VariantArray allowedAngles;

    /**
     * Intrinsics.areEqual compares with null handled, then falls back to equals on the arrays.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LawOfSinesGeneratorParams)) {
            return false;
        } else {
            LawOfSinesGeneratorParams that = (LawOfSinesGeneratorParams)other;
            if (!Intrinsics.areEqual(allowedVariants, that.allowedVariants)) {
                return false;
            } else {
                return Intrinsics.areEqual(allowedAngles, that.allowedAngles);
            }
        }
    }

    @Override
    public int hashCode() {
        // Both fields are non-null because the constructor checks them, so no null guard is needed
        // here.
        return allowedVariants.hashCode() * 31 + allowedAngles.hashCode();
    }

    @Override
    public String toString() {
        return "LawOfSinesGeneratorParams(allowedVariantsParam=" + allowedVariants + ", allowedAnglesParam=" + allowedAngles + ")";
    }

    /**
     * Throws if either array is null.
     */
    public LawOfSinesGeneratorParams(VariantArray allowedVariantsParam, VariantArray allowedAnglesParam) {
        Intrinsics.checkNotNullParameter(allowedVariantsParam, "allowedVariantsParam");
        Intrinsics.checkNotNullParameter(allowedAnglesParam, "allowedAnglesParam");
        allowedVariants = allowedVariantsParam;
        allowedAngles = allowedAnglesParam;
    }

    public final VariantArray getAllowedAngles() {
        return this.allowedAngles;
    }

    public final VariantArray getAllowedVariants() {
        return this.allowedVariants;
    }

    /**
     * Has no state or methods. The public constructor ignores its marker argument.
     */
    public static final class ParamsCompanion {
        public ParamsCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private ParamsCompanion() {
        }
    }
}
