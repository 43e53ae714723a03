// Stand-in for the game center's global settings (the game center is not rebuilt here): the
// write-storage permission flag, the last server time and the time-zone offset.
package com.doodlemobile.gamecenter.cache;

import java.util.TimeZone;

public class DGlobalPrefences {

	private static boolean permissionWriteExternalStorage;

	public static long serverTime;

	public static void setPermission_WRITE_EXTERNAL_STORAGE(boolean granted) {
		permissionWriteExternalStorage = granted;
	}

	public static boolean getPermission_WRITE_EXTERNAL_STORAGE() {
		return permissionWriteExternalStorage;
	}

	/** The default time zone's offset from UTC now, in seconds. */
	public static long GetTimeZoneOffsetSecond() {
		return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
	}
}
