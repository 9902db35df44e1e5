package dravitra.ast;

import android.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Pending kitchen tickets sent when the room map resumes: raw TCP printer and the PayTef terminal. */
@RunWith(RobolectricTestRunner.class)
public class PrintTest {
	static final String TICKET = "<INI>\n=(Cocina)\nMesa 2\n1 Paella ñ 12,50€\n<CUT>\n";
	static final byte[] SENT = "\u001b@Mesa 2\n1 Paella ñ 12,50EUR\n\n\n\n\u001dV\u0001".getBytes(StandardCharsets.ISO_8859_1);
	Host h;

	@Test
	public void ipPrinterGetsTheTicketThenItIsDeleted() throws Exception {
		ByteArrayOutputStream got = new ByteArrayOutputStream();
		try (ServerSocket ss = new ServerSocket(9100, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
			Thread t = new Thread(() -> {
				try (Socket c = ss.accept(); InputStream in = c.getInputStream()) {
					in.transferTo(got);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
			t.start();
			File f = send("t_printtest", null, "Cocina");
			h.until(() -> !f.exists());
			t.join(5000);
		}
		assertArrayEquals(SENT, got.toByteArray());
	}

	@Test
	public void printerResetKeepsTheTicket() throws Exception {
		try (ServerSocket ss = new ServerSocket(9100, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
			new Thread(() -> {
				try (Socket c = ss.accept()) {
					c.getInputStream().readNBytes(SENT.length);
					c.setSoLinger(true, 0);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}).start();
			File f = send("t_printtest", null, "Cocina");
			h.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("(S1):Mensaje impresora: 127.0.0.1"));
			h.until(() -> !salas._enservicioprinter);
			assertTrue(f.exists());
		}
	}

	@Test
	public void payTefPrintsOrShowsItsError() throws Exception {
		List<String> bodies = new java.util.concurrent.CopyOnWriteArrayList<>();
		HttpServer srv = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		srv.createContext("/print", x -> {
			bodies.add(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			byte[] b = (bodies.size() == 1 ? "ok" : "sin papel").getBytes(StandardCharsets.UTF_8);
			x.sendResponseHeaders(bodies.size() == 1 ? 200 : 500, b.length);
			x.getResponseBody().write(b);
			x.close();
		});
		srv.start();
		try {
			String ticket = TICKET.replace("Cocina", "Interna A920");
			File f = send("t_printtest", "paytef=127.0.0.1:" + srv.getAddress().getPort(), "Interna A920", ticket);
			h.until(() -> !f.exists() && ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("Buena impresion")));
			assertEquals(List.of("\u001b@Mesa 2\n1 Paella ñ 12,50EUR\n\n\n\n\u001dV\u0001"), bodies);
			assertNull(Host.dialog());
			pending(ticket, "Interna A920");
			h.until(() -> Host.dialog() != null && !(Host.dialog() instanceof android.app.ProgressDialog));
			assertEquals("(500):sin papel", String.valueOf(shadowOf(Host.dialog()).getMessage()));
			h.answer(AlertDialog.BUTTON_POSITIVE);
		} finally {
			srv.stop(0);
		}
	}

	private File send(String db, String paytef, String printer, String... ticket) throws Exception {
		Host.database(db);
		h = new Host();
		h.configured(db);
		if (paytef != null)
			h.write("conexion.cfg", "servidor=127.0.0.1:3306\nusuario=root\nclave=\nbasedatos=" + db + "\nprefijo=\n" + paytef + "\n");
		h.launch();
		h.until(() -> h.top() instanceof salas && salas.mostCurrent._panel1.getObject().getChildCount() > 6);
		return pending(ticket.length > 0 ? ticket[0] : TICKET, printer);
	}

	/** As the order screen leaves a ticket, then the room map is paused and resumed. */
	private File pending(String ticket, String printer) throws Exception {
		h.write("Ped0001.txt", ticket);
		main._xpedido[1] = "Ped0001.txt";
		main._ximpres[1] = printer;
		main._enviarimpresion = true;
		h.stack.get(h.stack.size() - 1).pause().resume();
		return new File(h.app.getFilesDir(), "Ped0001.txt");
	}
}
