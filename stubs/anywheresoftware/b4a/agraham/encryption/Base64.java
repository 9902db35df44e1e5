// Stand-in for the B4A Encryption library's Base64, written from this project's callers.
package anywheresoftware.b4a.agraham.encryption;

import java.io.UnsupportedEncodingException;

public class Base64 {
	/** The text's bytes in the given charset, as standard Base64 on one line (with padding). */
	public String EncodeStoS(String text, String charset) throws UnsupportedEncodingException {
		return android.util.Base64.encodeToString(text.getBytes(charset), android.util.Base64.NO_WRAP);
	}
}
