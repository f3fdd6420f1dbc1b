/*
 * Builds flush frames from a trigger kind and hands them to the shared frame recorder.
 */
package app.diagnostics;

public final class FlushFrame extends FrameLog {
   private FlushFrame(FrameEnvelope envelope) {
      super(envelope);
   }

   public static void record(TriggerKind kind) {
      FlushFrame frame = create(kind);
      FrameRecorder.getInstance().addFrame(frame);
   }

   @Override
   public final FrameType type() {
      return FrameType.FLUSH_FRAME;
   }

   public static FlushFrame create(TriggerKind kind) {
      // The code is the enum ordinal, so reordering TriggerKind constants changes the codes
      // recorded for every kind.
      FlushFrameData data = new FlushFrameData(kind.ordinal(), kind.reason);
      return new FlushFrame(data);
   }
}
