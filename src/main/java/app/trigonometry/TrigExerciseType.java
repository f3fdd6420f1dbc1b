/*
 * Defines the exercise type: its id, the generator and renderer it uses, a tutorial with the three
 * identities and a quadrant sign table, and the difficulty variants. Easy asks from sine or cosine
 * in quadrant 1, medium the same in quadrants 2 to 4, and hard from tangent or cotangent in any
 * quadrant. The extra variants allow every function and every quadrant.
 */
package app.trigonometry;

import algebra.TrigFunction;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.VariantArray;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

import latex.Latex;

public class TrigExerciseType implements Exercise {

    private String buildSignTable() {
    	TrigIdentityFormulas formulas = new TrigIdentityFormulas();
        // Row 0 is the header and rows 1 to 4 are the quadrants. Column 0 holds the row labels, so
        // there is one column per function plus one.
        String[][] table = new String[5][TrigFunction.values().length + 1];
        table[0][0] = "";
        for (int i = 0; i < TrigFunction.values().length; i++) {
            table[0][i + 1] = TrigFunction.values()[i].format() + "\\alpha";
        }
        for (int i = 1; i <= 4; i++) {
            // Each row label is the quadrant's angle interval, for example from 90 to 180 degrees
            // for row 2.
            table[i][0] = formulas.quadrantRange(i);
        }
        for (int i = 1; i <= 4; i++) {
            for (int j = 0; j < TrigFunction.values().length; j++) {
                // A cell is "-" when the function is negative in that quadrant and "+" otherwise.
                table[i][j + 1] = TrigFunction.values()[j].isNegative(i) ? "-" : "+";
            }
        }
        return Latex.table(table, true);
    }	
	
	@Override
	public ProblemGenerator getGenerator() {
		return new TrigExerciseGenerator();
	}

	@Override
	public TrigExerciseSpec getExtraVariants() {
		return new TrigExerciseSpec(new VariantArray(TrigFunction.values()), new IntRange(1, 4));
	}

	@Override
	public ExerciseGenerator getHints() {
		return null;
	}

	@Override
	public Article getTutorial() {
		TrigIdentityFormulas formulas = new TrigIdentityFormulas();
		TutorialBuilder tutorial = new TutorialBuilder(this);
        tutorial.addNextText();
        tutorial.addText(formulas.pythagoreanIdentityText());
        tutorial.addText(formulas.tangentIdentityText());
        tutorial.addText(formulas.cotangentIdentityText());
        tutorial.addNextText();
        tutorial.addText(buildSignTable());
        return tutorial.build();
	}

	@Override
	public TrigExerciseSpec getEasyVariants() {
		return new TrigExerciseSpec(
				new VariantArray(new TrigFunction[] { TrigFunction.SINE, TrigFunction.COSINE }),
				new IntRange(1, 1)
		);
	}

	@Override
	public ExerciseSet getRenderer() {
		return new TrigSolutionRenderer();
	}

	@Override
	public String getId() {
		// The same string is the prefix of the solution text ids used in TrigExercise.
		return "trigonometric_functions_relation";
	}

	@Override
	public TrigExerciseSpec getMediumVariants() {
		return new TrigExerciseSpec(
				new VariantArray(new TrigFunction[] { TrigFunction.SINE, TrigFunction.COSINE }),
				new IntRange(2, 4)
		);
	}

	@Override
	public TrigExerciseSpec getHardVariants() {
		return new TrigExerciseSpec(
				new VariantArray(new TrigFunction[] { TrigFunction.TANGENT, TrigFunction.COTANGENT }),
				new IntRange(1, 4)
		);
	}
	
}
