/*
 * Shows one dining room as a scrollable floor plan of tables and lets the user open a table, take
 * a reservation or switch rooms; it also sends a queue of pending order files to network printers.
 * The Activity lifecycle code builds the B4A runtime and turns lifecycle, key and menu callbacks
 * into named events such as activity_create and activity_resume, handled by the static methods
 * below. Loading a room is a chain of asynchronous database requests tagged with task ids: each
 * result handler reads the TaskID back and starts the next request, and the last step draws the
 * room with _sacasalon. State lives in static fields and 100-slot arrays shared by all handlers,
 * and most handlers reach views and other modules through mostCurrent, so they need an instance on
 * screen. Printing handles one order file at a time over a socket, and the _tmrimprip timer steps
 * to the next file.
 */
package dravitra.ast;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity hosting the B4A runtime for the room screen; lifecycle callbacks are forwarded as
 * events and hooks through processBA, and the static underscore methods further down are the event
 * handlers.
 */
public class salas extends Activity implements B4AActivity{
	/**
	 * Instance currently on screen. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set, and the static handlers read it to reach views and other modules.
	 */
	public static salas mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a nonzero layout width; every onCreate resets it so a
	 * new instance waits for its own first layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * event as the FirstTime flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime shared by every instance; only the first onCreate of the process
	 * creates it, and all events and hooks are raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to the layout. It stays null until afterFirstLayout, and onResume
	 * relies on that null to tell a creation from a later resume.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Menu items added at runtime, created lazily and turned into real menu entries in
	 * onCreateOptionsMenu.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so at most one instance stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    

@Override
	public void onCreate(Bundle savedInstanceState) {
        // Starts a creation that completes asynchronously: the layout is installed here and the
        // create and resume events wait for WaitForLayout.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA and registers the display
		// density; a later instance instead finishes the previous one if it is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dravitra.ast", "dravitra.ast.salas");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (salas).");
				p.finish();
			}
		}
        // Events stay marked as paused until afterFirstLayout or ResumeMessage unpauses them.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which is why this comes before
		// the layout is installed.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// Drops the old activity runtime so nothing targets it until afterFirstLayout installs the
		// new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout wait starts only when StarterHelper.startFromActivity returns true; the 5 ms
        // delay gives the first layout pass a chance to run.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then pins the layout params to the measured
	 * size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means no layout pass has happened yet, so the check is posted again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the params to the measured size lets views added later rely on stable width
			// and height values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Completes creation in a fixed order: runtime, globals, activity_create, then the resume
	 * event, so handlers see initialized fields before they run.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current during the layout wait; this one then does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dravitra.ast", "dravitra.ast.salas");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for the views this instance will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises its own SHELL and CREATE events and rebinds the activity wrapper
        // before the normal path.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dravitra.ast.salas", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come before instance globals because activity_create uses the timers and
        // socket created by _process_globals as well as the views created by _globals.
        initializeProcessGlobals();        
        initializeGlobals();
        
        BA.LogInfo("** Activity (salas) Create " + (isFirst ? "(first time)" : "") + " **");
        
            // Raises activity_create with the FirstTime flag, which reaches _activity_create
            // below.
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity; if a different instance became current
		// meanwhile, this one skips its resume event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (salas) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection only on API 11 and above, and a failure is
        // only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Stores an item until the options menu is built.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu (android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; reflection keeps this working on older APIs.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each stored item becomes a menu entry with its title, optional icon and click listener;
		// no stored items means no menu.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // On API 11 and above, items flagged addToBar are asked to show in the
				        // action bar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Clicks are raised as the lowercased event name plus _click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the fixed home item id becomes activity_actionbarhomeclick; every other item gets the
    // default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook result is ignored and true is always returned, so the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The menu item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Passed to the slide menu in _activity_create as the module that receives its events.
     */
    public static Class<?> getObject() {
		return salas.class;
	}
    /**
     * Cached results of subExists for the key handlers; null means the lookup has not been done
     * yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Hooks get the key first; a true hook result consumes it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is posted to run after the current key event and
			// reported as handled at once; the posted run may then finish the activity.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// Other keys are handled synchronously, and only a consuming result stops the
				// default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the activity_keypress handler either posted through the handler or directly, and
	 * applies its reply.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true reply consumes the key. _activity_keypress below returns True on
			// every path, so the finish branch is reached only if the handler replies false.
			if (res == null || res == true)
				return true;
			// A back key that the handler did not consume closes the activity.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Same pattern for key-up: a null or true reply from activity_keyup consumes the key.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls see the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing can be paused before afterFirstLayout built _activity, and an instance that is
        // no longer current must not raise pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed when the screen pauses.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (salas) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (salas) Pause event (activity is not paused). **");
        // activity_pause receives UserClosed as whether the activity is finishing.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, events are marked paused and mostCurrent is cleared, so static
        // handlers find no screen until the next resume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An unfinished instance is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set before the resume message is posted, and ResumeMessage checks it
        // again when it runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted rather than raised directly, so it runs after the current
        // callback returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The result goes to processBA first; the hook then receives only the request and result
         // codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Delivers a posted resume; it is dropped if by then a different instance, or none, is
     * current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            salas mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			// Events are unpaused before activity_resume is raised so the handler can raise
			// further events.
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (salas) Resume **");
		    // The log call sits between the two checks, and the instance is checked again before
		    // raising.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	
	/**
	 * Raises the globals event, which reaches _globals and resets the per-instance fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * One activity_permissionresult event is raised per permission; a grant result of 0 is
 * PackageManager.PERMISSION_GRANTED, so the boolean is true for granted permissions.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

/**
 * Calls initializeProcessGlobals on the main class of the package by reflection; any failure,
 * including a missing class, is rethrown as RuntimeException.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Task id of the last request sent through _executeremotequery; together with _queryglo it appears
 * in the write-failure message of _mariadb_execresult.
 */
public static int _taskidglo = 0;
public flm.b4a.gesturedetector.GestureDetectorForB4A _gd = null;
/**
 * Floor panel that can be wider than the screen; _leemesas sets its width and _gesture_onscroll
 * moves it horizontally.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
/**
 * Table slot arrays, indexes 0 to 99, filled from the task 2 rows: NrMesa, Cubiertos, Impresa,
 * MesTop, MesLef, Hora and comoTicket. The first 0 in _mesalon ends the list of tables when
 * drawing.
 */
public static long[] _mesalon = null;
public static int[] _cusalon = null;
public static int[] _imsalon = null;
public static long[] _tosalon = null;
public static long[] _lesalon = null;
public static String[] _hosalon = null;
public static int[] _ctsalon = null;
/**
 * Reservation arrays per table slot, filled from the _bres rows: the first five characters of
 * Apertura, Cliente_Manual and NrLinea. An empty string means no reservation.
 */
public static String[] _resalon = null;
public static String[] _clsalon = null;
public static int[] _lisalon = null;
/**
 * Decoration arrays filled from the task 1 rows: Ado_X1 image number, Ado_X2 top and Ado_Y2 left.
 * _preparasalon presets _tiado to -1, which ends the list when drawing.
 */
public static int[] _tiado = null;
public static long[] _toado = null;
public static long[] _leado = null;
/**
 * Text of the last request sent, shown in the write-failure message.
 */
public static String _queryglo = "";
/**
 * Room height and width in room units, recomputed in _leemesas; _par is how far the panel can move
 * left, the panel width minus the screen width.
 */
public static long _alt = 0L;
public static long _anc = 0L;
public static long _par = 0L;
/**
 * _c_ancho and _c_alto are the room size times 15 and divide the table and decoration sizes;
 * _s_ancho and _s_alto are the raw room size and divide positions.
 */
public static int _c_ancho = 0;
public static int _c_alto = 0;
public static int _s_ancho = 0;
public static int _s_alto = 0;
/**
 * Table side lengths in the units of _c_ancho and _c_alto; _activity_create sets them to 1800, 900
 * and 960.
 */
public static long _ladolargo = 0L;
public static long _ladocorto = 0L;
public static long _ladocuadro = 0L;
/**
 * Assets folder from which the floor, decoration and table images are loaded.
 */
public static String _diini = "";
/**
 * Uppercased floor image name of the current room, matched by substring in _sacasalon.
 */
public static String _nsuelo = "";
/**
 * True while _servicioprinter's queue is running; _esperaabrir_tick waits for it to clear before
 * opening a table.
 */
public static boolean _enservicioprinter = false;
/**
 * Whether the pending order files are really sent, decided in _servicioprinter.
 */
public static boolean _envioimpresp = false;
/**
 * Index into main._xpedido of the order file being printed; the queue starts at 1 and
 * _tmrimprip_tick advances it.
 */
public static int _siguesp = 0;
/**
 * Whether the last send succeeded; _tmrimprip_tick deletes the order file only when it is true.
 */
public static boolean _impbien = false;
/**
 * Consecutive failure count used at the end of the queue in _mirasihaymasip.
 */
public static int _intento = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblsalas = null;
/**
 * 500 ms timer raising esperaAbrir_Tick to retry opening a table while printing is in progress.
 */
public static anywheresoftware.b4a.objects.Timer _tmrabrien = null;
/**
 * 1000 ms timer raising tmrImprIp_Tick to close the printer connection and move to the next file.
 */
public static anywheresoftware.b4a.objects.Timer _tmrimprip = null;
/**
 * Printer socket (events prefixed ip_Impresora) and the async stream over it (events prefixed
 * ip_lineas).
 */
public static anywheresoftware.b4a.objects.SocketWrapper _ip_impresora = null;
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _ip_linea = null;
public dateutils _dateutils = null;
public main _main = null;
public pedidos _pedidos = null;
public configura _configura = null;
public division _division = null;
public starter _starter = null;
public mesas _mesas = null;
public cobros _cobros = null;
public s _s = null;
public ayuda _ayuda = null;
public ciflet _ciflet = null;
public dimemaster _dimemaster = null;
public idio _idio = null;
public im _im = null;
public leerqrcode _leerqrcode = null;
public onoffcocina _onoffcocina = null;
public regcovid _regcovid = null;
public slidemenu _sm = null;
/**
 * Number of 500 ms waits already spent in _esperaabrir_tick.
 */
public static int _cuentaespera = 0;
/**
 * Task ids for the order lookup and the reservation query; _activity_create sets them to 5 and 6,
 * and the result handlers compare TaskID against them.
 */
public static int _bwoo = 0;
/**
 * True means the next draw rebuilds the whole panel including floor and decorations; false means
 * only the table views are replaced.
 */
public static boolean _privez = false;
public static int _bres = 0;
/**
 * Builds the screen for the current room: title label, floor panel, table size constants, task
 * ids, timers and the room menu; the tables themselves are drawn later from activity_resume.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _a = 0;
// Gesture events from the activity view are raised with the Gesture prefix, so scrolling reaches
// _gesture_onscroll.
mostCurrent._gd.SetOnGestureListener(processBA,mostCurrent._activity.getObject(),"Gesture");
// The first draw after creation must be a full one.
_privez = anywheresoftware.b4a.keywords.Common.True;
_diini = anywheresoftware.b4a.keywords.Common.File.getDirAssets();
mostCurrent._activity.LoadLayout("Salon",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._colorbac);
mostCurrent._lblsalas.setTop((int) (0));
mostCurrent._lblsalas.setWidth(mostCurrent._activity.getWidth());
mostCurrent._lblsalas.setColor(mostCurrent._main._colortib);
mostCurrent._lblsalas.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The title text size is the configured size scaled by main's text ratio.
mostCurrent._lblsalas.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
mostCurrent._lblsalas.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// Look up the current room to get its name, size and floor image
for (_a = 0; _a <= 99; _a++) {
// Room codes are listed until the first 0; a room code that is not found leaves the label text and
// room size unchanged.
if (mostCurrent._main._cosala[_a]==0) { 
break;}
if (mostCurrent._main._cosala[_a]==mostCurrent._main._sala) { 
mostCurrent._lblsalas.setText(BA.ObjectToCharSequence(mostCurrent._main._nosala[_a]));
_s_ancho = mostCurrent._main._ansala[_a];
_s_alto = mostCurrent._main._alsala[_a];
_nsuelo = mostCurrent._main._susala[_a].toUpperCase();
break;
 }
}
// The panel sits below the title label and takes the rest of the height; its width is widened
// later in _leemesas.
mostCurrent._panel1.setLeft((int) (0));
mostCurrent._panel1.setTop(mostCurrent._lblsalas.getHeight());
mostCurrent._panel1.setHeight((int) (mostCurrent._activity.getHeight()-mostCurrent._lblsalas.getHeight()));
mostCurrent._panel1.setWidth(mostCurrent._activity.getWidth());
mostCurrent._panel1.setColor(mostCurrent._main._colorbac);
// Table side lengths in room units times 15: a long side, a short side and a square side.
_ladolargo = (long) (1800);
_ladocorto = (long) (900);
_ladocuadro = (long) (960);
// Task ids used by _buscamesawoo and _buscareservas and matched in _mariadb_queryresult.
_bwoo = (int) (5);
_bres = (int) (6);
// Both timers are created in _process_globals; here they are bound to their tick events and left
// disabled.
_tmrabrien.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrabrien.Initialize(processBA,"esperaAbrir",(long) (500));
_tmrimprip.Initialize(processBA,"tmrImprIp",(long) (1000));
_tmrimprip.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sm._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"SlideMenu",(int) (mostCurrent._lblsalas.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),(int) ((mostCurrent._main._fzglo-1)*mostCurrent._main._textsizeratio),(int) (mostCurrent._lblsalas.getHeight()*1.3));
for (_a = 0; _a <= 99; _a++) {
if (mostCurrent._main._cosala[_a]==0) { 
break;}
// One menu item per room, tagged with its room code, which _slidemenu_click compares with
// main._sala.
mostCurrent._sm._additem(mostCurrent._main._nosala[_a],(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),mostCurrent._main._cosala[_a]);
 }
return "";
}
/**
 * Nothing is saved on pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * The menu key toggles the room menu and the back key closes the screen; True is returned on both
 * paths and for every other key.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
if (mostCurrent._sm._isvisible()) { 
mostCurrent._sm._hide();
 }else {
mostCurrent._sm._show();
 };
return anywheresoftware.b4a.keywords.Common.True;
 };
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * A pending print job takes priority over redrawing; otherwise the room is rebuilt through the
 * query chain.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._enviarimpresion) { 
_servicioprinter();
 }else {
_preparasalon((int) (1));
 };
return "";
}
/**
 * Opens main._semesa only when its number lies in the allowed range: with limits 1 and 1000, 25 is
 * opened and 0 clears _semesa.
 */
