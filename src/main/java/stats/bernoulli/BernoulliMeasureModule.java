/*
 * Connects the Bernoulli exercise to the app: it supplies the random generator, the input form, a
 * tutorial and four difficulty presets. Each preset is a BernoulliSettings whose three ranges feed
 * trials, successes and threshold through BernoulliMeasureGenerator. The generator swaps the first
 * two values when successes come out larger than trials.
 */
package stats.bernoulli;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.ExerciseUtils;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;
import app.article.VariantArray;

import latex.Latex;

public class BernoulliMeasureModule implements Exercise {

    @Override
    public ProblemGenerator getGenerator() {
        return new BernoulliMeasureGenerator();
    }

    @Override
    public ExerciseGenerator getHints() {
        return new BernoulliMeasureInputs();
    }

    @Override
    public Article getTutorial() {
        // Tutorial texts alternate with LaTeX lines: q = 1 - p, then the general formula shared
        // with BernoulliMeasureExercise, then the binomial coefficient symbol, with a closing text
        // after it.
        TutorialBuilder tutorial = new TutorialBuilder(this);
        tutorial.addNextText();
        tutorial.addText("q = 1 - p");
        tutorial.addNextText();
        tutorial.addText(BernoulliMeasureExercise.buildFormulaSolution());
        tutorial.addNextText();
        tutorial.addText(Latex.binomial("n", "k"));
        tutorial.addNextText();
        return tutorial.build();
    }

    @Override
    public ExerciseSet getRenderer() {
        return ExerciseUtils.rendererFor(this);
    }

    @Override
    public String getId() {
        // Shares the bernoulli_measure prefix used by the keys built in BernoulliVariant and
        // BernoulliMeasureExercise.
        return "bernoulli_measure";
    }

    @Override
    public BernoulliSettings getEasyVariants() {

        // Uses coin variants only, so the third range never enters p; trials run 2..3 and
        // successes 1..3.
        return new BernoulliSettings(
                new VariantArray(new BernoulliVariant[]{
                        BernoulliVariant.TOSS_A_COIN_HEADS,
                        BernoulliVariant.TOSS_A_COIN_TAILS
                }),
                new IntRange(2, 3),
                new IntRange(1, 3),
                new IntRange(2, 3)
        );
    }

    @Override
    public BernoulliSettings getHardVariants() {
        // Threshold 2..6 stays within the 1..6 that ROLL_AT_LEAST_X requires, and gives
        // KINDER_SURPRISE a p from 1/2 down to 1/6.
        return new BernoulliSettings(
                new VariantArray(new BernoulliVariant[]{
                        BernoulliVariant.DECK_OF_CARDS,
                        BernoulliVariant.ROLL_AT_LEAST_X,
                        BernoulliVariant.KINDER_SURPRISE,
                }),
                new IntRange(4, 6),
                new IntRange(2, 6),
                new IntRange(2, 6)
        );
    }

    @Override
    public BernoulliSettings getMediumVariants() {
        // Successes 1..4 can exceed trials 3..4, and in that case the generator swaps the two
        // values.
        return new BernoulliSettings(
                new VariantArray(new BernoulliVariant[]{
                        BernoulliVariant.ROLL_EXACTLY_X,
                        BernoulliVariant.ROLL_AT_LEAST_X,
                        BernoulliVariant.TOSS_A_COIN_HEADS,
                        BernoulliVariant.TOSS_A_COIN_TAILS,
                        BernoulliVariant.KINDER_SURPRISE
                }),
                new IntRange(3, 4),
                new IntRange(1, 4),
                new IntRange(3, 5)
        );
    }

    @Override
    public BernoulliSettings getExtraVariants() {
        // Uses every variant; threshold 2..4 satisfies the constructor checks for both
        // ROLL_AT_LEAST_X and KINDER_SURPRISE.
        return new BernoulliSettings(
                new VariantArray(BernoulliVariant.values()),
                new IntRange(2, 6),
                new IntRange(2, 6),
                new IntRange(2, 4));
    }
}
