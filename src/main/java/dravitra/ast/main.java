/*
 * Runs the start screen and holds the process-wide settings that the other screens read from its
 * static fields. On the first creation, _iniciar loads the language texts, the tablet settings
 * file, the kitchen on/off file and the connection file; then the screen either opens the settings
 * screen, when no settings file exists, or connects to the database. Room rows arrive in
 * _mariadb_queryresult as task 1, which starts the printer query as task 2; that result then opens
 * the rooms screen. Every creation rebuilds the title bar and menu. initializeProcessGlobals runs
 * the _process_globals of the twelve listed classes once per process.
 */
package dravitra.ast;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
		/**
		 * Instance in front; _activity_create and the other handlers reach the wrapper, the title
		 * label and activityBA through it.
		 */
		public static main mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create; that event passes it as _firsttime, so settings load
	 * only once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
        /**
         * Weakly held instance that paused without finishing; the next onCreate finishes it.
         */
        public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	public static Class<?> getObject() {
		return main.class;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The dispatcher is built once per process; later creations reuse it and close the
		// leftover instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dravitra.ast", "dravitra.ast.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);

		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, as Android requires.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the helper returns true, the layout wait is posted after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, pins its params to the measured size and runs
	 * afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;

			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A stale runnable from an older instance stops here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dravitra.ast", "dravitra.ast.main");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from zero for each activity dispatcher.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dravitra.ast.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals first, so the defaults exist before _activity_create and _iniciar
        // overwrite them from files.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the create handler made another instance current, the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so the items added in _activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
	/**
	 * Items keep call order; each creation adds its five entries to this instance's list.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a home-click handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is SHOW_AS_ACTION_IF_ROOM.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Lowercased name plus _click: "mnuFinalizar" raises mnufinalizar_click, handled
			// below.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item);
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * A hook may consume the key first. With a keypress handler, Back on API 18 and later is
     * deferred and consumed; other keys are handled inline.
     */
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			    if (res)
				    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * A null or true result consumes the key; false on Back finishes the screen; otherwise false.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}

	}
    /**
     * A null or true result from activity_keyup consumes the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event){
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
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
		// Later getIntent calls return this intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        // Skipped before the layout step has run or when another instance is current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // The pause event receives isFinishing() as UserClosed.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A background instance is remembered so the next onCreate can close it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
 @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}
@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The first resume after creation goes through afterFirstLayout; later ones are posted as
        // ResumeMessage.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Unpauses events and raises activity_resume only if its instance is still current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The dispatcher gets the result first; the hook gets only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult per permission; grant code 0 is PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }

    }

    public static void initializeProcessGlobals() {
        // processGlobalsRun makes this run once per process, even though the screens call it on
        // each creation.
        if (main.processGlobalsRun == false) {
            main.processGlobalsRun = true;
            try {
                // main's defaults come first and the others follow in this fixed order; the first
                // exception stops the rest and is rethrown unchecked.
                main._process_globals();
                starter._process_globals();
                salas._process_globals();
                configura._process_globals();
                onoffcocina._process_globals();
                regcovid._process_globals();
                leerqrcode._process_globals();
                pedidos._process_globals();
                mesas._process_globals();
                cobros._process_globals();
                idio._process_globals();
                s._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static int _cajero = 0;
public static int _colorbac = 0;
public static int _colortex = 0;
public static int _colortib = 0;
public static int _ntie = 0;
public static int _fzglo = 0;
public static int _tipolis = 0;
public static int _tipolet = 0;
public static int _alinlet = 0;
public static int _maxnivel = 0;
public static int _sala = 0;
public static int _opcion = 0;
public static int _cotick = 0;
public static int _nrlin = 0;
public static int _comensales = 0;
public static int _glotaskid = 0;
public static int _solocambio = 0;
public static int _tprped = 0;
public static int _desdebt = 0;
public static int _qrc_reg = 0;
public static long _camarerome = 0L;
public static long _codcliente = 0L;
public static long _generaqrmesa = 0L;
public static long _nrcliente = 0L;
public static long _nrfactura = 0L;
public static long _numenlace = 0L;
public static long _primerproducto = 0L;
public static long _salame = 0L;
public static double _fonsize = 0;
public static double _suimportelista = 0;
public static float _textsizeratio = 0f;
public static boolean _acqr = false;
public static boolean _c_abrcm = false;
public static boolean _concelec = false;
public static boolean _concovermanager = false;
public static boolean _conpaytef = false;
public static boolean _pedircomensales = false;
public static boolean _ximprime = false;
public static boolean _activarlog = false;
public static boolean _dbconectado = false;
public static boolean _enviarimpresion = false;
public static boolean _cambiatpv = false;
public static boolean _conpedidowoo = false;
public static boolean _desdesala = false;
public static boolean _fijaetiqueta = false;
public static boolean _pedidoscreado = false;
public static boolean _pedirloscomensales = false;
public static boolean _quitaproductos = false;
public static boolean _vto = false;
public static boolean _impfacrobot = false;
public static boolean _activorobot = false;
public static boolean _notexto = false;
public static boolean _imsucobe = false;
public static boolean _cocina_al_final = false;
public static boolean _impresorapaytef = false;
public static boolean _sol1impr = false;
public static boolean _leerqrrecever = false;
public static String _c_ipsel = "";
public static String _c_puertosel = "";
public static String _deviid = "";
public static String _dirlog = "";
public static String _fechatrabajo = "";
public static String _filtienda = "";
public static String _fillocal = "";
public static String _gsnt = "";
public static String _ip = "";
public static String _usuariodb = "";
public static String _clavedb = "";
public static String _basedatos = "";
public static String _nprogram = "";
public static String _nres = "";
public static String _tmp = "";
public static String _mesa = "";
public static String _semesa = "";
public static String _nmesmin = "";
public static String _nmesmax = "";
public static String _nopedido = "";
public static String _impresora = "";
public static String _impresoraip = "";
public static String _etiqume = "";
public static String _fechadiame = "";
public static String _horame = "";
public static String _serieme = "";
public static String _ultimopedido = "";
public static String _xidreservacm = "";
public static String _nomacepta = "";
public static String _impresoblue = "";
public static String _addressblue = "";
public static String _aliasblue = "";
/**
 * Fields of the last QR scan; "0" marks a field that was missing.
 */