public static String  _apedidos() throws Exception{
// Double.parseDouble needs both limits to be numeric strings; _leemesas clamps them into 1 to
// 1000.
if (mostCurrent._s._val(mostCurrent.activityBA,mostCurrent._main._semesa)>=(double)(Double.parseDouble(mostCurrent._main._nmesmin)) && mostCurrent._s._val(mostCurrent.activityBA,mostCurrent._main._semesa)<=(double)(Double.parseDouble(mostCurrent._main._nmesmax))) { 
mostCurrent._main._mesa = mostCurrent._main._semesa;
_compmesa();
 }else {
mostCurrent._main._semesa = "";
mostCurrent._main._vto = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Looks up whether the table has an order linked through clavePyC; the rows, or an empty result,
 * come back to _mariadb_queryresult under task _bwoo.
 */
public static String  _buscamesawoo() throws Exception{
String _t1 = "";
_t1 = " Where "+mostCurrent._main._gsnt+"Ac01.NrTienda = "+BA.NumberToString(mostCurrent._main._ntie);
_executeremotequery("SELECT nrAlbaran from "+mostCurrent._main._gsnt+"Ac01 inner join "+mostCurrent._main._gsnt+"Me01 on clavePyC = desMesa "+_t1+" and NrMesa = "+mostCurrent._main._mesa+" and clavePyC <> ''",_bwoo);
return "";
}
/**
 * The date format is set to yyyy/MM/dd before the query, the same format _grabalogtra restores
 * when it ends.
 */
public static String  _buscareservas() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
// Reservations of the working day for this room, ordered by table; the result goes to task _bres.
_executeremotequery("Select NrMesa,Apertura,Cliente_Manual,NrLinea from "+mostCurrent._main._gsnt+"Rs01 "+mostCurrent._main._filtienda+" and Salon = "+BA.NumberToString(mostCurrent._main._sala)+" and NrMesa <> 0 and Fecha = '"+mostCurrent._main._fechatrabajo+"' Order by nrMesa",_bres);
return "";
}
/**
 * Shows the payment terminal error in a message box; the resumable sub keeps running after this
 * method returns.
 */
public static void  _c_hpaytef_responseerror(OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
ResumableSub_c_hPayTef_ResponseError rsub = new ResumableSub_c_hPayTef_ResponseError(null,_response,_reason,_statuscode,_taskid);
rsub.resume(processBA, null);
}
/**
 * Each resumable sub keeps its locals as fields and walks a state number: a case does one step and
 * sets the next state, returning after Sleep or WaitFor suspends it until resume is called again
 * with the awaited result, and state -1 ends it.
 */
public static class ResumableSub_c_hPayTef_ResponseError extends BA.ResumableSub {
public ResumableSub_c_hPayTef_ResponseError(salas parent,OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) {
this.parent = parent;
this._response = _response;
this._reason = _reason;
this._statuscode = _statuscode;
this._taskid = _taskid;
}
salas parent;
OkHttpClientWrapper.OkHttpResponse _response;
String _reason;
int _statuscode;
int _taskid;
String _valorresultado = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_valorresultado = "";
break;

case 1:
this.state = 6;
// A null response means no HTTP answer came back, so only the reason text is available.
if (_response!= null) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
// With status 500 the text becomes "(500):" followed by the error body; the response is then
// released.
_valorresultado = "("+BA.NumberToString(_statuscode)+"):"+_response.getErrorResponse();
_response.Release();
break;

case 5:
this.state = 6;
_valorresultado = _reason;
break;

case 6:
this.state = -1;
// The message box title comes from main's message table at index 7.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_valorresultado),BA.ObjectToCharSequence(parent.mostCurrent._main._ximes[(int) (7)]),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 7;
return;

case 7:
this.state = -1;
// The button pressed is read but not used further.
_result = (Integer) result[0];
break;
            }
        }
    }
}
/**
 * Only writes a log line on success.
 */
public static String  _c_hpaytef_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("329556738","Buena impresion",0);
return "";
}
/**
 * Reads the full row of the selected table; the result comes back as task 3 in
 * _mariadb_queryresult, which checks the table state before locking it.
 */
public static String  _compmesa() throws Exception{
_executeremotequery("SELECT NrMesa,Hora,Importe,Camarero,Impresa,Estado,NrSalon,Comensales,comoTicket,UltimaLinea,NivPrecio,nrCliente,Cliente,nrFactura,UltimoPedido,Serie,FechaDia,Enlace,Etiqueta,fijaEtiqueta,NoComensales,RegistroLinea,Articulo2,Incremento,idReservaCM FROM "+mostCurrent._main._gsnt+"Me01 "+mostCurrent._main._filtienda+" and NrMesa = "+mostCurrent._main._mesa,(int) (3));
return "";
}
/**
 * Starts printing one order file to the printer named by clave: a fixed internal name goes to the
 * payment terminal, any other name is resolved to an address and connected over a socket.
 */
public static String  _enviarsp(String _clave) throws Exception{
String _nom = "";
int _a = 0;
_nom = _clave.toUpperCase();
// This path prints without a socket; ImprimeIP then collects the text into a ticket.
if (_clave.toLowerCase().equals("interna a920") && mostCurrent._main._conpaytef) {
_imprimeip(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._nopedido,anywheresoftware.b4a.keywords.Common.True);
return "";
 };
// Cleared first so an address from the previous file is never reused.
mostCurrent._main._impresoraip = "";
// The name is looked up case-insensitively among the twelve configured printer names.
for (_a = 0; _a <= 11; _a++) {
if (mostCurrent._main._xnoimpr[_a].toUpperCase().equals(_nom)) { 
mostCurrent._main._impresoraip = mostCurrent._main._xpuerto[_a];
break;
 };
 }
if (mostCurrent._main._impresoraip.equals("")) { 
// The printer address may come between brackets in the printer name
if (_nom.indexOf("[")!=-1 && _nom.indexOf("]")!=-1) { 
mostCurrent._main._impresoraip = _nom.substring((int) (_nom.indexOf("[")+1),_nom.indexOf("]"));
 }else {
mostCurrent._main._impresoraip = "";
 };
 };
// Only an address containing a dot leads to a connection; otherwise the method returns without
// sending anything.
if (mostCurrent._main._impresoraip.indexOf(".")!=-1) { 
// For an address written as a.b_x the characters before the underscore give a.b.
int _nn = mostCurrent._main._impresoraip.length();
String _nok = "";
// Keep only the part before the first "_"
for (_a = 1; _a <= _nn; _a++) {
if (mostCurrent._s._mid(mostCurrent.activityBA,mostCurrent._main._impresoraip,_a,(int) (1)).equals("_")) { 
break;
 }else {
_nok = _nok+mostCurrent._s._mid(mostCurrent.activityBA,mostCurrent._main._impresoraip,_a,(int) (1));
 };
 }
mostCurrent._main._impresoraip = _nok;
// The connection result arrives in _ip_impresora_connected; port 9100 is used with a 20000 ms
// timeout.
if (anywheresoftware.b4a.keywords.Common.Not(_ip_impresora.IsInitialized())) { 
_ip_impresora.Initialize("ip_Impresora");
_ip_impresora.Connect(processBA,mostCurrent._main._impresoraip.trim(),(int) (9100),(int) (20000));
 };
return "";
 };
return "";
}
/**
 * Waits for a running print queue before opening the table in main._semesa.
 */
public static String  _esperaabrir_tick() throws Exception{
_tmrabrien.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// _servicioprinter resets the count to 0, so the timer is re-enabled six times, up to about 3
// seconds at 500 ms, before the table is opened anyway.
if (_enservicioprinter && _cuentaespera<=5) { 
_cuentaespera = (int) (_cuentaespera+1);
_tmrabrien.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
_enservicioprinter = anywheresoftware.b4a.keywords.Common.False;
// The table is opened only if _semesa is within the configured range.
if (mostCurrent._s._val(mostCurrent.activityBA,mostCurrent._main._semesa)>=(double)(Double.parseDouble(mostCurrent._main._nmesmin)) && mostCurrent._s._val(mostCurrent.activityBA,mostCurrent._main._semesa)<=(double)(Double.parseDouble(mostCurrent._main._nmesmax))) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._main._mesa = mostCurrent._main._semesa;
_compmesa();
};
return "";
}
/**
 * Entry point for every database request in this screen; the task id travels with the request and
 * identifies the result.
 */
public static void  _executeremotequery(String _query,int _taskid) throws Exception{
ResumableSub_ExecuteRemoteQuery rsub = new ResumableSub_ExecuteRemoteQuery(null,_query,_taskid);
rsub.resume(processBA, null);
}
public static class ResumableSub_ExecuteRemoteQuery extends BA.ResumableSub {
public ResumableSub_ExecuteRemoteQuery(salas parent,String _query,int _taskid) {
this.parent = parent;
this._query = _query;
this._taskid = _taskid;
}
salas parent;
String _query;
int _taskid;
String _txt = "";
int _answ = 0;
boolean _sigue = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_txt = "";
_answ = (int) (0);
// The task and query are kept globally so a later write-failure message can name them.
parent.mostCurrent._main._glotaskid = _taskid;
_queryglo = _query;
_taskidglo = _taskid;
_sigue = anywheresoftware.b4a.keywords.Common.False;
break;

case 1:
this.state = 8;
// When the Wi-Fi check fails, the sub loops: re-check, sleep 500 ms, repeat until it succeeds.
if (!parent.mostCurrent._s._revisaestadowifi(parent.mostCurrent.activityBA,(int) (20))) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_sigue = anywheresoftware.b4a.keywords.Common.False;
break;

case 4:
// Wait until the Wi-Fi check succeeds
this.state = 7;
if (!_sigue) {
this.state = 6;
}
break;

case 6:
this.state = 4;
_sigue = parent.mostCurrent._s._revisaestadowifi(parent.mostCurrent.activityBA,(int) (21));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 33;
return;

case 7:
this.state = 8;
break;

case 8:
this.state = 9;
// The database connection is checked only after Wi-Fi is available.
parent.mostCurrent._main._dbconectado = parent.mostCurrent._main._db.check_connection2();
break;

case 9:
this.state = 32;
if (parent.mostCurrent._main._dbconectado) { 
this.state = 11;
}else {
this.state = 19;
}
break;

case 11:
this.state = 12;
parent.mostCurrent._main._db.EnableReconnect();
break;

case 12:
this.state = 17;
// Any query text containing "SELECT " goes through QueryASync and everything else, such as UPDATE
// or DELETE, through ExecuteASync.
if (_query.toUpperCase().indexOf("SELECT ")!=-1) { 
this.state = 14;
}else {
this.state = 16;
}
break;

case 14:
this.state = 17;
// The task id is sent as a string and read back as a number from the TaskID key of the result map.
parent.mostCurrent._main._db.QueryASync(processBA,_query,BA.NumberToString(_taskid));
break;

case 16:
this.state = 17;
parent.mostCurrent._main._db.ExecuteASync(processBA,_query,BA.NumberToString(_taskid));
break;

case 17:
this.state = 32;
break;

case 19:
this.state = 20;
parent.mostCurrent._main._dbconectado = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._idio._sp(parent.mostCurrent.activityBA);
// Without a connection the user chooses between retrying and quitting; the button texts come from
// main's message table.
_txt = "(5):Por causas ajenas a MAîTRE se ha no existe conexión con el servidor "+parent.mostCurrent._main._ip+"\n"+"¿Desea reintentar la conexión?";
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_txt),BA.ObjectToCharSequence(parent.mostCurrent._main._ximes[(int) (7)]),parent.mostCurrent._main._ximes[(int) (8)],"",parent.mostCurrent._main._ximes[(int) (9)],(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 34;
return;

case 20:
this.state = 31;
// A positive answer asks _s to reconnect, and the sub then ends.
if (_answ==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 22;
}else {
this.state = 24;
}
break;

case 22:
this.state = 31;
parent.mostCurrent._s._conectardbmaria(parent.mostCurrent.activityBA);
break;

case 24:
this.state = 25;
break;

case 25:
this.state = 30;
if (parent.mostCurrent._main._activarlog) { 
this.state = 27;
}
break;

case 27:
this.state = 30;
_grabalogtra(BA.NumberToString(parent.mostCurrent._main._cajero)+";[]-Perdida la conexion con el servidor "+parent.mostCurrent._main._ip+"SALAS");
break;

case 30:
this.state = 31;
// Any other answer closes the application.
anywheresoftware.b4a.keywords.Common.ExitApplication();
break;

case 31:
this.state = 32;
break;

case 32:
this.state = -1;
break;

case 33:
this.state = 4;
break;

case 34:
this.state = 20;
_answ = (Integer) result[0];
break;
            }
        }
    }
}
/**
 * Moves the panel horizontally by the scroll distance and keeps it between -_par and 0. With panel
 * width 1200, screen width 800 and _par 400, left -350 and distanceX 100 give -450, whose right
 * edge would pass the panel end, so left becomes -400.
 */
