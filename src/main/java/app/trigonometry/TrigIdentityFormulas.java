/*
 * Produces the LaTeX for the tutorial identities and the solution derivations. Private helpers
 * render the function symbols (format() followed by \alpha) and the identity lines, optionally
 * with an & alignment mark. The public methods combine these with the numeric Expressions into
 * chains of equalities. They use AlignBuilder or AlignChainBuilder, except alignedDerivation,
 * which assembles an align environment by hand.
 */
package app.trigonometry;

import com.google.common.base.Preconditions;

import algebra.TrigFunction;

import latex.AlignBuilder;
import latex.AlignChainBuilder;
import latex.Latex;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Product;
import math.expression.Square;
import math.expression.Sum;

public class TrigIdentityFormulas {

    /**
     * Adds 1/toFind, then an explicit reciprocal line when toFind is a fraction or a negated
     * fraction, then the simplified result. For any other form the middle line is skipped, so
     * 1/toFind leads straight to its simplified value.
     */
    private void addRelationSteps(AlignChainBuilder pb, Expression toFind) {
        pb.addLine(new FractionExpression(1, toFind).toLatex());
        if (toFind instanceof FractionExpression) {
            pb.addLine(((FractionExpression) toFind).reciprocal().toLatex());
        } else if (toFind instanceof NegateExpression) {
            NegateExpression ne = (NegateExpression) toFind;
            if (ne.getOperand() instanceof FractionExpression) {
                pb.addLine(new NegateExpression(((FractionExpression) ne.getOperand()).reciprocal()).toLatex());
            }
        }
        pb.addLine(
                new FractionExpression(1, toFind).simplify().toLatex()
        );
    }

    private String cosAlpha() {
        return TrigFunction.COSINE.format() + "\\alpha";
    }

    private String cosSquaredAlpha() {
        return TrigFunction.COSINE.format() + "^{2}\\alpha";
    }

    private String cotAlpha() {
        return TrigFunction.COTANGENT.format() + "\\alpha";
    }

    /**
     * When w_align is true, an & goes before the equals sign for use inside an aligned block. The
     * public text methods pass false.
     */
    private String cotangentFraction(boolean w_align) {
    	String s = cotAlpha() + " ";
    	if (w_align) s += "&";
    	s += "= ";
    	s += Latex.fraction("1", tanAlpha());
        return s;
    }

    private String pythagoreanIdentity(boolean w_align) {
    	String s = sinSquaredAlpha() + " + ";
    	s += cosSquaredAlpha() + " ";
    	if (w_align) s += "&";
    	s += "= 1";
    	return s;
    }

    private String sinAlpha() {
        return TrigFunction.SINE.format() + "\\alpha";
    }

    private String sinSquaredAlpha() {
        return TrigFunction.SINE.format() + "^{2}\\alpha";
    }

    private String tanAlpha() {
        return TrigFunction.TANGENT.format() + "\\alpha";
    }

    private String tangentFraction(boolean w_align) {
    	String s = tanAlpha() + " ";
    	if (w_align) s += "&";
    	s += "= ";
    	s += Latex.fraction(sinAlpha(), cosAlpha());
    	return s;
    }

    public String derivePythagoreanChain(Expression sinV, Expression cosV) {        
        // The numeric rows use the simplified squares, while the unsimplified Square of sinV is
        // also shown so the substitution step is visible.
        Expression sqS = new Square(sinV).simplify();
        Expression sqC = new Square(cosV).simplify();
        // The rows run from the identity, through substituting the sine and isolating cos²α, to
        // the cosine. The last row prints cosV as given, so its sign comes from the stored value
        // and not from the root.
        return new AlignBuilder().setSeparator("=")
                .addRow(pythagoreanIdentity(false))
                .addRow(new Square(sinV).toLatex() + " + " + cosSquaredAlpha() + " = 1")
                .addRow(sqS.toLatex() + " + " + cosSquaredAlpha() + " = 1")
                .addRow(cosSquaredAlpha() + " = 1 - " + sqS.toLatex())
                .addRow(cosSquaredAlpha() + " = " + sqC.toLatex())
                .addRow(cosAlpha() + " = " + cosV.toLatex()).build();
    }

    public String cotangentSolution(Expression cotV) {        
        AlignChainBuilder pb = new AlignChainBuilder();
        pb.addLine(cotAlpha());
        pb.addLine(Latex.fraction("1", tanAlpha()));
        // Although the parameter is named cotV, it is the value whose reciprocal is shown, and the
        // caller passes the tangent.
        addRelationSteps(pb, cotV);
        return pb.build();
    }

    public String sineSquaredChain(Expression cosV, Expression sinV) {        
        Expression sqC = new Square(cosV).simplify();
        Expression sqS = new Square(sinV).simplify();
        return new AlignBuilder().setSeparator("=")
                .addRow(pythagoreanIdentity(false))
                .addRow(sinSquaredAlpha() + " + " + new Square(cosV).toLatex() + " = 1")
                .addRow(sinSquaredAlpha() + " + " + sqC.toLatex() + " = 1")
                .addRow(sinSquaredAlpha() + " = 1 - " + sqC.toLatex())
                .addRow(sinSquaredAlpha() + " = " + sqS.toLatex())
                .addRow(sinAlpha() + " = " + sinV.toLatex()).build();
    }

