/*
 * Reads an installed package's version name from the PackageManager, by default for this app's own
 * package.
 */
package com.norvato.dotdot;

/**
 * 检查与应用版本相关信息
 */

public final class AppVersionUtils {

    public static final AppVersionUtils INSTANCE = new AppVersionUtils();

    public final String getVersionName(String packageName) {
        try {
            return App.getAppContext().getPackageManager()
                    .getPackageInfo(packageName, 0)
                    .versionName;
        } catch (Throwable thrown) {
            // Any failure, such as an unknown package name, is rethrown as is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Bit 0 of defValueMask replaces packageName with this app's package: mask 1 gives the app's
     * own version, and mask 0 uses the name passed in.
     */
    public static String getVersionNameDefault(AppVersionUtils instance, String packageName, int defValueMask) {
        if ((defValueMask & 1) != 0) {
            packageName = App.getAppContext().getPackageName();
        }
        return instance.getVersionName(packageName);
    }

    // rethrows the original exception (e.g. NameNotFoundException) without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
