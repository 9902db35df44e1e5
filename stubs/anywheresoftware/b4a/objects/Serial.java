// Stand-in for the B4A Serial library (Bluetooth SPP link and adapter admin), written from this project's callers.
package anywheresoftware.b4a.objects;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.UUID;

/** A Bluetooth RFCOMM (SPP) client link. Connect runs on a background thread and raises <event>_connected(boolean). */
public class Serial {
	private static final UUID SPP = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
	private String eventName;
	private volatile BluetoothSocket socket;

	static BluetoothAdapter adapter() {
		BluetoothManager m = (BluetoothManager) BA.applicationContext.getSystemService(Context.BLUETOOTH_SERVICE);
		return m == null ? null : m.getAdapter();
	}

	public void Initialize(String event) { eventName = event.toLowerCase(Locale.ROOT); }

	public boolean IsInitialized() { return eventName != null; }

	/** Opens an SPP socket to the device with this MAC address; a link dropped meanwhile by Disconnect raises nothing. */
	public void Connect(final BA ba, final String mac) {
		Disconnect();
		final Object[] holder = new Object[1];
		Thread t = new Thread(() -> {
			BluetoothSocket s = null;
			boolean ok;
			try {
				BluetoothAdapter a = adapter();
				if (a == null) throw new IOException("Bluetooth not available");
				s = a.getRemoteDevice(mac).createRfcommSocketToServiceRecord(SPP);
				synchronized (Serial.this) { socket = s; holder[0] = s; }
				try { a.cancelDiscovery(); } catch (SecurityException ignored) { }
				s.connect();
				ok = true;
			} catch (Exception e) {
				ok = false;
				ba.setLastException(e);
				if (s != null) try { s.close(); } catch (IOException ignored) { }
			}
			synchronized (Serial.this) {
				if (holder[0] != null && socket != holder[0]) return; // disconnected meanwhile
				if (!ok) socket = null;
			}
			ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_connected", false, new Object[] {ok});
		}, "serial-connect");
		t.setDaemon(true);
		t.start();
	}

	public InputStream getInputStream() throws IOException { return socket.getInputStream(); }

	public OutputStream getOutputStream() throws IOException { return socket.getOutputStream(); }

	/** Closes the link. Harmless when not connected. */
	public synchronized void Disconnect() {
		BluetoothSocket s = socket;
		socket = null;
		if (s != null) try { s.close(); } catch (IOException ignored) { }
	}

	/**
	 * The local Bluetooth adapter. Initialize registers a receiver (on the application context) that
	 * raises <event>_devicefound(name, mac) (name "" when unknown), <event>_discoverystarted,
	 * <event>_discoveryfinished and <event>_statechanged(state, oldState).
	 */
	public static class BluetoothAdmin {
		private BroadcastReceiver receiver;

		public void Initialize(final BA ba, String event) {
			final String ev = event.toLowerCase(Locale.ROOT);
			final Context ctx = BA.applicationContext;
			if (receiver != null) try { ctx.unregisterReceiver(receiver); } catch (IllegalArgumentException ignored) { }
			receiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context c, Intent i) {
					String action = i.getAction();
					if (BluetoothDevice.ACTION_FOUND.equals(action)) {
						BluetoothDevice d = i.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
						if (d == null) return;
						String name = i.getStringExtra(BluetoothDevice.EXTRA_NAME);
						if (name == null) try { name = d.getName(); } catch (SecurityException ignored) { }
						ba.raiseEvent2(BluetoothAdmin.this, true, ev + "_devicefound", false, name == null ? "" : name, d.getAddress());
					} else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
						ba.raiseEvent2(BluetoothAdmin.this, true, ev + "_discoverystarted", false);
					} else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
						ba.raiseEvent2(BluetoothAdmin.this, true, ev + "_discoveryfinished", false);
					} else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
						ba.raiseEvent2(BluetoothAdmin.this, true, ev + "_statechanged", false,
								i.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1), i.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, -1));
					}
				}
			};
			IntentFilter f = new IntentFilter(BluetoothDevice.ACTION_FOUND);
			f.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
			f.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
			f.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
			if (Build.VERSION.SDK_INT >= 33) ctx.registerReceiver(receiver, f, Context.RECEIVER_EXPORTED);
			else ctx.registerReceiver(receiver, f);
		}

		public boolean IsEnabled() {
			BluetoothAdapter a = adapter();
			return a != null && a.isEnabled();
		}

		/** Asks the adapter to switch on; false when refused (the result arrives as statechanged). */
		public boolean Enable() {
			BluetoothAdapter a = adapter();
			try { return a != null && a.enable(); } catch (SecurityException e) { return false; }
		}

		/** Starts a device search; false when it could not start (no adapter, adapter off, no permission). */
		public boolean StartDiscovery() {
			BluetoothAdapter a = adapter();
			try { return a != null && a.startDiscovery(); } catch (SecurityException e) { return false; }
		}
	}
}
