/*
 * Holds the platform's file path separator as a string constant.
 */
package unnamed;

import java.io.File;

public class AppConstants8 {
    /** 路径分隔符 */
    public static final String secondary = File.separator;
}
