/*
 * Tests the configura settings screen. host() prepares the database and Host. open() picks
 * launcher menu item 0, waits for the Bluetooth question and answers it, because that dialog must
 * be dismissed before the screen can be used. accept() presses _button1, confirms the restart
 * prompt and waits for main, so any further edit needs a fresh open(). Most tests check the exact
 * lines written to mConfigTabletM6.cfg.
 */
package dravitra.ast;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.NumberPicker;
import android.widget.Spinner;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Settings screen (configura): Accept with its corrections, Cancel/Back, font wheel, Bluetooth printer search, QR import. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private static final String DB = "t_settingstest";

	/** Opens the settings from the launcher's menu and answers the Bluetooth search question. */
	private static configura open(Host h, boolean search) throws Exception {
		h.fromMenu(0);
		h.until(() -> h.top() instanceof configura && Host.dialog() != null);
		assertEquals("¿Desea realizar una busqueda de los dispositivos BlueTooth?", shadowOf(Host.dialog()).getMessage().toString());
		h.answer(search ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE);
		return (configura) h.top();
	}

	private static Host host() throws Exception {
		Host.database(DB);
		Host h = new Host();
		h.configured(DB);
		return h;
	}

	private static void accept(Host h, configura c) throws Exception {
		c._button1.getObject().performClick();
		h.until(() -> Host.dialog() != null);
		// Accept must always be followed by the restart prompt; its text is checked only by its
		// prefix.
		assertTrue(shadowOf(Host.dialog()).getMessage().toString().startsWith("Debe reiniciar "));
		h.answer(AlertDialog.BUTTON_POSITIVE);
		h.until(() -> h.top() instanceof main);
	}

	@Test
	public void acceptWritesTheTwelveLinesCorrectingOutOfRangeEntries() throws Exception {
		Host h = host();
		configura c = open(h, false);
		// These entries are deliberately out of range; the exact twelve-line file below checks the
		// values written in their place.
		c._txttienda.getObject().setText("0");
		c._txttpv.getObject().setText("1");
		c._txtmaxmes.getObject().setText("5000");
		c._txtnivmin.getObject().setText("10");
		accept(h, c);
		// The first line is the terminal entry padded to two digits. The second pass shows this,
		// where 7 becomes "07"; the entered 1 is written as "02".
		assertEquals("02\n20\n0\n18\n0\n1\nAcepta\n0\nNo disponible\n1\n40\n0\n", h.read("mConfigTabletM6.cfg"));
		c = open(h, false);
		c._txttpv.getObject().setText("7");
		accept(h, c);
		assertEquals("07", h.read("mConfigTabletM6.cfg").split("\n")[0]);
	}

	@Test
	public void cancelAndBackCloseWithoutWriting() throws Exception {
		Host h = host();
		configura c = open(h, false);
		File f = new File(h.app.getFilesDir(), "mConfigTabletM6.cfg");
		// Deleting the file first, and asserting it existed, means any write by Cancel (_button2)
		// or Back would recreate it and fail the final check.
		assertTrue(f.delete());
		c._button2.getObject().performClick();
		h.until(() -> h.top() instanceof main);
		c = open(h, false);
		c.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		h.until(() -> h.top() instanceof main);
		assertFalse(f.exists());
	}

	@Test
	public void turningTheFontWheelSetsTheFontLive() throws Exception {
		Host h = host();
		configura c = open(h, false);
		NumberPicker np = c._wv1.getObject();
		assertEquals(18, np.getValue());
		long t = SystemClock.uptimeMillis();
		float x = np.getWidth() / 2f, y = np.getHeight() / 2f;
		np.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// The finger moves upward in 20 steps of a tenth of the wheel's height each, and the up
		// event lands two heights above the centre, so the wheel ends above its starting value of
		// 18.
		for (int i = 1; i <= 20; i++)
			np.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i, MotionEvent.ACTION_MOVE, x, y - i * np.getHeight() / 10f, 0));
		np.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_UP, x, y - 2 * np.getHeight(), 0));
		h.settle();
		int v = np.getValue();
		assertTrue("wheel turned to " + v, v > 18);
		assertEquals(v, main._fonsize, 0);
		// The live font is one less than the wheel value, scaled by _textsizeratio and converted
		// from sp. For example, v = 20 gives _fzglo 19 and a label size of 19 × ratio in sp.
		assertEquals(v - 1, main._fzglo);
		assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (v - 1) * main._textsizeratio, c.getResources().getDisplayMetrics()),
				c._lblfuente.getObject().getTextSize(), 0.01);
	}

	@Test
	public void bluetoothSearchListsTheFoundPrinterAndAcceptStoresIt() throws Exception {
		Host h = host();
		shadowOf(h.app).grantPermissions("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN", "android.permission.BLUETOOTH_SCAN",
				"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE", "android.permission.ACCESS_COARSE_LOCATION",
				"android.permission.ACCESS_FINE_LOCATION");
		configura c = open(h, true);
		// The discovery check only starts after 2100 ms of simulated time have passed.
		h.step(2100);
		h.until(() -> BluetoothAdapter.getDefaultAdapter().isDiscovering());
		h.app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
				.putExtra(BluetoothDevice.EXTRA_DEVICE, ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")).putExtra(BluetoothDevice.EXTRA_NAME, "Printer"));
		// The two devices share the name "Printer" and differ only in address. The spinner lists
		// both after "No disponible" at position 0.
		h.app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
				.putExtra(BluetoothDevice.EXTRA_DEVICE, ShadowBluetoothDevice.newInstance("66:77:88:99:AA:BB")).putExtra(BluetoothDevice.EXTRA_NAME, "Printer"));
		h.app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
		h.until(() -> c._lstrefres.getSize() == 3);
		Spinner sp = c._lstrefres.getObject();
		assertEquals(Arrays.asList("No disponible", "Printer", "Printer"), Arrays.asList(sp.getItemAtPosition(0), sp.getItemAtPosition(1), sp.getItemAtPosition(2)));
		sp.setSelection(1);
		h.settle();
		accept(h, c);
		// The stored printer is the name with its address in brackets, which tells the two
		// same-named devices apart.
		assertEquals("02\n1000\n0\n18\n0\n1\nAcepta\n0\nPrinter [00:11:22:33:44:55]\n1\n40\n0\n", h.read("mConfigTabletM6.cfg"));
	}

	@Test
	public void qrImportWritesConnectionAndSettings() throws Exception {
		Host h = host();
		configura c = open(h, false);
		c._button3.getObject().performClick();
		h.until(() -> h.top() instanceof leerqrcode);
		Activity q = h.top();
		// leerqrcode asks for a result from the zxing SCAN action; the reply fed back is a
		// semicolon-separated string whose later fields are server, user and password.
		Intent scan = shadowOf(q).getNextStartedActivityForResult().intent;
		assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
		shadowOf(q).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "0302010011118;127.0.0.1:3306;root;secret"));
		h.until(() -> h.top() == c && Host.dialog() != null);
		assertTrue(h.read("conexion.cfg").startsWith("servidor=127.0.0.1:3306\nusuario=root\nclave=secret\n"));
		// The QR path writes an eleven-line settings file, not the twelve lines Accept writes, and
		// then shows the same restart prompt.
		assertEquals("02\n010\n0\n18\n1\n1\n1\n1\nNo disponible\n03\n40\n", h.read("mConfigTabletM6.cfg"));
		assertTrue(shadowOf(Host.dialog()).getMessage().toString().startsWith("Debe reiniciar "));
		h.answer(AlertDialog.BUTTON_POSITIVE);
		h.until(() -> h.top() instanceof main);
	}
}
