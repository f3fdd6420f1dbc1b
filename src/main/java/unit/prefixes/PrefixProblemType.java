/*
 * Ties the prefix exercise together: it supplies the generator, the input-based hints, the
 * formatter used for rendering, the tutorial and four difficulty settings. Each setting passes a
 * digit-count range and two flags to the generator, where the positive case converts between NONE
 * and one prefix and the negative case between two different prefixes.
 */
package unit.prefixes;

import app.article.Article;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.ProblemGenerator;
import app.article.IntRange;
import app.article.Exercise;
import app.article.TutorialBuilder;

import algebra.SiPrefix;

import latex.Latex;

import java.util.ArrayList;
import java.util.List;

public class PrefixProblemType implements Exercise {

  @Override
  public ProblemGenerator getGenerator() {
    return new PrefixProblemGenerator();
  }

  @Override
  public ExerciseGenerator getHints() {
    return new PrefixParameters();
  }

  @Override
  public Article getTutorial() {
    final PrefixFormatter pf = new PrefixFormatter();

    // Four addNextText calls come before the prefix table is appended.
    final TutorialBuilder e = new TutorialBuilder(this);
    // describe what we are going to do step by step
    e.addNextText(); // Tutorial-Text 1

    e.addNextText(); // Tutorial-Text 2
    e.addNextText(); // Tutorial-Text 3
    e.addNextText(); // Tutorial-Text 4

    // latex table which displays the prefixes
    final List prefixes = new ArrayList();
    prefixes.add(SiPrefix.GIGA);
    prefixes.add(SiPrefix.MEGA);
    prefixes.add(SiPrefix.KILO);
    prefixes.add(SiPrefix.HECTO);
    prefixes.add(SiPrefix.DECA);
    prefixes.add(SiPrefix.NONE);
    prefixes.add(SiPrefix.DECI);
    prefixes.add(SiPrefix.CENTI);
    prefixes.add(SiPrefix.MILLI);
    prefixes.add(SiPrefix.MICRO);
    prefixes.add(SiPrefix.NANO);
    // Each of the eleven rows holds the prefix symbol, the power written as 10^{exponent}, and the
    // same power as a decimal from powerOfTen.
    final String[][] prefixArray = new String[prefixes.size()][3];

    for (int i = 0; i < prefixes.size(); i++) {
      prefixArray[i][0] = Latex.text(((SiPrefix) prefixes.get(i)).getAsciiSymbol());
      prefixArray[i][1] = "10^{";
      prefixArray[i][1] += ((SiPrefix) prefixes.get(i)).getExponent();
      prefixArray[i][1] += "}";
      prefixArray[i][2] = pf.powerOfTen(((SiPrefix) prefixes.get(i)).getExponent());
    }
    e.addText(Latex.table(prefixArray, true));

    return e.build();
  }

  @Override
  public ExerciseSet getRenderer() {
    return new PrefixFormatter();
  }

  @Override
  public String getId() {
    return "unit_prefixes";
  }

  @Override
  public PrefixOption getEasyVariants() {
    // Easy: digit range IntRange(1), positive case only.
    return new PrefixOption(new IntRange(1), true, false);
  }

  @Override
  public PrefixOption getHardVariants() {
    // Hard: digit range from 2 to 5, only conversions between two prefixes.
    return new PrefixOption(new IntRange(2, 5), false, true);
  }

  @Override
  public PrefixOption getMediumVariants() {
    // Medium keeps the easy digit range but uses only conversions between two prefixes.
    return new PrefixOption(new IntRange(1), false, true);
  }

  @Override
  public PrefixOption getExtraVariants() {
    // Extra: digit range from 1 to 5, with the generator picking either case at random.
    return new PrefixOption(new IntRange(1, 5), true, true);
  }
}