public static String  _gesture_onscroll(float _distancex,float _distancey,Object _event1,Object _e2) throws Exception{
float _nx = 0f;
// Scrolling right gives a positive distance, so it is negated to move the panel the other way.
_nx = (float) (_distancex*-1);
if (mostCurrent._panel1.getLeft()+_nx<0) { 
 }else {
mostCurrent._panel1.setLeft((int) (0));
 };
if ((mostCurrent._panel1.getLeft()+_nx)*-1+mostCurrent._activity.getWidth()>mostCurrent._panel1.getWidth()) { 
mostCurrent._panel1.setLeft((int) (_par*-1));
 }else {
mostCurrent._panel1.setLeft((int) (mostCurrent._panel1.getLeft()+_nx));
 };
// Whatever the earlier branches did, a positive left is pulled back to 0.
if (mostCurrent._panel1.getLeft()>0) { 
mostCurrent._panel1.setLeft((int) (0));};
return "";
}
/**
 * Pinch and pointer gestures are received but change nothing.
 */
public static String  _gesture_onpinchclose(float _distance,float _pressure,Object _event) throws Exception{
return "";
}
public static String  _gesture_onpinchopen(float _distance,float _pressure,Object _event) throws Exception{
return "";
}
public static String  _gesture_onpointerdown(int _pointercount,int _eventindex,Object _event) throws Exception{
return "";
}
public static String  _gesture_onpointerup(int _pointercount,int _eventindex,Object _event) throws Exception{
return "";
}
/**
 * Resets per-instance fields on each creation; it runs before activity_create, which then sets the
 * task ids and sizes.
 */
public static String  _globals() throws Exception{
mostCurrent._gd = new flm.b4a.gesturedetector.GestureDetectorForB4A();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_diini = "";
// Each table and decoration array has 100 slots, matching the 0 to 99 loops everywhere.
_mesalon = new long[(int) (100)];
;
_tosalon = new long[(int) (100)];
;
_cusalon = new int[(int) (100)];
;
_imsalon = new int[(int) (100)];
;
_lesalon = new long[(int) (100)];
;
_hosalon = new String[(int) (100)];
// String slots are filled with empty strings so the equals checks in the drawing and click code
// never meet null.
java.util.Arrays.fill(_hosalon,"");
_ctsalon = new int[(int) (100)];
;
_resalon = new String[(int) (100)];
java.util.Arrays.fill(_resalon,"");
_clsalon = new String[(int) (100)];
java.util.Arrays.fill(_clsalon,"");
_lisalon = new int[(int) (100)];
;
_tiado = new int[(int) (100)];
;
_toado = new long[(int) (100)];
;
_leado = new long[(int) (100)];
;
// A new slide menu instance for each activity instance.
mostCurrent._sm = new slidemenu();
mostCurrent._lblsalas = new anywheresoftware.b4a.objects.LabelWrapper();
_alt = 0L;
_anc = 0L;
_par = 0L;
_c_ancho = 0;
_c_alto = 0;
_s_ancho = 0;
_s_alto = 0;
_ladolargo = 0L;
_ladocorto = 0L;
_ladocuadro = 0L;
_nsuelo = "";
_enservicioprinter = anywheresoftware.b4a.keywords.Common.False;
_envioimpresp = anywheresoftware.b4a.keywords.Common.False;
_siguesp = 0;
_envioimpresp = anywheresoftware.b4a.keywords.Common.False;
_cuentaespera = (int) (0);
_impbien = anywheresoftware.b4a.keywords.Common.False;
_intento = (int) (0);
_privez = anywheresoftware.b4a.keywords.Common.False;
_bwoo = 0;
_bres = 0;
_queryglo = "";
_taskidglo = (int) (0);
return "";
}
/**
 * Appends one encrypted line to the daily log file; the write runs in a resumable sub so a failure
 * can show a message.
 */
public static void  _grabalogtra(String _ntex) throws Exception{
ResumableSub_GrabaLogTra rsub = new ResumableSub_GrabaLogTra(null,_ntex);
rsub.resume(processBA, null);
}
public static class ResumableSub_GrabaLogTra extends BA.ResumableSub {
public ResumableSub_GrabaLogTra(salas parent,String _ntex) {
this.parent = parent;
this._ntex = _ntex;
}
salas parent;
String _ntex;
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw = null;
String _txtfec = "";
String _nenc = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_txtfec = "";
_nenc = "";
// The date and time formats are process-wide settings, so the date format is restored at the end.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyyMMdd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
// A working date in yyyy/MM/dd form loses its slashes, giving the yyyyMMdd part of the file name.
_txtfec = parent.mostCurrent._main._fechatrabajo.replace("/","");
// The line is the current time and the text joined by ";" and then encrypted by _s.
_nenc = parent.mostCurrent._s._encriptar_log(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+";"+_ntex);
break;

case 1:
//try
this.state = 6;
// An exception thrown while in the try step jumps to the catch step 5.
this.catchState = 5;
this.state = 3;
break;

case 3:
this.state = 6;
this.catchState = 5;
// The file is opened in append mode under a fixed subfolder of main._dirlog, named after the
// terminal number and the date.
_tw.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(parent.mostCurrent._main._dirlog+"/LogMaitreM6","Fecha_"+parent.mostCurrent._main._tmp+"_"+_txtfec+".Log",anywheresoftware.b4a.keywords.Common.True).getObject());
_tw.WriteLine(_nenc);
_tw.Close();
break;

case 5:
this.state = 6;
this.catchState = 0;
// Logging is switched off after a failure; every _grabalogtra call in this file checks _activarlog
// first, so further writes stop.
parent.mostCurrent._main._activarlog = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Problemas grabando log en "+parent.mostCurrent._main._dirlog+"/LogMaitreM6"),BA.ObjectToCharSequence("ATENCION"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 7;
return;

case 7:
this.state = 6;
_result = (Integer) result[0];
break;

case 6:
this.state = -1;
this.catchState = 0;
// Always restores the date format used by the reservation query.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
break;
            }
        } catch (Exception e) {
            // Exceptions outside a try step are rethrown; inside one, the sub continues at the
            // catch state and the exception is stored as LastException.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
        }
    }
}
/**
 * Prints one order file line by line, either over the socket or into a ticket for the payment
 * terminal, and always ends by scheduling the next step.
 */
public static void  _imprimeip(String _dir,String _filename,boolean _internapaytef) throws Exception{
ResumableSub_ImprimeIP rsub = new ResumableSub_ImprimeIP(null,_dir,_filename,_internapaytef);
rsub.resume(processBA, null);
}
public static class ResumableSub_ImprimeIP extends BA.ResumableSub {
public ResumableSub_ImprimeIP(salas parent,String _dir,String _filename,boolean _internapaytef) {
this.parent = parent;
this._dir = _dir;
this._filename = _filename;
this._internapaytef = _internapaytef;
}
salas parent;
String _dir;
String _filename;
boolean _internapaytef;
int step8;
int limit8;
String _linea = "";
String _llinea = "";
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tlec = null;
byte[] _buffer = null;
boolean _filevalido = false;
String _ticket = "";
int _x = 0;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_linea = "";
_llinea = "";
_tlec = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_buffer = new byte[(int) (0)];
;
_filevalido = anywheresoftware.b4a.keywords.Common.False;
_ticket = "";
break;

case 1:
//if
this.state = 63;
// A missing file skips everything and goes straight to _siguiente.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,_filename)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
//for
this.state = 62;
// The outer loop runs from 1 to 1, so the file is read once.
step8 = 1;
limit8 = 1;
_x = (int) (1) ;
this.state = 64;
break;

case 64:
this.state = 62;
if ((step8 > 0 && _x <= limit8) || (step8 < 0 && _x >= limit8)) this.state = 6;
break;

case 65:
this.state = 64;
_x = ((int)(0 + _x + step8)) ;
break;

case 6:
this.state = 7;
// The reader is opened on the file and the first line read before the loop.
_tlec.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(_dir,_filename).getObject());
_llinea = _tlec.ReadLine();
_filevalido = anywheresoftware.b4a.keywords.Common.False;
break;

case 7:
//do while
this.state = 54;
// The loop ends when ReadLine returns null.
if (_llinea != null) {
this.state = 9;
}
break;

case 9:
this.state = 10;
// Any line read marks the file as valid.
_filevalido = anywheresoftware.b4a.keywords.Common.True;
_linea = _llinea;
break;

case 10:
//if
this.state = 15;
// Every line gets a CRLF except lines of exactly five characters, which are sent as they are.
if (parent.mostCurrent._s._len(parent.mostCurrent.activityBA,_linea)!=5) { 
this.state = 12;
}
break;

case 12:
this.state = 15;
_linea = _linea+anywheresoftware.b4a.keywords.Common.CRLF;
break;

case 15:
this.state = 16;
break;

case 16:
//if
this.state = 53;
if (anywheresoftware.b4a.keywords.Common.Not(_internapaytef)) { 
this.state = 18;
}else {
this.state = 48;
}
break;

case 18:
this.state = 19;
break;

case 19:
//if
this.state = 46;
// Lines containing the printer's name are not sent to the printer.
if (_linea.indexOf(parent.mostCurrent._main._impresora)==-1) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
break;

case 22:
//if
this.state = 45;
// Lines are written only while the socket reports connected.
if (parent._ip_impresora.getConnected()) { 
this.state = 24;
}else {
this.state = 38;
}
break;

case 24:
this.state = 25;
// Each line is transformed by _s._mte and followed by a 20 ms sleep, spacing the writes.
_linea = parent.mostCurrent._s._mte(parent.mostCurrent.activityBA,_linea);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (20));
this.state = 66;
return;

case 66:
this.state = 25;
break;

case 25:
//try
this.state = 36;
this.catchState = 29;
this.state = 27;
break;

case 27:
this.state = 36;
this.catchState = 29;
// Text is encoded as single-byte ISO-8859-1 bytes before the write.
_buffer = _linea.getBytes("ISO88591");
parent._ip_linea.Write(_buffer);
parent._impbien = anywheresoftware.b4a.keywords.Common.True;
break;

case 29:
this.state = 30;
this.catchState = 0;
// A failed write shows a toast, is logged, and marks the file as not printed.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Impresora sin conexión "+parent.mostCurrent._main._impresoraip),anywheresoftware.b4a.keywords.Common.False);
break;

case 30:
//if
this.state = 35;
if (parent.mostCurrent._main._activarlog) { 
this.state = 32;
}
break;

case 32:
this.state = 35;
_grabalogtra("[]-Impresora sin conexión "+parent.mostCurrent._main._impresoraip);
break;

case 35:
this.state = 36;
parent._impbien = anywheresoftware.b4a.keywords.Common.False;
break;

case 36:
this.state = 45;
this.catchState = 0;
break;

case 38:
this.state = 39;
// A lost connection is reported once per remaining line, and each such line marks the file as not
// printed.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Por causas ajenas a MAîTRE se ha perdido la conexión con "+parent.mostCurrent._main._impresoraip),BA.ObjectToCharSequence("IP"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 67;
return;

case 67:
this.state = 39;
_result = (Integer) result[0];
break;

case 39:
//if
this.state = 44;
if (parent.mostCurrent._main._activarlog) { 
this.state = 41;
}
break;

case 41:
this.state = 44;
_grabalogtra("[]-Perdida la conexion a impresora "+parent.mostCurrent._main._impresoraip);
break;

case 44:
this.state = 45;
parent._impbien = anywheresoftware.b4a.keywords.Common.False;
break;

case 45:
this.state = 46;
break;

case 46:
this.state = 53;
break;

case 48:
this.state = 49;
break;

case 49:
//if
this.state = 52;
// For the payment terminal, lines carrying the "=(" printer ")" marker are dropped and the rest
// are collected into _ticket.
if (_linea.indexOf("=("+parent.mostCurrent._main._impresora+")")==-1) { 
this.state = 51;
}
break;

case 51:
this.state = 52;
_ticket = _ticket+parent.mostCurrent._s._mte(parent.mostCurrent.activityBA,_linea);
break;

case 52:
this.state = 53;
break;

case 53:
this.state = 7;
_llinea = _tlec.ReadLine();
break;

case 54:
this.state = 55;
_tlec.Close();
break;

case 55:
//if
this.state = 58;
// An empty file is reported, then counted as printed so the tick deletes it.
if (_filevalido==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 57;
}
break;

case 57:
this.state = 58;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_filename+" es un archivo nulo"),BA.ObjectToCharSequence("ERROR"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 68;
return;

case 68:
this.state = 58;
_result = (Integer) result[0];
parent._impbien = anywheresoftware.b4a.keywords.Common.True;
parent._intento = (int) (0);
break;

case 58:
//if
this.state = 61;
// A non-empty ticket is sent to the selected payment terminal address and port.
if ((_ticket).equals("") == false && _internapaytef) { 
this.state = 60;
}
break;

case 60:
this.state = 61;
parent.mostCurrent._s._imprimepaytef(parent.mostCurrent.activityBA,parent.mostCurrent._main._c_ipsel,parent.mostCurrent._main._c_puertosel,_ticket);
parent._impbien = anywheresoftware.b4a.keywords.Common.True;
break;

case 61:
this.state = 65;
break;

case 62:
this.state = 63;
break;

case 63:
this.state = -1;
// Every finishing path, including a missing file, enables the timer that moves to the next file.
_siguiente();
break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
        }
    }
}
/**
 * Handles the socket connection result raised after Connect in _enviarsp.
 */
