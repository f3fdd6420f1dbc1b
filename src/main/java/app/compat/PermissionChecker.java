/*
 * Decides whether a pid, uid and package hold a permission by combining the Context permission
 * check with an app-op check. The result is granted, PERMISSION_DENIED, or -2 when only the op
 * refuses. checkSelfPermission runs the same path for the current process.
 */
package app.compat;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import androidx.core.app.AppOpsManagerCompat;

import java.util.Objects;

public abstract class PermissionChecker {

    public static int checkPermission(Context context,
            String permission, int pid, int uid, String packageName) {
        // A platform denial ends the check early, so the app op is consulted only when the
        // permission itself is held.
        if (context.checkPermission(permission, pid, uid)
                == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }
        String op = AppOpsManagerCompat.permissionToOp(permission);
        // Permissions with no matching app op are settled by the platform check alone.
        if (op == null) {
            return PackageManager.PERMISSION_GRANTED;
        }
        // Without a package name, the first package sharing the uid is used, and a uid with no
        // packages is treated as denied.
        if (packageName == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (packages == null || packages.length <= 0) {
                return PackageManager.PERMISSION_DENIED;
            }
            packageName = packages[0];
        }
        int callingUid = Process.myUid();
        String currentPackageName = context.getPackageName();
        // When both the uid and the package are this app's own, the op goes through
        // checkOrNoteProxyOp; any other caller goes through noteProxyOpNoThrow.
        int result = (callingUid == uid && Objects.equals(currentPackageName, packageName))
                ? AppOpsManagerCompat.checkOrNoteProxyOp(context, uid, op, packageName)
                : AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName);
        if (result == AppOpsManager.MODE_ALLOWED) {
            return PackageManager.PERMISSION_GRANTED;
        } else {
            // denied by the app op
            return -2;
        }
    }

    public static int checkSelfPermission(Context context, String permission) {
        return checkPermission(
                context,
                permission,
                Process.myPid(),
                Process.myUid(),
                context.getPackageName());
    }
}
