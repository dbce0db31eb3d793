/*
 * Gives the app cache directory as an absolute path, or "" when it is null.
 */
package com.norvato.dotdot;

import java.io.File;

public final class CacheDirectory {

  public static final String getCacheDirPath() {
    File file = App.getAppContext().getCacheDir();
    return file == null ? "" : file.getAbsolutePath();
  }
}