    /**
     * Solves tan = sin/cos for the sine. It squares, replaces cos² with 1 − sin², gathers the sin²
     * terms and divides by 1 + tan². The second argument is what the last row prints as sin α.
     */
    public String alignedDerivation(Expression tanV, Expression cosV) {        
        Expression sqC = new Square(tanV).simplify();
        Expression sqS = new Square(cosV).simplify();
        String s = "\\begin{align}" + tanAlpha() + " &= " + tanV.toLatex() + " \\\\ ";
        s += Latex.fraction(sinAlpha(), cosAlpha()) + " &= " + tanV.toLatex() + " \\\\ ";
        s += Latex.fraction(sinSquaredAlpha(), cosSquaredAlpha()) + " &= " + new Square(tanV).toLatex() + " \\\\ ";
        s += sinSquaredAlpha() + " &= ";
        // When tan² simplifies to 1, the coefficient is left out so no "1" is printed before sin²;
        // the same test recurs in the following rows.
        if (!sqC.equals(new Constant(1))) s += sqC.toLatex();
        s += cosSquaredAlpha() + " \\\\ ";
        s += sinSquaredAlpha() + " &= ";
        if (!sqC.equals(new Constant(1))) {
            s += sqC.toLatex() + Latex.parenthesize("1 - " + sinSquaredAlpha()) + " \\\\ ";
            s += sinSquaredAlpha() + " &= " + sqC.toLatex() + " - " + sqC.toLatex() + sinSquaredAlpha();
        }
        else s += "1 - " + sinSquaredAlpha();
        s += " \\\\ ";
        s += sinSquaredAlpha();
        s += " + ";
        if (!sqC.equals(new Constant(1))) s += sqC.toLatex();
        s += sinSquaredAlpha() + " &= ";
        s += sqC.toLatex() + " \\\\ ";
        // For example, if tan = sqrt(1/4) simplifies to a squared value of 1/4, then 1 + tan² is
        // 5/4, the next row shows 1/4 · 4/5, and the chain ends at sin² = 1/5.
        Expression sq1MC = new Sum(1, sqC).simplify();
        s += (!sq1MC.equals(new Constant(1)) ? sq1MC.toLatex() : "") + sinSquaredAlpha() + " &= " + sqC.toLatex() + " \\\\ ";
        // The multiply-by-reciprocal row is added only when 1 + tan² simplifies to a
        // FractionExpression.
        if (sq1MC instanceof FractionExpression) {
            FractionExpression de = (FractionExpression) sq1MC;
            s += sinSquaredAlpha() + " &= " + sqC.toLatex() + " \\cdot " + de.reciprocal().toLatex() + " \\\\ ";
        }
        s += sinSquaredAlpha() + " &= " + sqS.toLatex() + " \\\\ ";
        s += sinAlpha() + " &= " + cosV.toLatex();
        s += "\\end{align}";
        return s;
    }

    public String tangentSolution(Expression tanV) {        
    	AlignChainBuilder pb = new AlignChainBuilder();
        pb.addLine(tanAlpha());
        pb.addLine(Latex.fraction("1", cotAlpha()));
        addRelationSteps(pb, tanV);

        return pb.build();
    }

    public String tangentFromSineCosine(Expression sinV, Expression cosV, Expression toFind) {
    	AlignChainBuilder pb = new AlignChainBuilder();
        pb.addLine(tanAlpha());
        pb.addLine(Latex.fraction(sinAlpha(), cosAlpha()));
        pb.addLine(new FractionExpression(sinV, cosV).toLatex());
        // reciprocal of the cosine, keeping its sign
        Expression cosP = cosV instanceof FractionExpression ? ((FractionExpression) cosV).reciprocal() : new NegateExpression(((FractionExpression) ((NegateExpression) cosV).getOperand()).reciprocal());
        pb.addLine(new Product(sinV, cosP).toLatex());
        // toFind is printed as the final value. It is not computed from sinV and cosV.
        pb.addLine(toFind.toLatex());
        return pb.build();
    }

    public String quadrantRange(int q) {
    	Preconditions.checkArgument(q >= 1 && q <= 4);
        
    	// For example, q=2 gives angleDegrees(90) < α < angleDegrees(180), and q=1 starts at 0.
    	String s = Latex.angleDegrees((q - 1) * 90);
    	s += " < \\alpha < ";
    	s += Latex.angleDegrees(q * 90);

        return s;
    }

	public String cotangentIdentityText() {
		return cotangentFraction(false);
	}

	public String pythagoreanIdentityText() {
		return pythagoreanIdentity(false);
	}

	public String tangentIdentityText() {
		return tangentFraction(false);
	}

}