public static String _xc_con = "";
public static String _xc_ser = "";
public static String _xc_usu = "";
public static String _xc_pas = "";
public static String _disponcocinas = "";
/**
 * Text table of 197 entries, filled with empty strings in _process_globals and read by fixed index
 * (4, 5, 6 to 9, 12, 13, 81).
 */
public static String[] _ximes = null;
/**
 * Room arrays hold up to 100 rooms of this store in NrSalon order; slot n is the nth room kept.
 */
public static String[] _nosala = null;
public static String[] _susala = null;
public static String[] _ximpres = null;
public static String[] _xpedido = null;
/**
 * Name and address of up to 12 printers of this store, in NrImpresora order.
 */
public static String[] _xnoimpr = null;
public static String[] _xpuerto = null;
/**
 * Kitchen printer names by number 1 to 8; slot 0 is not used.
 */
public static String[] _imptrab = null;
public static int[] _cosala = null;
public static int[] _ansala = null;
public static int[] _alsala = null;
/**
 * On/off per kitchen, numbers 1 to 8; slot 0 is not used.
 */
public static boolean[] _imponoff = null;
public static de.torviro.b4a.MariaDB _db = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
/**
 * True once _leeconfig has found a settings file.
 */
public static boolean _hayconfig = false;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo = null;
public b4a.example.dateutils _dateutils = null;
public pedidos _pedidos = null;
public configura _configura = null;
public division _division = null;
public starter _starter = null;
public mesas _mesas = null;
public salas _salas = null;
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
public static String  _activity_create(boolean _firsttime) throws Exception{
// Texts and files load only on the process's first creation; later creations reuse the static
// fields.
if (_firsttime) { 
_iniciar();
 };
mostCurrent._activity.setColor(_colorbac);
mostCurrent._lbltitulo.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltitulo.setColor(_colortib);
mostCurrent._lbltitulo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Text size is _fzglo × _textsizeratio; with the defaults this is 17 × 1 = 17.
mostCurrent._lbltitulo.setTextSize((float) (_fzglo*_textsizeratio));
mostCurrent._lbltitulo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// With the defaults the title reads the program name followed by " - Tienda 1 - Terminal 02".
mostCurrent._lbltitulo.setText(BA.ObjectToCharSequence(_nprogram+" - Tienda "+BA.NumberToString(_ntie)+" - Terminal "+_tmp));
// The title spans the full width at the top and is 50 dip tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbltitulo.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// Each menu name is lowercased into an event, so mnuConfigura is handled by _mnuconfigura_click.
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence(_ximes[(int) (4)]),"mnuConfigura");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Salones"),"mnuSalas");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Cocinas On/Off"),"mnuCocinas");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Registro COVID-19"),"mnuCovid");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence(_ximes[(int) (5)]),"mnuFinalizar");
// A recreated screen stops after rebuilding the view and menu; connecting and loading happen once
// per process.
if (_firsttime==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
// Without a settings file the settings screen opens first
if (_hayconfig==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(configura.getObject()));
return "";
 };
