// Stand-in for the B4A runtime's Bit keyword (bitwise operations), written from this project's callers.
package anywheresoftware.b4a.keywords;

public class Bit {
	public int Or(int a, int b) {
		return a | b;
	}
}
