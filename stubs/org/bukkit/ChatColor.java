//Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    GREEN('a'), YELLOW('e'), RED('c'), RESET('r');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }

    public static String stripColor(String text) {
        // Strips a section sign with any following character; Bukkit strips only valid colour
        // codes.
        return text == null ? null : text.replaceAll("\u00A7.", "");
    }
}
