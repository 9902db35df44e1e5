/*
 * Android screen that collects contact records, each a document text and a 9-character phone, into
 * one pending multi-row insert and sends it to a remote database through the connection held by
 * main. The lifecycle methods hand each Android callback to the runtime in processBA: after the
 * first measured layout they raise globals, activity_create and activity_resume, and they forward
 * menu, key, pause, resume and permission callbacks as events. _button3_click validates the fields
 * and appends a row to the static _datosinse text and to the on-screen _docu list. _button1_click
 * wraps those rows into one INSERT and passes it to _executeremotequery as task 1, and
 * _mariadb_execresult closes the screen when that task reports back. Steps that wait on a dialog
 * or a sleep run as ResumableSub state machines, which return while waiting and resume with the
 * result.
 */
package dravitra.ast;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity bound to the runtime through B4AActivity. Its state is static, so whichever instance is
 * current (mostCurrent) is the one every event handler below works on.
 */
public class regcovid extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Handlers return
	 * early when it is null or when it is not this instance.
	 */
	public static regcovid mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a non-zero width. It stops the polling and makes the
	 * create/resume sequence run once per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create and then cleared, so only the first creation in this process
	 * reports true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Instance that paused without finishing. The next onCreate finishes it so that two copies of
     * this screen are never live together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * activity as paused.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists. Null means not looked up yet; the lookup
     * happens on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	public static Class<?> getObject() {
		return regcovid.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is static, so it is built once per process. Later creations reuse it and only
		// close the older instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dravitra.ast", "dravitra.ast.regcovid");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// A WeakReference may already be cleared, and the same instance can come back here, so
			// the code checks for null and for self before finish().
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (regcovid).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises activity_resume, so events raised before
        // then see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
		// Android needs requestFeature to be called before setContentView, which is why the window
		// flags are set ahead of creating the layout.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
        // Drops the link to the old activity-level BA. afterFirstLayout sets a new one once the
        // layout has a size.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout polling is posted from here only when StarterHelper.startFromActivity returns
        // true, with a first delay of 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured. Sizes read earlier would be 0, and
	 * activity_create positions every view from the activity's width and height.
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
			// Fixes the measured size into the layout params so that later changes do not resize
			// the root.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the create sequence: it builds activityBA, runs the globals, raises activity_create and
	 * then resume. It returns at once if another instance has become current in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dravitra.ast", "dravitra.ast.regcovid");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		// Resets the view id counter so the views created for this instance get ids from a fresh
		// count.
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dravitra.ast.regcovid", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then the per-activity globals (_globals builds the view
        // wrappers), then activity_create. LoadLayout in activity_create fills the wrappers that
        // _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (regcovid) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity that becomes mostCurrent. If that happens,
		// this instance must not raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (regcovid) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection on API 11 and up, so that menu items
        // added during activity_create are built.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Collects the menu items. onCreateOptionsMenu turns them into real MenuItems later.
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
            // The action bar home button is turned on only when an activity_actionbarhomeclick sub
            // exists. The reflection failure on older platforms is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
		if (menuItems == null)
			return false;
		// Each collected item becomes a menu entry. Items marked addToBar also go into the action
		// bar on API 11 and up.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // Event names are lower-cased because event subs are looked up in lower case, so the
            // click raises <name>_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
		 // Only this item id raises activity_actionbarhomeclick. Any other item goes to the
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
	/**
	 * Raises <eventName>_click from the UI thread, with the item's title as the sender.
	 */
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
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook returning true consumes the key before the activity_keypress sub is asked.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up the back key is handled in a post and reported as consumed at once.
			// Any other key is handled inline, and its result decides whether the default handling
			// runs.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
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
	 * Runs the activity_keypress event. A null or true result counts as handled. A false result
	 * for the back key finishes the activity, and a false result for any other key falls through
	 * to the default handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
			           "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
		// Same lazy caching as onKeySubExist, done separately for activity_keyup.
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
		// Stores the new intent so later getIntent calls see it rather than the one that created
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the layout never finished; in that case no pause event is raised.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // The pause event passes isFinishing as UserClosed, so the sub can tell a closing activity
        // from one that is only going to the background.
        if (!dontPause)
            BA.LogInfo("** Activity (regcovid) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (regcovid) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // close it.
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
        if (activityBA != null) { //will skip on first activity creation
			// On the first creation activityBA is still null and afterFirstLayout raises resume.
			// After that, resume goes through a posted ResumeMessage.
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the post runs. A pause that happens in between therefore cancels it.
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
            BA.LogInfo("** Activity (regcovid) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The BA object gets the result first, then the hook receives only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission. A grant result of 0
     * (PackageManager.PERMISSION_GRANTED) is passed as true.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls <package>.main.initializeProcessGlobals by reflection. Any failure is rethrown
            // unchecked, which stops the creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcoc1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcoc2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
/**
 * The full INSERT statement last built by _button1_click.
 */
public static String _amultiinsertion = "";
/**
 * Pending rows in the form (..),(..) without a trailing semicolon. Empty means nothing is queued.
 */
public static String _datosinse = "";
public flm.b4a.scrollview2d.ScrollView2DWrapper _scvclmain = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelcl0 = null;
/**
 * Labels shown in the scroll view, one per queued row. The first empty entry ends the list.
 */
public static String[] _docu = null;
/**
 * Number of rows queued so far, which is also the next free index in _docu.
 */
public static int _nord = 0;
public dateutils _dateutils = null;
public dravitra.ast.main _main = null;
public dravitra.ast.pedidos _pedidos = null;
public dravitra.ast.configura _configura = null;
public dravitra.ast.division _division = null;
public dravitra.ast.starter _starter = null;
public dravitra.ast.mesas _mesas = null;
public dravitra.ast.salas _salas = null;
public dravitra.ast.cobros _cobros = null;
public dravitra.ast.s _s = null;
public dravitra.ast.ayuda _ayuda = null;
public dravitra.ast.ciflet _ciflet = null;
public dravitra.ast.dimemaster _dimemaster = null;
public dravitra.ast.idio _idio = null;
public dravitra.ast.im _im = null;
public dravitra.ast.leerqrcode _leerqrcode = null;
public dravitra.ast.onoffcocina _onoffcocina = null;
/**
 * Entry point raised for key presses. It starts the resumable sub and returns as soon as the sub
 * first waits.
 */
public static void  _activity_keypress(int _keycode) throws Exception{
ResumableSub_Activity_KeyPress rsub = new ResumableSub_Activity_KeyPress(null,_keycode);
rsub.resume(processBA, null);
}
/**
 * The state machine keeps its locals as fields. Each resume continues from state until it reaches
 * -1 or returns to wait for an event.
 */
public static class ResumableSub_Activity_KeyPress extends BA.ResumableSub {
/**
 * Every caller in this class passes null for parent. parent.mostCurrent still works because
 * mostCurrent is static, and Java reads static fields without dereferencing the instance.
 */
public ResumableSub_Activity_KeyPress(dravitra.ast.regcovid parent,int _keycode) {
this.parent = parent;
this._keycode = _keycode;
}
dravitra.ast.regcovid parent;
int _keycode;
String _txt = "";
int _answ = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_txt = "";
_answ = 0;
if (true) break;

case 1:
state = 8;
// Only the back key leads to the confirmation dialog. Any other key goes straight to state 8 and
// ends the sub.
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
state = 3;
}if (true) break;

case 3:
state = 4;
_txt = "¿Desea abandonar la grabacion del registro COVID-19?";
// Asks whether to abandon the COVID-19 entry. Entries 7, 8 and 9 of main's _ximes supply the title
// and the positive and negative button texts, and the cancel text is empty.
Common.Msgbox2Async(BA.ObjectToCharSequence(_txt),BA.ObjectToCharSequence(parent.mostCurrent._main._ximes[(int) (7)]),parent.mostCurrent._main._ximes[(int) (8)],"",parent.mostCurrent._main._ximes[(int) (9)],(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
// WaitFor registers this sub to receive the msgbox_result event. The sub returns after setting
// state 9, and the dialog's answer arrives later in result[0].
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 9;
return;
case 9:
this.state = 4;
_answ = (Integer) result[0];
;
if (true) break;

case 4:
this.state = 7;
// Only the positive answer finishes the activity; any other answer leaves the form open.
if (_answ==Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Base64 text uses only letters, digits, +, / and =, so the encoded document and phone never
 * contain the single quotes that wrap them in the SQL row.
 */
public static String  _base64encode(String _text) throws Exception{
anywheresoftware.b4a.agraham.encryption.Base64 _b64 = null;
_b64 = new anywheresoftware.b4a.agraham.encryption.Base64();
return _b64.EncodeStoS(_text,"UTF8");
}
/**
 * Sends all queued rows in one statement and returns an empty string.
 */
public static String  _button1_click() throws Exception{
// A document and phone still typed in the fields are first queued through _button3_click. If they
// fail validation, that sub only shows a dialog and this method goes on with the rows already
// queued.
if (mostCurrent._edittext1.getText().trim().length()!=0) { 
if (mostCurrent._edittext2.getText().trim().length()!=0) { 
_button3_click();
 };
 };
// With no rows queued, nothing is sent and the screen stays open.
if (_datosinse.length()==0) { 
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Guardando registro COVID-19"),anywheresoftware.b4a.keywords.Common.False);
// Builds the multi-row statement: INSERT INTO <prefix>Cv01
// (nrTienda,Documento,Telefono,Fecha,Hora) VALUES <rows>;. The ";" goes on the statement only,
// so rows kept after a failed send can take more rows and be sent again. It is sent as task 1,
// and _mariadb_execresult closes the activity only for that task.
_amultiinsertion = "INSERT INTO "+mostCurrent._main._gsnt+"Cv01 ";
_amultiinsertion = _amultiinsertion+"(nrTienda,Documento,Telefono,Fecha,Hora) VALUES ";
_amultiinsertion = _amultiinsertion+_datosinse+";";
_executeremotequery(_amultiinsertion,(int) (1));
 };
return "";
}
/**
 * Closes the screen without sending. Rows still queued in _datosinse are left unsent.
 */
public static String  _button2_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Validates the two fields and, if both pass, appends one row.
 */
public static void  _button3_click() throws Exception{
ResumableSub_Button3_Click rsub = new ResumableSub_Button3_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Button3_Click extends BA.ResumableSub {
public ResumableSub_Button3_Click(dravitra.ast.regcovid parent) {
this.parent = parent;
}
dravitra.ast.regcovid parent;
String _t1 = "";
String _t2 = "";
String _d1 = "";
String _d2 = "";
String _txt = "";
int _answ = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_t1 = "";
_t2 = "";
_d1 = "";
_d2 = "";
_txt = "";
if (true) break;

case 1:
this.state = 4;
// The dialog shows when either field is blank. After the message, the sub returns without
// reaching state -1, so nothing is added to the batch.
if (parent.mostCurrent._edittext1.getText().trim().length()==0 || parent.mostCurrent._edittext2.getText().trim().length()==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_txt = "Debe indicar el documento y el teléfono de contacto";
// The sub returns here to wait for the dialog. Case 19 then ends it with a bare return, so the
// state-4 phone check never runs for this entry.
Common.MsgboxAsync(BA.ObjectToCharSequence(_txt),BA.ObjectToCharSequence(parent.mostCurrent._main._ximes[(int) (7)]),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 19;
return;
case 19:
this.state = 4;
_answ = (Integer) result[0];
;
if (true) return ;
 if (true) break;

case 4:
this.state = 7;
// the phone needs 9 characters and a non-zero numeric value
if (parent.mostCurrent._edittext2.getText().trim().length()!=9 || parent.mostCurrent._s._val(parent.mostCurrent.activityBA,parent.mostCurrent._edittext2.getText())==0) { 
// For example a 9-character phone passes only if _s._val gives a non-zero result for it.
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_txt = "Debe indicar un teléfono correcto";
Common.MsgboxAsync(BA.ObjectToCharSequence(_txt),BA.ObjectToCharSequence(parent.mostCurrent._main._ximes[(int) (7)]),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 20;
return;
case 20:
this.state = 7;
_answ = (Integer) result[0];
;
if (true) return ;
 if (true) break;

case 7:
this.state = 12;
// The first row opens with "(" and every later row with ",(". For example, two rows give
// "(..),(..)".
if (_datosinse.length()==0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
// Assigning through parent.mostCurrent writes the static _datosinse directly.
parent.mostCurrent._datosinse = parent.mostCurrent._datosinse+"(";
 if (true) break;

case 11:
this.state = 12;
parent.mostCurrent._datosinse = parent.mostCurrent._datosinse+",(";
 if (true) break;

case 12:
this.state = 13;
;
// The trimmed document and phone each go through _s._left with 20 and are then Base64-encoded.
_t1 = _base64encode(parent.mostCurrent._s._left(parent.mostCurrent.activityBA,parent.mostCurrent._edittext1.getText().trim(),(long) (20)));
_t2 = _base64encode(parent.mostCurrent._s._left(parent.mostCurrent.activityBA,parent.mostCurrent._edittext2.getText().trim(),(long) (20)));
// setDateFormat changes the process-wide DateTime format. The date itself is main's _fechatrabajo
// string, taken as it is.
DateTime.setDateFormat("yyyy/MM/dd");
_d1 = parent.mostCurrent._main._fechatrabajo;
// Under "hh:mm:ss" the first five characters of the formatted time keep hours and minutes. For
// example "09:41:07" is stored as "09:41". The hh pattern gives a 12-hour hour.
DateTime.setDateFormat("hh:mm:ss");
_d2 = parent.mostCurrent._s._left(parent.mostCurrent.activityBA,DateTime.Time(DateTime.getNow()),(long) (5));
// Appends store number, document, phone, date and time. For example, for store 3 the row reads
// (3,'<doc64>','<tel64>','<date>','09:41').
parent.mostCurrent._datosinse = parent.mostCurrent._datosinse+BA.NumberToString(parent.mostCurrent._main._ntie)+",'"+_t1+"','"+_t2+"','"+_d1+"','"+_d2+"')";
// The list shows the document in plain text and only the last three phone characters. For example,
// a phone of 612345678 gives "<doc> (******678)".
parent.mostCurrent._docu[parent.mostCurrent._nord] = parent.mostCurrent._edittext1.getText()+" (******"+parent.mostCurrent._s._right(parent.mostCurrent.activityBA,parent.mostCurrent._edittext2.getText().trim(),(long) (3))+")";
parent.mostCurrent._nord = (int) (parent.mostCurrent._nord+1);
// Rebuilds the whole list from _docu after each addition.
_covidscrollview();
// The fields are cleared before the count check. When case 15 calls _button1_click, that method
// therefore finds empty fields and sends the batch without queueing the entry a second time.
parent.mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._edittext2.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._edittext1.RequestFocus();
 if (true) break;

case 13:
this.state = 18;
// _nord reaches 99 after the row at index 98 is written. That batch is then sent at once, so
// _docu[99] stays empty and still ends the list.
if (_nord==99) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
_button1_click();
 if (true) break;

case 17:
this.state = 18;
// A short toast confirms that the entry was queued locally; it has not been sent yet.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Grabado"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 18:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Removes every child of the scroll panel from the last index down to 0. Going backwards keeps the
 * lower indices valid while views are removed. For example, 3 views are removed as 2, 1, 0, and an
 * empty panel starts at -1 and removes nothing.
 */
public static String  _clearscrollview(flm.b4a.scrollview2d.ScrollView2DWrapper _sv) throws Exception{
int _i = 0;
{
final int step2 = -1;
final int limit2 = (int) (0);
_i = (int) (_sv.getPanel().getNumberOfViews()-1) ;
for (;_i >= limit2 ;_i = _i + step2 ) {
_sv.getPanel().GetView(_i).RemoveView();
 }
};
return "";
}
/**
 * Clears the panel and adds one row per non-empty _docu entry. It then sizes the panel to the rows
 * and fits the scroll view between the phone field and the buttons.
 */
public static String  _covidscrollview() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panelincrement = null;
anywheresoftware.b4a.objects.LabelWrapper _labelmatrixelement = null;
int _fzglo = 0;
int _h = 0;
int _border = 0;
int _posy = 0;
int _i = 0;
mostCurrent._scvclmain.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_clearscrollview(mostCurrent._scvclmain);
_fzglo = 0;
_fzglo = mostCurrent._main._fzglo;
mostCurrent._panelcl0 = mostCurrent._scvclmain.getPanel();
mostCurrent._panelcl0.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Each row's height is the activity height divided by main's _fzglo. For example, 1200 px divided
// by 20 gives rows 60 px high. A _fzglo of 0 would make the division by zero fail here.
_h = (int) (mostCurrent._activity.getHeight()/(double)_fzglo);
// The label is inset 2% of the width from the left and is 96% of the width wide.
_border = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA);
_posy = 0;
{
final int step9 = 1;
final int limit9 = (int) (99);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
// an empty entry marks the end of the list
if ((mostCurrent._docu[_i]).equals("")) { 
if (true) break;
 };
_panelincrement = new anywheresoftware.b4a.objects.PanelWrapper();
_panelincrement.Initialize(mostCurrent.activityBA,"CovidView");
// The panel and the label both carry the _docu index as their tag and both raise CovidView events.
_panelincrement.setTag((Object)(_i));
_panelincrement.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._panelcl0.AddView((android.view.View)(_panelincrement.getObject()),(int) (0),_posy,mostCurrent._scvclmain.getWidth(),_h);
_labelmatrixelement = new anywheresoftware.b4a.objects.LabelWrapper();
_labelmatrixelement.Initialize(mostCurrent.activityBA,"CovidView");
_labelmatrixelement.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_labelmatrixelement.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labelmatrixelement.setTag((Object)(_i));
_labelmatrixelement.setText(BA.ObjectToCharSequence(_docu[_i]));
_labelmatrixelement.setTextSize((float) (mostCurrent._main._textsizeratio*_fzglo));
_labelmatrixelement.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_labelmatrixelement.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_panelincrement.AddView((android.view.View)(_labelmatrixelement.getObject()),_border,(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),_h);
// The next row starts 2 dip below the previous one. For example, rows 60 px high at a density of 2
// sit 64 px apart.
_posy = (int) (_posy+_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }
};
// The inner panel's height is the sum of the row pitches, which sets how far the list can scroll.
mostCurrent._panelcl0.setHeight(_posy);
// The scroll view starts half a field height below the phone field and ends at the top of the
// buttons.
mostCurrent._scvclmain.setTop((int) (mostCurrent._edittext2.getTop()+(mostCurrent._edittext2.getHeight()*1.5)));
mostCurrent._scvclmain.setHeight((int) (mostCurrent._button1.getTop()-mostCurrent._scvclmain.getTop()));
mostCurrent._scvclmain.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._scvclmain.BringToFront();
// Hides a progress dialog if one is showing; adding rows does not need one.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Runs _query on main's database connection after a network check. The result later arrives as a
 * database event tagged with _taskid.
 */
public static void  _executeremotequery(String _query,int _taskid) throws Exception{
ResumableSub_ExecuteRemoteQuery rsub = new ResumableSub_ExecuteRemoteQuery(null,_query,_taskid);
rsub.resume(processBA, null);
}
public static class ResumableSub_ExecuteRemoteQuery extends BA.ResumableSub {
public ResumableSub_ExecuteRemoteQuery(dravitra.ast.regcovid parent,String _query,int _taskid) {
this.parent = parent;
this._query = _query;
this._taskid = _taskid;
}
dravitra.ast.regcovid parent;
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
state = 1;
_txt = "";
_answ = 0;
_sigue = false;
if (true) break;

case 1:
this.state = 8;
// If _s._revisaestadowifi with 24 returns false, the sub waits until _s._revisaestadowifi with 25
// returns true.
if (parent.mostCurrent._s._revisaestadowifi(parent.mostCurrent.activityBA,(int) (24))==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_sigue = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 4:
// wait until the wifi check succeeds
this.state = 7;
while (_sigue==anywheresoftware.b4a.keywords.Common.False) {
this.state = 6;
if (true) break;
}
if (true) break;

case 6:
this.state = 4;
_sigue = parent.mostCurrent._s._revisaestadowifi(parent.mostCurrent.activityBA,(int) (25));
// Sleeps 500 ms between checks. The sub returns here and resumes at case 27, so the UI thread is
// not blocked.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 27;
return;
case 27:
this.state = 4;
;
if (true) break;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
this.state = 9;
;
// The connection state is read once and stored in main. Both branches below depend on it.
parent.mostCurrent._main._dbconectado = parent.mostCurrent._main._db.check_connection2();
if (true) break;

case 9:
this.state = 26;
if (parent.mostCurrent._main._dbconectado==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 11;
}else {
this.state = 19;
}if (true) break;

case 11:
this.state = 12;
parent.mostCurrent._main._db.EnableReconnect();
if (true) break;

case 12:
this.state = 17;
// Any query whose upper-cased text contains "SELECT " goes to QueryASync. Everything else,
// including the INSERT built by _button1_click, goes to ExecuteASync.
if (_query.toUpperCase().indexOf("SELECT ")!=-1) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
parent.mostCurrent._main._db.QueryASync(processBA,_query,BA.NumberToString(_taskid));
 if (true) break;

case 16:
this.state = 17;
// The task id is passed as a string. _mariadb_execresult reads it back from the "TaskID" entry.
parent.mostCurrent._main._db.ExecuteASync(processBA,_query,BA.NumberToString(_taskid));
 if (true) break;

case 17:
this.state = 26;
;
 if (true) break;

case 19:
this.state = 20;
// Without a connection the user can try to reconnect or close the whole application. In both cases
// this query is not sent by this call.
_txt = "(P1):Por causas ajenas a MAîTRE se ha perdido la conexión con el servidor "+parent.mostCurrent._main._ip+"\n\n¿Desea reintentar la conexión?";
Common.Msgbox2Async(BA.ObjectToCharSequence(_txt),BA.ObjectToCharSequence(parent.mostCurrent._main._ximes[(int) (7)]),parent.mostCurrent._main._ximes[(int) (8)],"",parent.mostCurrent._main._ximes[(int) (9)],(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 28;
return;
case 28:
this.state = 20;
_answ = (Integer) result[0];
;
if (true) break;

case 20:
this.state = 25;
if (_answ==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 22;
}else {
this.state = 24;
}if (true) break;

case 22:
this.state = 25;
parent.mostCurrent._s._conectardbmaria(parent.mostCurrent.activityBA);
 if (true) break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.ExitApplication();
 if (true) break;

case 25:
this.state = 26;
;
 if (true) break;

case 26:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Creates fresh view wrappers and resets the shared batch state. initializeGlobals reaches it
 * through the "globals" event before activity_create runs.
 */
public static String  _globals() throws Exception{
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcoc1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcoc2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._amultiinsertion = "";
mostCurrent._datosinse = "";
mostCurrent._scvclmain = new flm.b4a.scrollview2d.ScrollView2DWrapper();
mostCurrent._panelcl0 = new anywheresoftware.b4a.objects.PanelWrapper();
// 100 slots filled with "" so that _covidscrollview's equals test never meets null.
mostCurrent._docu = new String[(int) (100)];
java.util.Arrays.fill(mostCurrent._docu,"");
mostCurrent._nord = (int) (0);
return "";
}
/**
 * Logs each value of the batch metadata map as an integer. Nothing else is changed.
 */
public static String  _mariadb_batchresult(anywheresoftware.b4a.objects.collections.Map _meta) throws Exception{
BA.IterableList group4 = _meta.Values();
int groupLen4 = group4.getSize()
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
anywheresoftware.b4a.keywords.Common.LogImpl("344105731","MariaDB_BatcResult("+BA.NumberToString((int) (BA.ObjectToNumber(group4.Get(index4))))+")",0);
 }
;
return "";
}
/**
 * Handles the result event of an ExecuteASync call. On success it closes the screen for task 1; on
 * failure it offers to reconnect.
 */
public static void  _mariadb_execresult(anywheresoftware.b4a.objects.collections.Map _meta) throws Exception{
ResumableSub_MariaDB_ExecResult rsub = new ResumableSub_MariaDB_ExecResult(null,_meta);
rsub.resume(processBA, null);
}
public static class ResumableSub_MariaDB_ExecResult extends BA.ResumableSub {
public ResumableSub_MariaDB_ExecResult(dravitra.ast.regcovid parent,anywheresoftware.b4a.objects.collections.Map _meta) {
this.parent = parent;
this._meta = _meta;
}
dravitra.ast.regcovid parent;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
anywheresoftware.b4a.objects.collections.Map _meta;
String _exp = "";
int _taskid = 0;
boolean _haynulos = false;
String _txt = "";
int _answ = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_m1 = new anywheresoftware.b4a.objects.collections.Map();
// _m1 ends up as another reference to the same map as _meta; the new Map created just before is
// dropped.
_m1 = _meta;
_exp = "";
_taskid = 0;
_haynulos = false;
_txt = "";
_answ = 0;
if (true) break;

case 1:
this.state = 16;
// A null result map is treated as a failure and leads to the reconnect dialog, unless the network
// check below fails first.
if (_meta== null) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
while (parent.mostCurrent._s._revisaestadowifi(parent.mostCurrent.activityBA,(int) (25))==anywheresoftware.b4a.keywords.Common.False) {
this.state = 6;
if (true) break;
}
if (true) break;

case 6:
this.state = 7;
// If the check with 25 returns false, the sub stops here. No dialog appears and the activity stays
// open.
if (true) return ;
 if (true) break;

case 7:
this.state = 16;
;
_haynulos = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 9:
this.state = 10;
// Reads the "Exception" and "TaskID" entries of the result map.
_exp = BA.ObjectToString(_m1.Get((Object)("Exception")));
_taskid = (int) (BA.ObjectToNumber(_m1.Get((Object)("TaskID"))));
if (true) break;

case 10:
this.state = 15;
// Only an exception text containing java.lang.NullPointerException counts as a failure. Any other
// text, or none, counts as success.
if (_exp.indexOf("java.lang.NullPointerException")!=-1) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
_haynulos = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 15:
this.state = 16;
;
 if (true) break;

case 16:
this.state = 31;
;
if (_haynulos==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 18;
}else {
this.state = 24;
}if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
// task 1 is the COVID registry insert
this.state = 22;
if (_taskid==1) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
// Closes the screen once the COVID insert has reported without that exception. A result for any
// other task id leaves the screen open.
parent.mostCurrent._activity.Finish();
 if (true) break;

case 22:
this.state = 31;
;
 if (true) break;

case 24:
this.state = 25;
_txt = "(P2):Por causas ajenas a MAîTRE se ha perdido la conexión con el servidor "+parent.mostCurrent._main._ip+"\n\n¿Desea reintentar la conexión?";
Common.Msgbox2Async(BA.ObjectToCharSequence(_txt),BA.ObjectToCharSequence(parent.mostCurrent._main._ximes[(int) (7)]),parent.mostCurrent._main._ximes[(int) (8)],"",parent.mostCurrent._main._ximes[(int) (9)],(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 32;
return;
case 32:
this.state = 25;
_answ = (Integer) result[0];
;
if (true) break;

case 25:
this.state = 30;
if (_answ==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
// Reconnecting does not resend the statement. _datosinse still holds the rows.
parent.mostCurrent._s._conectardbmaria(parent.mostCurrent.activityBA);
 if (true) break;

case 29:
this.state = 30;
// Declining the reconnect closes only this screen; the application keeps running.
parent.mostCurrent._activity.Finish();
 if (true) break;

case 30:
this.state = 31;
;
 if (true) break;

case 31:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Status event from the database connection. It stores the connected flag in main and tells the
 * user when the connection is gone.
 */
public static void  _mariadb_status(boolean _connected,boolean _reconnecting,int _retriesleft) throws Exception{
ResumableSub_MariaDB_Status rsub = new ResumableSub_MariaDB_Status(null,_connected,_reconnecting,_retriesleft);
rsub.resume(processBA, null);
}
public static class ResumableSub_MariaDB_Status extends BA.ResumableSub {
public ResumableSub_MariaDB_Status(dravitra.ast.regcovid parent,boolean _connected,boolean _reconnecting,int _retriesleft) {
this.parent = parent;
this._connected = _connected;
this._reconnecting = _reconnecting;
this._retriesleft = _retriesleft;
}
dravitra.ast.regcovid parent;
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
state = 1;
parent.mostCurrent._main._dbconectado = _connected;
if (true) break;

case 1:
this.state = 4;
if (parent.mostCurrent._main._dbconectado==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The message goes through MsgboxAsync, and the sub waits for msgbox_result before ending.
Common.MsgboxAsync(BA.ObjectToCharSequence("(1):Ops!! Por causas ajenas a MAîTRE NO hay conexión con  "+parent.mostCurrent._main._ip+"\n\nPongase en contacto con su distribuidor para revisar el estado de la instalación"),BA.ObjectToCharSequence(parent.mostCurrent._main._ximes[(int) (7)]),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 4;
_result = (Integer) result[0];
;
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Empty sub. The lifecycle code still raises the event and finds nothing to do.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Applies main's background, title and text colours to the activity, the two bars, the two prompts
 * and the two fields.
 */
public static String  _activarcolores() throws Exception{
mostCurrent._activity.setColor(mostCurrent._main._colorbac);
mostCurrent._label1.setColor(mostCurrent._main._colortib);
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label2.setColor(mostCurrent._main._colortib);
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblcoc1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblcoc1.setTextColor(mostCurrent._main._colortex);
mostCurrent._lblcoc2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblcoc2.setTextColor(mostCurrent._main._colortex);
mostCurrent._edittext1.setTextColor(mostCurrent._main._colortex);
mostCurrent._edittext2.setTextColor(mostCurrent._main._colortex);
return "";
}
/**
 * Loads the regCOVID layout and places every view by hand from the activity's size, so it needs
 * the measured layout that afterFirstLayout waits for.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
mostCurrent._activity.LoadLayout("regCOVID",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._nprogram));
mostCurrent._label1.setTop((int) (0));
mostCurrent._label1.setWidth(mostCurrent._activity.getWidth());
mostCurrent._label1.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
mostCurrent._label2.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._label2.getHeight()));
mostCurrent._label2.setWidth(mostCurrent._activity.getWidth());
// The first prompt sits three title-bar heights below the top of the title.
mostCurrent._lblcoc1.setTop((int) (mostCurrent._label1.getTop()+mostCurrent._label1.getHeight()*3));
mostCurrent._lblcoc1.setWidth((int) (mostCurrent._activity.getWidth()/(double)3*1));
// For example, at 720 px wide the prompt is 240 px wide. Its left edge is 240 - 240 + 1% (7) = 7
// px.
mostCurrent._lblcoc1.setLeft((int) ((mostCurrent._activity.getWidth()/(double)3*1)-mostCurrent._lblcoc1.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._lblcoc1.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
mostCurrent._edittext1.setTop(mostCurrent._lblcoc1.getTop());
// Continuing the example, the field is 480 - 3% (21) = 459 px wide and starts at 7 + 240 + 14 =
// 261 px.
mostCurrent._edittext1.setWidth((int) ((mostCurrent._activity.getWidth()/(double)3*2)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
mostCurrent._edittext1.setLeft((int) (mostCurrent._lblcoc1.getLeft()+mostCurrent._lblcoc1.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._edittext1.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
mostCurrent._lblcoc2.setTop((int) ((mostCurrent._lblcoc1.getTop()+mostCurrent._lblcoc1.getHeight()*1.5)));
mostCurrent._lblcoc2.setWidth(mostCurrent._lblcoc1.getWidth());
mostCurrent._lblcoc2.setLeft(mostCurrent._lblcoc1.getLeft());
mostCurrent._lblcoc2.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
mostCurrent._edittext2.setTop(mostCurrent._lblcoc2.getTop());
mostCurrent._edittext2.setWidth(mostCurrent._edittext1.getWidth());
mostCurrent._edittext2.setLeft(mostCurrent._edittext1.getLeft());
mostCurrent._edittext2.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
// The scroll view is first created half the screen high. _covidscrollview later moves and resizes
// it between the phone field and the buttons.
mostCurrent._scvclmain.Initialize(mostCurrent.activityBA,mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()/(double)2),"scvcl");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvclmain.getObject()),(int) (0),(int) (mostCurrent._edittext2.getTop()+(mostCurrent._edittext2.getHeight()*1.5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._button3.setWidth((int) (mostCurrent._activity.getWidth()/(double)3));
mostCurrent._button1.setWidth((int) (mostCurrent._activity.getWidth()/(double)3));
mostCurrent._button2.setWidth((int) (mostCurrent._activity.getWidth()/(double)3));
// The buttons sit above the bottom bar with a gap of 2% of the height, all three on the same top
// line.
mostCurrent._button1.setTop((int) (mostCurrent._activity.getHeight()-(mostCurrent._button1.getHeight()+mostCurrent._label2.getHeight())-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._button2.setTop(mostCurrent._button1.getTop());
mostCurrent._button3.setTop(mostCurrent._button1.getTop());
mostCurrent._button3.setLeft((int) (0));
// Each button is a third of the width, laid out left to right as 3, 1, 2. At 720 px wide the left
// edges are 0, 240 and 480.
mostCurrent._button1.setLeft((int) (mostCurrent._button3.getLeft()+mostCurrent._button1.getWidth()));
mostCurrent._button2.setLeft((int) (mostCurrent._button1.getLeft()+mostCurrent._button2.getWidth()));
mostCurrent._button1.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
mostCurrent._button2.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
mostCurrent._button3.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
// Starts every visit to this screen with an empty batch, even though _globals has already cleared
// these.
mostCurrent._datosinse = "";
mostCurrent._amultiinsertion = "";
_activarcolores();
mostCurrent._edittext1.RequestFocus();
{
final int step71 = 1;
final int limit71 = (int) (99);
// Empties indices 0 to 99 of _docu and resets _nord, so the list and the row count start over.
for (_i = (int) (0) ;_i <= limit71 ;_i = _i + step71 ) {
mostCurrent._docu[_i] = "";
 }
};
mostCurrent._nord = (int) (0);
return "";
}
/**
 * Empty handler. WaitFor registers a waiting sub for this same msgbox_result event, and that sub
 * receives the answer.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _process_globals() throws Exception{
return "";
}
}
