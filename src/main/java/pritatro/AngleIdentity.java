package pritatro;

import algebra.CommonAngle;
import algebra.TrigFunction;
import latex.Latex;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;
import math.expression.Subtraction;
import math.expression.Sum;

/**
 * <p>
 * This type of trigonometric identity allows expressing the sine, cosine, tangent or
 * cotangent of the sum and difference of two angles in terms of the various trigonometric
 * functions of these angles. This identities are commonly used to simplify Trigonometric
 * expressions or to find the exact value of {@link CommonAngle}s.
 * </p>
 *
 */
public enum AngleIdentity {
	
	/**
	 * Each constant supplies four matching pieces: the LaTeX expansion, the Expression tree, the
	 * integer angle for the left side, and the sign used on the left side.
	 */
	SINE_OF_THE_SUM {
		@Override
		public String expandedForm(int a, int b) {
			TrigFunction f = TrigFunction.SINE;
			String expression = "" + f.format();
			expression += Latex.angleDegrees(a);
			
			TrigFunction g = TrigFunction.COSINE;
			expression += g.format();
			expression += Latex.angleDegrees(b);
			// For sine, the sign between the two products matches the sign on the left side, so
			// operator() can be reused here.
			expression += operator();
			expression += g.format();
			expression += Latex.angleDegrees(a);
			expression += f.format();
			expression += Latex.angleDegrees(b);
			
			return expression;
		}

		@Override
		public Expression toExpression(CommonAngle a, CommonAngle b) {
			Expression sin1cos2 = new Product(a.sine().expression(), b.cosine().expression());
			Expression cos1sin2 = new Product(a.cosine().expression(), b.sine().expression());
			
			return new Sum(sin1cos2, cos1sin2);
		}

		@Override
		public int evaluate(int a, int b) {
			// This gives the single angle on the left side. For 45 and 30 it returns 75; nothing
			// here reduces the result modulo 360.
			return a + b;
		}
		
		@Override
		protected String operator() {
			return " + ";
		}

		@Override
		public TrigFunction function() {
			return TrigFunction.SINE;
		}
	}, 

	SINE_OF_THE_DIFFERENCE {
		@Override
		public String expandedForm(int a, int b) {
			TrigFunction f = TrigFunction.SINE;
			String expression = "" + f.format();
			expression += Latex.angleDegrees(a);
			
			TrigFunction g = TrigFunction.COSINE;
			expression += g.format();
			expression += Latex.angleDegrees(b);
			expression += operator();
			expression += g.format();
			expression += Latex.angleDegrees(a);
			expression += f.format();
			expression += Latex.angleDegrees(b);
			
			return expression;
		}

		@Override
		public Expression toExpression(CommonAngle a, CommonAngle b) {
			Expression sin1cos2 = new Product(a.sine().expression(), b.cosine().expression());
			Expression cos1sin2 = new Product(a.cosine().expression(), b.sine().expression());
			
			return new Subtraction(sin1cos2, cos1sin2);
		}
		
		@Override
		public int evaluate(int a, int b) {
			// The result can be negative. For 30 and 45 it returns -15.
			return a - b;
		}
		
		@Override
		protected String operator() {
			return " - ";
		}

		@Override
		public TrigFunction function() {
			return TrigFunction.SINE;
		}
	},

	COSINE_OF_THE_SUM {
		@Override
		public String expandedForm(int a, int b) {
			TrigFunction func = TrigFunction.COSINE;
			String expression = "" + func.format();
			expression += Latex.angleDegrees(a);
			expression += func.format();
			expression += Latex.angleDegrees(b);
			// For cosine, the sign on the right is the opposite of operator(), so it is written
			// out here. Using operator() would turn cos(a + b) into cos a cos b + sin a sin b.
			expression += " - ";
			
			TrigFunction otherFunc = TrigFunction.SINE;
			expression += otherFunc.format();
			expression += Latex.angleDegrees(a);
			expression += otherFunc.format();
			expression += Latex.angleDegrees(b);
			
			return expression;
		}

		@Override
		public Expression toExpression(CommonAngle a, CommonAngle b) {
			Expression cos1cos2 = new Product(a.cosine().expression(), b.cosine().expression());
			Expression sin1sin2 = new Product(a.sine().expression(), b.sine().expression());
			
			// The sign must agree with expandedForm. With a = 30 and b = 60, both give cos 30 cos
			// 60 - sin 30 sin 60 = 0, which is cos 90.
			return new Subtraction(cos1cos2, sin1sin2);
		}		

		@Override
		public int evaluate(int a, int b) {
			return a + b;
		}

		@Override
		protected String operator() {
			return " + ";
		}

		@Override
		public TrigFunction function() {
			return TrigFunction.COSINE;
		}
	},

