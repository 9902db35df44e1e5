// Stand-in for the B4A runtime's LayoutValues (the screen a layout is loaded for), written from this project's callers.
package anywheresoftware.b4a.keywords;

/** Passed to the designer scripts, which do not read it. */
public class LayoutValues {
}
