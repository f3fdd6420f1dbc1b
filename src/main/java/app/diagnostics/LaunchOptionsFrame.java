/*
 * Frame log that wraps the given envelope and always reports the LAUNCH_OPTIONS frame type.
 */
package app.diagnostics;

public final class LaunchOptionsFrame extends FrameLog {
   public LaunchOptionsFrame(FrameEnvelope envelope) {
      super(envelope);
   }

   @Override
   public final FrameType type() {
      return FrameType.LAUNCH_OPTIONS;
   }
}