// _dbconectado is read right after this call returns. When it is false, text 13 is shown with the
// server address taken from conexion.cfg.
mostCurrent._s._conectardbmaria(mostCurrent.activityBA);
if (_dbconectado) { 
// Loading continues asynchronously in _mariadb_queryresult.
_leesalas();
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_ximes[(int) (13)]+anywheresoftware.b4a.keywords.Common.CRLF+_ip),BA.ObjectToCharSequence(_nprogram),processBA);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _globals() throws Exception{
// A new label is made on each creation, because a view belongs to one activity instance.
mostCurrent._lbltitulo = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _iniciar() throws Exception{
String _idioma = "";
// The language code of the device locale picks the texts: de, en, fr and it have their own
// routines, and any other code falls to _sp.
_idioma = java.util.Locale.getDefault().getLanguage();
switch (BA.switchObjectToInt(_idioma,"de","en","fr","it")) {
case 0: {
mostCurrent._idio._de(mostCurrent.activityBA);
 break; }
case 1: {
mostCurrent._idio._en(mostCurrent.activityBA);
 break; }
case 2: {
mostCurrent._idio._fr(mostCurrent.activityBA);
 break; }
case 3: {
mostCurrent._idio._it(mostCurrent.activityBA);
 break; }
default: {
mostCurrent._idio._sp(mostCurrent.activityBA);
 break; }
}
;
// The date format is set process-wide before _fechatrabajo is formatted, so the work date reads
// year/month/day with slashes.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_fechatrabajo = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_deviid = BA.ObjectToString(android.provider.Settings.Secure.getString(BA.applicationContext.getContentResolver(),android.provider.Settings.Secure.ANDROID_ID));
// If the id converts to the text "null", an empty string is kept instead.
if (_deviid.equals("null")) { 
_deviid = "";};
_dirlog = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
// Creates a log folder in internal storage and turns logging on.
anywheresoftware.b4a.keywords.Common.File.MakeDir(_dirlog,"LogMaitreM6");
_activarlog = anywheresoftware.b4a.keywords.Common.True;
// Order matters: _leeconfig sets _ntie and _tmp, and _leeconexion sets _gsnt, before the filters
// below and the query table names use them.
_hayconfig = _leeconfig();
_leeonoff();
_leeconexion();
// Filters are SQL fragments with a leading space: store 3 gives " Where NrTienda = 3".
_filtienda = " Where NrTienda = "+BA.NumberToString(_ntie);
_fillocal = " Where NrTienda = "+BA.NumberToString(_ntie)+" and NrTerminal = "+BA.NumberToString(mostCurrent._s._val(mostCurrent.activityBA,_tmp));
return "";
}
/**
 * Returns the trimmed next line, or an empty string at end of file, so a settings file with fewer
 * lines reads the missing ones as empty instead of null.
 */
public static String  _leelinea(anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr) throws Exception{
String _l = "";
_l = _tr.ReadLine();
if (_l== null) { 
return "";};
return _l.trim();
}
public static boolean  _leeconfig() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
String _dir = "";
String _l = "";
int _n = 0;
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_dir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
// Internal storage is searched first, then the default external folder. Without the file in
// either, false is returned and no field changes.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,"mConfigTabletM6.cfg")==anywheresoftware.b4a.keywords.Common.False) { 
_dir = anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal();};
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,"mConfigTabletM6.cfg")==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;};
// Lines as configura writes them: terminal, max tables, list type, font size, letters, drinks,
// accept, image, printer, store, level and kitchen order (the QR path writes the first eleven)
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(_dir,"mConfigTabletM6.cfg").getObject()));
// The terminal number is padded to two digits without grouping: a value of 3 becomes "03".
_tmp = anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._s._val(mostCurrent.activityBA,_leelinea(_tr)),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_nmesmax = _leelinea(_tr);
_tipolis = (int) (mostCurrent._s._val(mostCurrent.activityBA,_leelinea(_tr)));
_fonsize = mostCurrent._s._val(mostCurrent.activityBA,_leelinea(_tr));
// A zero font size falls back to 18, which gives _fzglo 17.
if (_fonsize==0) { 
_fonsize = 18;};
_fzglo = (int) (_fonsize-1);
// One number packs two settings: the remainder by 3 is the letter type and the quotient plus one
// is the alignment. For example, 5 gives type 2 and alignment (int)(5/3.0 + 1) = 2.
_n = (int) (mostCurrent._s._val(mostCurrent.activityBA,_leelinea(_tr)));
_tipolet = (int) (_n%3);
_alinlet = (int) (_n/(double)3+1);
// A value of 0 turns _imsucobe on; any other value turns it off.
_imsucobe = mostCurrent._s._val(mostCurrent.activityBA,_leelinea(_tr))==0;
_l = _leelinea(_tr);
// Codes 0 and 1 give the names "Acepta" and "Cocina"; any other text is used as the name itself.
switch (BA.switchObjectToInt(_l,"0","1")) {
case 0: {
_nomacepta = "Acepta";
 break; }
case 1: {
_nomacepta = "Cocina";
 break; }
default: {
_nomacepta = _l;
 break; }
}
;
_notexto = mostCurrent._s._val(mostCurrent.activityBA,_leelinea(_tr))==1;
_l = _leelinea(_tr);
// A printer line of the form alias [address] sets the alias, address and label: "Barra [X1]" gives
// alias "Barra", address "X1" and label "Bt: Barra". Without "[" followed later by "]", these
// fields keep their values.
if (_l.indexOf("[")!=-1 && _l.indexOf("]")>_l.indexOf("[")) { 
_aliasblue = _l.substring((int) (0),_l.indexOf("[")).trim();
_addressblue = _l.substring((int) (_l.indexOf("[")+1),_l.indexOf("]"));
_impresoblue = "Bt: "+_aliasblue;
 };
