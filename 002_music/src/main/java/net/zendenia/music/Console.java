/*
 * Prints tagged log lines to standard output, each with the plugin tag and a severity label; the
 * message is concatenated, so null prints as "null".
 */
package net.zendenia.music;

public class Console {

    public static void error(Object error) {
        System.out.println("[MusicPlayer] [Error] " + error);
    }
    public static void info(Object info) {
        System.out.println("[MusicPlayer] [Info] " + info);
    }
    public static void severe(Object severe) {
        System.out.println("[MusicPlayer] [Severe] " + severe);
    }
    public static void warn(Object warning) {
        System.out.println("[MusicPlayer] [Warn] " + warning);
    }
}
