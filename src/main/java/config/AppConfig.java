/*
 * A static flag that is not final, so code may turn the choice off at run time.
 */
package config;

/** Switches of the crop page. */
public final class AppConfig {
    /** The gender choice shows when the crop holds exactly one face. */
    public static boolean faceSelectEnabled = true;

    private AppConfig() {
    }
}
