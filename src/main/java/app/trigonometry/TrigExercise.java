/*
 * Holds one generated exercise: the function whose value is given, the angle's quadrant, and exact
 * values for all four functions. getSolution chooses three derivation steps based on the given
 * function. Each step adds a text id and a LaTeX block that TrigIdentityFormulas builds from the
 * stored values. The steps are ordered so that each one uses only values that are given or already
 * derived. Order and result articles come from ProblemFactory, and the renderer reads the exercise
 * through getValue, getAngle and getQuadrant.
 */
package app.trigonometry;

import com.google.common.base.Preconditions;

import algebra.TrigFunction;

import app.article.Article;
import app.article.Article.ArticleBuilder;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;

import math.expression.Expression;

import java.util.EnumMap;
import java.util.Map;

public class TrigExercise implements Problem {
	
	/**
	 * The function whose value the problem states; the other three are the ones to derive.
	 */
	private final TrigFunction angle;
	private final int quadrant;
	/**
	 * Raw EnumMap keyed by TrigFunction that holds the four values, the given one included.
	 * getValue casts entries back to Expression.
	 */
	private final Map values;
	
	public TrigExercise(TrigFunction angle, int q, Expression sV, Expression cV, Expression tV, Expression cotV) {
		// The quadrant must be 1 to 4 because it feeds quadrantRange and the sign checks, which
		// accept only that range.
		Preconditions.checkArgument(q >= 1 && q <= 4);
        
		this.angle = Preconditions.checkNotNull(angle);
		quadrant = q;
		values = new EnumMap(TrigFunction.class);
		values.put(TrigFunction.SINE, Preconditions.checkNotNull(sV));
		values.put(TrigFunction.COSINE, Preconditions.checkNotNull(cV));
		values.put(TrigFunction.TANGENT, Preconditions.checkNotNull(tV));
		values.put(TrigFunction.COTANGENT, Preconditions.checkNotNull(cotV));
	}

	private void addCosineText(ArticleBuilder article) {
		article.addTextId("solution_trigonometric_functions_relation_text_cosine");
		article.addText(
				new TrigIdentityFormulas().derivePythagoreanChain(
						this.getValue(TrigFunction.SINE),
						this.getValue(TrigFunction.COSINE)
				)
		);
	}

	private void addCotangentText(ArticleBuilder article) {
		article.addTextId("solution_trigonometric_functions_relation_text_cotangent");
		// Passes the tangent value: cotangentSolution prints 1 over its argument and then
		// simplifies that to give the cotangent.
		article.addText(
				new TrigIdentityFormulas().cotangentSolution(
						this.getValue(TrigFunction.TANGENT)
				)
		);
	}
	
	private void addSineText(ArticleBuilder article) {
		article.addTextId("solution_trigonometric_functions_relation_text_sine");
        article.addText(
        		new TrigIdentityFormulas().sineSquaredChain(
        				this.getValue(TrigFunction.COSINE),
        				this.getValue(TrigFunction.SINE)
        		)
        );
	}
	
	private void addSineTangentText(ArticleBuilder article) {
		// Uses the same text id as addSineText, but derives the sine from the tangent instead of
		// from the cosine.
		article.addTextId("solution_trigonometric_functions_relation_text_sine");
        article.addText(
        		new TrigIdentityFormulas().alignedDerivation(
        				this.getValue(TrigFunction.TANGENT),
        				this.getValue(TrigFunction.SINE)
        		)
        );
	}

	private void addTangentText(ArticleBuilder article) {
		article.addTextId("solution_trigonometric_functions_relation_text_tangent");
        article.addText(
        		new TrigIdentityFormulas().tangentSolution(this.getValue(TrigFunction.COTANGENT))
        );
	}
	
	private void addTangentRelationText(ArticleBuilder article) {
		article.addTextId("solution_trigonometric_functions_relation_text_tangent");
        article.addText(
        		new TrigIdentityFormulas().tangentFromSineCosine(
        				this.getValue(TrigFunction.SINE),
        				this.getValue(TrigFunction.COSINE),
        				this.getValue(TrigFunction.TANGENT)
        		)
        );
	}

	@Override
	public Exercise getExercise() {
		return new TrigExerciseType();
	}

	@Override
	public Article getOrder() {
		return ProblemFactory.createOrder(this);
	}

	@Override
	public Article getResult() {
		return ProblemFactory.createResult(this);
	}

	@Override
	public Article getSolution() {
		ArticleBuilder article = new Article.ArticleBuilder();
		// SINE gives cosine by Pythagoras, then tangent as sin/cos, then cotangent as 1/tan.
		// TANGENT derives sine first so that cosine can follow from it. COTANGENT needs the
		// tangent first as 1/cot, then sine, then cosine.
		switch (this.angle) {
			case SINE:
				this.addCosineText(article);
				this.addTangentRelationText(article);
				this.addCotangentText(article);
				break;
			case COSINE:
				this.addSineText(article);
				this.addTangentRelationText(article);
				this.addCotangentText(article);
				break;
			case TANGENT:
				this.addSineTangentText(article);
				this.addCosineText(article);
				this.addCotangentText(article);
				break;
			case COTANGENT:
				this.addTangentText(article);
				this.addSineTangentText(article);
				this.addCosineText(article);
				break;
		}
		return article.build();
	}

	public Expression getValue(TrigFunction f) {
		// Throws NullPointerException for a null function; otherwise returns one of the four
		// values stored by the constructor.
		return (Expression) values.get(Preconditions.checkNotNull(f));
	}

	public TrigFunction getAngle() {
		return angle;
	}

	public int getQuadrant() {
		return quadrant;
	}

}
