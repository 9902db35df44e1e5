/*
 * Runs the Bluetooth manager that the starter service builds against Robolectric's Bluetooth
 * shadows. Host.step starts the queued service and turns the main looper, so the manager's events
 * run between steps. The test checks the adapter, the socket and the bytes in the socket's output
 * sink at each stage. take and queued poll through Host.until, so nothing blocks the looper.
 */
package dravitra.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowToast;

/** The starter's Bluetooth manager: switch on, connect to a printer, send text, pending output, disconnect. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothManagerTest {
	@Test
	public void printsOverBluetooth() throws Exception {
		Host h = new Host();
		shadowOf(h.app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
		h.app.startService(new Intent(h.app, starter.class));
		// This step runs the queued startService, which creates the starter and so fills
		// starter._managerbt.
		h.step(10);
		bluetoothmanager m = starter._managerbt;
		BluetoothAdapter adapter = ((BluetoothManager) h.app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();

		m._arrancabt();
		assertTrue(adapter.isEnabled());
		assertEquals("Activando adaptador de Bluetooth...", ShadowToast.getTextOfLatestToast());
		// The test sends the ACTION_STATE_CHANGED broadcast with STATE_ON itself, and the wait
		// below expects the manager to set _bluetoothstate on receiving it.
		h.app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
				.putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON).putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.STATE_TURNING_ON));
		h.until(() -> m._bluetoothstate);

		bluetoothmanager._nameandmac printer = new bluetoothmanager._nameandmac();
		printer.Initialize();
		printer.Name = "Barra";
		printer.Mac = "00:11:22:33:44:55";
		m._connectto(printer);
		h.until(() -> m._connectionstate);
		// Relies on the shadow returning the socket the manager opened for this address, so the
		// random UUID does not matter.
		BluetoothSocket socket = adapter.getRemoteDevice(printer.Mac).createRfcommSocketToServiceRecord(UUID.randomUUID());
		assertTrue(socket.isConnected());
		InputStream printed = ((ShadowBluetoothSocket) org.robolectric.shadow.api.Shadow.extract(socket)).getOutputStreamSink();

		m._imprintbt("2 Cañas\n");
		// Nine is the UTF-8 byte count: "2 Cañas\n" has eight characters, but ñ takes two bytes.
		assertEquals("2 Cañas\n", take(h, printed, 9));
		h.until(() -> !queued(m));

		String big = "x".repeat(4096);
		// One 4096-byte write is still pending right after the call, which the next assertion
		// checks before take drains the sink.
		m._imprintbt(big);
		assertTrue(queued(m));
		assertEquals(big, take(h, printed, 4096));
		h.until(() -> !queued(m));

		m._disconnect();
		assertFalse(socket.isConnected());
		assertFalse(m._astream.IsInitialized());
	}

	/** The next n bytes the printer received, read without blocking the test. */
	private static String take(Host h, InputStream in, int n) throws Exception {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		h.until(() -> {
			try {
				// Reads only what is already available, capped at what is still missing, so it
				// never blocks. For example, with 4096 wanted and 1000 available, it takes 1000
				// and waits a step for the rest.
				b.write(in.readNBytes(Math.min(in.available(), n - b.size())));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			return b.size() >= n;
		});
		return b.toString(StandardCharsets.UTF_8);
	}

	private static boolean queued(bluetoothmanager m) {
		try {
			// _quedaporimprimir declares Exception, so it is wrapped here to fit a BooleanSupplier
			// lambda.
			return m._quedaporimprimir();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
