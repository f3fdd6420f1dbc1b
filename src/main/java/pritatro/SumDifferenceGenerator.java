/*
 * Generates a random sum or difference problem from settings that must be an ExpressionHolder,
 * whose variant array supplies the identity. Identities whose operator is " + " get one of four
 * ordered pairs of 30°/45° or 45°/60°, which sum to 75° or 105°. All other identities get 60°/45°
 * or 45°/30°, larger angle first, so both differences are 15°.
 */
package pritatro;

import com.google.common.base.Preconditions;

import algebra.CommonAngle;

import app.article.GeneratorSettings;
import app.article.Problem;
import app.article.ProblemGenerator;

import app.util.RandomUtils;

/**
 * Generates the exercises for the sum and difference of angles identities
 */
public class SumDifferenceGenerator implements ProblemGenerator {

	private CommonAngle[] getDefaultAngles() {
		// 30, 45 or 45, 60
		if (RandomUtils.randomInRange(0, 1) != 0) {
			return new CommonAngle[]{CommonAngle.DEGREES_60, CommonAngle.DEGREES_45};
		} else {
			return new CommonAngle[]{CommonAngle.DEGREES_45, CommonAngle.DEGREES_30};
		}
	}

	private CommonAngle[] getAlternateAngles() {
		// 30, 45 or 45, 60
		switch (RandomUtils.randomInRange(0, 4)) {
			case 0:
				return new CommonAngle[]{CommonAngle.DEGREES_30, CommonAngle.DEGREES_45};
			case 1:
				return new CommonAngle[]{CommonAngle.DEGREES_45, CommonAngle.DEGREES_30};
			case 2:
				return new CommonAngle[]{CommonAngle.DEGREES_45, CommonAngle.DEGREES_60};
			default:
				return new CommonAngle[]{CommonAngle.DEGREES_60, CommonAngle.DEGREES_45};
		}
	}

	@Override
	public Problem generate(GeneratorSettings settings) {
		AngleIdentity t = (AngleIdentity) ((ExpressionHolder) Preconditions.checkNotNull(settings)).getExpression().randomValue();
		final CommonAngle[] angles;
		if (t.operator().equals(" + ")) {
			angles = getAlternateAngles();
		} else {
			angles = getDefaultAngles();
		}

		return new SumDifferenceProblem(t, angles[0], angles[1]);
	}
}