// Only an exact match turns the internal terminal printer on; any other text turns it off.
_impresorapaytef = _l.equals("Interna A920");
_ntie = (int) (mostCurrent._s._val(mostCurrent.activityBA,_leelinea(_tr)));
_maxnivel = (int) (mostCurrent._s._val(mostCurrent.activityBA,_leelinea(_tr)));
// Only a value of 1 turns on the kitchen-at-end setting.
_cocina_al_final = mostCurrent._s._val(mostCurrent.activityBA,_leelinea(_tr))==1;
_tr.Close();
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _leeonoff() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
int _i = 0;
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
// Rebuilt from scratch on every call.
_disponcocinas = "";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mOnOffCocinaM6.cfg")) { 
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mOnOffCocinaM6.cfg").getObject()));
 };
// "0" is On; with no file every kitchen is on
for (_i = 1; _i <= 8; _i++) {
if (_tr.IsInitialized()) { 
// A line of "1" turns the kitchen off; any other line, including the empty string read for a
// missing line, leaves it on.
_imponoff[_i] = _leelinea(_tr).equals("1")==anywheresoftware.b4a.keywords.Common.False;
 }else {
_imponoff[_i] = anywheresoftware.b4a.keywords.Common.True;
 };
if (_imponoff[_i]) { 
_disponcocinas = _disponcocinas+BA.NumberToString(1);
 }else {
_disponcocinas = _disponcocinas+BA.NumberToString(0);
 };
 }
