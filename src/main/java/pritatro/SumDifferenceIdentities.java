package pritatro;

import algebra.TrigFunction;
import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.VariantArray;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;
import latex.Latex;

/**
 * <p>
 * In this class we implement those trigonometric formulas that allow
 * expanding and contracting the sine, cosine, tangent or cotangent of the
 * sum or difference of two angles in trigonometric formulas that involve
 * just the sine, cosine, tangent or cotangent of these same angles.
 * </p>
 */
public class SumDifferenceIdentities implements Exercise {
	/**
	 * <p> Gets the LaTeX code for the formula 
	 * \cos (\alpha - \beta) = \cos \alpha \cos \beta + \sin \alpha \sin \beta </p>
	 * 
	 * @return 
	 * 		The LaTeX code just described
	 */
	private String cosineOfDifference() {
		TrigFunction cosine = TrigFunction.COSINE;
		// The concatenation starts from "" so the result is always a String, whatever type
		// symbol() returns.
		String formula = "" + cosine.format();
		formula += Latex.parenthesize("\\alpha - \\beta");
		formula += " = ";
		formula += cosine.format();
		// No space is added between a function symbol and its angle, so symbol() has to supply
		// whatever separation LaTeX needs.
		formula += "\\alpha";
		formula += cosine.format();
		formula += "\\beta";
		formula += " + ";
		TrigFunction sine = TrigFunction.SINE;
		formula += sine.format();
		formula += "\\alpha";
		formula += sine.format();
		formula += "\\beta";
		
		return formula;
	}

	/**
	 * <p> Gets the LaTeX code for the formula 
	 * \cos (\alpha + \beta) = \cos \alpha \cos \beta - \sin \alpha \sin \beta </p>
	 * 
	 * @return 
	 * 		The LaTeX code just described
	 */
	private String cosineOfSum() {
		TrigFunction cosine = TrigFunction.COSINE;
		String formula = "" + cosine.format();
		formula += Latex.parenthesize("\\alpha + \\beta");
		formula += " = ";
		formula += cosine.format();
		formula += "\\alpha";
		formula += cosine.format();
		formula += "\\beta";
		formula += " - ";
		TrigFunction sine = TrigFunction.SINE;
		formula += sine.format();
		formula += "\\alpha";
		formula += sine.format();
		formula += "\\beta";
		
		return formula;
	}

	/**
	 * <p> Gets the LaTeX code for the formula 
	 * \cot (\alpha - \beta) = \frac{\cot \alpha \cot \beta + 1}{\cot \beta - \cot \alpha } </p>
	 * 
	 * @return 
	 * 		The LaTeX code just described
	 */
	private String cotangentOfDifference() {
		TrigFunction cotangent = TrigFunction.COTANGENT;
		String formula = "" + cotangent.format();
		formula += Latex.parenthesize("\\alpha - \\beta");
		formula += " = ";
		
		// Numerator and denominator are built separately so that Latex.fraction can wrap them. The
		// difference form puts cot beta first in the denominator.
		String numerator = "" + cotangent.format() + "\\alpha" + cotangent.format() + "\\beta" + " + 1";
		String denominator = "" + cotangent.format() + "\\beta" + " - " + cotangent.format() + "\\alpha";
		formula += Latex.fraction(numerator, denominator);
		return formula;
	}

	/**
	 * <p> Gets the LaTeX code for the formula 
	 * \cot (\alpha + \beta) = \frac{\cot \alpha \cot \beta - 1}{\cot \alpha + \cot \beta } </p>
	 * 
	 * @return 
	 * 		The LaTeX code just described
	 */
	private String cotangentOfSum() {
		TrigFunction cotangent = TrigFunction.COTANGENT;
		String formula = "" + cotangent.format();
		formula += Latex.parenthesize("\\alpha + \\beta");
		formula += " = ";
		
		// For the sum, the numerator subtracts 1 and the denominator adds the two cotangents in
		// alpha, beta order.
		String numerator = "" + cotangent.format() + "\\alpha" + cotangent.format() + "\\beta" + " - 1";
		String denominator = "" + cotangent.format() + "\\alpha" + " + " + cotangent.format() + "\\beta";
		formula += Latex.fraction(numerator, denominator);
		return formula;
	}

	/**
	 * <p> Gets the LaTeX code for the formula 
	 * \sin (\alpha - \beta) = \sin \alpha \cos \beta - \cos \alpha \sin \beta </p>
	 * 
	 * @return 
	 * 		The LaTeX code just described
	 */
	private String sineOfDifference() {
		TrigFunction sine = TrigFunction.SINE;
		String formula = "" + sine.format();
		formula += Latex.parenthesize("\\alpha - \\beta");
		formula += " = ";
		formula += sine.format();
		formula += "\\alpha";
		TrigFunction cosine = TrigFunction.COSINE;
		formula += cosine.format();
		formula += "\\beta";
		formula += " - ";
		formula += cosine.format();
		formula += "\\alpha";
		formula += sine.format();
		formula += "\\beta";
		
		return formula;
	}

	/**
	 * <p> Gets the LaTeX code for the formula 
	 * \sin (\alpha + \beta) = \sin \alpha \cos \beta + \cos \alpha \sin \beta </p>
	 * 
	 * @return 
	 * 		The LaTeX code just described
	 */
	private String sineOfSum() {
		TrigFunction sine = TrigFunction.SINE;
		String formula = "" + sine.format();
		formula += Latex.parenthesize("\\alpha + \\beta");
		formula += " = ";
		formula += sine.format();
		formula += "\\alpha";
		TrigFunction cosine = TrigFunction.COSINE;
		formula += cosine.format();
		formula += "\\beta";
		formula += " + ";
		formula += cosine.format();
		formula += "\\alpha";
		formula += sine.format();
		formula += "\\beta";
		
		return formula;
	}
	
