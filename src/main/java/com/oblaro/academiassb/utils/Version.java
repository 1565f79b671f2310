package com.oblaro.academiassb.utils;

/**
 * A dotted version name such as "2.4.1". Versions compare part by part as numbers, and a missing
 * part counts as 0, so "2.4" equals "2.4.0" and is lower than "2.10".
 */
public class Version implements Comparable<Version> {

    private final String version;

    public Version(String version) {
        this.version = version;
    }

    public final String get() {
        return version;
    }

    /**
     * Returns exactly -1, 0 or 1. A part that is not a number throws NumberFormatException.
     */
    @Override
    public int compareTo(Version that) {
        String[] thisParts = this.get().split("\\.");
        String[] thatParts = that.get().split("\\.");
        int length = Math.max(thisParts.length, thatParts.length);
        for (int i = 0; i < length; i++) {
            int thisPart = i < thisParts.length ? Integer.parseInt(thisParts[i].trim()) : 0;
            int thatPart = i < thatParts.length ? Integer.parseInt(thatParts[i].trim()) : 0;
            if (thisPart < thatPart)
                return -1;
            if (thisPart > thatPart)
                return 1;
        }
        return 0;
    }
}