if (_tr.IsInitialized()) { 
_tr.Close();};
return "";
}
public static String  _leeconexion() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
String _dir = "";
String _l = "";
String _clave = "";
String _valor = "";
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
// The copy written by the QR import comes first
_dir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,"conexion.cfg")==anywheresoftware.b4a.keywords.Common.False) { 
// Without the copy in internal storage, the packaged asset file is read.
_dir = anywheresoftware.b4a.keywords.Common.File.getDirAssets();};
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(_dir,"conexion.cfg").getObject()));
_l = _tr.ReadLine();
while (_l!= null) {
// Lines without "=" are skipped. Keys are trimmed and lowercased and values trimmed, so " Servidor
// = host1 " sets _ip to "host1". Unknown keys are ignored, and a repeated key keeps its last
// value.
if (_l.indexOf("=")!=-1) { 
_clave = _l.substring((int) (0),_l.indexOf("=")).trim().toLowerCase();
_valor = _l.substring((int) (_l.indexOf("=")+1)).trim();
switch (BA.switchObjectToInt(_clave,"servidor","usuario","clave","basedatos","prefijo","paytef")) {
case 0: {
_ip = _valor;
 break; }
case 1: {
_usuariodb = _valor;
 break; }
case 2: {
_clavedb = _valor;
 break; }
case 3: {
_basedatos = _valor;
 break; }
case 4: {
_gsnt = _valor;
 break; }
case 5: {
// The value splits at its first colon: "host2:9000" gives address "host2" and port "9000". A value
// without a colon turns the terminal off and leaves the old address and port.
_conpaytef = _valor.indexOf(":")!=-1;
if (_conpaytef) { 
_c_ipsel = _valor.substring((int) (0),_valor.indexOf(":"));
_c_puertosel = _valor.substring((int) (_valor.indexOf(":")+1));
 };
 break; }
}
;
 };
_l = _tr.ReadLine();
}
;
_tr.Close();
return "";
}
/**
 * Starts the room query with TaskID 1, which _mariadb_queryresult handles. The table name takes
 * the _gsnt prefix read from conexion.cfg.
 */
public static String  _leesalas() throws Exception{
// The store's rows are picked in code; no value goes into the text
_db.QueryASync(processBA,"SELECT NrTienda,NrSalon,Nombre,Ancho,Alto,Suelo FROM "+_gsnt+"Sa01 Order by NrSalon",BA.NumberToString(1));
return "";
}
public static String  _mariadb_queryresult(anywheresoftware.b4a.objects.collections.List _data,anywheresoftware.b4a.objects.collections.Map _meta) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
int _n = 0;
int _k = 0;
// A missing result list or metadata shows text 12 and ends the chain, so neither the printer query
// nor the rooms screen follows.
if (_data== null || _meta== null) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_ximes[(int) (12)]),BA.ObjectToCharSequence(_nprogram),processBA);
return "";
 };
_m = new anywheresoftware.b4a.objects.collections.Map();
_n = 0;
// TaskID 1 is the room result and 2 the printer result; any other id does nothing.
switch (BA.switchObjectToInt(BA.ObjectToNumber(_meta.Get((Object)("TaskID"))),(double) (1),(double) (2))) {
case 0: {
// rooms of this store
for (_i = 0; _i <= (int) (_data.getSize()-1); _i++) {
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data.Get(_i)));
// Rows of other stores are skipped, and at most 100 rooms (n from 0 to 99) are kept to fit the
// arrays; further rows are dropped.
if (BA.ObjectToNumber(_m.Get((Object)("NrTienda")))==_ntie && _n<=99) { 
_cosala[_n] = (int) (BA.ObjectToNumber(_m.Get((Object)("NrSalon"))));
_nosala[_n] = BA.ObjectToString(_m.Get((Object)("Nombre")));
_ansala[_n] = (int) (BA.ObjectToNumber(_m.Get((Object)("Ancho"))));
_alsala[_n] = (int) (BA.ObjectToNumber(_m.Get((Object)("Alto"))));
_susala[_n] = BA.ObjectToString(_m.Get((Object)("Suelo")));
_n = (int) (_n+1);
 };
 }
// The printer query starts only after the rooms have been stored.
_db.QueryASync(processBA,"SELECT NrTienda,NrImpresora,Nombre,Direccion FROM "+_gsnt+"Im01 Order by NrImpresora",BA.NumberToString(2));
 break; }
