package app.autofill;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

/** Class that provides methods for easier use of content capture api. */
public abstract class ContentCaptureCompat {

  /**
   * Gets the {@link AutofillId} for the given view.
   *
   * @param view the view chunk
   * @return the autofill id of the view chunk, or null below API 26
   */
  public static AutofillIdHolder getAutofillHolder(View view) {
    // View.getAutofillId exists from API 26. Below that, callers get null instead of a holder.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      return AutofillIdHolder.of(AutofillIdApi.getAutofillId(view));
    } else {
      return null;
    }
  }

  /**
   * Returns a {@link ContentCaptureNotifier} for the given view. This notifier can be used to send
   * view structures to the Android System, to provide additional information for Content Capture
   * API.
   *
   * @param view The view that would be backed by the {@link ContentCaptureNotifier}.
   * @return null below API 29 or if the view has no content capture session.
   */
  public static ContentCaptureNotifier getNotifier(View view) {
    // Below API 29 this returns null even when the view is attached.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      ContentCaptureSession contentCaptureSession =
              SessionGetterApi.getContentCaptureSession(view);
      // A view without a content capture session also yields null, so a non-null notifier always
      // wraps a non-null session.
      if (contentCaptureSession == null) {
        return null;
      } else {
        return ContentCaptureNotifier.of(contentCaptureSession, view);
      }
    } else {
      return null;
    }
  }

  /**
   * Sets a hint to whether the view should be reported to the Android System when using Content
   * Capture API.
   *
   * <p>This method is provided by {@link View} since API level 30.
   *
   * @param view the view to set the hint to.
   * @param mode the content capture importance mode for the view.
   */
  public static void setImportantForContentCapture(View view, int mode) {
    // Does nothing below API 30. The mode value is passed on unchecked.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      ImportanceApi.setImportance(view, mode);
    }
  }

  abstract static class AutofillIdApi {

    /**
     * Gets the {@link AutofillId} for the given view.
     *
     * @param view the view chunk
     * @return the autofill id of the view chunk
     */
    public static AutofillId getAutofillId(View view) {
      return view.getAutofillId();
    }
  }

  /**
   * Each nested holder keeps one platform call in a method that is reached only behind its API
   * check.
   */
  private static abstract class SessionGetterApi {

    static ContentCaptureSession getContentCaptureSession(View view) {
      return view.getContentCaptureSession();
    }
  }

  private abstract static class ImportanceApi {

    static void setImportance(View view, int mode) {
      view.setImportantForContentCapture(mode);
    }
  }
}
