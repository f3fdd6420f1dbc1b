/*
 * Describes the combinatorics exercise to the app: it wires in the random problem generator, the
 * editable form and the renderer, defines four settings tiers, and builds the tutorial. The easy,
 * medium and hard tiers each list a subset of variants, with size ranges of 2–4, 5–7 and 8–9. The
 * extra tier offers every variant over 2–9. The factory draws total from the tier's range, so
 * these ranges bound generated sizes, except for PIN-code variants, whose length is drawn
 * separately.
 */
package combinatorics;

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
import render.notation.set.LocaleManager;
import render.notation.set.NotationSet;

public class CombinatoricsTopic implements Exercise {
  @Override
  public ProblemGenerator getGenerator() {
    return new CombinatoricsFactory();
  }

  /**
   * With total 9 a permutation answer is 9! = 362880, the largest any tier yields for
   * permutations.
   */
  @Override
  public CombinatoricsSettings getHardVariants() {
    return new CombinatoricsSettings(
        new VariantArray(new CombinatoricsVariant[] {
          CombinatoricsVariant.PERMUTATIONS_SHIRTS,
          CombinatoricsVariant.PERMUTATIONS_BALLS,
          CombinatoricsVariant.COMBINATIONS_PIZZA_TOPPINGS,
          CombinatoricsVariant.VARIATIONS_WITH_REPETITION_SHIRTS,
          CombinatoricsVariant.VARIATIONS_WITH_REPETITION_BALLS,
          CombinatoricsVariant.VARIATIONS_WITHOUT_REPETITION_SHIRTS,
          CombinatoricsVariant.VARIATIONS_WITHOUT_REPETITION_BALLS,
        }),
        new IntRange(8, 9));
  }

  /**
   * PERMUTATIONS_SEATS_AT_TABLE appears here and in the easy tier, so it can be drawn at either
   * size range.
   */
  @Override
  public CombinatoricsSettings getMediumVariants() {
    return new CombinatoricsSettings(
        new VariantArray(new CombinatoricsVariant[] {
          CombinatoricsVariant.PERMUTATIONS_SEATS_AT_TABLE,
          CombinatoricsVariant.COMBINATIONS_TEAM,
          CombinatoricsVariant.COMBINATIONS_COFFEE_BLENDS,
          CombinatoricsVariant.COMBINATIONS_PIZZA_TOPPINGS,
          CombinatoricsVariant.VARIATIONS_WITH_REPETITION_PIN_CODE,
          CombinatoricsVariant.VARIATIONS_WITHOUT_REPETITION_CHAIRS,
          CombinatoricsVariant.VARIATIONS_WITHOUT_REPETITION_PIN_CODE,
        }),
        new IntRange(5, 7));
  }

  @Override
  public CombinatoricsSettings getEasyVariants() {
    return new CombinatoricsSettings(
        new VariantArray(new CombinatoricsVariant[] {
          CombinatoricsVariant.PERMUTATIONS_QUEUE,
          CombinatoricsVariant.PERMUTATIONS_RACE,
          CombinatoricsVariant.PERMUTATIONS_SEATS_AT_TABLE,
          CombinatoricsVariant.COMBINATIONS_EXAM,
          CombinatoricsVariant.COMBINATIONS_HANDSHAKES,
          CombinatoricsVariant.VARIATIONS_WITH_REPETITION_DICE_ROLL,
          CombinatoricsVariant.VARIATIONS_WITH_REPETITION_TRAIN_CARS,
          CombinatoricsVariant.VARIATIONS_WITHOUT_REPETITION_POSITIONS,
        }),
        new IntRange(2, 4));
  }

  /**
   * Extra spans every constant, so even hard-tier variants can appear with a total as low as 2.
   */
  @Override
  public CombinatoricsSettings getExtraVariants() {
    return new CombinatoricsSettings(
        new VariantArray(CombinatoricsVariant.values()),
        new IntRange(2, 9));
  }

  @Override
  public ExerciseGenerator getHints() {
    return new CombinatoricsFormState();
  }

  @Override
  public ExerciseSet getRenderer() {
    return ExerciseUtils.rendererFor(this);
  }

  /**
   * Adds four blocks, each two texts followed by one formula: permutations as P_n = n!,
   * combinations as a binomial, variations without repetition as n!/(n - k)!, and variations with
   * repetition as n^k. The two variation symbols come from the active locale's notation set.
   */
  @Override
  public Article getTutorial() {
    final NotationSet locale = LocaleManager.getInstance().getSymbols();
    final TutorialBuilder tutorial = new TutorialBuilder(this);

    tutorial.addNextText();
    tutorial.addNextText();
    tutorial.addText("P_{n} = n!");

    tutorial.addNextText();
    tutorial.addNextText();
    tutorial.addText("C_{n}^{k} = " + Latex.binomial("n", "k"));

    tutorial.addNextText();
    tutorial.addNextText();
    tutorial.addText(locale.variationsSymbol() + "_{n}^{k} = " + Latex.fraction("n!", Latex.parenthesize("n - k") + "!"));

    tutorial.addNextText();
    tutorial.addNextText();
    tutorial.addText(locale.variationsWithRepetitionSymbol() + "_{n}^{k} = n^{k}");

    return tutorial.build();
  }

  @Override
  public String getId() {
    return "combinatorics";
  }
}