case 1: {
// printers of this store: kitchens 1..8 and the name/address table
for (_i = 0; _i <= (int) (_data.getSize()-1); _i++) {
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data.Get(_i)));
if (BA.ObjectToNumber(_m.Get((Object)("NrTienda")))==_ntie) { 
_k = (int) (BA.ObjectToNumber(_m.Get((Object)("NrImpresora"))));
// Printer numbers 1 to 8 fill the kitchen table at that number. Other numbers skip that table but
// still enter the list of up to 12 names and addresses.
if (_k>=1 && _k<=8) { 
_imptrab[_k] = BA.ObjectToString(_m.Get((Object)("Nombre")));};
if (_n<=11) { 
_xnoimpr[_n] = BA.ObjectToString(_m.Get((Object)("Nombre")));
_xpuerto[_n] = BA.ObjectToString(_m.Get((Object)("Direccion")));
_n = (int) (_n+1);
 };
 };
 }
// The first room kept becomes the current one; a code of 0 keeps the rooms screen from opening.
_sala = _cosala[(int) (0)];
if (_sala!=0) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(salas.getObject()));};
 break; }
}
;
return "";
}
public static String  _mnuconfigura_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(configura.getObject()));
return "";
}
public static String  _mnusalas_click() throws Exception{
// The rooms screen opens only after the loading chain has set a room.
if (_sala!=0) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(salas.getObject()));};
return "";
}
public static String  _mnucocinas_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(onoffcocina.getObject()));
return "";
}
public static String  _mnucovid_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(regcovid.getObject()));
return "";
}
public static void  _mnufinalizar_click() throws Exception{
ResumableSub_mnuFinalizar_Click rsub = new ResumableSub_mnuFinalizar_Click(null);
rsub.resume(processBA, null);
}
/**
 * Two-step state machine. State 0 shows the confirm dialog with texts 6 to 9, waits for
 * msgbox_result and returns. When the answer arrives in result[0], state 2 exits the application
 * only for the positive button. State -1 ends it.
 */
public static class ResumableSub_mnuFinalizar_Click extends BA.ResumableSub {
public ResumableSub_mnuFinalizar_Click(dravitra.ast.main parent) {
this.parent = parent;
}
dravitra.ast.main parent;
int _answ = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_ximes[(int) (6)]),BA.ObjectToCharSequence(_ximes[(int) (7)]),_ximes[(int) (8)],"",_ximes[(int) (9)],(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 2;
return;

case 2:
this.state = -1;
_answ = (Integer) result[0];
if (_answ==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();};
break;
            }
        }
    }
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _process_globals() throws Exception{
// Background RGB(236,239,241), black text and title bar RGB(21,67,96).
_colorbac = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (236),(int) (239),(int) (241));
_colortex = anywheresoftware.b4a.keywords.Common.Colors.Black;
_colortib = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (21),(int) (67),(int) (96));
_fonsize = 18;
_fzglo = (int) (17);
_textsizeratio = (float) (1);
// The program name comes from the app_name string resource.
_nprogram = BA.applicationContext.getString(R.string.app_name);
// Defaults used until _leeconfig reads the file: terminal "02", store 1, tables 1 to 1000, level
// 40 and accept name "Acepta".
_tmp = "02";
_ntie = (int) (1);
_nmesmin = BA.NumberToString(1);
_nmesmax = BA.NumberToString(1000);
_maxnivel = (int) (40);
_nomacepta = "Acepta";
_alinlet = (int) (1);
// Arrays are made once per process, and the string arrays are filled with empty strings so that
// index lookups never return null. Arrays indexed 1 to 8 have size 9.
_ximes = new String[(int) (197)];
java.util.Arrays.fill(_ximes,"");
_nosala = new String[(int) (100)];
java.util.Arrays.fill(_nosala,"");
_susala = new String[(int) (100)];
java.util.Arrays.fill(_susala,"");
_ximpres = new String[(int) (101)];
java.util.Arrays.fill(_ximpres,"");
_xpedido = new String[(int) (101)];
java.util.Arrays.fill(_xpedido,"");
_xnoimpr = new String[(int) (12)];
java.util.Arrays.fill(_xnoimpr,"");
_xpuerto = new String[(int) (12)];
java.util.Arrays.fill(_xpuerto,"");
_imptrab = new String[(int) (9)];
java.util.Arrays.fill(_imptrab,"");
_cosala = new int[(int) (100)];
_ansala = new int[(int) (100)];
_alsala = new int[(int) (100)];
_imponoff = new boolean[(int) (9)];
// The database wrapper and the runtime permissions helper are created once per process here.
_db = new de.torviro.b4a.MariaDB();
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
return "";
}
}
