// Stand-in for the B4A Network library's Socket, written from this project's callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/** A TCP client socket. Connect runs on a background thread and raises <event>_connected(boolean). */
public class SocketWrapper {
	private volatile Socket socket;
	private String eventName;

	public void Initialize(String event) {
		Close();
		eventName = event.toLowerCase(java.util.Locale.ROOT);
		socket = new Socket();
	}

	public boolean IsInitialized() { return socket != null; }

	/** Connects on a background thread; a socket closed meanwhile raises nothing. */
	public void Connect(final BA ba, final String host, final int port, final int timeoutMs) {
		final Socket s = socket;
		if (s == null) throw new IllegalStateException("Socket not initialized");
		Thread t = new Thread(() -> {
			boolean ok;
			try {
				s.connect(new InetSocketAddress(host, port), timeoutMs);
				ok = true;
			} catch (Exception e) {
				ok = false;
				ba.setLastException(e);
			}
			if (socket == s)
				ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_connected", false, new Object[] {ok});
		}, "socket-connect");
		t.setDaemon(true);
		t.start();
	}

	public boolean getConnected() {
		Socket s = socket;
		return s != null && s.isConnected() && !s.isClosed();
	}

	public InputStream getInputStream() throws IOException { return socket.getInputStream(); }

	public OutputStream getOutputStream() throws IOException { return socket.getOutputStream(); }

	/** Closes the socket; the wrapper is then no longer initialized. Harmless when not initialized. */
	public void Close() {
		Socket s = socket;
		socket = null;
		if (s != null) try { s.close(); } catch (IOException e) { /* already gone */ }
	}
}
