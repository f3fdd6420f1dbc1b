/*
 * Generates a radical problem in rounds. randomTerm picks a starting radical, and chooseGenerator
 * rewrites it through one of five RadicalGenerator methods, chosen by weights from computeWeights.
 * Each later round picks a random leaf of the growing tree with selectCandidate, rewrites it the
 * same way and swaps the result in for that leaf. The round count comes from the Options range in
 * the settings.
 */
package app.radical;

import com.google.common.base.Preconditions;
import app.article.GeneratorSettings;
import app.article.Options;
import app.article.Problem;
import app.article.ProblemGenerator;
import app.util.NumberTheory;
import app.util.RandomUtils;
import app.expr.impl.SumTerm;
import app.expr.impl.Term;
import tree.Node;

import java.util.ArrayList;
import java.util.List;

public class RadicalProblemGenerator implements ProblemGenerator {
  /**
   * Weight for each root index 0 to 6, used by randomTerm. Indices 0 and 1 get zero weight, and 2
   * is the most likely.
   */
  private static final int WEIGHTS[] = {0, 0, 20, 15, 10, 5, 10};
  private RadicalGenerator generator;

  public RadicalProblemGenerator() {
    generator = new RadicalGenerator(1000, 10);
  }

  /** Picks a random rewriting of the term, weighted by computeWeights. */
  private RadicalNode chooseGenerator(Term term) {
    RadicalNode result;
    int choice = RandomUtils.weightedIndex(computeWeights(term));

    switch (choice) {
      case 0:
        result = generator.generateRadical(term);
        break;
      case 1:
        result = generator.generatePower(term);
        break;
      case 2:
        result = generator.generateEquation(term);
        break;
      case 3:
        result = generator.generateProduct(term);
        break;
      default:
        result = generator.generateSum(term);
    }

    return result;
  }

  /**
   * Slots match chooseGenerator cases: 0 radical, 1 power, 2 equation, 3 product, 4 sum. Each
   * starts at 16, and zeroed slots stay zero under the later multiplications. Example: base 12,
   * index 4 gives sum 32 (12 is not prime), radical and equation 64 (4 is not prime), then radical
   * 16 (index above 3), so {16,16,64,16,32}. Base 7, index 3 zeroes sum, radical and equation,
   * leaving {0,16,0,16,0}.
   */
  private int[] computeWeights(Term term) {
    int result[] = new int[5];

    for (int i = 0; i < 5; ++i) {
      result[i] = 16;
    }

    if (term.getBase() == 0) {
      result[4] *= 4;
    }

    if (term.getBase() == 1) {
      result[4] = 0;
    }

    if (term.getBase() > 500) {
      result[3] = 0;
    }

    if (NumberTheory.isPrime(term.getBase())) {
      result[4] = 0;
    } else {
      result[4] *= 2;
    }

    if (NumberTheory.isPrime(term.getIndex())) {
      result[0] = 0;
      result[2] = 0;
    } else {
      result[0] *= 4;
      result[2] *= 4;
    }

    if (term.getIndex() > 3) {
      result[0] /= 4;
    }

    if (term.getParent() != null && term.getParent() instanceof SumTerm) {
      result[4] = 0;
    }

    return result;
  }

  /**
   * Only leaves are candidates, and each is cast first to RadicalNode and then to Term, so every
   * leaf must be a Term or a ClassCastException follows.
   */
  private Term selectCandidate(RadicalNode current) {
    List<? extends Node> children = current.getDescendants();
    List<RadicalNode> candidates = new ArrayList<>();

    for (Node child : children) {
      RadicalNode node = (RadicalNode) child;
      if (node.isLeaf()) {
        candidates.add(node);
      }
    }

    return (Term) RandomUtils.pickRandomItem(candidates);
  }

  /**
   * With even odds the radicand is either drawn from 2 to 20, or built as a small prime raised to
   * exp, optionally times a second small prime, redrawn until it is at most 1000. The second
   * branch gives a perfect power, or a perfect power times one prime, under a root of index exp.
   */
  private Term randomTerm() {
    Term result;
    int exp = RandomUtils.weightedIndex(WEIGHTS);
    int value;

    if (RandomUtils.nextBoolean()) {
      value = RandomUtils.randomInRange(2, 20);
    } else {
      do {
        int base = NumberTheory.nthPrime(RandomUtils.randomInRange(0, 3));
        value = NumberTheory.power(base, exp);
        if (RandomUtils.nextBoolean()) {
          base = NumberTheory.nthPrime(RandomUtils.randomInRange(0, 3));
          value *= base;
        }
      } while (value > 1000);
    }

    result = new Term(null, value, exp);

    return result;
  }

  @Override
  public Problem generate(GeneratorSettings settings) {
    int extraVariants = ((Options) Preconditions.checkNotNull(settings)).getRange().randomValue();
    Term term = randomTerm();
    RadicalNode root = chooseGenerator(term);

    // Starts at 1 because the first rewrite already happened above, so a range value of 1 or less
    // yields one rewrite. When the chosen leaf has no parent, the new subtree is not attached and
    // that round changes nothing.
    for (int i = 1; i < extraVariants; ++i) {
      term = selectCandidate(root);

      RadicalNode target = chooseGenerator(term);

      if (term.getParent() != null) {
        ((RadicalNode) term.getParent()).replaceChild(term, target);
      }
    }

    return new RadicalProblem(root);
  }
}
