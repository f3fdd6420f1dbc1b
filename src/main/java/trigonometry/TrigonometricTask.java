/*
 * Describes the "trigonometric_functions" exercise: it ties together the problem generator, the
 * hints object and the variant sets served per difficulty, and builds a tutorial article. Easy
 * problems ask for a function value, medium ones for an angle, hard ones for a side, and the extra
 * set mixes all three. The tutorial shows a 3-4-5 triangle, the sine, cosine, tangent and
 * cotangent ratios for α and β, and a table of exact values for the main acute angles.
 */
package trigonometry;

import algebra.CommonAngle;
import algebra.TrigFunction;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseSet;
import app.article.ExerciseUtils;
import app.article.VariantSet;
import app.article.VariantArray;
import app.article.TutorialBuilder;

import geometry.triangle.Triangle;
import geometry.triangle.OrderParams;

import latex.Latex;

import math.expression.Constant;

import kotlin.jvm.internal.Intrinsics;

public final class TrigonometricTask implements Exercise {
    /**
     * Returned by getId as the exercise identifier.
     */
    private final String taskId = "trigonometric_functions";
    /**
     * The extra set holds all three variants, so generate picks among them at random.
     */
    private final VariantSet allVariants = new VariantSet(new VariantArray(TrigonometricVariant.values()));
    /**
     * Each of these single-variant sets makes generate always build that one exercise type.
     */
    private final VariantSet functionVariant = new VariantSet(new VariantArray(TrigonometricVariant.CALCULATE_FUNCTION));
    private final VariantSet angleVariant = new VariantSet(new VariantArray(TrigonometricVariant.CALCULATE_ANGLE));
    private final VariantSet sideVariant = new VariantSet(new VariantArray(TrigonometricVariant.CALCULATE_SIDE));
    private final TrigonometricGenerator generator = new TrigonometricGenerator();
    private final TrigonometricFunctionsGenerator descriptor = new TrigonometricFunctionsGenerator();

    /**
     * Construct a table of trigonometric function values
     */
    private final String buildFunctionTable() {
        TrigFunction[] functions = TrigFunction.values();
        CommonAngle[] angles = CommonAngle.mainAcuteAngles();
        Intrinsics.checkNotNullExpressionValue(angles, "getAcuteAngles(...)");

        // Initialize table
        int length = functions.length + 1;
        String[][] x = new String[length][];
        for (int i2 = 0; i2 < length; i2++) {
            x[i2] = new String[angles.length + 1];
        }

        int i3 = 0;
        // The top-left cell sits above the function names and beside the angle headers, so it gets
        // no label.
        x[0][0] = "";

        for (TrigFunction function : functions) {
            i3++;
            // Rows start at 1 because row 0 holds the angle headers.
            x[i3][0] = function.format() + "\\alpha";
        }

        int i5 = 0;
        for (CommonAngle angle : angles) {
            i5++;
            x[0][i5] = Latex.angleDegrees(angle.getDegrees());
        }

        // i7 is the current row, one past the function's index, and i8 is the column, one past the
        // angle's index, so each value lines up with its headers.
        int i6 = 0;
        for (TrigFunction function : functions) {
            int i7 = i6 + 1;
            int i8 = 0;

            for (CommonAngle angle : angles) {
                i8++;
                x[i7][i8] = function.exactValue(angle).format();
            }
            i6 = i7;
        }

        String strE = Latex.table(x, true);
        Intrinsics.checkNotNullExpressionValue(strE, "formatTable(...)");
        return strE;
    }


    @Override
    public Article getTutorial() {
        TutorialBuilder builder = new TutorialBuilder(this);
        Constant const1 = new Constant(3);
        Constant const3 = new Constant(4);
        Constant const4 = new Constant(5);
        // A 3-4-5 triangle has whole-number sides, so the example ratios are simple, e.g. sin α =
        // a/c = 3/5.
        Triangle triangle = new Triangle(const1, const3, const4, new OrderParams("a", "b", "c", "α", "β", "*"));

        builder.addNextText();
        builder.addSvg(triangle.describe());

        builder.addNextText();
        TrigFunction sine = TrigFunction.SINE;
        // These letter fractions match what TrigonometricFunctionsFormula assigns: sine uses a/c
        // for α and b/c for β.
        String latex = sine.format() + "\\alpha = " + Latex.fraction("a", "c") + " \\quad " + sine.format() + "\\beta = " + Latex.fraction("b", "c");
        builder.addText(latex);

        builder.addNextText();
        TrigFunction cosine = TrigFunction.COSINE;
        String latex2 = cosine.format() + "\\alpha = " + Latex.fraction("b", "c") + " \\quad " + cosine.format() + "\\beta = " + Latex.fraction("a", "c");
        builder.addText(latex2);

        builder.addNextText();
        TrigFunction tangent = TrigFunction.TANGENT;
        // Tangent and cotangent are inverse ratios, so each line swaps numerator and denominator
        // between α and β.
        String latex3 = tangent.format() + "\\alpha = " + Latex.fraction("a", "b") + " \\quad " + tangent.format() + "\\beta = " + Latex.fraction("b", "a");
        builder.addText(latex3);

        builder.addNextText();
        TrigFunction cotangent = TrigFunction.COTANGENT;
        String latex4 = cotangent.format() + "\\alpha = " + Latex.fraction("b", "a") + " \\quad " + cotangent.format() + "\\beta = " + Latex.fraction("a", "b");
        builder.addText(latex4);

        builder.addNextText();
        builder.addNextText();
        builder.addText(buildFunctionTable());

        return builder.build();
    }


    @Override
    public ExerciseSet getRenderer() {
        return ExerciseUtils.rendererFor(this);
    }


    @Override
    public String getId() {
        return this.taskId;
    }


    @Override
    public TrigonometricFunctionsGenerator getHints() {
        return this.descriptor;
    }


    @Override
    public TrigonometricGenerator getGenerator() {
        return this.generator;
    }


    @Override
    public VariantSet getEasyVariants() {
        // Easy problems only ask for a function value, on the right-angle triangle built from two
        // random legs.
        return this.functionVariant;
    }


    @Override
    public VariantSet getHardVariants() {
        // Hard problems ask for a side, using a function pickFunction limits to that side.
        return this.sideVariant;
    }


    @Override
    public VariantSet getMediumVariants() {
        return this.angleVariant;
    }


    @Override
    public VariantSet getExtraVariants() {
        // The extra set mixes all three problem kinds.
        return this.allVariants;
    }
}
