/*
 * Renders a two-equation linear system as a LaTeX cases block. For each row it reads a, b and c,
 * builds the left-hand side from the coefficients, then appends " = ", the constant c and that
 * row's multiplier. The two strings go to Latex.cases in row order.
 */
package linearequation;

import algebra.LinearSystem;
import latex.Latex;

import java.util.ArrayList;
import java.util.List;

/**
 * Latex conversion utility class.
 * 
 *
 */
public abstract class LinearSystemLatex
{

    /**
     * Konverts {@code system} to latex with given {@code multipliers}.
     */
    public static String toLatex( LinearSystem system, int[] multipliers )
    {
        List list = new ArrayList();
        for ( int idx = 0; idx < 2; idx++ )
        {
            int a, b, c;
            if ( idx == 0 )
            {
                a = system.getFirst().getA();
                b = system.getFirst().getB();
                c = system.getFirst().getC();
            }
            else
            {
                a = system.getSecond().getA();
                b = system.getSecond().getB();
                c = system.getSecond().getC();
            }

            String eqLatex;
            // Both coefficients zero: the left side becomes a bare 0, so a row 0x + 0y = 5 shows
            // as 0 = 5.
            if ( a == 0 && b == 0 )
            {
                eqLatex = "";
                eqLatex += "0";
            }
            else if ( a != 0 )
            {
                eqLatex = "";
                // Only the x term is passed the leading flag true; the y term after it gets false.
                eqLatex += Latex.term( a, true, "x" );
                eqLatex += Latex.term( b, false, "y" );
            }
            else
            {
                eqLatex = "";
                eqLatex += Latex.term( b, true, "y" );
            }
            eqLatex += " = ";
            eqLatex += "";
            eqLatex += c;
            // multipliers needs at least two entries; entry idx goes after row idx's constant
            // through Latex.withCdot, e.g. {1, 1} from getSystemLatex.
            eqLatex += Latex.withCdot( multipliers[idx] );

            list.add( eqLatex );
        }

        return Latex.cases( list );
    }
}
