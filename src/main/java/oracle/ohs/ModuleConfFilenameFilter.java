package oracle.ohs;

import java.io.File;
import java.io.FilenameFilter;

/**
 * This filename filter accepts regular files whose names start with <b>mod_</b> 
 * and end with <b>.conf</b>.
 */

public class ModuleConfFilenameFilter implements FilenameFilter {
  /**
   * Directories and missing entries are rejected before the name is checked. Both name tests must
   * pass, so "mod_.conf" is accepted.
   */
  @Override
  public boolean accept(File dir, String name) {
    boolean result = true;
    File testFile = new File(dir, name);
    // if the entry is not a regular file
    if (!testFile.isFile()) {
      result = false;
    } else {
      // if the file name does not start with mod_
      if (!name.startsWith("mod_")) {
        result = false;
      }
      // if the file name does not end with .conf
      if (!name.endsWith(".conf")) {
        result = false;
      }
    }
    return result;
  }
}
