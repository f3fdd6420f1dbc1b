/*
 * Crash categories, each carrying the short label stored in value.
 */
package app.diagnostics;

public enum CrashType {
    UNCAUGHT_EXCEPTION_ID("uncaught"),
    NATIVE_CRASH("native");
    
    public String value;

    CrashType(String str) {
        this.value = str;
    }
}
