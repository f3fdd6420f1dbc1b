/*
 * Produces frames numbered by a counter persisted in preferences.
 */
package app.diagnostics;

public final class FrameCounterFrame extends FrameLog {
   private FrameCounterFrame(FrameEnvelope envelope) {
      super(envelope);
   }

   public static FrameCounterFrame createNext() {
      // The counter is read, incremented and stored before the frame is built. With nothing
      // stored, the default 0 gives 1; the next call reads 1 and gives 2.
      long counter = 1L + PrefsStore.getLong("frame.counter", 0L);
      PrefsStore.putLong("frame.counter", counter);
      FrameCounterData data = new FrameCounterData(counter);
      return new FrameCounterFrame(data);
   }

   @Override
   public final FrameType type() {
      return FrameType.FRAME_COUNTER;
   }
}
