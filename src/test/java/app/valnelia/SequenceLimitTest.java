package app.valnelia;

import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** The limit of a sequence: the generated problems of a level. */
public class SequenceLimitTest {

    @Test
    public void theMediumLevelDrawsEachComplexityOfItsRange() {
        // The medium level's complexities are 1 and 2; the complexity is the denominator's degree.
        ValneLiaProblem topic = new ValneLiaProblem();
        Set<Integer> degrees = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            ValneLiaInstance problem = (ValneLiaInstance) new ValneLiaGenerator().generate(topic.getMediumVariants());
            degrees.add(problem.getBounds().getDenominator().getDegree());
        }
        assertTrue(degrees.toString(), degrees.contains(1) && degrees.contains(2));
    }
}
