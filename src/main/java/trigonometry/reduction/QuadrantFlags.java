/*
 * Immutable generator settings made of four flags. The constructor requires at least one of
 * sin/cos and at least one of tan/cot to be set. ReductionFormulasGenerator resolves the cos/sin
 * pair to choose between the radian and degree problem classes. It resolves the cot/tan pair to
 * decide whether to add a full turn.
 */
package trigonometry.reduction;

import com.google.common.base.Preconditions;

import app.article.GeneratorSettings;

public class QuadrantFlags implements GeneratorSettings {
    private final boolean sinFlag;
    private final boolean cosFlag;
    private final boolean tanFlag;
    private final boolean cotFlag;

    public QuadrantFlags(boolean sinFlag, boolean cosFlag, boolean tanFlag, boolean cotFlag) {
        // checkArgument throws IllegalArgumentException when both flags of a pair are false.
        Preconditions.checkArgument(sinFlag || cosFlag);
        Preconditions.checkArgument(tanFlag || cotFlag);
        this.sinFlag = sinFlag;
        this.cosFlag = cosFlag;
        this.tanFlag = tanFlag;
        this.cotFlag = cotFlag;
    }

    public boolean getCotFlag() {
        return cotFlag;
    }

    public boolean getSinFlag() {
        return sinFlag;
    }

    public boolean getCosFlag() {
        return cosFlag;
    }

    public boolean getTanFlag() {
        return tanFlag;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof QuadrantFlags)) {
            return false;
        }
        if (o == this) {
            return true;
        }
        QuadrantFlags flags = (QuadrantFlags) o;
        return (flags.sinFlag == this.sinFlag && flags.cosFlag == this.cosFlag)
                && (flags.tanFlag == this.tanFlag && flags.cotFlag == this.cotFlag);
    }

    @Override
    public int hashCode() {
        // Every field used in equals is mixed in here, so equal objects hash alike; with all four
        // flags true the result is 32, 993, 30784 and finally 954305.
        int h = 31;
        h = h + (sinFlag ? 1 : 0);
        h = 31 * h + (cosFlag ? 1 : 0);
        h = 31 * h + (tanFlag ? 1 : 0);
        h = 31 * h + (cotFlag ? 1 : 0);
        return h;
    }
}
