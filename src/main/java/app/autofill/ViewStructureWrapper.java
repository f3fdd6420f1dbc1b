package app.autofill;

import android.os.Build;
import android.os.Bundle;
import android.view.ViewStructure;

/** A class that can be used to send information of a (sub-)view hierarchy to the Android System. */
public class ViewStructureWrapper {
  /**
   * Held as Object. The constructor accepts only a ViewStructure, so the casts below cannot fail.
   */
  private final Object viewStructure;

  private ViewStructureWrapper(ViewStructure viewStructure) {
    this.viewStructure = viewStructure;
  }

  /**
   * Accepts null. The setters then throw NullPointerException on API 23 and up, and
   * getViewStructure returns null.
   */
  public static ViewStructureWrapper of(ViewStructure viewStructure) {
    return new ViewStructureWrapper(viewStructure);
  }

  public Bundle getExtras() {
    // Below API 23, getExtras returns null and every setter in this class silently does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      return ViewStructureApi.getExtras((ViewStructure) viewStructure);
    } else {
      return null;
    }
  }

  /**
   * Sets the fully qualified class name of the View represented by this view node.
   *
   * @param className The ClassName of the view.
   */
  public void setClassName(String className) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      ViewStructureApi.setClassName((ViewStructure) viewStructure, className);
    }
  }

  /**
   * Sets the content description of this view node.
   *
   * @param contentDescription The contentDescription of the view.
   */
  public void setContentDescription(CharSequence contentDescription) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      ViewStructureApi.setContentDescription(
          (ViewStructure) viewStructure, contentDescription);
    }
  }

  /**
   * Set the bounds of the view's content, relative to its parent view.
   *
   * @param left The left edge of the view, as per {@link View#getLeft View.getLeft()}.
   * @param top The top edge of the view, as per {@link View#getTop View.getTop()}.
   * @param scrollX How much the view's internal content has been horizontally scrolled, as per
   *     {@link View#getScrollX View.getScrollX()}.
   * @param scrollY How much the view's internal content has been vertically scrolled, as per {@link
   *     View#getScrollY View.getScrollY()}.
   * @param width The width of the view, as per {@link View#getWidth View.getWidth()}.
   * @param height The height of the view, as per {@link View#getHeight View.getHeight()}.
   */
  public void setDimens(
      int left, int top, int scrollX, int scrollY, int width, int height) {
    // Example: a view at left 10, top 20, scrolled by 0 and 5, sized 100 by 40, is passed as
    // setDimens(10, 20, 0, 5, 100, 40). The argument order must match ViewStructure.setDimens.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      ViewStructureApi.setDimens(
          (ViewStructure) viewStructure, left, top, scrollX, scrollY, width, height);
    }
  }

  /**
   * Sets the Resource name of the view id and its components.
   *
   * @param id The id of the view.
   * @param packageName Package name of the apk the view is in.
   * @param typeName The resource type name of the view's id.
   * @param entryName The resource entry name of the view's id.
   */
  public void setId(int id, String packageName, String typeName, String entryName) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      ViewStructureApi.setId(
          (ViewStructure) viewStructure, id, packageName, typeName, entryName);
    }
  }

  /**
   * Sets the text content of this view node.
   *
   * @param text The text.
   */
  public void setText(CharSequence text) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      ViewStructureApi.setText((ViewStructure) viewStructure, text);
    }
  }

  /**
   * Defines the appearance of the otherwise uniform text run.
   *
   * @param textSize The text size in pixels.
   * @param color The foreground color ARGB.
   * @param bgColor The background color ARGB.
   * @param style Bit field of styles, as per {@link android.graphics.Typeface Typeface}.
   */
  public void setTextStyle(float textSize, int color, int bgColor, int style) {
    // color and bgColor are packed ARGB ints; for example, 0xFF000000 is opaque black.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      ViewStructureApi.setTextStyle(
          (ViewStructure) viewStructure, textSize, color, bgColor, style);
    }
  }

  /**
   * Returns the {@link ViewStructure} stored in this wrapper.
   *
   * @return the {@link ViewStructure}.
   */
  public ViewStructure getViewStructure() {
    // Unlike the setters, this has no API check and returns the wrapped value on every level.
    return (ViewStructure) viewStructure;
  }

  /**
   * Holds the direct ViewStructure calls so they run only behind the M checks above.
   */
  private abstract static class ViewStructureApi {

    static Bundle getExtras(ViewStructure viewStructure) {
      return viewStructure.getExtras();
    }

    static void setClassName(ViewStructure viewStructure, String className) {
      viewStructure.setClassName(className);
    }

    static void setContentDescription(
        ViewStructure viewStructure, CharSequence contentDescription) {
      viewStructure.setContentDescription(contentDescription);
    }

    static void setDimens(
            ViewStructure viewStructure, int left, int top, int scrollX, int scrollY, int width, int height) {
      viewStructure.setDimens(left, top, scrollX, scrollY, width, height);
    }

    static void setId(ViewStructure viewStructure, int id, String packageName, String typeName, String entryName) {
      viewStructure.setId(id, packageName, typeName, entryName);
    }

    static void setText(ViewStructure viewStructure, CharSequence text) {
      viewStructure.setText(text);
    }

    static void setTextStyle(
            ViewStructure viewStructure, float size, int color, int bgColor, int style) {
      viewStructure.setTextStyle(size, color, bgColor, style);
    }
  }
}
