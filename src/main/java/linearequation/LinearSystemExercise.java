package linearequation;

import algebra.LinearSystem;
import app.article.Article;
import app.article.Problem;
import com.google.common.base.Preconditions;

/**
 * Exercise with a system of two linear equations in {@code x} and {@code y}.
 */
public abstract class LinearSystemExercise implements Problem
{
    /** The system of equations to solve. */
    private final LinearSystem system;

    /**
     * Inicializuje soustavu rovnic.
     * 
     * @param system soustava rovnic
     */
    public LinearSystemExercise(LinearSystem system)
    {
        // All coefficients must lie within [-32767, 32767]
        Preconditions.checkArgument( system.getFirst().getA() >= -32767 && system.getFirst().getB() >= -32767
                && system.getFirst().getC() >= -32767 && system.getSecond().getA() >= -32767
                && system.getSecond().getB() >= -32767 && system.getSecond().getC() >= -32767 );

        // Together with the lower bound this keeps every coefficient within [-32767, 32767], so
        // products of two coefficients, such as a determinant, stay well inside int range.
        Preconditions.checkArgument( system.getFirst().getA() <= 32767 && system.getFirst().getB() <= 32767
                && system.getFirst().getC() <= 32767 && system.getSecond().getA() <= 32767
                && system.getSecond().getB() <= 32767 && system.getSecond().getC() <= 32767 );

        // At most one coefficient of the left-hand sides may be zero
        if ( system.getFirst().getA() == 0 )
        {
            // With a1 zero, every other left-hand coefficient must be non-zero; this enforces the
            // at-most-one-zero rule for the first row.
            Preconditions.checkArgument( system.getFirst().getB() != 0 );
            Preconditions.checkArgument( system.getSecond().getA() != 0 );
            Preconditions.checkArgument( system.getSecond().getB() != 0 );
        }

        // Reached with a1 non-zero, or with a1 zero and b1 already shown non-zero, so only the
        // second row still needs checking.
        if ( system.getFirst().getB() == 0 )
        {
            Preconditions.checkArgument( system.getSecond().getA() != 0 );
            Preconditions.checkArgument( system.getSecond().getB() != 0 );
        }

        // The last pair: once a2 is zero, b2 is the only coefficient left that could break the
        // at-most-one-zero rule.
        if ( system.getSecond().getA() == 0 )
        {
            Preconditions.checkArgument( system.getSecond().getB() != 0 );
        }

        // The checks above already dereference system, so a null argument fails before this line
        // and is never stored.
        this.system = Preconditions.checkNotNull( system );
    }

    public int getA1()
    {
        return system.getFirst().getA();
    }

    public int getA2()
    {
        return system.getSecond().getA();
    }

    public int getB1()
    {
        return system.getFirst().getB();
    }

    public int getB2()
    {
        return system.getSecond().getB();
    }

    public int getC1()
    {
        return system.getFirst().getC();
    }

    public int getC2()
    {
        return system.getSecond().getC();
    }

    /**
     * Return the <b>immutable</b> linear system.
     * 
     * @return the linear system
     */
    public LinearSystem getSystem()
    {
        return system;
    }

    /**
     * Konverts {@code system} to latex.
     * 
     */
    protected String getSystemLatex()
    {
        // Both multipliers are 1, so the system is shown exactly as stored.
        return LinearSystemLatex.toLatex( getSystem(), new int[] {1, 1} );
    }

    @Override
    public Article getResult()
    {
        Article.ArticleBuilder b = new Article.ArticleBuilder();

        // Only 0 and 1 are tested directly; every other count is reported as infinitely many
        // solutions.
        int solutions = getSystem().getSolutionCount();

        if ( solutions == 1 )
        {
            b.addTextId( "result_comment_linear_equation_system_1" );
            // Only reached with exactly one solution, where solveX and solveY are called.
            b.addText( toLatex() );
        }
        else if ( solutions == 0 )
        {
            b.addTextId( "result_comment_linear_equation_system_0" );
            b.addText( "(x,y) \\in \\emptyset" );
        }
        else
        {
            b.addTextId( "result_comment_linear_equation_system_inf" );
            b.addText( "|(x,y)| = \\infty" );
        }

        return b.build();
    }

    /**
     * Writes the solution of a system with one solution in the form
     * {@code x = ?, y = ?}.
     * 
     * @return the solution as latex
     */
    private String toLatex()
    {
        // Builds a two-row cases environment, x on the first row and y on the second, separated by
        // a LaTeX line break.
        String cmd = "";
        cmd += "\\begin{cases}";
        {
            cmd += "x = ";
            cmd += getSystem().solveX().toLatex();
            cmd += "\\\\";
            cmd += "y = ";
            cmd += getSystem().solveY().toLatex();
        }
        cmd += "\\end{cases}";

        return cmd;
    }
}
