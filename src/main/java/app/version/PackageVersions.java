/*
 * Reads an app's version code as a long. It uses getLongVersionCode on API 28 and later, and the
 * int versionCode field before that.
 */
package app.version;

import android.content.pm.PackageInfo;
import android.os.Build;

public abstract class PackageVersions {

  public static long getVersionCode(PackageInfo packageInfo) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return VersionCodeApi28.longVersionCode(packageInfo);
    } else {
      //noinspection deprecation
      return packageInfo.versionCode;
    }
  }

  /**
   * Keeping the API 28 call in its own class means that call is reached only after the SDK check
   * passes.
   */
  private static abstract class VersionCodeApi28 {

    static long longVersionCode(PackageInfo packageInfo) {
      return packageInfo.getLongVersionCode();
    }

  }
}
