/*
 * An Android screen that shows up to eight rows, each a label paired with an On/Off spinner, and
 * lets the user save those choices. Android lifecycle calls arrive on the activity class, which
 * builds the BA runtime objects, waits for the first real layout pass and then raises named events
 * such as "activity_create" and "globals"; these are dispatched by name to the static underscore
 * methods further down. Those static methods all work on the shared static mostCurrent instance.
 * They read the starting state and row texts from the main module's arrays, and on save they write
 * the spinner positions to a config file and back into main's shared fields before closing the
 * screen.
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

public class onoffcocina extends Activity implements B4AActivity{
	/**
	 * The instance the static event handlers act on. It is set in onCreate and onResume, and
	 * cleared in onPause unless dontPause is set, so the handlers must only run while this screen
	 * is in front.
	 */
	public static onoffcocina mostCurrent;
	/**
	 * A static guard that makes the WaitForLayout polling call afterFirstLayout once per onCreate;
	 * onCreate resets it to false before scheduling the poll.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create event has been raised in this process, and is
	 * passed to that event as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide BA shared by every instance of this screen; it is created only by the first
	 * onCreate that finds it null and is reused afterwards.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * This flag and includeTitle are read in onCreate before setContentView, because Android only
	 * accepts window features requested before the content view is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * A weak reference to an instance that paused without finishing; the next onCreate finishes
     * that instance, so two copies of the screen do not stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime marked as active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists; null means it has not been looked up
     * yet, and the lookup happens on the first key press. The next field does the same for
     * activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	public static Class<?> getObject() {
		return onoffcocina.class;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// The first creation in the process builds the process BA, loads the handler table for
		// this class and records the screen density used to scale layout units.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dravitra.ast", "dravitra.ast.onoffcocina");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// On later creations, the instance left behind by an earlier pause is finished here
			// unless it is this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (onoffcocina).");
				p.finish();
			}
		}
        // The runtime is marked paused until afterFirstLayout has raised the create and resume
        // events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Drops the weak link to any earlier activity BA, so nothing reaches a stale one before
		// afterFirstLayout installs a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is reset so the new WaitForLayout poll will run. The poll is posted here only
		// when startFromActivity returns true; otherwise this method does not schedule it.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, so that the create handler sees
	 * real activity sizes when it positions views.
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
			// Freezes the measured size into the layout parameters, so later view changes do not
			// resize the root layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once, after the first layout pass. It builds the activity BA and wrapper, initializes
	 * globals, then raises activity_create followed by activity_resume. If a newer instance has
	 * become current in the meantime, it does nothing.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dravitra.ast", "dravitra.ast.onoffcocina");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this activity is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dravitra.ast.onoffcocina", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals come first, then "globals" creates the view wrappers,
        // and only then does activity_create load the layout into those wrappers. Running the
        // create step first would leave the wrappers null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (onoffcocina) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have opened another screen or finished this one, changing
		// mostCurrent; in that case the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (onoffcocina) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during create show up; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}
	/**
	 * Collects menu items until Android asks for the options menu; the list is created on the
	 * first add.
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
                    // The value 1 passed to setShowAsAction is MenuItem.SHOW_AS_ACTION_IF_ROOM, so
                    // items flagged for the bar appear there when space allows.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lower-cased with the runtime's locale, so an item named "Save"
			// raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A press on the action bar home button is turned into the activity_actionbarhomeclick event
    // and consumed; every other item goes to the default handling.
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
    // Always returns true, so the menu is shown whatever the hook does.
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
       // The event is raised only when a handler exists, which avoids a dispatch on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into the "<eventname>_click" event, passing the item title as the sender.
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
        // A hook returning true consumes the key before any activity_keypress handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, Back is consumed at once and the handler runs later from the
            // message queue, so the decision to finish happens outside the key callback.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				// Other keys run the handler synchronously; if it does not consume the key, the
				// default handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			    if (res)
				    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A handler result of null or true consumes the key. False for Back finishes the activity;
		 * false for any other key returns false, so Android handles it. For example, a keypress
		 * handler returning false for Back closes the screen.
		 */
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
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event){
        // Follows the same rules as onKeyDown for activity_keyup: a hook or a null or true result
        // consumes the key, and otherwise the default handling runs.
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
		// Stores the new intent, so later getIntent calls return it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // There is nothing to pause before afterFirstLayout has built the wrapper, or when another
        // instance is the current one.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (onoffcocina) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (onoffcocina) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the runtime paused and clears mostCurrent, so the static
        // handlers stop targeting this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
 @Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the remembered instance, so a later onCreate will not try to finish a destroyed
		// activity.
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}
@Override
	public void onResume() {
		super.onResume();
        // The resume event is posted rather than raised here, so it runs after Android finishes
        // the resume callback.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Raises activity_resume later, but only if the activity it was built for is still the current
     * one; otherwise a newer or paused screen would receive it.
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
            BA.LogInfo("** Activity (onoffcocina) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // Passes the result to the runtime's pending-result handling first, then lets hooks see
        // the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// The "globals" event dispatches by name to _globals below, which creates fresh view
		// wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission; a grant result of 0 is
        // PackageManager.PERMISSION_GRANTED, so the second argument is true only for granted
        // permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    /**
     * Looks up the app's main class by reflection through the package name and runs its
     * process-global setup. Any failure is rethrown unchecked, which aborts the creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * The view wrappers below are created in _globals and bound to real views when activity_create
 * loads the layout. They stay null until then, so the static handlers must not run earlier.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcoc1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _lstcoc1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcoc2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _lstcoc2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcoc3 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _lstcoc3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcoc4 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _lstcoc4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcoc5 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _lstcoc5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcoc6 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _lstcoc6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcoc7 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _lstcoc7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcoc8 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _lstcoc8 = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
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
public regcovid _regcovid = null;
/**
 * Applies main's colour settings: the background colour, the header colour for both bars and the
 * spinner drop-downs, and the text colour for the row labels and spinners. Row labels get
 * transparent backgrounds and the bar texts are white. It relies on the layout already being
 * loaded.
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
mostCurrent._lblcoc3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblcoc3.setTextColor(mostCurrent._main._colortex);
mostCurrent._lblcoc4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblcoc4.setTextColor(mostCurrent._main._colortex);
mostCurrent._lblcoc5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblcoc5.setTextColor(mostCurrent._main._colortex);
mostCurrent._lblcoc6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblcoc6.setTextColor(mostCurrent._main._colortex);
mostCurrent._lblcoc7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblcoc7.setTextColor(mostCurrent._main._colortex);
mostCurrent._lblcoc8.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblcoc8.setTextColor(mostCurrent._main._colortex);
mostCurrent._lstcoc1.setTextColor(mostCurrent._main._colortex);
mostCurrent._lstcoc1.setDropdownBackgroundColor(mostCurrent._main._colortib);
mostCurrent._lstcoc1.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lstcoc2.setTextColor(mostCurrent._main._colortex);
mostCurrent._lstcoc2.setDropdownBackgroundColor(mostCurrent._main._colortib);
mostCurrent._lstcoc2.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lstcoc3.setTextColor(mostCurrent._main._colortex);
mostCurrent._lstcoc3.setDropdownBackgroundColor(mostCurrent._main._colortib);
mostCurrent._lstcoc3.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lstcoc4.setTextColor(mostCurrent._main._colortex);
mostCurrent._lstcoc4.setDropdownBackgroundColor(mostCurrent._main._colortib);
mostCurrent._lstcoc4.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lstcoc5.setTextColor(mostCurrent._main._colortex);
mostCurrent._lstcoc5.setDropdownBackgroundColor(mostCurrent._main._colortib);
mostCurrent._lstcoc5.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lstcoc6.setTextColor(mostCurrent._main._colortex);
mostCurrent._lstcoc6.setDropdownBackgroundColor(mostCurrent._main._colortib);
mostCurrent._lstcoc6.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lstcoc7.setTextColor(mostCurrent._main._colortex);
mostCurrent._lstcoc7.setDropdownBackgroundColor(mostCurrent._main._colortib);
mostCurrent._lstcoc7.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lstcoc8.setTextColor(mostCurrent._main._colortex);
mostCurrent._lstcoc8.setDropdownBackgroundColor(mostCurrent._main._colortib);
mostCurrent._lstcoc8.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the "OnOffCoc" layout, which binds the wrappers created in _globals to real views; every
// later line relies on this.
mostCurrent._activity.LoadLayout("OnOffCoc",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._nprogram));
// The button captions come from fixed slots of main's text table.
mostCurrent._button1.setText(BA.ObjectToCharSequence(mostCurrent._main._ximes[185]));
mostCurrent._button2.setText(BA.ObjectToCharSequence(mostCurrent._main._ximes[186]));
mostCurrent._label1.setTop((int) (0));
mostCurrent._label1.setWidth(mostCurrent._activity.getWidth());
// Every text size on the screen is main's base size times its ratio.
mostCurrent._label1.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
// Pins the second bar to the bottom: its top is the activity height minus its own height.
mostCurrent._label2.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._label2.getHeight()));
mostCurrent._label2.setWidth(mostCurrent._activity.getWidth());
mostCurrent._lblcoc1.setTop((int) (mostCurrent._label1.getTop()+mostCurrent._label1.getHeight()));
// Row labels take two thirds of the width. With a 900 px wide activity, the width is 600.
mostCurrent._lblcoc1.setWidth((int) (mostCurrent._activity.getWidth()/(double)3*2));
// The left edge works out to exactly 1% of the width: 600 - 600 + 9 = 9 on a 900 px screen.
mostCurrent._lblcoc1.setLeft((int) (mostCurrent._activity.getWidth()/(double)3*2-mostCurrent._lblcoc1.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._lblcoc1.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
mostCurrent._lstcoc1.setTop(mostCurrent._lblcoc1.getTop());
// The spinner column starts 2% of the width past the label's right edge: 9 + 600 + 18 = 627 on a
// 900 px screen.
mostCurrent._lstcoc1.setLeft((int) (mostCurrent._lblcoc1.getLeft()+mostCurrent._lblcoc1.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._lstcoc1.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
// Each row starts at the bottom of the row above, so the rows stack directly under the first bar.
mostCurrent._lblcoc2.setTop((int) (mostCurrent._lblcoc1.getTop()+mostCurrent._lblcoc1.getHeight()));
mostCurrent._lblcoc2.setWidth(mostCurrent._lblcoc1.getWidth());
mostCurrent._lblcoc2.setLeft(mostCurrent._lblcoc1.getLeft());
mostCurrent._lblcoc2.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
mostCurrent._lstcoc2.setTop(mostCurrent._lblcoc2.getTop());
// Every spinner shares the first spinner's left edge, which keeps them in one column.
mostCurrent._lstcoc2.setLeft(mostCurrent._lstcoc1.getLeft());
mostCurrent._lstcoc2.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
mostCurrent._lblcoc3.setTop((int) (mostCurrent._lblcoc2.getTop()+mostCurrent._lblcoc2.getHeight()));
mostCurrent._lblcoc3.setWidth(mostCurrent._lblcoc1.getWidth());
mostCurrent._lblcoc3.setLeft(mostCurrent._lblcoc1.getLeft());
mostCurrent._lblcoc3.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
mostCurrent._lstcoc3.setTop(mostCurrent._lblcoc3.getTop());
mostCurrent._lstcoc3.setLeft(mostCurrent._lstcoc1.getLeft());
mostCurrent._lstcoc3.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
mostCurrent._lblcoc4.setTop((int) (mostCurrent._lblcoc3.getTop()+mostCurrent._lblcoc3.getHeight()));
mostCurrent._lblcoc4.setWidth(mostCurrent._lblcoc1.getWidth());
mostCurrent._lblcoc4.setLeft(mostCurrent._lblcoc1.getLeft());
mostCurrent._lblcoc4.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
mostCurrent._lstcoc4.setTop(mostCurrent._lblcoc4.getTop());
mostCurrent._lblcoc4.setWidth(mostCurrent._lblcoc1.getWidth());
mostCurrent._lstcoc4.setLeft(mostCurrent._lstcoc1.getLeft());
mostCurrent._lstcoc4.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
mostCurrent._lblcoc5.setTop((int) (mostCurrent._lblcoc4.getTop()+mostCurrent._lblcoc4.getHeight()));
mostCurrent._lblcoc5.setWidth(mostCurrent._lblcoc1.getWidth());
mostCurrent._lblcoc5.setLeft(mostCurrent._lblcoc1.getLeft());
mostCurrent._lblcoc5.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
mostCurrent._lstcoc5.setTop(mostCurrent._lblcoc5.getTop());
mostCurrent._lstcoc5.setLeft(mostCurrent._lstcoc1.getLeft());
mostCurrent._lstcoc5.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
mostCurrent._lblcoc6.setTop((int) (mostCurrent._lblcoc5.getTop()+mostCurrent._lblcoc5.getHeight()));
mostCurrent._lblcoc6.setWidth(mostCurrent._lblcoc1.getWidth());
mostCurrent._lblcoc6.setLeft(mostCurrent._lblcoc1.getLeft());
mostCurrent._lblcoc6.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
mostCurrent._lstcoc6.setTop(mostCurrent._lblcoc6.getTop());
mostCurrent._lstcoc6.setLeft(mostCurrent._lstcoc1.getLeft());
mostCurrent._lstcoc6.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
mostCurrent._lblcoc7.setTop((int) (mostCurrent._lblcoc6.getTop()+mostCurrent._lblcoc6.getHeight()));
mostCurrent._lblcoc7.setWidth(mostCurrent._lblcoc1.getWidth());
mostCurrent._lblcoc7.setLeft(mostCurrent._lblcoc1.getLeft());
mostCurrent._lblcoc7.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
mostCurrent._lstcoc7.setTop(mostCurrent._lblcoc7.getTop());
mostCurrent._lstcoc7.setLeft(mostCurrent._lstcoc1.getLeft());
mostCurrent._lstcoc7.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
mostCurrent._lblcoc8.setTop((int) (mostCurrent._lblcoc7.getTop()+mostCurrent._lblcoc7.getHeight()));
mostCurrent._lblcoc8.setWidth(mostCurrent._lblcoc1.getWidth());
mostCurrent._lblcoc8.setLeft(mostCurrent._lblcoc1.getLeft());
mostCurrent._lblcoc8.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
mostCurrent._lstcoc8.setTop(mostCurrent._lblcoc8.getTop());
mostCurrent._lstcoc8.setLeft(mostCurrent._lstcoc1.getLeft());
mostCurrent._lstcoc8.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
// Each button is a third of the width, 300 px on a 900 px screen.
mostCurrent._button1.setWidth((int) (mostCurrent._activity.getWidth()/(double)3));
mostCurrent._button2.setWidth((int) (mostCurrent._activity.getWidth()/(double)3));
// The buttons sit above the bottom bar with a gap of 2% of the height. For height 1600, button 100
// and bar 80, the top is 1600 - 100 - 80 - 32 = 1388.
mostCurrent._button1.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._button1.getHeight()-mostCurrent._label2.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._button2.setTop(mostCurrent._button1.getTop());
// The side margins match: button1 starts at a third of its own width (100), and button2 starts at
// 900 - (100 + 300) = 500, leaving 100 on the right.
mostCurrent._button1.setLeft((int) (mostCurrent._button1.getWidth()/(double)3));
mostCurrent._button2.setLeft((int) (mostCurrent._activity.getWidth()-(mostCurrent._button2.getWidth()/(double)3+mostCurrent._button2.getWidth())));
mostCurrent._button1.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
mostCurrent._button2.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
// Each spinner gets "On" at index 0 and "Off" at index 1. The selection loading below and the save
// code rely on this order.
mostCurrent._lstcoc1.Add("On");
mostCurrent._lstcoc1.Add("Off");
mostCurrent._lstcoc2.Add("On");
mostCurrent._lstcoc2.Add("Off");
mostCurrent._lstcoc3.Add("On");
mostCurrent._lstcoc3.Add("Off");
mostCurrent._lstcoc4.Add("On");
mostCurrent._lstcoc4.Add("Off");
mostCurrent._lstcoc5.Add("On");
mostCurrent._lstcoc5.Add("Off");
mostCurrent._lstcoc6.Add("On");
mostCurrent._lstcoc6.Add("Off");
mostCurrent._lstcoc7.Add("On");
mostCurrent._lstcoc7.Add("Off");
mostCurrent._lstcoc8.Add("On");
mostCurrent._lstcoc8.Add("Off");
// Rows 1 to 8 map to main's on/off flags at the same index; slot 0 is not shown. A true flag
// selects "On" and anything else selects "Off".
if (mostCurrent._main._imponoff[(int) (1)]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lstcoc1.setSelectedIndex((int) (0));
 }else {
mostCurrent._lstcoc1.setSelectedIndex((int) (1));
 };
if (mostCurrent._main._imponoff[(int) (2)]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lstcoc2.setSelectedIndex((int) (0));
 }else {
mostCurrent._lstcoc2.setSelectedIndex((int) (1));
 };
if (mostCurrent._main._imponoff[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lstcoc3.setSelectedIndex((int) (0));
 }else {
mostCurrent._lstcoc3.setSelectedIndex((int) (1));
 };
if (mostCurrent._main._imponoff[(int) (4)]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lstcoc4.setSelectedIndex((int) (0));
 }else {
mostCurrent._lstcoc4.setSelectedIndex((int) (1));
 };
if (mostCurrent._main._imponoff[(int) (5)]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lstcoc5.setSelectedIndex((int) (0));
 }else {
mostCurrent._lstcoc5.setSelectedIndex((int) (1));
 };
if (mostCurrent._main._imponoff[(int) (6)]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lstcoc6.setSelectedIndex((int) (0));
 }else {
mostCurrent._lstcoc6.setSelectedIndex((int) (1));
 };
if (mostCurrent._main._imponoff[(int) (7)]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lstcoc7.setSelectedIndex((int) (0));
 }else {
mostCurrent._lstcoc7.setSelectedIndex((int) (1));
 };
if (mostCurrent._main._imponoff[(int) (8)]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lstcoc8.setSelectedIndex((int) (0));
 }else {
mostCurrent._lstcoc8.setSelectedIndex((int) (1));
 };
// A non-empty entry in main's text array replaces the row label text; an empty entry keeps
// whatever text the layout gave it.
if (mostCurrent._main._imptrab[(int) (1)].length()!=0) { 
mostCurrent._lblcoc1.setText(BA.ObjectToCharSequence(mostCurrent._main._imptrab[(int) (1)]));
 };
if (mostCurrent._main._imptrab[(int) (2)].length()!=0) { 
mostCurrent._lblcoc2.setText(BA.ObjectToCharSequence(mostCurrent._main._imptrab[(int) (2)]));
 };
if (mostCurrent._main._imptrab[(int) (3)].length()!=0) { 
mostCurrent._lblcoc3.setText(BA.ObjectToCharSequence(mostCurrent._main._imptrab[(int) (3)]));
 };
if (mostCurrent._main._imptrab[(int) (4)].length()!=0) { 
mostCurrent._lblcoc4.setText(BA.ObjectToCharSequence(mostCurrent._main._imptrab[(int) (4)]));
 };
if (mostCurrent._main._imptrab[(int) (5)].length()!=0) { 
mostCurrent._lblcoc5.setText(BA.ObjectToCharSequence(mostCurrent._main._imptrab[(int) (5)]));
 };
if (mostCurrent._main._imptrab[(int) (6)].length()!=0) { 
mostCurrent._lblcoc6.setText(BA.ObjectToCharSequence(mostCurrent._main._imptrab[(int) (6)]));
 };
if (mostCurrent._main._imptrab[(int) (7)].length()!=0) { 
mostCurrent._lblcoc7.setText(BA.ObjectToCharSequence(mostCurrent._main._imptrab[(int) (7)]));
 };
if (mostCurrent._main._imptrab[(int) (8)].length()!=0) { 
mostCurrent._lblcoc8.setText(BA.ObjectToCharSequence(mostCurrent._main._imptrab[(int) (8)]));
 };
// A row whose label ends up empty has its spinner hidden, so only named rows can be switched.
if ((mostCurrent._lblcoc1.getText()).equals("")) { 
mostCurrent._lstcoc1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((mostCurrent._lblcoc2.getText()).equals("")) { 
mostCurrent._lstcoc2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((mostCurrent._lblcoc3.getText()).equals("")) { 
mostCurrent._lstcoc3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((mostCurrent._lblcoc4.getText()).equals("")) { 
mostCurrent._lstcoc4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((mostCurrent._lblcoc5.getText()).equals("")) { 
mostCurrent._lstcoc5.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((mostCurrent._lblcoc6.getText()).equals("")) { 
mostCurrent._lstcoc6.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((mostCurrent._lblcoc7.getText()).equals("")) { 
mostCurrent._lstcoc7.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((mostCurrent._lblcoc8.getText()).equals("")) { 
mostCurrent._lstcoc8.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Colours are applied last, after every view exists and is placed.
_activarcolores();
return "";
}
/**
 * Pausing and resuming need no work on this screen; these handlers only exist to receive the
 * events.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Saves the current choices and closes the screen. It first writes the file, then updates main's
 * flags and its summary string from the same spinner positions.
 */
public static String  _button1_click() throws Exception{
 anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw = null;
int _i = 0;
_tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
// Overwrites the file with eight lines, one per row in order, each holding the selected index: 0
// for On and 1 for Off. For example, only rows 1 and 3 on gives 0,1,0,1,1,1,1,1.
_tw.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mOnOffCocinaM6.cfg",anywheresoftware.b4a.keywords.Common.False).getObject());
_tw.WriteLine(BA.NumberToString(mostCurrent._lstcoc1.getSelectedIndex()));
_tw.WriteLine(BA.NumberToString(mostCurrent._lstcoc2.getSelectedIndex()));
_tw.WriteLine(BA.NumberToString(mostCurrent._lstcoc3.getSelectedIndex()));
_tw.WriteLine(BA.NumberToString(mostCurrent._lstcoc4.getSelectedIndex()));
_tw.WriteLine(BA.NumberToString(mostCurrent._lstcoc5.getSelectedIndex()));
_tw.WriteLine(BA.NumberToString(mostCurrent._lstcoc6.getSelectedIndex()));
_tw.WriteLine(BA.NumberToString(mostCurrent._lstcoc7.getSelectedIndex()));
_tw.WriteLine(BA.NumberToString(mostCurrent._lstcoc8.getSelectedIndex()));
_tw.Close();
// Fall back to external storage when the internal file could not be written
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mOnOffCocinaM6.cfg")==anywheresoftware.b4a.keywords.Common.False) { 
_tw.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"mOnOffCocinaM6.cfg",anywheresoftware.b4a.keywords.Common.False).getObject());
_tw.WriteLine(BA.NumberToString(mostCurrent._lstcoc1.getSelectedIndex()));
_tw.WriteLine(BA.NumberToString(mostCurrent._lstcoc2.getSelectedIndex()));
_tw.WriteLine(BA.NumberToString(mostCurrent._lstcoc3.getSelectedIndex()));
_tw.WriteLine(BA.NumberToString(mostCurrent._lstcoc4.getSelectedIndex()));
_tw.WriteLine(BA.NumberToString(mostCurrent._lstcoc5.getSelectedIndex()));
_tw.WriteLine(BA.NumberToString(mostCurrent._lstcoc6.getSelectedIndex()));
_tw.WriteLine(BA.NumberToString(mostCurrent._lstcoc7.getSelectedIndex()));
_tw.WriteLine(BA.NumberToString(mostCurrent._lstcoc8.getSelectedIndex()));
_tw.Close();
 };
{
// Clears flags 0 through 8, including the unused slot 0, so a row left on "Off" ends up false.
final int step35 = 1;
final int limit35 = (int) (8);
_i = (int) (0) ;
for (;_i <= limit35 ;_i = _i + step35 ) {
mostCurrent._main._imponoff[_i] = anywheresoftware.b4a.keywords.Common.False;
 }
};
// Only index 0 ("On") sets a flag back to true.
if (mostCurrent._lstcoc1.getSelectedIndex()==0) { 
mostCurrent._main._imponoff[(int) (1)] = anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._lstcoc2.getSelectedIndex()==0) { 
mostCurrent._main._imponoff[(int) (2)] = anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._lstcoc3.getSelectedIndex()==0) { 
mostCurrent._main._imponoff[(int) (3)] = anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._lstcoc4.getSelectedIndex()==0) { 
mostCurrent._main._imponoff[(int) (4)] = anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._lstcoc5.getSelectedIndex()==0) { 
mostCurrent._main._imponoff[(int) (5)] = anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._lstcoc6.getSelectedIndex()==0) { 
mostCurrent._main._imponoff[(int) (6)] = anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._lstcoc7.getSelectedIndex()==0) { 
mostCurrent._main._imponoff[(int) (7)] = anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._lstcoc8.getSelectedIndex()==0) { 
mostCurrent._main._imponoff[(int) (8)] = anywheresoftware.b4a.keywords.Common.True;
 };
