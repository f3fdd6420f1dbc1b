/*
 * Exposes a prefix problem as four editable inputs: the original number, base unit and both
 * prefixes. setProblem copies a problem's fields into the inputs, and createProblem reads them
 * back, casting each value, into a new PrefixProblem.
 */
package unit.prefixes;

import com.google.common.base.Preconditions;

import app.article.ExerciseGenerator;
import app.article.Problem;

import app.exercise.input.ButtonInput;
import app.exercise.input.UnitInput;
import app.exercise.input.UnitPrefixInput;

import algebra.BaseUnit;
import algebra.SiPrefix;
import number.DecimalNumber;

import java.util.ArrayList;
import java.util.List;

public class PrefixParameters implements ExerciseGenerator {

  private final ButtonInput originalNumber = new ButtonInput(
      "input_unit_prefixes_original_number");

  private final UnitInput baseUnit = new UnitInput("input_unit_prefixes_base_unit");

  private final UnitPrefixInput originalPrefix = new UnitPrefixInput(
      "input_unit_prefixes_original_unit_prefix");

  private final UnitPrefixInput resultingPrefix = new UnitPrefixInput(
      "input_unit_prefixes_resulting_unit_prefix");

  /**
   * The PrefixParameter is able to generate a PrefixProblem based on its
   * input-templates.
   */
  @Override
  public Problem createProblem() {
    // Each cast assumes its input holds a value of the matching type; a null value is rejected by
    // the PrefixProblem constructor.
    return new PrefixProblem((BaseUnit) baseUnit.getValue(), (DecimalNumber) originalNumber.getValue(),
        (SiPrefix) originalPrefix.getValue(), (SiPrefix) resultingPrefix.getValue());
  }

  /**
   * The input-variables.
   */
  @Override
  public List getInputs() {
    // A new list on each call, holding the same input objects in the order number, unit, original
    // prefix, resulting prefix.
    final List list = new ArrayList();
    list.add(originalNumber);
    list.add(baseUnit);
    list.add(originalPrefix);
    list.add(resultingPrefix);
    return list;
  }

  /**
   * Sets the input values from the specified problem.
   */
  @Override
  public void setProblem(final Problem problem) {
    // Only the original number is stored; PrefixProblem recomputes the resulting number from the
    // prefixes.
    final PrefixProblem prefixProblem = Preconditions.checkNotNull(
        (PrefixProblem) problem);
    originalNumber.setValue(prefixProblem.getOriginalNumber());
    baseUnit.setValue(prefixProblem.getBaseUnit());
    originalPrefix.setValue(prefixProblem.getOriginalPrefix());
    resultingPrefix.setValue(prefixProblem.getResultingPrefix());
  }
}
