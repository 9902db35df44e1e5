// Stand-in for Android's charset alias "ISO88591" (for ISO-8859-1), which the desktop JVM lacks.
package charsetalias;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.charset.spi.CharsetProvider;
import java.util.Collections;
import java.util.Iterator;

/** Supplies the name "ISO88591" as a charset that encodes and decodes exactly as ISO-8859-1. */
public class AliasCharsetProvider extends CharsetProvider {
	private static final Charset ISO88591 = new Charset("ISO88591", null) {
		@Override
		public boolean contains(Charset cs) { return StandardCharsets.ISO_8859_1.contains(cs); }

		@Override
		public CharsetDecoder newDecoder() { return StandardCharsets.ISO_8859_1.newDecoder(); }

		@Override
		public CharsetEncoder newEncoder() { return StandardCharsets.ISO_8859_1.newEncoder(); }
	};

	@Override
	public Iterator<Charset> charsets() { return Collections.singleton(ISO88591).iterator(); }

	@Override
	public Charset charsetForName(String name) { return "ISO88591".equalsIgnoreCase(name) ? ISO88591 : null; }
}
