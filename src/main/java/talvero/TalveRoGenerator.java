/*
 * Builds a random TalveRoProblem. Two distinct term indices come from the third range and a signed
 * series from the first two. The parity of the index gap then picks which TalveRoProblem
 * constructor is used.
 */
package talvero;

import app.article.GeneratorSettings;
import app.article.ProblemGenerator;

import algebra.GeometricSeries;

import math.expression.Expression;
import math.expression.NegateExpression;

import com.google.common.base.Preconditions;

import java.util.Arrays;

public class TalveRoGenerator implements ProblemGenerator {

    @Override
    public TalveRoProblem generate(GeneratorSettings settings) {
        DifficultySettings difficulty = (DifficultySettings) Preconditions.checkNotNull(settings);
        int[] indices;
        // Draw two distinct term indices.
        do {
            indices = new int[] {
                    difficulty.getThirdRange().randomValue(),
                    difficulty.getThirdRange().randomValue()};
        } while (indices[0] == indices[1]);
        // Sorting gives index1 < index2, which every TalveRoProblem constructor checks.
        Arrays.sort(indices);
        SignedFractionPair pair = new SignedFractionPair(
                difficulty.getFirstRange(), difficulty.getSecondRange());
        GeometricSeries sequence = pair.toSignedFractions();
        if ((indices[1] - indices[0]) % 2 == 1) {
            return new TalveRoProblem(sequence, indices[0], indices[1]);
        }
        // An even index gap also admits the sequence with the opposite ratio.
        Expression ratio = new NegateExpression(sequence.getRatio()).simplify();
        Expression coefficient;
        // Since a_n = a_1 q^(n-1), flipping q multiplies term n by (-1)^(n-1). For an odd first
        // index the same first term still matches, while for an even one it must be negated. For
        // example, a_1 = 3 and q = 2 give a_2 = 6, and with q = -2 the first term -3 gives 6
        // again.
        if (indices[0] % 2 == 1) {
            coefficient = sequence.getFirst();
        } else {
            coefficient = new NegateExpression(sequence.getFirst()).simplify();
        }
        return new TalveRoProblem(sequence, new GeometricSeries(coefficient, ratio),
                indices[0], indices[1]);
    }

}