	COSINE_OF_THE_DIFFERENCE {
		@Override
		public String expandedForm(int a, int b) {
			TrigFunction func = TrigFunction.COSINE;
			String expression = "" + func.format();
			expression += Latex.angleDegrees(a);
			expression += func.format();
			expression += Latex.angleDegrees(b);
			// This is the reverse of operator(), for the same reason as in COSINE_OF_THE_SUM.
			expression += " + ";
			
			TrigFunction otherFunc = TrigFunction.SINE;
			expression += otherFunc.format();
			expression += Latex.angleDegrees(a);
			expression += otherFunc.format();
			expression += Latex.angleDegrees(b);
			
			return expression;
		}

		@Override
		public Expression toExpression(CommonAngle a, CommonAngle b) {
			Expression cos1cos2 = new Product(a.cosine().expression(), b.cosine().expression());
			Expression sin1sin2 = new Product(a.sine().expression(), b.sine().expression());
			
			return new Sum(cos1cos2, sin1sin2);
		}		

		@Override
		public int evaluate(int a, int b) {
			return a - b;
		}
		
		@Override
		protected String operator() {
			return " - ";
		}

		@Override
		public TrigFunction function() {
			return TrigFunction.COSINE;
		}

	},

	TANGENT_OF_THE_SUM {
		@Override
		public String expandedForm(int a, int b) {
			TrigFunction tangent = TrigFunction.TANGENT;
			String numerator = "" + tangent.format(); 
			numerator += Latex.angleDegrees(a);
			numerator += " + ";
			numerator += tangent.format();
			numerator += Latex.angleDegrees(b);
			
			// The sign in the denominator is the opposite of the sign in the numerator. For
			// tangent of a sum it is 1 - tan a tan b.
			String denominator = "" + "1 - ";
			denominator += tangent.format();
			denominator += Latex.angleDegrees(a);
			denominator += tangent.format();
			denominator += Latex.angleDegrees(b);
			
			return Latex.fraction(numerator, denominator);
		}

		@Override
		public Expression toExpression(CommonAngle a, CommonAngle b) {
			Expression tan1plustan2 = new Sum(a.tangent().expression(), b.tangent().expression());
			Expression tan1tan2 = new Product(a.tangent().expression(), b.tangent().expression());
			// The integer 1 is passed straight in as the minuend. The expression stays symbolic,
			// so nothing here checks whether tan a tan b equals 1.
			Expression denominator = new Subtraction(1, tan1tan2);
			
			// The numerator is passed first and the denominator second.
			return new FractionExpression(tan1plustan2, denominator);
		}


		@Override
		public int evaluate(int a, int b) {
			return a + b;
		}
		
		@Override
		protected String operator() {
			return " + ";
		}

		@Override
		public TrigFunction function() {
			return TrigFunction.TANGENT;
		}
	},

	TANGENT_OF_THE_DIFFERENCE {
		@Override
		public String expandedForm(int a, int b) {
			TrigFunction tangent = TrigFunction.TANGENT;
			String numerator = "" + tangent.format(); 
			numerator += Latex.angleDegrees(a);
			numerator += " - ";
			numerator += tangent.format();
			numerator += Latex.angleDegrees(b);
			
			String denominator = "" + "1 + ";
			denominator += tangent.format();
			denominator += Latex.angleDegrees(a);
			denominator += tangent.format();
			denominator += Latex.angleDegrees(b);
			
			return Latex.fraction(numerator, denominator);
		}

		@Override
		public Expression toExpression(CommonAngle a, CommonAngle b) {
			Expression tan1minustan2 = new Subtraction(a.tangent().expression(), b.tangent().expression());
			Expression tan1tan2 = new Product(a.tangent().expression(), b.tangent().expression());
			Expression denominator = new Sum(1, tan1tan2);
			
			return new FractionExpression(tan1minustan2, denominator);
		}

		@Override
		public int evaluate(int a, int b) {
			return a - b;
		}
		
		@Override
		protected String operator() {
			return " - ";
		}

		@Override
		public TrigFunction function() {
			return TrigFunction.TANGENT;
		}
	},

	COTANGENT_OF_THE_SUM {
		@Override
		public String expandedForm(int a, int b) {
			TrigFunction cotangent = TrigFunction.COTANGENT;
			String numerator = "" + cotangent.format(); 
			numerator += Latex.angleDegrees(a);
			numerator += cotangent.format();
			numerator += Latex.angleDegrees(b);
			numerator += " - 1";
			
			String denominator = "" + cotangent.format();
			denominator += Latex.angleDegrees(a);
			denominator += " + ";
			denominator += cotangent.format();
			denominator += Latex.angleDegrees(b);
			
			return Latex.fraction(numerator, denominator);
		}

		@Override
		public Expression toExpression(CommonAngle a, CommonAngle b) {
			Expression cot1cot2 = new Product(a.cotangent().expression(), b.cotangent().expression());
			// The numerator is cot a cot b - 1 and the denominator is cot a + cot b, the same as
			// in expandedForm.
			Expression numerator = new Subtraction(cot1cot2, 1);
			Expression denominator = new Sum(a.cotangent().expression(), b.cotangent().expression());
			
			return new FractionExpression(numerator, denominator);
		}

		@Override
		public int evaluate(int a, int b) {
			return a + b;
		}
		
		@Override
		protected String operator() {
			return " + ";
		}

		@Override
		public TrigFunction function() {
			return TrigFunction.COTANGENT;
		}
	},

