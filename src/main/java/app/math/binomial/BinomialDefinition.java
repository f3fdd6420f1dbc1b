/*
 * Describes the binomial coefficient exercise. It hands out its generator, manual-input spec and
 * LaTeX renderer, and builds a tutorial stating C(n,k) = n!/(k!·(n−k)!) and the factorial rule. It
 * also defines difficulty presets, each pairing the allowed variants with an integer range.
 * BinomialGenerator draws k from that range for CALCULATE_VALUE, while UNKNOWN_N ignores the range
 * and always uses lower index 2.
 */
package app.math.binomial;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;
import latex.Latex;

public class BinomialDefinition implements Exercise {

  @Override
  public ProblemGenerator getGenerator() {
    return new BinomialGenerator();
  }

  @Override
  public ExerciseGenerator getHints() {
    return new BinomialSpec();
  }

  @Override
  public Article getTutorial() {
    TutorialBuilder tutorial = new TutorialBuilder(this);
    tutorial.addNextText();
    String coefficientDefinitionString = Latex.binomial("n", "k") + " = ";
    coefficientDefinitionString += Latex.fraction("n!", "k! \\cdot (n-k)!");
    tutorial.addText(coefficientDefinitionString);
    tutorial.addNextText();
    String factorialDefinition = "x! = 1 \\cdot 2 \\cdot 3 \\cdot \\ldots \\cdot x";
    factorialDefinition += " ";
    factorialDefinition += "\\\\ 0! = 1";
    tutorial.addText(factorialDefinition);
    tutorial.addNextText();
    tutorial.addNextText();
    return tutorial.build();
  }

  @Override
  public ExerciseSet getRenderer() {
    return new BinomialLatexRenderer();
  }

  @Override
  public String getId() {
    return "binomial_coefficient";
  }

  @Override
  public BinomialSetting getEasyVariants() {
    // The easy preset draws k from 0 to 2, with n at least 2k, so only small lower indices appear.
    BinomialVariant[] variants = new BinomialVariant[]{
        BinomialVariant.CALCULATE_VALUE
    };
    return new BinomialSetting(new app.article.VariantArray(variants), new IntRange(0, 2));
  }

  @Override
  public BinomialSetting getHardVariants() {
    // The generator does not read this range for UNKNOWN_N, because it picks its own n with lower
    // index 2.
    BinomialVariant[] variants = new BinomialVariant[] {
        BinomialVariant.UNKNOWN_N
    };
    return new BinomialSetting(new app.article.VariantArray(variants), new IntRange(2, 2));
  }

  @Override
  public BinomialSetting getMediumVariants() {
    BinomialVariant[] variants = new BinomialVariant[]{
        BinomialVariant.CALCULATE_VALUE
    };
    return new BinomialSetting(new app.article.VariantArray(variants), new IntRange(3, 6));
  }

  @Override
  public BinomialSetting getExtraVariants() {
    // Every variant is allowed here, and k spans 0 to 6, the same k values that easy and medium
    // cover between them.
    return new BinomialSetting(new app.article.VariantArray(BinomialVariant.values()), new IntRange(0, 6));
  }

}
