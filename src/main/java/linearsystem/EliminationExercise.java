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
		// The solver decides which variable is eliminated, so the wording and formulas below all
		// follow its choice.
		EliminationSolver solver = new EliminationSolver(getSystem());

		Article.Builder builder = new Article.Builder();

		// The scaling step is shown only when at least one equation was multiplied by a factor
		// other than 1.
		if (solver.isScaled()) {
			builder.addText("solution_linear_equation_system_elimination_text_1", solver.getEliminatedVariable());
			builder.addLatex(solver.getSolutionLatex());
		}
		builder.addText("solution_linear_equation_system_elimination_text_2");
		builder.addLatex(solver.toLatex());
		builder.addText("solution_linear_equation_system_elimination_text_3", solver.getRemainingVariable());
		builder.addLatex(solver.getSumLatex());
		// Back-substitution is shown only for a unique solution; otherwise the summed equation is
		// the last step.
		if (getSystem().getSolutionCount() == 1) {
			builder.addText("solution_linear_equation_system_elimination_text_4", solver.getRemainingVariable(), solver.getEliminatedVariable());
			builder.addLatex(solver.getEliminationLatex());
		}

		return builder.build();
	}

	@Override
	public Article getOrder() {
		Article.Builder builder = new Article.Builder();
		builder.addText("order_linear_equation_system_elimination");
		builder.addLatex(getSystemLatex());
		return builder.build();
	}
}
