package io.chip;

public class MU {
	/// <summary>Safe divide function eliminating possibilities of ArithmeticException</summary>
	/// <param name="x">Numerator</param>
	/// <param name="y">Denominator</param>
	/// <returns>X / Y</returns>
	public static double div(int x, int y) {
		// Returns 0.0 for a zero denominator instead of throwing.
		if (y == 0) {
			return 0.0;
		}
		return ((double) x / y);
	}
}
