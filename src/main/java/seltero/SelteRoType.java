/*
 * Joins the repeating-decimal exercise together. It supplies a new generator, input bridge and
 * renderer on each call, and builds a worked tutorial. Difficulty variants are IndexPair ranges:
 * the first range counts non-repeating digits and the second counts repeating digits.
 */
package seltero;

import algebra.SelteRo;
import algebra.SelteRoFormatter;

import app.article.Article;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;
import app.article.Exercise;

import render.notation.set.LocaleManager;

import digits.DigitSequence;

/**
 * Exercise for converting a repeating decimal into a fraction.
 * Provides the generator, input, tutorial, renderer and difficulty variants.
 */
public class SelteRoType implements Exercise {

    @Override
    public ProblemGenerator getGenerator() {
        return new SelteRoGenerator();
    }

    @Override
    public ExerciseGenerator getHints() {
        return new SelteRoInput();
    }

    @Override
    public Article getTutorial() {
        TutorialBuilder builder = new TutorialBuilder(this);
        // The example is 0.58333…: integer part 0, non-repeating 58, repetend 3.
        SelteRo problem = new SelteRo(DigitSequence.parse("0"), DigitSequence.parse("58"), DigitSequence.parse("3"));

        // 0,583 333 ... lässt sich als gemischte periodische Dezimalzahl darstellen.
        SelteRoFormatter formatter = new SelteRoFormatter();
        SelteRoSteps steps = new SelteRoSteps(problem);
        builder.addNextText();
        builder.addNextText();
        // The hand-built form is appended with " = " and the decimal string only when the two
        // differ, so the same text is never shown twice.
        String decimal = "0";
        decimal += LocaleManager.getInstance().getSymbols().decimalSeparator();
        decimal += "58";
        decimal += formatter.formatEllipsis(problem);
        String decimalString = problem.toDecimalString();
        if (!decimalString.equals(decimal)) {
            decimal += " = ";
            decimal += decimalString;
        }
        builder.addText(decimal);
        builder.addNextText();
        builder.addNextText();
        // The steps trace 100x = 58.3… and 1000x = 583.3…. Subtracting gives 900x = 525, and
        // 525/900 reduces to 7/12.
        builder.addText(steps.multiplyStep());
        builder.addNextText();
        builder.addText(steps.shiftStep());
        builder.addNextText();
        builder.addText(steps.subtractStep());
        builder.addNextText();
        builder.addText(steps.divideStep());
        return builder.build();
    }

    @Override
    public ExerciseSet getRenderer() {
        return new SelteRoRenderer();
    }

    @Override
    public String getId() {
        return "repeating_decimal";
    }

    @Override
    public IndexPair getEasyVariants() {
        // No non-repeating digits and one repeating digit, which the generator draws from 1 to 8.
        return new IndexPair(new IntRange(0, 0), new IntRange(1, 1));
    }

    @Override
    public IndexPair getHardVariants() {
        // At most 3 + 4 + 1 = 8 digits, within the generator's limit of 9, so its size retry loop
        // always accepts.
        return new IndexPair(new IntRange(2, 3), new IntRange(3, 4));
    }

    @Override
    public IndexPair getMediumVariants() {
        return new IndexPair(new IntRange(0, 1), new IntRange(2, 3));
    }

    @Override
    public IndexPair getExtraVariants() {
        // Covers the full span of the other variants' ranges.
        return new IndexPair(new IntRange(0, 3), new IntRange(1, 4));
    }
}
