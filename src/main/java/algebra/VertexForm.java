package algebra;

import app.article.LatexFormattable;
import com.google.common.base.Preconditions;
import latex.Latex;
import math.expression.Constant;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.PowerExpression;
import math.expression.Product;
import math.expression.Sum;

/**
 * The vertex form a(x - h)^2 + k of a quadratic function, with vertex (h, k).
 */
public class VertexForm implements LatexFormattable {
    private final char variable;
    private final int a;
    private final Expression h;
    private final Expression k;

    public VertexForm(char variable, int a, Expression h, Expression k) {
        // A zero a would leave no square term, so it is rejected.
        Preconditions.checkArgument(a != 0);
        this.variable = variable;
        this.a = a;
        this.h = Preconditions.checkNotNull(h);
        this.k = Preconditions.checkNotNull(k);
    }

    public VertexForm(int a, Expression h, Expression k) {
        this('x', a, h, k);
    }

    public int getA() {
        return a;
    }

    public Expression getH() {
        return h;
    }

    public Expression getK() {
        return k;
    }

    /**
     * Expands a(x - h)^2 + k into a x^2 - 2ah x + (a h^2 + k); the coefficients must come out whole.
     */
    public Trinomial getTrinomial() {
        Expression b = new NegateExpression(new Product(new Constant(2 * a), h)).collapse();
        Expression c = new Sum(new Product(new Constant(a), new PowerExpression(h, 2)), k).collapse();
        // b and c must collapse to Constants, or the casts throw ClassCastException. Example: a=2,
        // h=3, k=1 gives 2x^2 - 12x + 19.
        return new Trinomial(variable, a, ((Constant) b).getValue(), ((Constant) c).getValue());
    }

    /**
     * Written as the solutions write it, "a\left( x-h \right)^{2}+k", with the signs of a negative
     * h or k folded in and a zero h or k left out.
     */
    @Override public String toLatex() {
        String result = Latex.term(a, true, "");
        if (h.equals(new Constant(0))) {
            result += variable + "^{2}";
        } else if (h.startsWithNegative()) {
            // A negative h is written with a plus: h = -3 gives (x+3)^2.
            result += "\\left( " + variable + "+" + new NegateExpression(h).collapse().toLatex() + " \\right)^{2}";
        } else {
            result += "\\left( " + variable + "-" + h.toLatex() + " \\right)^{2}";
        }
        if (k.startsWithNegative()) {
            result += "-" + new NegateExpression(k).collapse().toLatex();
        } else if (!k.equals(new Constant(0))) {
            result += "+" + k.toLatex();
        }
        return result;
    }
}
