/*
 * Exercise definition for the parallel and perpendicular lines topic. Each difficulty tier offers
 * one variant: easy is parallel, medium perpendicular with integers and hard perpendicular with
 * fractions. Extra offers all three and lets LineProblemFactory choose one at random, and the
 * tutorial states both slope conditions.
 */
package renraren;

import app.article.Article;
import app.article.VariantArray;
import app.article.Exercise;
import app.article.ExerciseSet;
import app.article.ExerciseUtils;
import app.article.TutorialBuilder;
import app.article.VariantSet;

public final class RenraRenTopic implements Exercise {
    private final String topicId = "parallel_and_perpendicular_lines";
    private final VariantSet allVariants;
    private final VariantSet parallelVariant;
    private final VariantSet perpendicularVariant;
    private final VariantSet perpendicularFractionsVariant;
    private final LineProblemFactory solver;
    private final RenraRenHints descriptor;

    public RenraRenTopic() {
        // The extra set holds all values(), so generate picks among all three variants.
        this.allVariants = new VariantSet(new VariantArray(LineVariant.values()));
        this.parallelVariant = new VariantSet(new VariantArray(LineVariant.PARALLEL));
        this.perpendicularVariant = new VariantSet(new VariantArray(LineVariant.PERPENDICULAR));
        this.perpendicularFractionsVariant = new VariantSet(new VariantArray(LineVariant.PERPENDICULAR_FRACTIONS));
        // Generator and hints are created per topic instance, and LinearSolution creates a new
        // topic for each problem.
        this.solver = new LineProblemFactory();
        this.descriptor = new RenraRenHints();
    }

    @Override
    public String getId() {
        return this.topicId;
    }

    @Override
    public RenraRenHints getHints() {
        return this.descriptor;
    }

    @Override
    public LineProblemFactory getGenerator() {
        return this.solver;
    }

    @Override
    public VariantSet getEasyVariants() {
        return this.parallelVariant;
    }

    @Override
    public VariantSet getMediumVariants() {
        return this.perpendicularVariant;
    }

    @Override
    public VariantSet getHardVariants() {
        return this.perpendicularFractionsVariant;
    }

    @Override
    public VariantSet getExtraVariants() {
        return this.allVariants;
    }

    @Override
    public Article getTutorial() {
        // Text blocks from addNextText alternate with formulas: the two lines, the parallel
        // condition a1 = a2 and the perpendicular condition a1·a2 = −1.
        TutorialBuilder b = new TutorialBuilder(this);
        b.addNextText();
        b.addText("y = a_{1}x + b_{1} \\\\ y = a_{2}x + b_{2}");
        b.addNextText();
        b.addText("a_{1} = a_{2}");
        b.addNextText();
        b.addText("a_{1} \\cdot a_{2} = -1");
        return b.build();
    }

    @Override
    public ExerciseSet getRenderer() {
        return ExerciseUtils.rendererFor(this);
    }
}
