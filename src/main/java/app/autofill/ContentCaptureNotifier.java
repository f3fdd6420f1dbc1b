package app.autofill;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

/** A class that sends information of a (sub-)view hierarchy to the Android System. */
public class ContentCaptureNotifier {

  /**
   * Held as Object and cast on each use. The constructor accepts only a ContentCaptureSession, so
   * those casts cannot fail.
   */
  private final Object session;
  private final View view;

  private ContentCaptureNotifier(ContentCaptureSession session, View view) {
    this.session = session;
    this.view = view;
  }

  public static ContentCaptureNotifier of(ContentCaptureSession session, View view) {
    return new ContentCaptureNotifier(session, view);
  }

  /** Reports the placeholder child id {@link Long#MIN_VALUE} of this view as disappeared. */
  public void flush() {
    // The Q guard implies API 26 or higher, so getAutofillHolder does not return null here and
    // requireNonNull passes.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // Only the single child id Long.MIN_VALUE is reported, under the view's own autofill id as
      // parent.
      SessionApi.notifyViewsDisappeared(
          (ContentCaptureSession) session,
          Objects.requireNonNull(ContentCaptureCompat.getAutofillHolder(view)).getAutofillId(),
          new long[] {Long.MIN_VALUE});
    }
  }

  /**
   * Creates a new identifier for a virtual view.
   *
   * @param childId - The id of the child, relative to the view.
   * @return The identifier of the child in this session.
   */
  public AutofillId createAutofillId(long childId) {
    // Callers must handle a null id below API 29.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return SessionApi.newAutofillId(
          (ContentCaptureSession) session,
          Objects.requireNonNull(ContentCaptureCompat.getAutofillHolder(view)).getAutofillId(),
          childId);
    } else {
      return null;
    }
  }

  /**
   * Creates a {@link ViewStructure} for a "virtual" view, so it can be passed to {@link
   * ContentCaptureNotifier#notifyAppeared(ViewStructure)}.
   *
   * @param id The identifier of the parent view.
   * @param virtualId The id of the virtual child, relative to the parent.
   * @return A wrapper of the new {@link ViewStructure}, or null below API 29.
   */
  public ViewStructureWrapper createVirtualStructure(AutofillId id, long virtualId) {
    // The returned wrapper is null below API 29, so check it before calling its setters.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return ViewStructureWrapper.of(
          SessionApi.newVirtualViewStructure((ContentCaptureSession) session, id, virtualId));
    } else {
      return null;
    }
  }

  /**
   * Does nothing below API 29. The same holds for notifyDisappeared and notifyTextChanged.
   */
  public void notifyAppeared(ViewStructure structure) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      SessionApi.notifyViewAppeared((ContentCaptureSession) session, structure);
    }
  }

  public void notifyDisappeared(AutofillId id) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      SessionApi.notifyViewDisappeared((ContentCaptureSession) session, id);
    }
  }

  public void notifyTextChanged(AutofillId id, CharSequence text) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      SessionApi.notifyViewTextChanged((ContentCaptureSession) session, id, text);
    }
  }

  /**
   * Every call to an API 29 session method sits in this nested class and is reached only behind
   * the Q checks above.
   */
  private static abstract class SessionApi {

    static AutofillId newAutofillId(ContentCaptureSession session, AutofillId parentId, long virtualId) {
      return session.newAutofillId(parentId, virtualId);
    }

    static ViewStructure newVirtualViewStructure(
        ContentCaptureSession session, AutofillId parentId, long virtualId) {
      return session.newVirtualViewStructure(parentId, virtualId);
    }

    static void notifyViewAppeared(ContentCaptureSession session, ViewStructure structure) {
      session.notifyViewAppeared(structure);
    }

    static void notifyViewDisappeared(ContentCaptureSession session, AutofillId id) {
      session.notifyViewDisappeared(id);
    }

    public static void notifyViewTextChanged(
        ContentCaptureSession session, AutofillId id, CharSequence text) {
      session.notifyViewTextChanged(id, text);
    }

    static void notifyViewsDisappeared(ContentCaptureSession session, AutofillId id, long[] children) {
      session.notifyViewsDisappeared(id, children);
    }
  }
}
