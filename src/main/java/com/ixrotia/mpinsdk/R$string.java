package com.ixrotia.mpinsdk;

/**
 * String id of type 0x14: 2132018771 is 0x7F140653.
 */
public final class R$string {
    public static int filledCircleMask = 2132018771;

    private R$string() {
    }
}
