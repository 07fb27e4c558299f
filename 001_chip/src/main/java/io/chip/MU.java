/*
 * Divides x by y, returning 0 instead of Infinity or NaN when y is zero.
 */
package io.chip;

public class MU {
    public static double div(double x, double y) {
        if (y == 0) {
            return 0;
        }
        return x/y;
    }
}
