package app.math.sets;

import algebra.IntegerSet;
import algebra.SetOperation;

import app.article.GeneratorSettings;
import app.article.Problem;
import app.article.ProblemGenerator;

import com.google.common.base.Preconditions;

import app.intlist.IntLists;

import app.util.WeightedRandomBag;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Draws disjoint blocks of a shuffled universe for A only, B only and the shared part, so sets
 * stay distinct.
 */
public class SetOperationsGenerator implements ProblemGenerator {

  // The first and last elements of the universe.
  private final int minElement = -20;
  private final int maxElement = 20;

  private SetOperation randomOperation() {
    WeightedRandomBag bag = new WeightedRandomBag();
    bag.add(SetOperation.UNION);
    bag.add(SetOperation.INTERSECTION);
    bag.add(SetOperation.SUBTRACTION);
    return (SetOperation) bag.pickWeighted();
  }

  // Create the universe of elements, including those not found in either set.
  private ArrayList createUniverse() {
    // The universe has 41 values, from -20 to 20.
    ArrayList elements = new ArrayList<>();
    for (int i = minElement; i <= maxElement; i++) {
      elements.add(i);
    }
    Collections.shuffle(elements);
    return elements;
  }

  public Problem generate(GeneratorSettings generatorDifficulty) {
    SetOperationsDifficulty diff =
        (SetOperationsDifficulty) Preconditions.checkNotNull(generatorDifficulty);
    ArrayList elements = createUniverse();
    // Each of the three sizes is drawn separately, so the draw needs at most 21 elements for the
    // largest range.
    int firstSetSize = diff.getRange().randomValue();
    int secondSetSize = diff.getRange().randomValue();
    int commonSize = diff.getRange().randomValue();
    ArrayList firstSet = new ArrayList();
    ArrayList secondSet = new ArrayList();
    ArrayList intersection = new ArrayList();
    // Fill the set with unique elements of 'firstSet', of size 'firstSetSize'.
    int next = 0;
    for (int i = 0; i < firstSetSize; i++) {
      firstSet.add(elements.get(next++));
    }
    // Fill the set with unique elements of 'secondSet', of size 'secondSetSize'.
    for (int i = 0; i < secondSetSize; i++) {
      secondSet.add(elements.get(next++));
    }
    // Pick the elements shared by both sets.
    for (int i = 0; i < commonSize; i++) {
      intersection.add(elements.get(next++));
    }
    // Add the intersection into each set.
    firstSet.addAll(intersection);
    secondSet.addAll(intersection);
    Collections.shuffle(firstSet);
    Collections.shuffle(secondSet);

    IntegerSet firstIntSet = new IntegerSet(IntLists.toIntArray(firstSet));
    IntegerSet secondIntSet = new IntegerSet(IntLists.toIntArray(secondSet));
    SetOperation operation = randomOperation();
    return new SetOperationsInstance(firstIntSet, secondIntSet, operation);
  }
}