	/**
	 * <p> Gets the LaTeX code for the formula 
	 * \tan (\alpha - \beta) = \frac{\tan \alpha - \tan \beta}{1 + \tan \alpha \tan \beta } </p>
	 * 
	 * @return 
	 * 		The LaTeX code just described
	 */
	private String tangentOfDifference() {
		TrigFunction tangent = TrigFunction.TANGENT;
		String formula = "" + tangent.format();
		formula += Latex.parenthesize("\\alpha - \\beta");
		formula += " = ";
		// Tangent of a difference has a minus on top and a plus below; the sum version swaps both
		// signs.
		String numerator = "" + tangent.format() + "\\alpha" + " - " + tangent.format() + "\\beta";
		String denominator = "" + "1 + " + tangent.format() + "\\alpha" + tangent.format() + "\\beta";
		formula += Latex.fraction(numerator, denominator);
		
		return formula;
	}

	/**
	 * <p> Gets the LaTeX code for the formula 
	 * \tan (\alpha + \beta) = \frac{\tan \alpha + \tan \beta}{1 - \tan \alpha \tan \beta } </p>
	 * 
	 * @return 
	 * 		The LaTeX code just described
	 */
	private String tangentOfSum() {
		TrigFunction tangent = TrigFunction.TANGENT;
		String formula = "" + tangent.format();
		formula += Latex.parenthesize("\\alpha + \\beta");
		formula += " = ";
		String numerator = "" + tangent.format() + "\\alpha" + " + " + tangent.format() + "\\beta";
		String denominator = "" + "1 - " + tangent.format() + "\\alpha" + tangent.format() + "\\beta";
		formula += Latex.fraction(numerator, denominator);
		
		return formula;
	}

	@Override
	public ProblemGenerator getGenerator() {
		return new SumDifferenceGenerator();
	}

	@Override
	public ExerciseGenerator getHints() {
		return new SumDifferenceExerciseType();
	}

	@Override
	public Article getTutorial() {
		TutorialBuilder builder = new TutorialBuilder(this);
		
		// Text paragraphs interleaved with the identities
		builder.addNextText();
		builder.addNextText();
		
		// Each identity sits after the text paragraph that introduces it, so reordering these
		// calls pairs the paragraphs with the wrong formulas.
		builder.addText(sineOfSum());
		builder.addNextText();
		builder.addText(sineOfDifference());
		
		builder.addNextText();
		builder.addText(cosineOfSum());
		builder.addNextText();
		builder.addText(cosineOfDifference());
		
		builder.addNextText();
		builder.addText(tangentOfSum());
		builder.addNextText();
		builder.addText(tangentOfDifference());
		
		builder.addNextText();
		builder.addText(cotangentOfSum());
		builder.addNextText();
		builder.addText(cotangentOfDifference());
		
		// These closing paragraphs follow the last formula, so the builder's text sequence has to
		// hold enough entries for every addNextText call here.
		builder.addNextText();
		builder.addNextText();
		
		return builder.build();
	}

	@Override
	public ExerciseSet getRenderer() {
		return new SumDifferenceFormatter();
	}

	@Override
	public String getId() {
		// This identifier is a fixed string, so changing it changes how this exercise is
		// identified.
		return "sum_and_difference_of_angles_identities";
	}

	/**
	 * <p>
	 * A collection of {@link VariantArray} formed by just the formulas of
	 * the defined trigonometric functions of the sum of two angles in terms of
	 * the trigonometric functions of those two angles.
	 * </p>
	 */
	@Override
	public ExpressionHolder getEasyVariants() {
		// The easy level uses only the sum forms of sine and cosine.
		AngleIdentity[] pritaTro = {
				AngleIdentity.SINE_OF_THE_SUM,
				AngleIdentity.COSINE_OF_THE_SUM
		};
		VariantArray collection = new VariantArray(pritaTro);

		return new ExpressionHolder(collection);
	}

	/**
	 * <p>
	 * A collection of {@link VariantArray} formed by the formulas of the tangent
	 * and cotangent of the sum and difference of two angles.
	 * </p>
	 */
	@Override
	public ExpressionHolder getHardVariants() {
		// The hard level uses all four quotient identities, for tangent and cotangent, both sum
		// and difference.
		AngleIdentity[] pritaTro = {
				AngleIdentity.TANGENT_OF_THE_SUM,
				AngleIdentity.TANGENT_OF_THE_DIFFERENCE,
				
				AngleIdentity.COTANGENT_OF_THE_SUM,
				AngleIdentity.COTANGENT_OF_THE_DIFFERENCE
		};
		VariantArray collection = new VariantArray(pritaTro);

		return new ExpressionHolder(collection);
	}

	/**
	 * <p>
	 * A collection of {@link VariantArray} formed by just the formulas of
	 * the defined trigonometric functions of the difference of two angles in terms of
	 * the trigonometric functions of those two angles.
	 * </p>
	 */
	@Override
	public ExpressionHolder getMediumVariants() {
		// The medium level uses the difference forms of sine and cosine.
		AngleIdentity[] pritaTro = {
				AngleIdentity.SINE_OF_THE_DIFFERENCE,
				AngleIdentity.COSINE_OF_THE_DIFFERENCE
		};
		VariantArray collection = new VariantArray(pritaTro);

		return new ExpressionHolder(collection);
	}

	@Override
	public ExpressionHolder getExtraVariants() {
		// The extra level uses every constant, so any identity added to AngleIdentity appears here
		// automatically.
		AngleIdentity[] pritaTro = AngleIdentity.values();
		VariantArray collection = new VariantArray(pritaTro);

		return new ExpressionHolder(collection);
	}
}
