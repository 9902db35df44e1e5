/*
 * Declares an empty class with no fields or methods.
 */
package dravitra.ast;

public class ayuda {
}