public static String  _ip_impresora_connected(boolean _connected) throws Exception{
// A failed connection marks the file as not printed and moves on without sending.
if (_connected==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("(S):Impresora "+mostCurrent._main._impresoraip+":9100 no disponible "),anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._main._activarlog) { 
_grabalogtra("[]-Impresora "+mostCurrent._main._impresoraip+":9100 no disponible ");};
_impbien = anywheresoftware.b4a.keywords.Common.False;
_siguiente();
 }else {
// An earlier stream is closed before a new one is bound to the socket.
if (_ip_linea.IsInitialized()) { 
_ip_linea.Close();};
// Stream errors and data from the printer then arrive in _ip_lineas_error and _ip_lineas_newdata.
_ip_linea.Initialize(processBA,_ip_impresora.getInputStream(),_ip_impresora.getOutputStream(),"ip_lineas");
_imprimeip(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._nopedido,anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * An error with an empty message is treated as success; either way the failure count resets and
 * the next step is scheduled.
 */
public static String  _ip_lineas_error() throws Exception{
if (anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage().length()!=0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("(S1):Mensaje impresora: "+mostCurrent._main._impresoraip+" "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._main._activarlog) { 
_grabalogtra("[]-(M2):Mensaje impresora: "+mostCurrent._main._impresoraip+" "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());};
_impbien = anywheresoftware.b4a.keywords.Common.False;
 }else {
_impbien = anywheresoftware.b4a.keywords.Common.True;
 };
_intento = (int) (0);
_siguiente();
return "";
}
/**
 * Any reply from the printer counts as a successful print and schedules the next step; non-blank
 * replies are also logged.
 */
public static String  _ip_lineas_newdata(byte[] _buffer) throws Exception{
String _msg = "";
_msg = anywheresoftware.b4a.keywords.Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF8");
if (_msg.trim().length()!=0) { 
if (mostCurrent._main._activarlog) { 
_grabalogtra("[]-Mensaje impresora: "+mostCurrent._main._impresoraip+" "+_msg);};
 };
_impbien = anywheresoftware.b4a.keywords.Common.True;
_siguiente();
return "";
}
/**
 * A long press on the title toggles the room menu, as the menu key does.
 */
public static String  _lblsalas_longclick() throws Exception{
if (mostCurrent._sm._isvisible()) { 
mostCurrent._sm._hide();}
else {
mostCurrent._sm._show();};
return "";
}
/**
 * Reads the device identifier stored for this terminal; the row comes back as task 4 and is
 * compared with main._deviid.
 */
public static String  _leedispo() throws Exception{
_executeremotequery("SELECT EmpNlIf FROM "+mostCurrent._main._gsnt+"Em01 "+mostCurrent._main._fillocal,(int) (4));
return "";
}
/**
 * Sizes the panel for the room, clears the table arrays and requests the tables of the room as
 * task 2.
 */
public static String  _leemesas() throws Exception{
int _i = 0;
// _c_alto and _c_ancho are the room size times 15, and _alt and _anc divide that back out, so they
// equal _s_alto and _s_ancho.
_c_alto = (int) (_s_alto*15);
_c_ancho = (int) (_s_ancho*15);
_alt = (long) (_c_alto/(double)15);
_anc = (long) (_c_ancho/(double)15);
// Keep the room's aspect ratio using the panel height
mostCurrent._panel1.setWidth((int) (long) (_anc*mostCurrent._panel1.getHeight()/(double)_alt));
// For a 40 by 20 room on a 600 pixel tall panel the width becomes 40 × 600 / 20 = 1200, and on an
// 800 pixel screen _par is 400.
_par = mostCurrent._panel1.getWidth()-mostCurrent._activity.getWidth();
// Cubiertos defaults to 1 and the reservation slots are emptied so rows that are not returned
// leave no trace.
for (_i = 0; _i <= 99; _i++) {
_mesalon[_i] = (long) (0);
_cusalon[_i] = (int) (1);
_imsalon[_i] = (int) (0);
_tosalon[_i] = (long) (0);
_lesalon[_i] = (long) (0);
_hosalon[_i] = "";
_resalon[_i] = "";
_clsalon[_i] = "";
_lisalon[_i] = (int) (0);
 }
// Table number limits are clamped: "0" becomes "1" and "5000" becomes "1000", keeping them usable
// by Double.parseDouble in _apedidos.
if (mostCurrent._s._val(mostCurrent.activityBA,mostCurrent._main._nmesmin)<1) { 
mostCurrent._main._nmesmin = BA.NumberToString(1);};
if (mostCurrent._s._val(mostCurrent.activityBA,mostCurrent._main._nmesmax)>1000) { 
mostCurrent._main._nmesmax = BA.NumberToString(1000);};
_executeremotequery("SELECT NrMesa,Cubiertos,Impresa,MesTop,MesLef,comoTicket,Hora FROM "+mostCurrent._main._gsnt+"Me01 "+mostCurrent._main._filtienda+" and  NrMesa >= "+mostCurrent._main._nmesmin+" and NrMesa <= "+mostCurrent._main._nmesmax+" and  NrSalon = "+BA.NumberToString(mostCurrent._main._sala)+" Order by NrMesa",(int) (2));
return "";
}
/**
 * Handles the result of UPDATE and DELETE requests and continues the flow for task 4, the table
 * lock, and task 7, the reservation removal.
 */
public static void  _mariadb_execresult(anywheresoftware.b4a.objects.collections.Map _meta) throws Exception{
ResumableSub_MariaDB_ExecResult rsub = new ResumableSub_MariaDB_ExecResult(null,_meta);
rsub.resume(processBA, null);
}
public static class ResumableSub_MariaDB_ExecResult extends BA.ResumableSub {
public ResumableSub_MariaDB_ExecResult(salas parent,anywheresoftware.b4a.objects.collections.Map _meta) {
this.parent = parent;
this._meta = _meta;
}
salas parent;
anywheresoftware.b4a.objects.collections.Map _meta;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
String _exp = "";
int _taskid = 0;
boolean _haynulos = false;
String _tx = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_m1 = new anywheresoftware.b4a.objects.collections.Map();
// The map is taken as it is; the new Map above is replaced at once.
_m1 = _meta;
_exp = "";
_taskid = (int) (0);
_haynulos = anywheresoftware.b4a.keywords.Common.False;
_tx = "";
break;

case 1:
//if
this.state = 28;
// A null meta means no result arrived: if Wi-Fi is down the sub stops, otherwise it is treated as
// a failure.
if (_meta== null) { 
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
break;

case 4:
//if
this.state = 9;
if (parent.mostCurrent._s._revisaestadowifi(parent.mostCurrent.activityBA,(int) (22))==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
return;

case 9:
this.state = 28;
_haynulos = anywheresoftware.b4a.keywords.Common.True;
break;

case 11:
this.state = 12;
_exp = BA.ObjectToString(_m1.Get((Object)("Exception")));
_taskid = (int) (BA.ObjectToNumber(_m1.Get((Object)("TaskID"))));
break;

case 12:
//if
this.state = 17;
// A NullPointerException in the reported exception text is treated as a failure.
if (_exp.indexOf("java.lang.NullPointerException")!=-1) { 
this.state = 14;
}
break;

case 14:
this.state = 17;
_haynulos = anywheresoftware.b4a.keywords.Common.True;
break;

case 17:
this.state = 18;
break;

case 18:
//if
this.state = 27;
// An exception text other than "NULL" is only logged; the flow below still continues unless it was
// the null-pointer case.
if (_exp.toUpperCase().equals("NULL")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 20;
}
break;

case 20:
this.state = 21;
break;

case 21:
//if
this.state = 26;
if (parent.mostCurrent._main._activarlog) { 
this.state = 23;
}
break;

case 23:
this.state = 26;
_grabalogtra(BA.NumberToString(parent.mostCurrent._main._cajero)+";[]-(3):Problemas de grabacion en proceso numero "+BA.NumberToString(_taskid)+","+_exp+"SALAS");
break;

case 26:
this.state = 27;
break;

case 27:
this.state = 28;
break;

case 28:
//if
this.state = 70;
// Success continues by task id; failure shows the last request, logs and closes the application.
if (!_haynulos) { 
this.state = 30;
}else {
this.state = 63;
}
break;

case 30:
this.state = 31;
break;

case 31:
//select
this.state = 61;
// Only tasks 4 and 7 continue; any other task id ends here.
if (_taskid==4) {
this.state = 33;
}else if (_taskid==7) {
this.state = 60;
}
break;

case 33:
this.state = 34;
break;

case 34:
//if
this.state = 58;
// The lock is followed up only while a table number is selected.
if (parent.mostCurrent._s._val(parent.mostCurrent.activityBA,parent.mostCurrent._main._mesa)!=0) { 
this.state = 36;
}
break;

case 36:
this.state = 37;
break;

case 37:
//select
this.state = 46;
// _opcion 1 to 4 selects the logged action: enter order, see total, print invoice, or charge.
switch (BA.switchObjectToInt(parent.mostCurrent._main._opcion,1,2,3,4)) {
case 0: {
this.state = 39;
break;
}
case 1: {
this.state = 41;
break;
}
case 2: {
this.state = 43;
break;
}
case 3: {
this.state = 45;
break;
}
}
break;

case 39:
this.state = 46;
_tx = " entrar pedido";
break;

case 41:
this.state = 46;
_tx = " ver total";
break;

case 43:
this.state = 46;
_tx = " imprimir factura";
break;

case 45:
this.state = 46;
_tx = " cobrar";
break;

case 46:
//if
this.state = 51;
if (parent.mostCurrent._main._activarlog) { 
this.state = 48;
}
break;

case 48:
this.state = 51;
_grabalogtra(BA.NumberToString(parent.mostCurrent._main._cajero)+";Abre mesa;"+parent.mostCurrent._main._mesa+";"+_tx+" desde sala");
break;

case 51:
this.state = 52;
// Flags are reset before leaving for the order screen.
parent.mostCurrent._main._pedidoscreado = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._main._generaqrmesa = (long) (0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;

case 52:
//if
this.state = 57;
// With concelec set, the linked order lookup runs first and decides the next screen; otherwise the
// order screen opens directly.
if (parent.mostCurrent._main._concelec) { 
this.state = 54;
}else {
this.state = 56;
}
break;

case 54:
this.state = 57;
_buscamesawoo();
break;

case 56:
this.state = 57;
parent.mostCurrent._main._desdesala = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Pedidos");
break;

case 57:
this.state = 58;
break;

case 58:
this.state = 61;
break;

case 60:
this.state = 61;
_apedidos();
break;

case 61:
this.state = 70;
break;

case 63:
this.state = 64;
// The message shows _taskidglo and _queryglo, which hold the most recently sent request.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Problemas de grabacion en proceso numero "+BA.NumberToString(_taskidglo)+" ("+_queryglo+")"),BA.ObjectToCharSequence(parent.mostCurrent._main._ximes[(int) (7)]),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 71;
return;

case 71:
this.state = 64;
_result = (Integer) result[0];
break;

case 64:
//if
this.state = 69;
if (parent.mostCurrent._main._activarlog) { 
this.state = 66;
}
break;

case 66:
this.state = 69;
_grabalogtra(BA.NumberToString(parent.mostCurrent._main._cajero)+";[]-Problemas de grabacion en proceso numero "+BA.NumberToString(_taskid)+" SALAS");
break;

case 69:
this.state = 70;
// The application is closed after the message is acknowledged.
anywheresoftware.b4a.keywords.Common.ExitApplication();
break;

case 70:
this.state = -1;
break;
}
}
}
}
/**
 * Handles every SELECT result of this screen and drives the room loading chain by task id.
 */
public static void  _mariadb_queryresult(anywheresoftware.b4a.objects.collections.List _data,anywheresoftware.b4a.objects.collections.Map _meta) throws Exception{
ResumableSub_MariaDB_QueryResult rsub = new ResumableSub_MariaDB_QueryResult(null,_data,_meta);
rsub.resume(processBA, null);
}
/**
 * Chain for a full room load: task 1 decorations, task 4 device check, task 2 tables, task _bres
 * reservations, then _sacasalon draws. Task 3 reads one table before it is locked, and task _bwoo
 * looks for a linked order.
 */
public static class ResumableSub_MariaDB_QueryResult extends BA.ResumableSub {
public ResumableSub_MariaDB_QueryResult(salas parent,anywheresoftware.b4a.objects.collections.List _data,anywheresoftware.b4a.objects.collections.Map _meta) {
this.parent = parent;
this._data = _data;
this._meta = _meta;
}
salas parent;
anywheresoftware.b4a.objects.collections.List _data;
anywheresoftware.b4a.objects.collections.Map _meta;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _res = "";
int _i = 0;
boolean _problema = false;
boolean _haynulos = false;
int _taskid = 0;
String _sqledita = "";
String _hora = "";
String _txt = "";
int _numero = 0;
int _result = 0;
int step62;
int limit62;
int _y = 0;
int step72;
int limit72;
int step86;
int limit86;
int step90;
int limit90;
String _xmen = "";
String _aupdate = "";
String _estado = "";

// True when the table time marks it as free
private boolean horaLibre(String hora) {
return hora.equals("12:00:59") || hora.equals("00:00:59");
}

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1 = _meta;
_m = new anywheresoftware.b4a.objects.collections.Map();
_res = "";
_i = (int) (0);
_problema = anywheresoftware.b4a.keywords.Common.False;
_haynulos = anywheresoftware.b4a.keywords.Common.False;
_taskid = (int) (0);
_sqledita = "";
_hora = "";
_txt = "";
_numero = (int) (0);
// Any progress dialog is hidden as soon as a result arrives.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;

case 1:
//if
this.state = 22;
// A null meta means no result arrived: with Wi-Fi down the sub stops, otherwise it is reported as
// null fields.
if (_meta== null) { 
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
break;

case 4:
//if
this.state = 9;
if (parent.mostCurrent._s._revisaestadowifi(parent.mostCurrent.activityBA,(int) (23))==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
return;

case 9:
this.state = 22;
_haynulos = anywheresoftware.b4a.keywords.Common.True;
break;

case 11:
this.state = 12;
_res = BA.ObjectToString(_m1.Get((Object)("Exception")));
_taskid = (int) (BA.ObjectToNumber(_m1.Get((Object)("TaskID"))));
break;

case 12:
//if
this.state = 17;
if (_res.indexOf("java.lang.NullPointerException")!=-1) { 
this.state = 14;
}
break;

case 14:
this.state = 17;
_haynulos = anywheresoftware.b4a.keywords.Common.True;
break;

case 17:
this.state = 18;
break;

case 18:
//if
this.state = 21;
// Any exception text other than "NULL" is shown and must be acknowledged before processing
// continues.
if (_res.toUpperCase().equals("NULL")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 20;
}
break;

case 20:
this.state = 21;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_res),BA.ObjectToCharSequence("ERROR"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 390;
return;

case 390:
this.state = 21;
_result = (Integer) result[0];
break;

case 21:
this.state = 22;
break;

case 22:
//if
this.state = 25;
// A null-field failure is only shown as a toast; the rows are still processed if present.
if (_haynulos) { 
this.state = 24;
}
break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("(S):Hay campos nulos en tabla "+BA.NumberToString(_taskid)),anywheresoftware.b4a.keywords.Common.False);
break;

case 25:
//if
this.state = 386;
// Rows are used only if there are some and _s._at finds none of the three error markers in the
// exception text at a position above zero.
if (_data!= null && _data.getSize()!=0 && parent.mostCurrent._s._at(parent.mostCurrent.activityBA,_res,"Warning")<=0 && parent.mostCurrent._s._at(parent.mostCurrent.activityBA,_res,"refused")<=0 && parent.mostCurrent._s._at(parent.mostCurrent.activityBA,_res,"Unknown column")<=0) { 
this.state = 63;
}else {
this.state = 27;
}
break;

case 27:
this.state = 28;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;

case 28:
//if
this.state = 61;
// An error marker shows a specific message and ends with the activity closing; Warning, Unknown
// column and refused each use their own text.
if (parent.mostCurrent._s._at(parent.mostCurrent.activityBA,_res,"Warning")>0 || parent.mostCurrent._s._at(parent.mostCurrent.activityBA,_res,"refused")>0 || parent.mostCurrent._s._at(parent.mostCurrent.activityBA,_res,"Unknown column")>0) { 
this.state = 30;
}else {
this.state = 44;
}
break;

case 30:
this.state = 31;
break;

case 31:
//if
this.state = 42;
if (parent.mostCurrent._s._at(parent.mostCurrent.activityBA,_res,"Warning")>0) { 
this.state = 33;
}else {
this.state = 35;
}
break;

case 33:
this.state = 42;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(parent.mostCurrent._main._ximes[(int) (7)]+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+parent.mostCurrent._main._ximes[(int) (13)]),BA.ObjectToCharSequence(parent.mostCurrent._main._nprogram),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 391;
return;

case 391:
this.state = 42;
_result = (Integer) result[0];
break;

case 35:
this.state = 36;
break;

case 36:
//if
this.state = 41;
if (parent.mostCurrent._s._at(parent.mostCurrent.activityBA,_res,"Unknown column")>0) { 
this.state = 38;
}else {
this.state = 40;
}
break;

case 38:
this.state = 41;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(parent.mostCurrent._main._ximes[(int) (7)]+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+parent.mostCurrent._main._nres+" "+parent.mostCurrent._main._ximes[(int) (15)]),BA.ObjectToCharSequence(parent.mostCurrent._main._nprogram),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 392;
return;

case 392:
this.state = 41;
_result = (Integer) result[0];
break;

case 40:
this.state = 41;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(parent.mostCurrent._main._ximes[(int) (7)]+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+parent.mostCurrent._main._ximes[(int) (14)]),BA.ObjectToCharSequence(parent.mostCurrent._main._nprogram),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 393;
return;

case 393:
this.state = 41;
_result = (Integer) result[0];
break;

case 41:
this.state = 42;
break;

case 42:
this.state = 61;
_problema = anywheresoftware.b4a.keywords.Common.True;
break;

case 44:
this.state = 45;
break;

case 45:
//select
this.state = 60;
// An empty result still moves the chain forward: task 1 goes to the device check, task 2 to
// reservations, _bres to drawing, and _bwoo to the order screen without a linked order. Other
// tasks stop here.
switch (BA.switchObjectToInt(_taskid,(int) (1),(int) (2),_bres,_bwoo)) {
case 0: {
this.state = 47;
break;
}
case 1: {
this.state = 49;
break;
}
case 2: {
this.state = 51;
break;
}
case 3: {
this.state = 53;
break;
}
}
break;

case 47:
this.state = 60;
_leedispo();
break;

case 49:
this.state = 60;
_buscareservas();
break;

case 51:
this.state = 60;
_sacasalon();
break;

case 53:
this.state = 54;
parent.mostCurrent._main._conpedidowoo = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._main._desdesala = anywheresoftware.b4a.keywords.Common.True;
break;

case 54:
//if
this.state = 59;
// The order screen opens only while a table number is selected.
if (parent.mostCurrent._s._val(parent.mostCurrent.activityBA,parent.mostCurrent._main._mesa)!=0) { 
this.state = 56;
}
break;

case 56:
this.state = 59;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Pedidos");
break;

case 59:
this.state = 60;
break;

case 60:
this.state = 61;
break;

case 61:
this.state = 386;
break;

case 63:
this.state = 64;
break;

case 64:
//if
this.state = 385;
// An access-denied text shows a message and closes the activity instead of using the rows.
if (parent.mostCurrent._s._at(parent.mostCurrent.activityBA,_res,"Access denied")==-1) { 
this.state = 66;
}else {
this.state = 384;
}
break;

case 66:
this.state = 67;
break;

case 67:
//select
this.state = 382;
// The match index selects the task: 1, 2, _bres, 3, 4 or _bwoo.
switch (BA.switchObjectToInt(_taskid,(int) (1),(int) (2),_bres,(int) (3),(int) (4),_bwoo)) {
case 0: {
this.state = 69;
break;
}
case 1: {
this.state = 97;
break;
}
case 2: {
this.state = 137;
break;
}
case 3: {
this.state = 161;
break;
}
case 4: {
this.state = 357;
break;
}
case 5: {
this.state = 377;
break;
}
}
break;

case 69:
this.state = 70;
break;

case 70:
//for
this.state = 95;
step62 = 1;
// Only the first 100 rows are stored; later rows are skipped.
limit62 = (int) (_data.getSize()-1);
_i = (int) (0) ;
this.state = 394;
break;

case 394:
this.state = 95;
if ((step62 > 0 && _i <= limit62) || (step62 < 0 && _i >= limit62)) this.state = 72;
break;

case 395:
this.state = 394;
_i = ((int)(0 + _i + step62)) ;
break;

case 72:
this.state = 73;
break;

case 73:
//if
this.state = 94;
if (_i<=99) { 
this.state = 75;
}
break;

case 75:
this.state = 76;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data.Get(_i)));
break;

case 76:
//if
this.state = 81;
// Fields are overwritten only when not null, so null columns keep the -1 and 0 preset by
// _preparasalon.
if (_m.Get((Object)("Ado_X1"))!= null) { 
this.state = 78;
}
break;

case 78:
this.state = 81;
_tiado[_i] = (int) (BA.ObjectToNumber(_m.Get((Object)("Ado_X1"))));
break;

case 81:
this.state = 82;
break;

case 82:
//if
this.state = 87;
if (_m.Get((Object)("Ado_X2"))!= null) { 
this.state = 84;
}
break;

case 84:
this.state = 87;
_toado[_i] = BA.ObjectToLongNumber(_m.Get((Object)("Ado_X2")));
break;

case 87:
this.state = 88;
break;

case 88:
//if
this.state = 93;
if (_m.Get((Object)("Ado_Y2"))!= null) { 
this.state = 90;
}
break;

case 90:
this.state = 93;
_leado[_i] = BA.ObjectToLongNumber(_m.Get((Object)("Ado_Y2")));
break;

case 93:
this.state = 94;
break;

case 94:
this.state = 395;
break;

case 95:
this.state = 382;
// After the decorations, the chain continues with the device check.
_leedispo();
break;

case 97:
this.state = 98;
break;

case 98:
//for
this.state = 135;
step72 = 1;
limit72 = (int) (_data.getSize()-1);
_i = (int) (0) ;
this.state = 396;
break;

case 396:
this.state = 135;
if ((step72 > 0 && _i <= limit72) || (step72 < 0 && _i >= limit72)) this.state = 100;
break;

case 397:
this.state = 396;
_i = ((int)(0 + _i + step72)) ;
break;

case 100:
this.state = 101;
break;

case 101:
//if
this.state = 134;
if (_i<=99) { 
this.state = 103;
}
break;

case 103:
this.state = 104;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data.Get(_i)));
// NrMesa is read without a null check, unlike the other columns.
_mesalon[_i] = BA.ObjectToLongNumber(_m.Get((Object)("NrMesa")));
break;

