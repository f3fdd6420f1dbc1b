/*
 * Presents a two-variable linear system as an elimination exercise. The task shows the system, and
 * the solution article is assembled from an EliminationSolver's LaTeX pieces in teaching order.
 */
package linearsystem;

import app.article.Article;
import app.article.Exercise;

import algebra.LinearSystem;

import linearequation.LinearSystemExercise;

public class EliminationExercise extends LinearSystemExercise {

	public EliminationExercise(LinearSystem system) {
		super(system);
	}

	@Override
	public Exercise getExercise() {
		return new EliminationExerciseType();
	}

	@Override
	public Article getSolution() {
		EliminationSolver solver = new EliminationSolver(getSystem());

		Article.ArticleBuilder builder = new Article.ArticleBuilder();

		// The scaling step appears only when some equation was multiplied; an unscaled system goes
		// straight to adding the equations.
		if (solver.isScaled()) {
			builder.addTextId("solution_linear_equation_system_elimination_text_1", solver.getEliminatedVariable());
			builder.addText(solver.getSolutionLatex());
		}
		builder.addTextId("solution_linear_equation_system_elimination_text_2");
		builder.addText(solver.toLatex());
		builder.addTextId("solution_linear_equation_system_elimination_text_3", solver.getRemainingVariable());
		builder.addText(solver.getSumLatex());
		// Back-substitution is shown only when the system has exactly one solution; otherwise the
		// article ends with the summed equation.
		if (getSystem().getSolutionCount() == 1) {
			builder.addTextId("solution_linear_equation_system_elimination_text_4", solver.getRemainingVariable(), solver.getEliminatedVariable());
			builder.addText(solver.getEliminationLatex());
		}

		return builder.build();
	}

	@Override
	public Article getOrder() {
		Article.ArticleBuilder builder = new Article.ArticleBuilder();
		builder.addTextId("order_linear_equation_system_elimination");
		builder.addText(getSystemLatex());
		return builder.build();
	}
}
