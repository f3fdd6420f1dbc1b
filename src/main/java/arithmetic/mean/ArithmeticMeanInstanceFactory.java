/*
 * Produces arithmetic mean problems: the settings must be ValueRanges, which NumberArrayGenerator
 * turns into a random integer array that becomes the IntegerSet of a new ArithmeticMeanInstance.
 */
package arithmetic.mean;

import com.google.common.base.Preconditions;

import algebra.IntegerSet;

import app.article.GeneratorSettings;
import app.article.ProblemGenerator;

/** This factory generates instances of the arithmetic mean problem. */
public class ArithmeticMeanInstanceFactory implements ProblemGenerator {

	@Override
	public ArithmeticMeanInstance generate(GeneratorSettings generatorSettings) {
		// Null settings are rejected, and any settings type other than ValueRanges fails the cast.
		ValueRanges ranges = (ValueRanges) Preconditions.checkNotNull(generatorSettings);
		NumberArrayGenerator generator = new NumberArrayGenerator();
		int [] integers = generator.generate(ranges);
		return new ArithmeticMeanInstance(new IntegerSet(integers));
	}
}
