/*
 * Reference screen size, whose width LoadScreen scales font sizes by, and global sound and music
 * switches.
 */
package com.renronia.game_tests.helpers;

public class Constants {
	public static final int	APP_WIDTH	   			=	480;
	public static final int APP_HEIGHT				=	720;
	public static boolean soundPlay					=	true;      // sound
	public static boolean musicPlay					=	true;      // music
}
