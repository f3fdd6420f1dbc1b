/*
 * Describes the vertex-form exercise. It supplies its generator, input hints, renderer, tutorial
 * and the variant set for each difficulty.
 */
package symetra;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.ExerciseUtils;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;
import app.article.VariantSet;
import app.article.VariantArray;

import latex.Latex;

import render.notation.set.LocaleManager;
import render.notation.set.NotationSet;

public class VertexFormType implements Exercise {

    public VertexFormType() {
    }

    @Override
    public ProblemGenerator getGenerator() {
        return new VertexFormFactory();
    }

    @Override
    public ExerciseGenerator getHints() {
        return new VertexFormInputs();
    }

    @Override
    public Article getTutorial() {
        // Each addNextText advances to the next tutorial text, and the formula added after it
        // belongs to that text. The sequence shows the standard form, vertex form, vertex point,
        // vertex formulas and discriminant.
        NotationSet symbols = LocaleManager.getInstance().getSymbols();
        TutorialBuilder sb = new TutorialBuilder(this);
        sb.addNextText();
        sb.addText("f(x)=ax^{2}+bx+c");
        sb.addNextText();
        sb.addText("f(x)=a(x-" + symbols.vertexX() + ")^{2}+" + symbols.vertexY());
        sb.addNextText();
        sb.addText(symbols.vertexPoint() + " = (" + symbols.vertexX() + "," + symbols.vertexY() + ")");
        sb.addNextText();
        // These are the formulas that StandardToVertexFormSolution evaluates step by step.
        sb.addText(symbols.vertexX() + "=" + Latex.fraction("-b", "2a") + " \\\\ " + symbols.vertexY() + "=" + Latex.fraction("-" + symbols.discriminantSymbol(), "4a"));
        sb.addNextText();
        sb.addText(symbols.discriminantSymbol() + "=b^{2}-4ac");
        return sb.build();
    }

    @Override
    public ExerciseSet getRenderer() {
        return ExerciseUtils.rendererFor(this);
    }

    @Override
    public String getId() {
        return "vertex_form_of_quadratic_function";
    }

    @Override
    public VariantSet getEasyVariants() {
        // Easy is writing the coordinates, medium is vertex to standard, hard is standard to
        // vertex, and extra draws from all three variants.
        VariantArray picker = new VariantArray(VertexFormVariant.WRITE_VERTEX_COORDINATES);
        return new VariantSet(picker);
    }

    @Override
    public VariantSet getHardVariants() {
        VariantArray picker = new VariantArray(VertexFormVariant.FROM_STANDARD_TO_VERTEX_FORM);
        return new VariantSet(picker);
    }

    @Override
    public VariantSet getMediumVariants() {
        VariantArray picker = new VariantArray(VertexFormVariant.FROM_VERTEX_TO_STANDARD_FORM);
        return new VariantSet(picker);
    }

    @Override
    public VariantSet getExtraVariants() {
        VariantArray picker = new VariantArray(VertexFormVariant.values());
        return new VariantSet(picker);
    }
}
