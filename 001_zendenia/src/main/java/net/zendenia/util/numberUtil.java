package net.zendenia.util;

public class numberUtil {
	
	/**
	 * Accepts whatever Integer.parseInt accepts, such as "-2", which Menu.open turns into page 1;
	 * numbers beyond int range fail and reach the first-page branch of onCommand.
	 */
	public static boolean isInt(String string) {
		try {
			Integer.parseInt(string);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	
}