case 104:
//if
this.state = 109;
if (_m.Get((Object)("Cubiertos"))!= null) { 
this.state = 106;
}
break;

case 106:
this.state = 109;
_cusalon[_i] = (int) (BA.ObjectToNumber(_m.Get((Object)("Cubiertos"))));
break;

case 109:
this.state = 110;
break;

case 110:
//if
this.state = 115;
if (_m.Get((Object)("Impresa"))!= null) { 
this.state = 112;
}
break;

case 112:
this.state = 115;
_imsalon[_i] = (int) (BA.ObjectToNumber(_m.Get((Object)("Impresa"))));
break;

case 115:
this.state = 116;
break;

case 116:
//if
this.state = 121;
if (_m.Get((Object)("MesTop"))!= null) { 
this.state = 118;
}
break;

case 118:
this.state = 121;
_tosalon[_i] = BA.ObjectToLongNumber(_m.Get((Object)("MesTop")));
break;

case 121:
this.state = 122;
break;

case 122:
//if
this.state = 127;
if (_m.Get((Object)("MesLef"))!= null) { 
this.state = 124;
}
break;

case 124:
this.state = 127;
_lesalon[_i] = BA.ObjectToLongNumber(_m.Get((Object)("MesLef")));
break;

case 127:
this.state = 128;
_hosalon[_i] = BA.ObjectToString(_m.Get((Object)("Hora")));
break;

case 128:
//if
this.state = 133;
if (_m.Get((Object)("comoTicket"))!= null) { 
this.state = 130;
}
break;

case 130:
this.state = 133;
_ctsalon[_i] = (int) (BA.ObjectToNumber(_m.Get((Object)("comoTicket"))));
break;

case 133:
this.state = 134;
break;

case 134:
this.state = 397;
break;

case 135:
this.state = 382;
// After the tables, the chain continues with the reservations.
_buscareservas();
break;

case 137:
this.state = 138;
break;

case 138:
//for
this.state = 159;
step86 = 1;
limit86 = (int) (_data.getSize()-1);
_i = (int) (0) ;
this.state = 398;
break;

case 398:
this.state = 159;
if ((step86 > 0 && _i <= limit86) || (step86 < 0 && _i >= limit86)) this.state = 140;
break;

case 399:
this.state = 398;
_i = ((int)(0 + _i + step86)) ;
break;

case 140:
this.state = 141;
break;

case 141:
//if
this.state = 158;
if (_i<=99) { 
this.state = 143;
}
break;

case 143:
this.state = 144;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data.Get(_i)));
// Each reservation row is matched to a table slot by table number.
_numero = (int) (BA.ObjectToNumber(_m.Get((Object)("NrMesa"))));
break;

case 144:
//for
this.state = 157;
step90 = 1;
limit90 = 99;
_y = (int) (0) ;
this.state = 400;
break;

case 400:
this.state = 157;
if ((step90 > 0 && _y <= limit90) || (step90 < 0 && _y >= limit90)) this.state = 146;
break;

case 401:
this.state = 400;
_y = ((int)(0 + _y + step90)) ;
break;

case 146:
this.state = 147;
break;

case 147:
//if
this.state = 156;
// Empty slots hold 0 and the query excludes NrMesa 0, so a reservation never lands in an empty
// slot.
if (_numero==_mesalon[_y]) { 
this.state = 149;
}
break;

case 149:
this.state = 150;
// Apertura keeps its first five characters, so 21:30:00 is stored as 21:30.
_resalon[_y] = parent.mostCurrent._s._left(parent.mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("Apertura"))),(long) (5));
_lisalon[_y] = (int) (BA.ObjectToNumber(_m.Get((Object)("NrLinea"))));
break;

case 150:
//if
this.state = 155;
if (_m.Get((Object)("Cliente_Manual"))!= null) { 
this.state = 152;
}
break;

case 152:
this.state = 155;
_clsalon[_y] = BA.ObjectToString(_m.Get((Object)("Cliente_Manual")));
break;

case 155:
// Table found, leave the inner loop
this.state = 157;
break;

case 156:
this.state = 401;
break;

case 157:
this.state = 158;
break;

case 158:
this.state = 399;
break;

case 159:
this.state = 382;
// After the reservations, the room is drawn.
_sacasalon();
break;

case 161:
this.state = 162;
_xmen = "";
_aupdate = "";
_estado = "";
// Only the first row is read, since the query selects a single table.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data.Get((int) (0))));
break;

case 162:
//if
this.state = 169;
if (_m.Get((Object)("Estado"))!= null) { 
this.state = 164;
}else {
this.state = 166;
}
break;

case 164:
this.state = 169;
_estado = BA.ObjectToString(_m.Get((Object)("Estado")));
break;

case 166:
this.state = 169;
_estado = " ";
break;

case 169:
this.state = 170;
_hora = BA.ObjectToString(_m.Get((Object)("Hora")));
break;

case 170:
//if
this.state = 187;
// A table in state O, C or P whose UltimaLinea differs from this terminal's number is held
// elsewhere; with UltimaLinea 3 the message ends with terminal 3.
if ((_estado.equals("O") || _estado.equals("C") || _estado.equals("P")) && parent.mostCurrent._s._val(parent.mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("UltimaLinea"))))!=parent.mostCurrent._s._val(parent.mostCurrent.activityBA,parent.mostCurrent._main._tmp)) { 
this.state = 172;
}else {
this.state = 180;
}
break;

case 172:
this.state = 173;
_xmen = "La Mesa nr. "+parent.mostCurrent._main._mesa+" esta abierta por terminal ";
break;

case 173:
//if
this.state = 178;
// The other terminal's number is appended only when it is nonzero.
if (parent.mostCurrent._s._val(parent.mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("UltimaLinea"))))!=0) { 
this.state = 175;
}
break;

case 175:
this.state = 178;
_xmen = _xmen+BA.ObjectToString(_m.Get((Object)("UltimaLinea")));
break;

