/*
 * Renders the problem as the given function's equation followed by its quadrant range. The answer
 * lists the other three functions' equations, separated by \quad, in TrigFunction declaration
 * order.
 */
package app.trigonometry;

import com.google.common.base.Preconditions;

import algebra.TrigFunction;

import app.article.ExerciseSet;
import app.article.Problem;

import math.expression.Expression;

public class TrigSolutionRenderer implements ExerciseSet{

	private String angleEquation(TrigFunction angle, Expression v) {
    	// Builds "f α = value" using the function's own format() symbol.
    	String s = angle.format();
    	s += "\\alpha" + " = ";
    	s += v.toLatex();
    	return s;
    }
	
	@Override
	public String formatSolution(Problem r) {
		TrigExercise t = Preconditions.checkNotNull((TrigExercise) r);
		return "";
	}

	@Override
	public String formatProblem(Problem r) {
		TrigExercise t = Preconditions.checkNotNull((TrigExercise) r);		
        TrigIdentityFormulas formulas = new TrigIdentityFormulas();
        String s = angleEquation(t.getAngle(), t.getValue(t.getAngle()));
        s += ", \\quad ";
        s += formulas.quadrantRange(t.getQuadrant());
        return s;
	}

	@Override
	public String formatAnswer(Problem r) {
		TrigExercise exercise = Preconditions.checkNotNull((TrigExercise) r);
		StringBuilder sb = new StringBuilder();
       for (TrigFunction f: TrigFunction.values()) {
    	   if (!f.equals(exercise.getAngle())) {
    			// The separator goes only between entries, so none appears before the first
    			// equation.
    			if (sb.length() != 0) {
    	        	sb.append(" \\quad ");
    	        }
    		   sb.append(angleEquation(f, exercise.getValue(f)));
    	   }
       }
       return sb.toString();
	}
}
