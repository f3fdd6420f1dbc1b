/*
 * Frame log that wraps the given envelope and always reports the CCPA_DELETION frame type.
 */
package app.diagnostics;

public final class CcpaDeletionFrame extends FrameLog {
   public CcpaDeletionFrame(FrameEnvelope envelope) {
      super(envelope);
   }

   @Override
   public final FrameType type() {
      return FrameType.CCPA_DELETION;
   }
}