case 178:
this.state = 187;
break;

case 180:
this.state = 181;
break;

case 181:
//if
this.state = 186;
if (_estado.equals("I")) { 
this.state = 183;
}
break;

case 183:
this.state = 186;
_xmen = "La mesa nr. "+parent.mostCurrent._main._mesa+" se encuentra oculta y bloqueada. Perdone las molestias.";
break;

case 186:
this.state = 187;
break;

case 187:
//if
this.state = 190;
// After any of these messages the selected table is cleared and the sub ends without locking.
if ((_xmen).equals("") == false) { 
this.state = 189;
}
break;

case 189:
this.state = 190;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_xmen),BA.ObjectToCharSequence(parent.mostCurrent._main._nprogram),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 402;
return;

case 402:
_result = (Integer) result[0];
parent.mostCurrent._main._mesa = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
this.state = 382;
break;

case 190:
//if
this.state = 193;
// A free table is refused for every option above 1, such as showing the total.
if (horaLibre(_hora) && parent.mostCurrent._main._opcion>1) { 
this.state = 192;
}
break;

case 192:
this.state = 193;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("La Mesa nr. "+parent.mostCurrent._main._mesa+" se encuentra libre."),BA.ObjectToCharSequence(parent.mostCurrent._main._nprogram),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 403;
return;

case 403:
_result = (Integer) result[0];
parent.mostCurrent._main._mesa = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
this.state = 382;
break;

case 193:
//if
this.state = 196;
// A free table is refused when the reservation service is active and this device may not open
// tables.
if (horaLibre(_hora) && !parent.mostCurrent._main._c_abrcm && parent.mostCurrent._main._concovermanager) { 
this.state = 195;
}
break;

case 195:
this.state = 196;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Mesa "+parent.mostCurrent._main._mesa+" libre, no se permite ocuparla desde este dispositivo.\n\n(Covermanager)"),BA.ObjectToCharSequence(parent.mostCurrent._main._nprogram),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 404;
return;

case 404:
this.state = 196;
_result = (Integer) result[0];
parent.mostCurrent._main._mesa = "";
// Returning here ends the sub before the lock update.
return;

case 196:
this.state = 197;
// Diners are asked for only when the setting is on, the table is free and NoComensales is 0.
parent.mostCurrent._main._pedirloscomensales = anywheresoftware.b4a.keywords.Common.False;
break;

case 197:
//if
this.state = 208;
if (parent.mostCurrent._main._pedircomensales) { 
this.state = 199;
}
break;

case 199:
this.state = 200;
break;

case 200:
//if
this.state = 207;
if (horaLibre(_hora)) { 
this.state = 202;
}
break;

case 202:
this.state = 203;
break;

case 203:
//if
this.state = 206;
if (parent.mostCurrent._s._val(parent.mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("NoComensales"))))==0) { 
this.state = 205;
}
break;

case 205:
this.state = 206;
parent.mostCurrent._main._pedirloscomensales = anywheresoftware.b4a.keywords.Common.True;
break;

case 206:
this.state = 207;
break;

case 207:
this.state = 208;
break;

case 208:
//if
this.state = 215;
// Each column is copied into main when present, with a default otherwise: price level 0, invoice
// 0, diners 1 and last order ".".
if (_m.Get((Object)("NivPrecio"))!= null) { 
this.state = 210;
}else {
this.state = 212;
}
break;

case 210:
this.state = 215;
parent.mostCurrent._main._tprped = (int) (BA.ObjectToNumber(_m.Get((Object)("NivPrecio"))));
break;

case 212:
this.state = 215;
parent.mostCurrent._main._tprped = (int) (0);
break;

case 215:
this.state = 216;
break;

case 216:
//if
this.state = 223;
if (_m.Get((Object)("comoTicket"))!= null) { 
this.state = 218;
}else {
this.state = 220;
}
break;

case 218:
this.state = 223;
parent.mostCurrent._main._cotick = (int) (BA.ObjectToNumber(_m.Get((Object)("comoTicket"))));
break;

case 220:
this.state = 223;
parent.mostCurrent._main._cotick = (int) (0);
break;

case 223:
this.state = 224;
break;

case 224:
//if
this.state = 231;
if (_m.Get((Object)("nrFactura"))!= null) { 
this.state = 226;
}else {
this.state = 228;
}
break;

case 226:
this.state = 231;
parent.mostCurrent._main._nrfactura = BA.ObjectToLongNumber(_m.Get((Object)("nrFactura")));
break;

case 228:
this.state = 231;
parent.mostCurrent._main._nrfactura = (long) (0);
break;

case 231:
this.state = 232;
break;

case 232:
//if
this.state = 239;
if (_m.Get((Object)("Comensales"))!= null) { 
this.state = 234;
}else {
this.state = 236;
}
break;

case 234:
this.state = 239;
parent.mostCurrent._main._comensales = (int) (BA.ObjectToNumber(_m.Get((Object)("Comensales"))));
break;

case 236:
this.state = 239;
parent.mostCurrent._main._comensales = (int) (1);
break;

case 239:
this.state = 240;
break;

case 240:
//if
this.state = 247;
if (_m.Get((Object)("UltimoPedido"))!= null) { 
this.state = 242;
}else {
this.state = 244;
}
break;

case 242:
this.state = 247;
parent.mostCurrent._main._ultimopedido = BA.ObjectToString(_m.Get((Object)("UltimoPedido")));
break;

case 244:
this.state = 247;
parent.mostCurrent._main._ultimopedido = ".";
break;

case 247:
this.state = 248;
break;

case 248:
//if
this.state = 255;
if (_m.Get((Object)("nrCliente"))!= null) { 
this.state = 250;
}else {
this.state = 252;
}
break;

case 250:
this.state = 255;
parent.mostCurrent._main._nrcliente = BA.ObjectToLongNumber(_m.Get((Object)("nrCliente")));
break;

case 252:
this.state = 255;
parent.mostCurrent._main._nrcliente = (long) (0);
break;

case 255:
this.state = 256;
break;

case 256:
//if
this.state = 263;
if (_m.Get((Object)("Cliente"))!= null) { 
this.state = 258;
}else {
this.state = 260;
}
break;

case 258:
this.state = 263;
parent.mostCurrent._main._codcliente = BA.ObjectToLongNumber(_m.Get((Object)("Cliente")));
break;

case 260:
this.state = 263;
parent.mostCurrent._main._codcliente = (long) (0);
break;

case 263:
this.state = 264;
break;

case 264:
//if
this.state = 271;
if (_m.Get((Object)("Articulo2"))!= null) { 
this.state = 266;
}else {
this.state = 268;
}
break;

case 266:
this.state = 271;
parent.mostCurrent._main._primerproducto = BA.ObjectToLongNumber(_m.Get((Object)("Articulo2")));
break;

case 268:
this.state = 271;
parent.mostCurrent._main._primerproducto = (long) (0);
break;

case 271:
this.state = 272;
break;

case 272:
//if
this.state = 279;
// The reservation id is kept only while the reservation service is active.
if (_m.Get((Object)("idReservaCM"))!= null && parent.mostCurrent._main._concovermanager) { 
this.state = 274;
}else {
this.state = 276;
}
break;

case 274:
this.state = 279;
parent.mostCurrent._main._xidreservacm = BA.ObjectToString(_m.Get((Object)("idReservaCM")));
break;

case 276:
this.state = 279;
parent.mostCurrent._main._xidreservacm = "";
break;

case 279:
this.state = 280;
parent.mostCurrent._main._serieme = "";
break;

case 280:
//if
this.state = 289;
// The series is read only when the table is not a ticket table.
if (parent.mostCurrent._main._cotick==0) { 
this.state = 282;
}
break;

case 282:
this.state = 283;
break;

case 283:
//if
this.state = 288;
if (_m.Get((Object)("Serie"))!= null) { 
this.state = 285;
}
break;

case 285:
this.state = 288;
parent.mostCurrent._main._serieme = BA.ObjectToString(_m.Get((Object)("Serie")));
break;

case 288:
this.state = 289;
break;

case 289:
//if
this.state = 296;
if (_m.Get((Object)("Hora"))!= null) { 
this.state = 291;
}else {
this.state = 293;
}
break;

case 291:
this.state = 296;
parent.mostCurrent._main._horame = BA.ObjectToString(_m.Get((Object)("Hora")));
break;

case 293:
this.state = 296;
// A missing opening time is replaced by the current time in the active time format.
parent.mostCurrent._main._horame = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
break;

case 296:
this.state = 297;
break;

case 297:
//if
this.state = 304;
if (_m.Get((Object)("Camarero"))!= null) { 
this.state = 299;
}else {
this.state = 301;
}
break;

case 299:
this.state = 304;
parent.mostCurrent._main._camarerome = BA.ObjectToLongNumber(_m.Get((Object)("Camarero")));
break;

case 301:
this.state = 304;
parent.mostCurrent._main._camarerome = (long) (0);
break;

case 304:
this.state = 305;
break;

case 305:
//if
this.state = 312;
if (_m.Get((Object)("FechaDia"))!= null) { 
this.state = 307;
}else {
this.state = 309;
}
break;

case 307:
this.state = 312;
parent.mostCurrent._main._fechadiame = BA.ObjectToString(_m.Get((Object)("FechaDia")));
break;

case 309:
this.state = 312;
parent.mostCurrent._main._fechadiame = parent.mostCurrent._main._fechatrabajo;
break;

case 312:
this.state = 313;
break;

case 313:
//if
this.state = 320;
if (_m.Get((Object)("NrSalon"))!= null) { 
this.state = 315;
}else {
this.state = 317;
}
break;

case 315:
this.state = 320;
parent.mostCurrent._main._salame = BA.ObjectToLongNumber(_m.Get((Object)("NrSalon")));
break;

case 317:
this.state = 320;
parent.mostCurrent._main._salame = (long) (0);
break;

case 320:
this.state = 321;
break;

case 321:
//if
this.state = 328;
if (_m.Get((Object)("Importe"))!= null) { 
this.state = 323;
}else {
this.state = 325;
}
break;

case 323:
this.state = 328;
// The amount is formatted with two decimals and no grouping, so Double.parseDouble can read it
// back: 3.14159 gives 3.14.
parent.mostCurrent._main._suimportelista = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_m.Get((Object)("Importe"))),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False));
break;

case 325:
this.state = 328;
parent.mostCurrent._main._suimportelista = 0;
break;

case 328:
this.state = 329;
parent.mostCurrent._main._etiqume = "";
break;

case 329:
//if
this.state = 334;
if (_m.Get((Object)("Etiqueta"))!= null) { 
this.state = 331;
}
break;

case 331:
this.state = 334;
parent.mostCurrent._main._etiqume = parent.mostCurrent._s._trim(parent.mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("Etiqueta"))));
break;

case 334:
this.state = 335;
break;

case 335:
//if
this.state = 346;
if (_m.Get((Object)("fijaEtiqueta"))!= null) { 
this.state = 337;
}
break;

case 337:
this.state = 338;
break;

case 338:
//if
this.state = 345;
// fijaEtiqueta counts as set when its value is 1 or equals True.
if (parent.mostCurrent._s._val(parent.mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("fijaEtiqueta"))))==1 || _m.Get((Object)("fijaEtiqueta")).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
this.state = 340;
}else {
this.state = 342;
}
break;

case 340:
this.state = 345;
parent.mostCurrent._main._fijaetiqueta = anywheresoftware.b4a.keywords.Common.True;
break;

case 342:
this.state = 345;
parent.mostCurrent._main._fijaetiqueta = anywheresoftware.b4a.keywords.Common.False;
break;

case 345:
this.state = 346;
break;

case 346:
//if
this.state = 351;
// The link number is taken only when QR registration and QR are both enabled.
if (parent.mostCurrent._main._qrc_reg!=0 && parent.mostCurrent._main._acqr) { 
this.state = 348;
}
break;

case 348:
this.state = 351;
parent.mostCurrent._main._numenlace = (long) (parent.mostCurrent._s._val(parent.mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("RegistroLinea")))));
break;

case 351:
this.state = 352;
break;

case 352:
//if
this.state = 355;
if (parent.mostCurrent._s._val(parent.mostCurrent.activityBA,parent.mostCurrent._main._mesa)!=0) { 
this.state = 354;
}
break;

case 354:
this.state = 355;
// Locks the table for this terminal: state P, UltimaLinea set to this terminal's number,
// PendConfirmar set to ".".
_sqledita = "Estado = 'P',UltimaLinea = "+BA.NumberToString(parent.mostCurrent._s._val(parent.mostCurrent.activityBA,parent.mostCurrent._main._tmp))+",PendConfirmar = '.'";
_aupdate = "UPDATE "+parent.mostCurrent._main._gsnt+"Me01 SET "+_sqledita+" "+parent.mostCurrent._main._filtienda+" and NrMesa = "+parent.mostCurrent._main._mesa;
// The update goes out as task 4, so _mariadb_execresult continues to the order screen after it.
_executeremotequery(_aupdate,(int) (4));
break;

case 355:
this.state = 382;
break;

case 357:
this.state = 358;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data.Get((int) (0))));
// The stored identifier is trimmed, and the text "NULL" counts as empty.
_estado = parent.mostCurrent._s._trim(parent.mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("EmpNlIf"))));
break;

case 358:
//if
this.state = 363;
if (_estado.toUpperCase().equals("NULL")) { 
this.state = 360;
}
break;

case 360:
this.state = 363;
_estado = "";
break;

case 363:
this.state = 364;
break;

case 364:
//if
this.state = 375;
// Only the first 15 characters are compared, without case, so abc123 and ABC123 match.
if ((_estado).equals("") == false && (parent.mostCurrent._s._left(parent.mostCurrent.activityBA,_estado.toUpperCase(),(long) (15))).equals(parent.mostCurrent._s._left(parent.mostCurrent.activityBA,parent.mostCurrent._main._deviid.toUpperCase(),(long) (15)))==false) { 
this.state = 366;
}else {
this.state = 374;
}
break;

