// Stand-in for the B4A DateUtils code module; this project only uses it as a field type.
package b4a.example;

public class dateutils {
}
