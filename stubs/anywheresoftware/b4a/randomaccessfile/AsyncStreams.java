// Stand-in for the B4A RandomAccessFile library's AsyncStreams, written from this project's callers.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Reads and writes a stream pair on two background threads. The reader raises <event>_newdata(byte[])
 * for each chunk read, <event>_terminated at end of stream and <event>_error on an IOException (the
 * exception is stored as the BA's last exception first). Write queues the bytes for the writer
 * thread, which writes them in order. After an error or the end of stream both threads stop and
 * the streams are closed; the object stays initialized until Close. Events are posted to the main
 * thread and none is raised after Close.
 */
public class AsyncStreams {
	private volatile Session session;

	public void Initialize(BA ba, InputStream in, OutputStream out, String event) {
		Close();
		Session s = new Session(ba, in, out, event.toLowerCase(java.util.Locale.ROOT));
		session = s;
		s.start();
	}

	public boolean IsInitialized() { return session != null; }

	public void Write(byte[] data) {
		Session s = session;
		if (s == null) throw new IllegalStateException("AsyncStreams not initialized");
		if (s.done) return;
		s.pending.incrementAndGet();
		s.queue.add(data.clone());
	}

	/** Chunks queued or being written. */
	public int getOutputQueueSize() {
		Session s = session;
		return s == null ? 0 : s.pending.get();
	}

	/** Stops both threads and closes the streams. Harmless when not initialized. */
	public void Close() {
		Session s = session;
		session = null;
		if (s != null) s.shutdown();
	}

	private final class Session {
		final BA ba; final InputStream in; final OutputStream out; final String event;
		final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
		final AtomicInteger pending = new AtomicInteger();
		volatile boolean done;
		private boolean shut;
		Thread writer;

		Session(BA ba, InputStream in, OutputStream out, String event) {
			this.ba = ba; this.in = in; this.out = out; this.event = event;
		}

		void start() {
			if (in != null) daemon(this::read, "astreams-reader").start();
			if (out != null) (writer = daemon(this::write, "astreams-writer")).start();
		}

		private Thread daemon(Runnable r, String name) {
			Thread t = new Thread(r, name);
			t.setDaemon(true);
			return t;
		}

		private void read() {
			byte[] buf = new byte[8192];
			try {
				int n;
				while ((n = in.read(buf)) != -1) {
					if (done) return;
					if (n > 0 && session == this)
						ba.raiseEventFromDifferentThread(AsyncStreams.this, null, 0, event + "_newdata", false, new Object[] {Arrays.copyOf(buf, n)});
				}
				end(null);
			} catch (IOException e) {
				end(e);
			}
		}

		private void write() {
			try {
				while (!done) {
					byte[] b = queue.take();
					out.write(b);
					out.flush();
					pending.updateAndGet(v -> v > 0 ? v - 1 : 0);
				}
			} catch (InterruptedException e) {
				// closed
			} catch (IOException e) {
				end(e);
			}
		}

		private void end(IOException e) {
			synchronized (this) {
				if (done) return;
				shutdown();
			}
			if (session != this) return;
			if (e != null) ba.setLastException(e);
			ba.raiseEventFromDifferentThread(AsyncStreams.this, null, 0, event + (e == null ? "_terminated" : "_error"), false, new Object[0]);
		}

		synchronized void shutdown() {
			if (shut) return;
			shut = done = true;
			if (writer != null) writer.interrupt();
			queue.clear();
			pending.set(0);
			try { if (in != null) in.close(); } catch (IOException ignored) { }
			try { if (out != null) out.close(); } catch (IOException ignored) { }
		}
	}
}
