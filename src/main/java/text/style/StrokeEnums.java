/*
 * Converts StrokeJoin and StrokeCap int values into the matching android.graphics.Paint enums for
 * use on a Paint.
 */
package text.style;

import android.graphics.Paint;

import graphics.StrokeCap;
import graphics.StrokeJoin;

public abstract class StrokeEnums {
    public static final Paint.Join toJoin(int $this$toJoin) {
        StrokeJoin.Companion companion0 = StrokeJoin.companion;
        if(StrokeJoin.isEqual($this$toJoin, companion0.getMiter())) {
            return android.graphics.Paint.Join.MITER;
        } else if(StrokeJoin.isEqual($this$toJoin, companion0.getRound())) {
            return android.graphics.Paint.Join.ROUND;
        } else if(StrokeJoin.isEqual($this$toJoin, companion0.getBevel())) {
            return android.graphics.Paint.Join.BEVEL;
        } else {
            // Any value other than miter, round or bevel falls back to MITER.
            return android.graphics.Paint.Join.MITER;
        }
    }

    public static final Paint.Cap toCap(int $this$toCap) {
        StrokeCap.Companion companion0 = StrokeCap.companion;
        // Checks butt, round and square in turn; an unmatched value falls back to BUTT.
        return StrokeCap.isEqual($this$toCap, companion0.getButt()) ? Paint.Cap.BUTT : (StrokeCap.isEqual($this$toCap, companion0.getRound()) ? Paint.Cap.ROUND : (StrokeCap.isEqual($this$toCap, companion0.getSquare()) ? Paint.Cap.SQUARE : Paint.Cap.BUTT));
    }
}
