/*
 * Holds one SdkVersion instance, created when the class is first loaded, for shared use.
 */
package app.exception;

import compat.SdkVersion;

public final class SharedInstanceHolder {
	public static final SdkVersion instance = new SdkVersion();
}