// One character per kitchen: "1" when on, "0" when off
mostCurrent._main._disponcocinas = "";
{
// Builds the summary from flags 1 to 8 in row order. For example, with only rows 1 and 3 on, the
// result is "10100000".
final int step78 = 1;
final int limit78 = (int) (8);
_i = (int) (1) ;
for (;_i <= limit78 ;_i = _i + step78 ) {
if (mostCurrent._main._imponoff[_i]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._disponcocinas = mostCurrent._main._disponcocinas+BA.NumberToString(1);
 }else {
mostCurrent._main._disponcocinas = mostCurrent._main._disponcocinas+BA.NumberToString(0);
 };
 }
};
// Closes the screen, which returns the user to the screen that opened it.
mostCurrent._activity.Finish();
return "";
}
/**
 * Closes without writing the file or touching main's state, which discards any changes made on
 * this screen.
 */
public static String  _button2_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Gives every view field a new, not yet bound wrapper on each creation, so a recreated screen
 * never reaches views from a destroyed one.
 */
public static String  _globals() throws Exception{
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcoc1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lstcoc1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lblcoc2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lstcoc2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lblcoc3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lstcoc3 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lblcoc4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lstcoc4 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lblcoc5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lstcoc5 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lblcoc6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lstcoc6 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lblcoc7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lstcoc7 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lblcoc8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lstcoc8 = new anywheresoftware.b4a.objects.SpinnerWrapper();
return "";
}
/**
 * This screen keeps no process-wide variables of its own, so there is nothing to set up here.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