case 366:
this.state = 367;
// A different identifier means another device uses this terminal number; the screen closes after
// the message.
parent.mostCurrent._main._cambiatpv = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._main._solocambio = (int) (0);
break;

case 367:
//if
this.state = 372;
if (parent.mostCurrent._main._activarlog) { 
this.state = 369;
}
break;

case 369:
this.state = 372;
_grabalogtra(BA.NumberToString(parent.mostCurrent._main._cajero)+";[]-El terminal "+parent.mostCurrent._main._tmp+" ha sido reemplazado."+_estado.toUpperCase()+" "+parent.mostCurrent._main._deviid.toUpperCase());
break;

case 372:
this.state = 375;
_txt = "[]-Este terminal ("+parent.mostCurrent._main._tmp+") ha sido reemplazado por otro dispositivo"+"\n\n"+"No es posible usar el mismo número en distintos dispositivos"+"\n\n"+"Pulse 'OK' para finalizar";
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_txt),BA.ObjectToCharSequence(parent.mostCurrent._main._ximes[(int) (7)]),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 405;
return;

case 405:
this.state = 375;
_result = (Integer) result[0];
parent.mostCurrent._activity.Finish();
break;

case 374:
this.state = 375;
// A matching or empty identifier continues the chain with the table query.
_leemesas();
break;

case 375:
this.state = 382;
break;

case 377:
this.state = 378;
// A linked order was found; it will be loaded by the order screen for confirmation.
parent.mostCurrent._main._conpedidowoo = anywheresoftware.b4a.keywords.Common.True;
_txt = "La mesa "+parent.mostCurrent._main._mesa+" tiene un pedido realizado por el cliente con su smartphone, será cargado para su confirmación.";
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_txt),BA.ObjectToCharSequence(parent.mostCurrent._main._ximes[(int) (7)]),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 406;
return;

case 406:
this.state = 378;
_result = (Integer) result[0];
break;

case 378:
//if
this.state = 381;
if (parent.mostCurrent._s._val(parent.mostCurrent.activityBA,parent.mostCurrent._main._mesa)!=0) { 
this.state = 380;
}
break;

case 380:
this.state = 381;
// The order screen is opened in order entry mode.
parent.mostCurrent._main._opcion = (int) (1);
parent.mostCurrent._main._desdesala = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Pedidos");
break;

case 381:
this.state = 382;
break;

case 382:
this.state = 385;
break;

case 384:
this.state = 385;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(parent.mostCurrent._main._ximes[(int) (7)]+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+parent.mostCurrent._main._ximes[(int) (19)]),BA.ObjectToCharSequence(parent.mostCurrent._main._nprogram),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 407;
return;

case 407:
this.state = 385;
_result = (Integer) result[0];
// Access denied closes the activity at the end.
_problema = anywheresoftware.b4a.keywords.Common.True;
break;

case 385:
this.state = 386;
break;

case 386:
//if
this.state = 389;
// Every problem path ends by closing this screen.
if (_problema) { 
this.state = 388;
}
break;

case 388:
this.state = 389;
parent.mostCurrent._activity.Finish();
break;

case 389:
this.state = -1;
break;
}
}
}
}
/**
 * Records the connection state reported by the database library and warns when it is down.
 */
public static void  _mariadb_status(boolean _connected,boolean _reconnecting,int _retriesleft) throws Exception{
ResumableSub_MariaDB_Status rsub = new ResumableSub_MariaDB_Status(null,_connected,_reconnecting,_retriesleft);
rsub.resume(processBA, null);
}
public static class ResumableSub_MariaDB_Status extends BA.ResumableSub {
public ResumableSub_MariaDB_Status(salas parent,boolean _connected,boolean _reconnecting,int _retriesleft) {
this.parent = parent;
this._connected = _connected;
this._reconnecting = _reconnecting;
this._retriesleft = _retriesleft;
}
salas parent;
boolean _connected;
boolean _reconnecting;
int _retriesleft;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// main._dbconectado follows every status report, so the next request sees it.
parent.mostCurrent._main._dbconectado = _connected;
break;

case 1:
//if
this.state = 10;
if (parent.mostCurrent._main._dbconectado==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
//if
this.state = 9;
if (parent.mostCurrent._main._activarlog) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
_grabalogtra(BA.NumberToString(parent.mostCurrent._main._cajero)+";[]-Ops!! No hay conexión con "+parent.mostCurrent._main._ip+" Revise el estado de la instalación SALAS");
break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("(1):Ops!! Por causas ajenas a MAîTRE NO hay conexión con  "+parent.mostCurrent._main._ip+"\n\n"+"Pongase en contacto con su distribuidor para revisar el estado de la instalación"),BA.ObjectToCharSequence(parent.mostCurrent._main._ximes[(int) (7)]),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;

case 11:
this.state = 10;
_result = (Integer) result[0];
break;

case 10:
this.state = -1;
break;
}
}
}
}
/**
 * Batch results are ignored.
 */
public static String  _mariadb_batchresult(anywheresoftware.b4a.objects.collections.Map _meta) throws Exception{
return "";
}
/**
 * Handles a tap on a table image or label; the view's tag is the table slot index.
 */
public static void  _mesaview_click() throws Exception{
ResumableSub_MesaView_Click rsub = new ResumableSub_MesaView_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_MesaView_Click extends BA.ResumableSub {
public ResumableSub_MesaView_Click(salas parent) {
this.parent = parent;
}
salas parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _send = null;
int _numobj = 0;
String _txt = "";
int _answ = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_send = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_numobj = 0;
_txt = "";
_send = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(parent.mostCurrent.activityBA)));
// Every table view carries its slot index as an Integer tag set in _sacasalon.
_numobj = (int) (BA.ObjectToNumber(_send.getTag()));
break;

case 1:
//if
this.state = 18;
// A reservation needs both a start time and a line number.
if ((parent.mostCurrent._resalon[_numobj]).equals("") == false && parent.mostCurrent._lisalon[_numobj]!=0) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
//if
this.state = 17;
// Only a free table with a reservation asks whether to take it; an occupied one opens directly.
if (parent.mostCurrent._hosalon[_numobj].equals("12:00:59") || parent.mostCurrent._hosalon[_numobj].equals("00:00:59")) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_txt = "Mesa reserva para las "+parent.mostCurrent._resalon[_numobj];
break;

case 7:
//if
this.state = 12;
// The question names the reserved client when one is stored.
if ((parent.mostCurrent._clsalon[_numobj]).equals("") == false) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
_txt = _txt+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"¿La ocupa "+parent.mostCurrent._clsalon[_numobj]+"?";
break;

case 11:
this.state = 12;
_txt = _txt+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"¿Desea ocupar la reserva?";
break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_txt),BA.ObjectToCharSequence(parent.mostCurrent._main._ximes[(int) (7)]),parent.mostCurrent._main._ximes[(int) (8)],"",parent.mostCurrent._main._ximes[(int) (9)],(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 19;
return;

case 19:
this.state = 13;
_answ = (Integer) result[0];
break;

case 13:
//if
this.state = 16;
// A negative answer keeps the reservation and still continues to the normal open below.
if (_answ==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 15;
}
break;

case 15:
// Take the reservation: remove it and open the table
this.state = 16;
parent.mostCurrent._main._semesa = BA.NumberToString(_mesalon[_numobj]);
parent.mostCurrent._main._nrlin = _lisalon[_numobj];
parent.mostCurrent._main._opcion = (int) (1);
parent.mostCurrent._main._vto = anywheresoftware.b4a.keywords.Common.False;
_quitareserva();
// Returning here leaves the open to _mariadb_execresult, which calls _apedidos once the delete has
// run as task 7.
return;

case 16:
this.state = 17;
break;

case 17:
this.state = 18;
break;

case 18:
this.state = -1;
// Opens the tapped table in order entry mode.
parent.mostCurrent._main._semesa = BA.NumberToString(_mesalon[_numobj]);
parent.mostCurrent._main._opcion = (int) (1);
parent.mostCurrent._main._vto = anywheresoftware.b4a.keywords.Common.False;
_apedidos();
break;
}
}
}
}
/**
 * A long press on a table opens it to show its total instead of entering an order.
 */
public static String  _mesaview_longclick() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _send = null;
int _numobj = 0;
_send = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_numobj = 0;
_send = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_numobj = (int) (BA.ObjectToNumber(_send.getTag()));
mostCurrent._main._semesa = BA.NumberToString(_mesalon[_numobj]);
// Show the total
mostCurrent._main._opcion = (int) (2);
// _vto is set to True for the total view, which _apedidos clears again when the number is out of
// range.
mostCurrent._main._vto = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._quitaproductos = anywheresoftware.b4a.keywords.Common.False;
_apedidos();
return "";
}
/**
 * Moves the print queue to slot _siguesp: prints the next file, or ends the queue at the first
 * empty slot or past slot 100.
 */
public static String  _mirasihaymasip() throws Exception{
// Connection and stream are closed before the next file is sent.
_ip_linea.Close();
_ip_impresora.Close();
if (_siguesp<101) { 
if ((mostCurrent._main._xpedido[_siguesp]).equals("") == false) { 
mostCurrent._main._nopedido = mostCurrent._main._xpedido[_siguesp];
mostCurrent._main._impresora = mostCurrent._main._ximpres[_siguesp];
// A missing file hides the progress dialog and schedules no further tick, so the queue stops
// there.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._nopedido)) { 
_enviarsp(mostCurrent._main._impresora);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
};
return "";
 };
// End of queue at an empty slot: a failure is counted, and after two failures in a row the count
// resets.
_enservicioprinter = anywheresoftware.b4a.keywords.Common.False;
if (_impbien==anywheresoftware.b4a.keywords.Common.False) { 
_intento = (int) (_intento+1);
if (_intento>1) { 
_intento = (int) (0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
 };
// Past slot 100 the queue ends, with a toast if the last send succeeded.
_enservicioprinter = anywheresoftware.b4a.keywords.Common.False;
if (_impbien) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Fin envio a cocina"),anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * Starts a room load; _mov is only shown in the toast.
 */
public static String  _preparasalon(int _mov) throws Exception{
int _x = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Preparando el salon "+BA.NumberToString(mostCurrent._main._sala)+" ("+BA.NumberToString(_mov)+")"),anywheresoftware.b4a.keywords.Common.True);
if (_privez==anywheresoftware.b4a.keywords.Common.True) { 
// A full load resets the decoration slots, so a _tiado of -1 marks the end of the list returned.
for (_x = 0; _x <= 99; _x++) {
_tiado[_x] = (int) (-1);
_toado[_x] = (long) (0);
_leado[_x] = (long) (0);
 }
// Decorations of the room are requested as task 1, which starts the chain.
_executeremotequery("SELECT AdoSal,Ado_X1,Ado_X2,Ado_Y2 FROM "+mostCurrent._main._gsnt+"Ad01 "+mostCurrent._main._filtienda+" and AdoSal = "+BA.NumberToString(mostCurrent._main._sala),(int) (1));
 }else {
// A partial load skips the decorations and starts at the device check.
_leedispo();
 };
return "";
}
/**
 * Creates the timers, socket and stream once per process, before any activity_create uses them.
 */
public static String  _process_globals() throws Exception{
_tmrabrien = new anywheresoftware.b4a.objects.Timer();
_tmrimprip = new anywheresoftware.b4a.objects.Timer();
_ip_impresora = new anywheresoftware.b4a.objects.SocketWrapper();
_ip_linea = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
return "";
}
/**
 * Deletes the reservation line of the selected table; the result comes back as task 7.
 */
public static String  _quitareserva() throws Exception{
_executeremotequery("DELETE From "+mostCurrent._main._gsnt+"Rs01 "+mostCurrent._main._filtienda+" and NrMesa = "+mostCurrent._main._semesa+" and NrLinea = "+BA.NumberToString(mostCurrent._main._nrlin),(int) (7));
return "";
}
/**
 * Draws the room on the panel: floor and decorations on a full draw, then one image and number
 * label per table, plus a label for each reservation.
 */
public static String  _sacasalon() throws Exception{
ImageViewWrapper _ctl = null;
int _y = 0;
String _ra = "";
int _suelo = 0;
int _i = 0;
ImageViewWrapper _iv = null;
LabelWrapper _lbl = null;
LabelWrapper _lbl1 = null;
String _imagen = "";
long _izq = 0L;
long _arr = 0L;
long _ancho = 0L;
long _alto = 0L;
double _tamano = 0;
_ctl = new ImageViewWrapper();
// A full draw starts from an empty panel.
if (_privez==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panel1.RemoveAllViews();
// A blank floor name leaves the panel without a floor image.
if (_nsuelo.trim().length()!=0) { 
_ctl.Initialize(mostCurrent.activityBA,"AdorView");
_ctl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.FILL_VERTICAL));
// The last matching floor name wins; suelo.jpg is the default
_suelo = 0;
if (_nsuelo.indexOf("SUELOCESP.JPG")!=-1) { 
_suelo = 1;
 };
if (_nsuelo.indexOf("SUELODISE.JPG")!=-1) { 
_suelo = 2;
 };
if (_nsuelo.indexOf("SUELOGRES.JPG")!=-1) { 
_suelo = 3;
 };
if (_nsuelo.indexOf("SUELOMARMOL.JPG")!=-1) { 
_suelo = 4;
 };
if (_nsuelo.indexOf("SUELOPARQUET.JPG")!=-1) { 
_suelo = 5;
 };
if (_nsuelo.indexOf("SUELORUSTICO.JPG")!=-1) { 
_suelo = 6;
 };
if (_nsuelo.indexOf("PLAYA.JPG")!=-1) { 
_suelo = 7;
 };
if (_nsuelo.indexOf("PLANO.JPG")!=-1) { 
_suelo = 8;
 };
if (_nsuelo.indexOf("SUELOCLARO1024X768.JPG")!=-1) { 
_suelo = 9;
 };
switch (_suelo) {
case 0: {
_ctl.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(_diini,"suelo.jpg").getObject());
 break; }
case 1: {
_ctl.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(_diini,"suelocesp.jpg").getObject());
 break; }
case 2: {
_ctl.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(_diini,"suelodise.jpg").getObject());
 break; }
case 3: {
_ctl.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(_diini,"suelogres.jpg").getObject());
 break; }
case 4: {
_ctl.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(_diini,"suelomarmol.jpg").getObject());
 break; }