	COTANGENT_OF_THE_DIFFERENCE {
		@Override
		public String expandedForm(int a, int b) {
			TrigFunction cotangent = TrigFunction.COTANGENT;
			String numerator = "" + cotangent.format(); 
			numerator += Latex.angleDegrees(a);
			numerator += cotangent.format();
			numerator += Latex.angleDegrees(b);
			numerator += " + 1";
			
			String denominator = "" + cotangent.format();
			// In the difference form the denominator is cot b - cot a, in that order. Swapping the
			// order flips the sign of the result.
			denominator += Latex.angleDegrees(b);
			denominator += " - ";
			denominator += cotangent.format();
			denominator += Latex.angleDegrees(a);
			
			return Latex.fraction(numerator, denominator);
		}

		
		@Override
		public Expression toExpression(CommonAngle a, CommonAngle b) {
			Expression cot1cot2 = new Product(a.cotangent().expression(), b.cotangent().expression());
			Expression numerator = new Sum(cot1cot2, 1);
			// The order b then a matches the denominator that expandedForm writes as LaTeX.
			Expression denominator = new Subtraction(b.cotangent().expression(), a.cotangent().expression());
			
			return new FractionExpression(numerator, denominator);
		}

		@Override
		public int evaluate(int a, int b) {
			return a - b;
		}
		
		@Override
		protected String operator() {
			return " - ";
		}

		@Override
		public TrigFunction function() {
			return TrigFunction.COTANGENT;
		}
	};
	
	/**
	 * <p> Returns the {@link AngleIdentity} for the given {@link TrigFunction} and of the
	 * sum if param <code>plus</code> is true, and of the difference if param <code>plus</code>
	 * is false.
	 * </p>
	 * 
	 * @param func {@link TrigFunction} of the {@link AngleIdentity}
	 * @param plus Determines if the identity returned is of the sum or the difference.
	 * 
	 * @return The matching {@link AngleIdentity}
	 */
	public static AngleIdentity forFunction(TrigFunction func, boolean plus) {
		// This maps a function and a sign to its constant. It is the inverse of function()
		// together with the sign given by operator().
		switch (func) 
		{
			case SINE:
				return plus ? SINE_OF_THE_SUM : SINE_OF_THE_DIFFERENCE;
				
			case COSINE:
				return plus ? COSINE_OF_THE_SUM : COSINE_OF_THE_DIFFERENCE;
				
			case TANGENT:
				return plus ? TANGENT_OF_THE_SUM : TANGENT_OF_THE_DIFFERENCE;
				
			case COTANGENT:
				return plus ? COTANGENT_OF_THE_SUM : COTANGENT_OF_THE_DIFFERENCE;
				
			default:
				// This is reached only for a TrigFunction constant with no sum or difference
				// identity here.
				throw new IllegalStateException();
		}
	}
	
	/**
	 * <p> Builds the {@link Latex} code of the trigonometric function applied to
	 * the sum or difference of the two given angles.</p>
	 */
	public String leftSide(int a, int b) {
		// The left side is rendered as the function symbol followed by "(a op b)". For
		// SINE_OF_THE_SUM with 45 and 30, that is the sine of (45 + 30) in degrees.
		String expr = function().format();
		// operator() supplies the spaces around the sign, so no extra padding is added here.
		expr += Latex.parenthesize(Latex.angleDegrees(a) + operator() + Latex.angleDegrees(b));
		
		return expr;
	}
	
	/**
	 * <p> Builds a {@link Latex} expression of the expanded form of the trigonometric function
	 * of the sum or difference of two angles in terms of the trigonometric functions of these angles.
	 * </p>
	 * 
	 * @param a First summand of the sum
	 * @param b Second summand of the sum
	 * 
	 * @return A {@link Latex} code String representing the expanded form of the Trigonometric identity
	 * <em>{@link #leftSide(int, int)} = </em>
	 */
	public abstract String expandedForm(int a, int b);
	
	/**
	 * <p> Creates an {@link Expression} as the expanded form of the trigonometric function
	 * of the sum or difference of two angles in terms of the trigonometric functions of those angles.
	 * </p>
	 * 
	 * @param a The first angle
	 * @param b The second angle
	 * @return An {@link Expression} that represents the expanded form of the identity
	 */
	public abstract Expression toExpression(CommonAngle a, CommonAngle b);
	
	/**
	 * <p>Evaluates the sum or difference of the two given angles.</p>
	 * 
	 * @param a The first summand of the sum or minuend of the difference
	 * @param b The second summand of the sum or subtrahend of the difference
	 * 
	 * @return The value <code>a + b</code> or <code>a - b</code> as determined by the
	 * <code>enum</code> value.
	 */
	public abstract int evaluate(int a, int b);
	
	/**
	 * <p>The operator of the sum or difference represented.</p>
	 * 
	 * @return The operator of the sum or difference
	 */
	protected abstract String operator();

	/**
	 * <p>The trigonometric function applied to the sum or difference.</p>
	 */
	public abstract TrigFunction function();
}