case 5: {
_ctl.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(_diini,"sueloparquet.jpg").getObject());
 break; }
case 6: {
_ctl.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(_diini,"suelorustico.jpg").getObject());
 break; }
case 7: {
_ctl.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(_diini,"playa.jpg").getObject());
 break; }
case 8: {
_ctl.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(_diini,"plano.jpg").getObject());
 break; }
case 9: {
_ctl.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(_diini,"sueloclaro1024x768.jpg").getObject());
 break; }
}
;
// The floor view is added at the origin and then resized to the panel size.
mostCurrent._panel1.AddView((android.view.View)(_ctl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_ctl.setHeight(mostCurrent._panel1.getHeight());
_ctl.setWidth(mostCurrent._panel1.getWidth());
 };
// Decorations; 100 is skipped and -1 ends the list
for (_y = 0; _y <= 99; _y++) {
// Slots with image number 100 are skipped and the first -1 ends the loop.
if (_tiado[_y]!=-1 && _tiado[_y]!=100) { 
_ra = BA.NumberToString(_tiado[_y]);
// Negative image numbers other than -1 use image a0.png.
if ((double)(Double.parseDouble(_ra))<0) { 
_ra = BA.NumberToString(0);};
_iv = new ImageViewWrapper();
_iv.Initialize(mostCurrent.activityBA,"AdorView");
_iv.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_iv.setTag((Object)("AdorView"));
// A missing decoration image is shown as a dark gray box.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_diini,"a"+_ra+".png")) { 
_iv.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(_diini,"a"+_ra+".png").getObject());
 }else {
_iv.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 };
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.FILL_VERTICAL));
// Position scales room units to pixels: left 100 in a 400 wide room on a 1200 pixel panel gives
// 300; the size scales _ladocuadro by _c_ancho and _c_alto.
mostCurrent._panel1.AddView((android.view.View)(_iv.getObject()),(int) (long) (_leado[_y]*mostCurrent._panel1.getWidth()/(double)_s_ancho),(int) (long) (_toado[_y]*mostCurrent._panel1.getHeight()/(double)_s_alto),(int) (long) (_ladocuadro*mostCurrent._panel1.getWidth()/(double)_c_ancho),(int) (long) (_ladocuadro*mostCurrent._panel1.getHeight()/(double)_c_alto));
 }else if (_tiado[_y]==-1) { 
break;}
 }
 };
// On a partial draw only the table views are removed, keeping the floor and decorations.
if (_privez==anywheresoftware.b4a.keywords.Common.False) { 
// Remove the table views (tagged with their index); walk backwards so removals do not skip views
for (_i = mostCurrent._panel1.getNumberOfViews()-1; _i >= 0; _i--) {
try { 
// Table views carry Integer tags, decorations carry the string AdorView and the floor has no tag,
// so only tables match.
if (mostCurrent._panel1.GetView(_i).getTag() instanceof Integer) { 
mostCurrent._panel1.RemoveViewAt(_i);
 };
 } 
       catch (Exception e518) {
			// A failure while removing a view is logged and the loop continues.
			processBA.setLastException(e518);
anywheresoftware.b4a.keywords.Common.LogImpl("327918432",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 }
 };
for (_i = 0; _i <= 99; _i++) {
// The first empty table slot ends the drawing.
if (_mesalon[_i]==0) { 
break;};
_ctl = new ImageViewWrapper();
_lbl = new LabelWrapper();
_lbl1 = new LabelWrapper();
_ra = BA.NumberToString(_cusalon[_i]);
// A negative cover count falls back to 1 for the image name.
if ((double)(Double.parseDouble(_ra))<0) { 
_ra = BA.NumberToString(1);};
_ctl.Initialize(mostCurrent.activityBA,"MesaView");
// The slot index in the tag lets click handlers find the table's data.
_ctl.setTag((Object)(_i));
_ctl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// "l" images for free tables, "o" images for occupied ones
if (_hosalon[_i].equals("12:00:59") || _hosalon[_i].equals("00:00:59")) { 
// A free table with 4 covers uses l4.png; an occupied one uses o4.png.
_imagen = "l"+_ra+".png";
 }else {
_imagen = "o"+_ra+".png";
 };
// Left is MesLef scaled by panel width over room width and top is MesTop scaled by panel height
// over room height.
_izq = (long) (mostCurrent._panel1.getWidth()*_lesalon[_i]/(double)_s_ancho);
_arr = (long) (_tosalon[_i]*mostCurrent._panel1.getHeight()/(double)_s_alto);
// Table size depends on the number of covers
switch (BA.switchObjectToInt(_cusalon[_i],1,8,9,2,10,11,12,13,14,15,16,17)) {
// Covers 1, 8 and 9 give a table short side wide and long side tall; 2 gives long wide and short
// tall; 10 to 17 give a square of _ladocuadro; any other count gives a long square. With _c_ancho
// 6000 and a 1200 pixel panel, the short side of 900 becomes 180 pixels.
case 0:
case 1:
case 2: {
_ancho = (long) (_ladocorto*mostCurrent._panel1.getWidth()/(double)_c_ancho);
_alto = (long) (_ladolargo*mostCurrent._panel1.getHeight()/(double)_c_alto);
 break; }
case 3: {
_ancho = (long) (_ladolargo*mostCurrent._panel1.getWidth()/(double)_c_ancho);
_alto = (long) (_ladocorto*mostCurrent._panel1.getHeight()/(double)_c_alto);
 break; }
case 4:
case 5:
case 6:
case 7:
case 8:
case 9:
case 10:
case 11: {
_ancho = (long) (_ladocuadro*mostCurrent._panel1.getWidth()/(double)_c_ancho);
_alto = (long) (_ladocuadro*mostCurrent._panel1.getHeight()/(double)_c_alto);
 break; }
default: {
_ancho = (long) (_ladolargo*mostCurrent._panel1.getWidth()/(double)_c_ancho);
_alto = (long) (_ladolargo*mostCurrent._panel1.getHeight()/(double)_c_alto);
 break; }
}
// A ticket table always uses the long square size and image 145.png, overriding the cover-based
// choice.
if (_ctsalon[_i]==1) { 
_ancho = (long) (_ladolargo*mostCurrent._panel1.getWidth()/(double)_c_ancho);
_alto = (long) (_ladolargo*mostCurrent._panel1.getHeight()/(double)_c_alto);
_imagen = "145.png";
 };
// A missing table image is shown as a gray box.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_diini,_imagen)) { 
_ctl.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(_diini,_imagen).getObject());
 }else {
_ctl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
_ctl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.FILL_VERTICAL));
mostCurrent._panel1.AddView((android.view.View)(_ctl.getObject()),(int) (_izq),(int) (_arr),(int) (_ancho),(int) (_alto));
_lbl.Initialize(mostCurrent.activityBA,"MesaView");
// Number label colours: white for a free table, red with yellow text when Impresa is 1, dark gray
// otherwise.
if (_hosalon[_i].equals("12:00:59") || _hosalon[_i].equals("00:00:59")) { 
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 }else {
if (_imsalon[_i]==1) { 
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 }else {
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
 };
_lbl.setTag((Object)(_i));
// The table number is shown with no decimals and with grouping.
_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_mesalon[_i],(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True)));
// Text size is the configured size minus 2 times the ratio; above 18 it is fixed at 17, so 19
// becomes 17 while 18 stays 18.
_tamano = (mostCurrent._main._fzglo-2)*mostCurrent._main._textsizeratio;
if (_tamano>18) { 
_lbl.setTextSize((float) (17));
 }else {
_lbl.setTextSize((float) (_tamano));
 };
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
// The number label sits on the top-left corner of the table image.
mostCurrent._panel1.AddView((android.view.View)(_lbl.getObject()),(int) (_izq),(int) (_arr),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
// A reservation label is added just below the number label, showing the time and up to five
// characters of the client.
if ((_resalon[_i]).equals("") == false) { 
_lbl1.Initialize(mostCurrent.activityBA,"MesaView");
_lbl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_lbl1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl1.setTag((Object)(_i));
_lbl1.setText(BA.ObjectToCharSequence(_resalon[_i].trim()+" "+mostCurrent._s._left(mostCurrent.activityBA,_clsalon[_i].trim(),(long) (5))));
_tamano = (mostCurrent._main._fzglo-2)*mostCurrent._main._textsizeratio;
if (_tamano>18) { 
_lbl1.setTextSize((float) (17));
 }else {
_lbl1.setTextSize((float) (_tamano));
 };
_lbl1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
mostCurrent._panel1.AddView((android.view.View)(_lbl1.getObject()),(int) (_izq),(int) (_arr+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
 };
 }
// Later draws replace only the tables until a room change or a new creation sets _privez again.
_privez = anywheresoftware.b4a.keywords.Common.False;
// A print job that arrived during loading starts once the room is drawn.
if (mostCurrent._main._enviarimpresion==anywheresoftware.b4a.keywords.Common.True) { 
_servicioprinter();};
return "";
}
/**
 * Starts sending the pending order files to their printers, or discards them when nothing should
 * be printed.
 */
public static String  _servicioprinter() throws Exception{
int _x = 0;
_enservicioprinter = anywheresoftware.b4a.keywords.Common.True;
_cuentaespera = (int) (0);
// The request flag is cleared at once so resume and drawing do not start the queue twice.
mostCurrent._main._enviarimpresion = anywheresoftware.b4a.keywords.Common.False;
// A server address containing the fixed marker never prints.
if (mostCurrent._main._ip.toUpperCase().indexOf("I-LACARTA")!=-1) { 
_envioimpresp = anywheresoftware.b4a.keywords.Common.False;
 }else if(mostCurrent._s._left(mostCurrent.activityBA,mostCurrent._main._xpedido[(int) (1)],(long) (7)).equals("FacMesa")) { 
_envioimpresp = mostCurrent._main._ximprime;
 }else if(mostCurrent._s._left(mostCurrent.activityBA,mostCurrent._main._xpedido[(int) (1)],(long) (7)).equals("TalonFi")) { 
_envioimpresp = mostCurrent._main._ximprime;
 }else if(mostCurrent._s._left(mostCurrent.activityBA,mostCurrent._main._xpedido[(int) (1)],(long) (7)).equals("Qr_Mesa")) { 
_envioimpresp = mostCurrent._main._ximprime;
 }else {
_envioimpresp = anywheresoftware.b4a.keywords.Common.True;
 };
// When nothing is sent, every pending file is deleted and its slot cleared, and the room is
// redrawn.
if (_envioimpresp==anywheresoftware.b4a.keywords.Common.False) { 
// Nothing is sent: clear the pending orders
for (_x = 0; _x <= 100; _x++) {
if ((mostCurrent._main._xpedido[_x]).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._xpedido[_x]);
mostCurrent._main._xpedido[_x] = "";
 };
 }
_enservicioprinter = anywheresoftware.b4a.keywords.Common.False;
if (_impbien) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Fin envio a cocina"),anywheresoftware.b4a.keywords.Common.False);};
_preparasalon((int) (3));
if (true) return "";
 };
// The queue starts at slot 1.
_siguesp = (int) (1);
mostCurrent._main._nopedido = mostCurrent._main._xpedido[_siguesp];
mostCurrent._main._impresora = mostCurrent._main._ximpres[_siguesp];
if ((mostCurrent._main._nopedido).equals("") == false) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._nopedido)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Envia a cocina "),anywheresoftware.b4a.keywords.Common.False);
_enviarsp(mostCurrent._main._impresora);
 };
 }else {
// An empty first slot means there is nothing to print.
_enservicioprinter = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Every print step ends here; the timer tick, 1000 ms later, closes the connection and moves on.
 */
public static String  _siguiente() throws Exception{
_tmrimprip.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Switches to the room tagged on the chosen menu item and starts a full reload; choosing the
 * current room only hides the menu.
 */
public static String  _slidemenu_click(Object _tag) throws Exception{
int _i = 0;
mostCurrent._sm._hide();
// The current room number is compared with the item tag as numbers.
if (mostCurrent._s._val(mostCurrent.activityBA,BA.NumberToString(mostCurrent._main._sala))!=BA.ObjectToNumber(_tag)) { 
mostCurrent._main._sala = (int) (BA.ObjectToNumber(_tag));
{
final int step1085 = 1;
final int limit1085 = (int) (99);
for (_i = (int) (0) ; (step1085 > 0 && _i <= limit1085) || (step1085 < 0 && _i >= limit1085); _i = ((int)(0 + _i + step1085)) ) {
if (mostCurrent._main._cosala[_i]==0) { 
if (true) break;};
if (mostCurrent._main._cosala[_i]==mostCurrent._main._sala) { 
mostCurrent._lblsalas.setText(BA.ObjectToCharSequence(mostCurrent._main._nosala[_i]));
_s_ancho = mostCurrent._main._ansala[_i];
_s_alto = mostCurrent._main._alsala[_i];
_nsuelo = mostCurrent._main._susala[_i].toUpperCase();
if (true) break;
 };
 }
};
// A room change needs a full draw, including floor and decorations.
_privez = anywheresoftware.b4a.keywords.Common.True;
_preparasalon((int) (2));
 };
return "";
}
/**
 * Advances the print queue: stops the timer, closes the connection, deletes the file if it
 * printed, and moves to the next slot.
 */
public static String  _tmrimprip_tick() throws Exception{
_tmrimprip.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_ip_impresora.Close();
_ip_linea.Close();
if (_impbien) { 
// A file that failed to print is kept, even though the queue moves past it.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._nopedido);};
_siguesp = (int) (_siguesp+1);
_mirasihaymasip();
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
}
