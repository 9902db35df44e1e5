/*
 * Runs a settings screen: it lays out label and input rows, fills spinners from fields of _main,
 * and when Button1 is pressed writes the choices line by line to mConfigTabletM6.cfg and copies
 * them back into _main. onCreate creates processBA once per process, WaitForLayout polls until the
 * layout has a width, and afterFirstLayout then raises globals, activity_create and
 * activity_resume through processBA. The static mostCurrent points at the live instance, and every
 * static handler reaches its views through it. Handlers that wait for a dialog, a permission
 * answer or a Sleep are ResumableSub state machines that return at each wait and continue from the
 * saved state.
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

public class configura extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is true. The static
	 * handlers below reach every view through it, so one of them running while it is null throws
	 * NullPointerException. afterFirstLayout and ResumeMessage compare it with themselves to
	 * detect that a newer instance has taken over.
	 */
	public static configura mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout once the layout has a size. Once it
	 * is true, further WaitForLayout posts return at once, so afterFirstLayout runs at most once
	 * per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It becomes that event's
	 * firsttime argument and gates the SHELL event, and because it is static it keeps its value
	 * across later instances.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process, while it is still null, and shared by every
	 * later instance. Each lifecycle hook and event in this class goes through it.
	 */
	public static BA processBA;
    /**
     * Per-instance object made in afterFirstLayout. It stays null until the first layout pass, and
     * onResume relies on that to tell a fresh creation from a return to the screen.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both constants are read only by onCreate: fullScreen sets FLAG_FULLSCREEN, and includeTitle
	 * being false requests FEATURE_NO_TITLE.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    /**
     * Cached answers to whether activity_keypress and activity_keyup exist. Null means not checked
     * yet, so each lookup runs on the first matching key event only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    

	/**
	 * Runs on every creation of this screen. The heavy setup waits for the first layout pass,
	 * because the layout code in activity_create reads view and activity sizes that are zero
	 * before measurement.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this; 
        // A null processBA means this is the first creation in the process: it is built from the
        // application context, the handler table is loaded from this class, and the display
        // density is recorded. Otherwise an older instance saved in previousOne is finished, so
        // only one copy stays open.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "dravitra.ast", "dravitra.ast.configura");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (configura).");
				p.finish();
			}
		}
        // Events count as paused until afterFirstLayout clears the flag after activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must come before the setContentView call below; Android throws if a
		// window feature is requested after content is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // Drops the previous instance's activityBA reference. afterFirstLayout installs the new
        // one, so in between nothing can reach a stale one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// wl is passed to the starter helper, and the first poll is posted here, 5 ms later, only
		// when that call returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins the layout params to
	 * the measured size and runs afterFirstLayout. For example, a poll that sees width 0 reposts
	 * itself; a later one that sees 1080 by 1920 pins those numbers and continues.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null when the activity paused before its first layout, and polling
			// then stops for good.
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
	/**
	 * Finishes creation once sizes are known. It creates activityBA and the activity wrapper, runs
	 * process globals and then globals, raises activity_create with isFirst, and then raises
	 * activity_resume. Resume is raised here and not from onResume, because onResume ran while
	 * activityBA was still null.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current before this post ran; the stale one then does
        // nothing.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "dravitra.ast", "dravitra.ast.configura");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the static id counter before activity_create loads the views of this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: SHELL is raised on the first creation, then CREATE with the objects it
        // needs, and the wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dravitra.ast.configura", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // initializeProcessGlobals reaches main's process globals by reflection, and
        // initializeGlobals raises the globals event. Both run before activity_create, so its code
        // finds them set.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (configura) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so only the first creation of the process sees true.
		isFirst = false;
		// activity_create may open another screen or finish this one, which replaces mostCurrent;
		// resume is skipped then.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (configura) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is looked up by name and invoked so that the
        // menu is rebuilt with items added during activity_create. Any failure is printed and
        // ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Creates the list on first use and appends in call order, which becomes the menu order. The
	 * same item added twice shows twice.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * If activity_actionbarhomeclick exists, the home button is enabled by reflection. A hook
	 * returning true takes over the menu. Otherwise each stored item becomes a MenuItem with its
	 * icon, the action-bar flag on API 11 and later, and a click listener. With no stored items it
	 * returns false, and Android then shows no menu.
	 */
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
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased here, so an item whose event is "Save" raises
            // "save_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 /**
  * One constant item id is turned into activity_actionbarhomeclick and consumed; every other item
  * goes to the platform default.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets a hook adjust the menu, then returns true so that Android shows it.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only pass the lifecycle step on to hooks.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raised only when a handler for it exists, passing the new focus state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Listener bound to one menu item's lowercased event name. A click raises name + "_click" with
	 * the item's title as sender and reports the click as handled.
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
    public static Class<?> getObject() {
		return configura.class;
	}
	/**
	 * A hook may claim the key first. With activity_keypress present, Back on API 18 and later is
	 * posted to the handler and reported handled at once, so the answer comes later. Every other
	 * key is handled now and reaches super only when the handler returns false for a non-Back key.
	 * _activity_keypress below always returns true, so with it every key stops here.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
	 * Carries the key code for the posted Back case. runDirectly raises activity_keypress and
	 * treats a null or true result as handled.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			// the sub declined the key: back still closes the activity
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Same pattern as onKeyDown without the Back special case: a hook first, then activity_keyup
	 * when it exists. False from that handler passes the key to super.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * setIntent makes later getIntent calls return the newest intent, and the hooks run after it.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Ignored before creation finished and for an instance that is no longer current. Otherwise it
     * raises activity_pause with isFinishing as UserClosed, pauses processBA and clears
     * mostCurrent unless dontPause is true, and stores this instance in previousOne when it is not
     * finishing, so that the next onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null) //the activity has not been created yet
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (configura) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (configura) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        // Clears previousOne so that a later onCreate does not finish a destroyed instance again.
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
	/**
	 * Always makes this instance current. A ResumeMessage is posted only once activityBA exists,
	 * because during creation afterFirstLayout raises activity_resume itself; either way resume is
	 * raised once.
	 */
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity creation
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume returns. It holds the instance weakly and does nothing
     * if mostCurrent changed meanwhile, for example when the screen paused again before the post
     * ran.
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
            BA.LogInfo("** Activity (configura) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to processBA first, then to hooks with only the request and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission with the name and a granted flag that is
     * true when the code equals 0. For names [A, B] and codes [0, -1] the events are (A, true) and
     * then (B, false). saca_BlueT waits for these one at a time.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created in _process_globals and started for 2000 ms after a yes to the Bluetooth question. Its
 * tick disables it and runs saca_BlueT.
 */
public static anywheresoftware.b4a.objects.Timer _tmrpass = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltienda = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltpv = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmaxmes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfuente = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _listamesas = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _listaletras = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _lstacepta = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttienda = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttpv = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtmaxmes = null;
public derez.libs.WheelView _wv1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _lstrefres = null;
public anywheresoftware.b4a.objects.PanelWrapper _overlay = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _lstimagen = null;
/**
 * Parallel lists: lstrefres shows entries of _lisblue2, and Button1 puts the entry at the same
 * index of _lisblue1 in brackets after it. saca_BlueT re-initializes both before each search.
 */
public static anywheresoftware.b4a.objects.collections.List _lisblue1 = null;
public static anywheresoftware.b4a.objects.collections.List _lisblue2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _lstcombeb = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _lstordcocina = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
/**
 * Set by Button3 before the QR reader opens, then checked and cleared by _activity_resume.
 * _globals also resets it on each creation.
 */
public static boolean _leerqr = false;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnivmin = null;
public b4a.example.dateutils _dateutils = null;
public dravitra.ast.main _main = null;
public dravitra.ast.pedidos _pedidos = null;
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
public dravitra.ast.regcovid _regcovid = null;

/**
 * Calls main.initializeProcessGlobals by reflection, using the package name. Any failure, such as
 * the class or method not being found, is rethrown as RuntimeException and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Runs the layout steps at once, up to the first dialog, then returns. The rest runs when the
 * dialog's answer resumes the state machine.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * States: 0 lays out and fills the screen and opens the Bluetooth question; 1 handles the answer
 * and sleeps; 2 sets the wheel and focus; -1 ends. Each return stores the state, so the next
 * resume call continues there.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(dravitra.ast.configura parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
dravitra.ast.configura parent;
boolean _firsttime;
int _answ = 0;
int _nutiplet = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_answ = 0;
_nutiplet = 0;
 // The layout must load first: every position below reads sizes of the loaded views, and the row
 // chain starts at label1's bottom.
 mostCurrent._activity.LoadLayout("Configura",mostCurrent.activityBA);
 mostCurrent._activity.setColor(mostCurrent._main._colorbac);
 mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._nprogram));
 if ((mostCurrent._main._nres).equals("") == false) { 
 mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._nres));
 };
 mostCurrent._button1.setText(BA.ObjectToCharSequence(mostCurrent._main._ximes[185]));
 mostCurrent._button2.setText(BA.ObjectToCharSequence(mostCurrent._main._ximes[186]));
 // header and footer bars
 mostCurrent._label1.setTop((int) (0));
 mostCurrent._label1.setWidth(mostCurrent._activity.getWidth());
 mostCurrent._label1.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 mostCurrent._label1.setColor(mostCurrent._main._colortib);
 mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 mostCurrent._label2.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._label2.getHeight()));
 mostCurrent._label2.setWidth(mostCurrent._activity.getWidth());
 mostCurrent._label2.setColor(mostCurrent._main._colortib);
 mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 // each row: label on the left, input below the previous row
 mostCurrent._lbltienda.setTop((int) (mostCurrent._label1.getTop()+mostCurrent._label1.getHeight()));
 mostCurrent._lbltienda.setLeft((int) ((mostCurrent._activity.getWidth()/(double)2)-mostCurrent._lbltienda.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
 mostCurrent._lbltienda.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 mostCurrent._lbltienda.setTextColor(mostCurrent._main._colortex);
 mostCurrent._txttienda.setTop(mostCurrent._lbltienda.getTop());
 mostCurrent._txttienda.setLeft((int) ((mostCurrent._lbltienda.getLeft()+mostCurrent._lbltienda.getWidth())+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
 mostCurrent._txttienda.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 mostCurrent._txttienda.setTextColor(mostCurrent._main._colortex);
 mostCurrent._lbltpv.setTop((int) (mostCurrent._lbltienda.getTop()+mostCurrent._lbltienda.getHeight()));
 mostCurrent._lbltpv.setLeft(mostCurrent._lbltienda.getLeft());
 mostCurrent._lbltpv.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 mostCurrent._lbltpv.setTextColor(mostCurrent._main._colortex);
 mostCurrent._txttpv.setTop(mostCurrent._lbltpv.getTop());
 mostCurrent._txttpv.setLeft(mostCurrent._txttienda.getLeft());
 mostCurrent._txttpv.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 mostCurrent._txttpv.setTextColor(mostCurrent._main._colortex);
 mostCurrent._lblmaxmes.setTop((int) (mostCurrent._lbltpv.getTop()+mostCurrent._lbltpv.getHeight()));
 mostCurrent._lblmaxmes.setLeft(mostCurrent._lbltpv.getLeft());
 mostCurrent._lblmaxmes.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 mostCurrent._lblmaxmes.setTextColor(mostCurrent._main._colortex);
 mostCurrent._txtmaxmes.setTop(mostCurrent._lblmaxmes.getTop());
 mostCurrent._txtmaxmes.setLeft(mostCurrent._txttpv.getLeft());
 mostCurrent._txtmaxmes.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 mostCurrent._txtmaxmes.setTextColor(mostCurrent._main._colortex);
 mostCurrent._label3.setTop((int) (mostCurrent._lblmaxmes.getTop()+mostCurrent._lblmaxmes.getHeight()));
 mostCurrent._label3.setLeft(mostCurrent._lbltpv.getLeft());
 mostCurrent._label3.setWidth(mostCurrent._lbltpv.getWidth());
 mostCurrent._label3.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 mostCurrent._label3.setTextColor(mostCurrent._main._colortex);
 // Spinners use set columns: the left edge is at 51%x and the width is 40%x, so they end at 91%x
 // whatever the label widths are.
 mostCurrent._listamesas.setTop(mostCurrent._label3.getTop());
 mostCurrent._listamesas.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51),mostCurrent.activityBA));
 mostCurrent._listamesas.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
 mostCurrent._listamesas.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 mostCurrent._listamesas.setTextColor(mostCurrent._main._colortex);
 mostCurrent._listamesas.setDropdownBackgroundColor(mostCurrent._main._colortib);
 mostCurrent._listamesas.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 mostCurrent._label4.setTop((int) (mostCurrent._label3.getTop()+mostCurrent._label3.getHeight()));
 mostCurrent._label4.setLeft(mostCurrent._lbltpv.getLeft());
 mostCurrent._label4.setWidth(mostCurrent._lbltpv.getWidth());
 mostCurrent._label4.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 mostCurrent._label4.setTextColor(mostCurrent._main._colortex);
 mostCurrent._listaletras.setTop(mostCurrent._label4.getTop());
 mostCurrent._listaletras.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51),mostCurrent.activityBA));
 mostCurrent._listaletras.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
 mostCurrent._listaletras.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 mostCurrent._listaletras.setTextColor(mostCurrent._main._colortex);
 mostCurrent._listaletras.setDropdownBackgroundColor(mostCurrent._main._colortib);
 mostCurrent._listaletras.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 mostCurrent._label5.setTop((int) (mostCurrent._label4.getTop()+mostCurrent._label4.getHeight()));
 mostCurrent._label5.setLeft(mostCurrent._lbltpv.getLeft());
 mostCurrent._label5.setWidth(mostCurrent._lbltpv.getWidth());
 mostCurrent._label5.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 mostCurrent._label5.setTextColor(mostCurrent._main._colortex);
 mostCurrent._lstacepta.setTop(mostCurrent._label5.getTop());
 mostCurrent._lstacepta.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51),mostCurrent.activityBA));
 mostCurrent._lstacepta.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
 mostCurrent._lstacepta.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 mostCurrent._lstacepta.setTextColor(mostCurrent._main._colortex);
 mostCurrent._lstacepta.setDropdownBackgroundColor(mostCurrent._main._colortib);
 mostCurrent._lstacepta.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 mostCurrent._label6.setTop((int) (mostCurrent._label5.getTop()+mostCurrent._label5.getHeight()));
 mostCurrent._label6.setLeft(mostCurrent._lbltpv.getLeft());
 mostCurrent._label6.setWidth(mostCurrent._lbltpv.getWidth());
 mostCurrent._label6.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 mostCurrent._label6.setTextColor(mostCurrent._main._colortex);
 mostCurrent._lstimagen.setTop(mostCurrent._label6.getTop());
 mostCurrent._lstimagen.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51),mostCurrent.activityBA));
 mostCurrent._lstimagen.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
 mostCurrent._lstimagen.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 mostCurrent._lstimagen.setTextColor(mostCurrent._main._colortex);
 mostCurrent._lstimagen.setDropdownBackgroundColor(mostCurrent._main._colortib);
 mostCurrent._lstimagen.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 mostCurrent._label7.setTop((int) (mostCurrent._label6.getTop()+mostCurrent._label6.getHeight()));
 mostCurrent._label7.setLeft(mostCurrent._lbltpv.getLeft());
 mostCurrent._label7.setWidth(mostCurrent._lbltpv.getWidth());
 mostCurrent._label7.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 mostCurrent._label7.setTextColor(mostCurrent._main._colortex);
 mostCurrent._lstrefres.setTop(mostCurrent._label7.getTop());
 mostCurrent._lstrefres.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51),mostCurrent.activityBA));
 mostCurrent._lstrefres.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
 mostCurrent._lstrefres.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 mostCurrent._lstrefres.setTextColor(mostCurrent._main._colortex);
 mostCurrent._lstrefres.setDropdownBackgroundColor(mostCurrent._main._colortib);
 mostCurrent._lstrefres.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 mostCurrent._label8.setTop((int) (mostCurrent._label7.getTop()+mostCurrent._label7.getHeight()));
 mostCurrent._label8.setLeft(mostCurrent._lbltpv.getLeft());
 mostCurrent._label8.setWidth(mostCurrent._lbltpv.getWidth());
 mostCurrent._label8.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 mostCurrent._label8.setTextColor(mostCurrent._main._colortex);
 mostCurrent._lstcombeb.setTop(mostCurrent._label8.getTop());
 mostCurrent._lstcombeb.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51),mostCurrent.activityBA));
 mostCurrent._lstcombeb.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
 mostCurrent._lstcombeb.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 mostCurrent._lstcombeb.setTextColor(mostCurrent._main._colortex);
 mostCurrent._lstcombeb.setDropdownBackgroundColor(mostCurrent._main._colortib);
 mostCurrent._lstcombeb.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 mostCurrent._label10.setTop((int) (mostCurrent._label8.getTop()+mostCurrent._label8.getHeight()));
 mostCurrent._label10.setLeft(mostCurrent._lbltpv.getLeft());
 mostCurrent._label10.setWidth(mostCurrent._lbltpv.getWidth());
 mostCurrent._label10.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 mostCurrent._label10.setTextColor(mostCurrent._main._colortex);
 mostCurrent._lstordcocina.setTop(mostCurrent._label10.getTop());
 mostCurrent._lstordcocina.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51),mostCurrent.activityBA));
 mostCurrent._lstordcocina.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
 mostCurrent._lstordcocina.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 mostCurrent._lstordcocina.setTextColor(mostCurrent._main._colortex);
 mostCurrent._lstordcocina.setDropdownBackgroundColor(mostCurrent._main._colortib);
 mostCurrent._lstordcocina.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 mostCurrent._label9.setTop((int) (mostCurrent._label10.getTop()+mostCurrent._label10.getHeight()));
 mostCurrent._label9.setLeft(mostCurrent._label10.getLeft());
 mostCurrent._label9.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 mostCurrent._label9.setTextColor(mostCurrent._main._colortex);
 mostCurrent._txtnivmin.setTop(mostCurrent._label9.getTop());
 mostCurrent._txtnivmin.setLeft(mostCurrent._txttpv.getLeft());
 mostCurrent._txtnivmin.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 mostCurrent._txtnivmin.setTextColor(mostCurrent._main._colortex);
 // leave room above the font label for the wheel
 mostCurrent._lblfuente.setTop((int) (mostCurrent._txtnivmin.getTop()+(mostCurrent._txtnivmin.getHeight()+2*anywheresoftware.b4a.keywords.Common.DipToCurrent(((int) (30))))));
 mostCurrent._lblfuente.setLeft((int) (0));
 mostCurrent._lblfuente.setWidth((int) (mostCurrent._txttpv.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
 mostCurrent._lblfuente.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 mostCurrent._lblfuente.setTextColor(mostCurrent._main._colortex);
 // Must run after lblfuente and txttpv are placed, since the wheel's position is read from them.
 _init_wheels();
 // Buttons sit above the footer with a 2%y margin. Activity height 1920, button height 100, footer
 // height 60 and 2%y equal to 38 give a top of 1920 - 160 - 38 = 1722, which all three buttons
 // share.
 mostCurrent._button1.setTop((int) (mostCurrent._activity.getHeight()-(mostCurrent._button1.getHeight()+mostCurrent._label2.getHeight())-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
 mostCurrent._button2.setTop(mostCurrent._button1.getTop());
 mostCurrent._button3.setTop(mostCurrent._button1.getTop());
 if (mostCurrent._main._conpaytef) { 
 mostCurrent._label7.setText(BA.ObjectToCharSequence("Impresora factura"));
 };
 // Entry order carries meaning: Button1 saves the indices of listamesas and listaletras, and
 // states 127 onward decode the listaletras index, so reordering these changes what saved indices
 // mean.
 mostCurrent._listamesas.Add("Todas");
 mostCurrent._listamesas.Add("Salones");
 mostCurrent._listaletras.Add("Blanca-der");
 mostCurrent._listaletras.Add("Negra-der");
 mostCurrent._listaletras.Add("Relieve-der");
 mostCurrent._listaletras.Add("Blanca-cen");
 mostCurrent._listaletras.Add("Negra-cen");
 mostCurrent._listaletras.Add("Relieve-cen");
 mostCurrent._listaletras.Add("Blanca-izq");
 mostCurrent._listaletras.Add("Negra-izq");
 mostCurrent._listaletras.Add("Relive-izq");
 mostCurrent._lstacepta.Add("Acepta");
 mostCurrent._lstacepta.Add("Cocina");
 mostCurrent._lstimagen.Add(mostCurrent._main._ximes[(int) (8)]);
 mostCurrent._lstimagen.Add(mostCurrent._main._ximes[(int) (9)]);
 mostCurrent._lstcombeb.Add(mostCurrent._main._ximes[(int) (8)]);
 mostCurrent._lstcombeb.Add(mostCurrent._main._ximes[(int) (9)]);
 mostCurrent._lstordcocina.Add(mostCurrent._main._ximes[(int) (9)]);
 mostCurrent._lstordcocina.Add(mostCurrent._main._ximes[(int) (8)]);
 // lstrefres starts empty. Only the answer branch below, _discoverfinished or Label7's long click
 // fill it.
 mostCurrent._lstrefres.Clear();
 mostCurrent._txttienda.setText(BA.ObjectToCharSequence(mostCurrent._main._ntie));
 // The value is shown with at least two integer digits, so 5 shows as "05".
 mostCurrent._txttpv.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._s._val(mostCurrent.activityBA,mostCurrent._main._tmp),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 mostCurrent._txtmaxmes.setText(BA.ObjectToCharSequence(mostCurrent._main._nmesmax));
 mostCurrent._listamesas.setSelectedIndex(mostCurrent._main._tipolis);
 _nutiplet = 0;
 // font list index = colour (tipolet) + 3 * alignment (alinlet)
 switch (BA.switchObjectToInt(mostCurrent._main._tipolet,(int) (0),(int) (1),(int) (2))) {
case 0: {
 switch (BA.switchObjectToInt(mostCurrent._main._alinlet,(int) (1),(int) (2),(int) (3))) {
case 0: {
 _nutiplet = (int) (0);
 break; }
case 1: {
 _nutiplet = (int) (3);
 break; }
case 2: {
 _nutiplet = (int) (6);
 break; }
}
;
 break; }
case 1: {
 switch (BA.switchObjectToInt(mostCurrent._main._alinlet,(int) (1),(int) (2),(int) (3))) {
case 0: {
 _nutiplet = (int) (1);
 break; }
case 1: {
 _nutiplet = (int) (4);
 break; }
case 2: {
 _nutiplet = (int) (7);
 break; }
}
;
 break; }
case 2: {
 switch (BA.switchObjectToInt(mostCurrent._main._alinlet,(int) (1),(int) (2),(int) (3))) {
case 0: {
 _nutiplet = (int) (2);
 break; }
case 1: {
 _nutiplet = (int) (5);
 break; }
case 2: {
 _nutiplet = (int) (8);
 break; }
}
;
 break; }
}
;
 mostCurrent._listaletras.setSelectedIndex(_nutiplet);
 // Any stored value other than "Acepta" selects the second entry.
 if ((mostCurrent._main._nomacepta).equals("Acepta")) { 
 mostCurrent._lstacepta.setSelectedIndex((int) (0));
 }else {
 mostCurrent._lstacepta.setSelectedIndex((int) (1));
 };
 // Booleans become spinner positions, and Button1 applies the same mappings in reverse, so each
 // setting round-trips. lstordcocina lists its two texts in the opposite order to lstcombeb and
 // lstimagen, which is why _cocina_al_final maps to index 1 while _imsucobe maps to index 0.
 if (mostCurrent._main._notexto) { 
 mostCurrent._lstimagen.setSelectedIndex((int) (1));
 }else {
 mostCurrent._lstimagen.setSelectedIndex((int) (0));
 };
 if (mostCurrent._main._imsucobe) { 
 mostCurrent._lstcombeb.setSelectedIndex((int) (0));
 }else {
 mostCurrent._lstcombeb.setSelectedIndex((int) (1));
 };
 if (mostCurrent._main._cocina_al_final) { 
 mostCurrent._lstordcocina.setSelectedIndex((int) (1));
 }else {
 mostCurrent._lstordcocina.setSelectedIndex((int) (0));
 };
 // Asks whether to search for Bluetooth devices and parks the state machine until msgbox_result
 // arrives. State 1 is stored before returning, so resume continues with the answer.
 anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("¿Desea realizar una busqueda de los dispositivos BlueTooth?"),BA.ObjectToCharSequence(mostCurrent._main._nprogram),mostCurrent._main._ximes[(int) (8)],"",mostCurrent._main._ximes[(int) (9)],(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,false);
 anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = 2;
// result[0] is the dialog response. A positive answer calls _arrancabt on _starter._managerbt and
// starts tmrPass. Any other answer fills lstrefres without a search, adding the second preset
// entry only when _conpaytef is true.
_answ = (Integer) result[0];
 if (_answ == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
 mostCurrent._starter._managerbt._arrancabt();
 // the search starts after a short delay
 _tmrpass.Initialize(processBA,"tmrPass",(long) (2000));
 _tmrpass.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
 mostCurrent._lstrefres.Add("No disponible");
 if (mostCurrent._main._conpaytef) { 
 mostCurrent._lstrefres.Add("Interna A920");
 };
 };
 mostCurrent._txtnivmin.setText(BA.ObjectToCharSequence(mostCurrent._main._maxnivel));
 // The lstcombeb and lstordcocina rows show only when their _main flags are true. With
 // _impfacrobot false, _imsucobe is also forced false.
 mostCurrent._label8.setVisible(mostCurrent._main._impfacrobot);
 mostCurrent._lstcombeb.setVisible(mostCurrent._main._impfacrobot);
 mostCurrent._label10.setVisible(mostCurrent._main._activorobot);
 mostCurrent._lstordcocina.setVisible(mostCurrent._main._activorobot);
 if (mostCurrent._main._impfacrobot == false) { 
 mostCurrent._main._imsucobe = anywheresoftware.b4a.keywords.Common.False;
 };
 // Sleep(0) returns to the message loop once before state 2 runs.
 anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 2;
return;
case 2:
this.state = -1;
 // The wheel is set from fonsize minus 10, so fonsize 16 gives 6.
 mostCurrent._wv1.SetToValue((int) (mostCurrent._main._fonsize-10));
 mostCurrent._txttienda.RequestFocus();
if (true) break;

            }
        }
    }
}
/**
 * Creates the process-wide lists and timer. The state machines and _discoverfinished use them, so
 * this has to run before any of those.
 */
public static String  _process_globals() throws Exception{
 _lisblue1 = new anywheresoftware.b4a.objects.collections.List();
 _lisblue2 = new anywheresoftware.b4a.objects.collections.List();
 _tmrpass = new anywheresoftware.b4a.objects.Timer();
 return "";
}
/**
 * Back finishes the screen without saving. Because it returns true for every key, onKeyDown never
 * passes a key on while this handler exists.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();};
 return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
 return "";
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * _leerqr is cleared first, so a later resume does not apply the same scan again. The connection
 * is applied only when _xc_con is non-empty and none of _xc_ser, _xc_pas and _xc_usu equals "0";
 * otherwise the scan is dropped without a message.
 */
public static String  _activity_resume() throws Exception{
 // back from the QR reader: apply the scanned connection if it is complete
 if (_leerqr) { 
 _leerqr = anywheresoftware.b4a.keywords.Common.False;
 if (mostCurrent._main._xc_con.length()!=0 && (mostCurrent._main._xc_ser).equals(anywheresoftware.b4a.keywords.Common.NumberToString((int) (0))) == false && (mostCurrent._main._xc_pas).equals(anywheresoftware.b4a.keywords.Common.NumberToString((int) (0))) == false && (mostCurrent._main._xc_usu).equals(anywheresoftware.b4a.keywords.Common.NumberToString((int) (0))) == false) { 
 _actualizarconexion();
 };
 };
 return "";
}
public static void  _actualizarconexion() throws Exception{
// Starts the save-and-restart state machine with a null parent. The sub uses it only as
// parent.mostCurrent, a static field that Java reads through the class, so the null parent does
// not throw.
ResumableSub_actualizarConexion rsub = new ResumableSub_actualizarConexion(null);
rsub.resume(processBA, null);
}
public static void  _button1_click() throws Exception{
ResumableSub_Button1_Click rsub = new ResumableSub_Button1_Click(null);
rsub.resume(processBA, null);
}
/**
 * Closes the screen without writing anything.
 */
public static String  _button2_click() throws Exception{
 mostCurrent._activity.Finish();
 return "";
}
/**
 * Marks that a QR scan was requested, clears _leerqrrecever and opens the leerQRCode screen.
 * _activity_resume reacts when this screen comes back.
 */
public static String  _button3_click() throws Exception{
 _leerqr = anywheresoftware.b4a.keywords.Common.True;
 mostCurrent._main._leerqrrecever = anywheresoftware.b4a.keywords.Common.False;
 anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"leerQRCode");
 return "";
}
/**
 * Hides the search progress and appends entries to lstrefres. With devices, "No disponible" comes
 * first, then every name in _lisblue2, then the preset entry when _conpaytef is true; two devices
 * with _conpaytef give four entries. With none, a toast is shown, plus the two preset entries only
 * when _conpaytef is true. Index 0 is selected, so "No disponible" is the default.
 */
public static String  _discoverfinished() throws Exception{
int _ndisp = 0;
 anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 _ndisp = (int) (0);
 if (_lisblue1.getSize()==0) { 
 anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No dispone de dispositivos BlueTooth "),anywheresoftware.b4a.keywords.Common.True);
 if (mostCurrent._main._conpaytef) { 
 mostCurrent._lstrefres.Add("No disponible");
 mostCurrent._lstrefres.Add("Interna A920");
 };
 }else {
 _ndisp = _lisblue1.getSize();
 mostCurrent._lstrefres.Add("No disponible");
 mostCurrent._lstrefres.AddAll(_lisblue2);
 if (mostCurrent._main._conpaytef) { 
 mostCurrent._lstrefres.Add("Interna A920");};
 };
 if (_ndisp==0 && mostCurrent._main._conpaytef==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
 mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.True);
 mostCurrent._lstrefres.setVisible(anywheresoftware.b4a.keywords.Common.True);
 mostCurrent._lstrefres.setSelectedIndex((int) (0));
 return "";
}
/**
 * Creates fresh view wrappers for the current instance and resets _leerqr. Runs on each creation,
 * ahead of activity_create.
 */
public static String  _globals() throws Exception{
 mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
 mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
 mostCurrent._lbltienda = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._lbltpv = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._lblmaxmes = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._lblfuente = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._listamesas = new anywheresoftware.b4a.objects.SpinnerWrapper();
 mostCurrent._listaletras = new anywheresoftware.b4a.objects.SpinnerWrapper();
 mostCurrent._lstacepta = new anywheresoftware.b4a.objects.SpinnerWrapper();
 mostCurrent._txttienda = new anywheresoftware.b4a.objects.EditTextWrapper();
 mostCurrent._txttpv = new anywheresoftware.b4a.objects.EditTextWrapper();
 mostCurrent._txtmaxmes = new anywheresoftware.b4a.objects.EditTextWrapper();
 mostCurrent._wv1 = new derez.libs.WheelView();
 mostCurrent._overlay = new anywheresoftware.b4a.objects.PanelWrapper();
 mostCurrent._lstimagen = new anywheresoftware.b4a.objects.SpinnerWrapper();
 mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._lstrefres = new anywheresoftware.b4a.objects.SpinnerWrapper();
 mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._lstcombeb = new anywheresoftware.b4a.objects.SpinnerWrapper();
 mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._lstordcocina = new anywheresoftware.b4a.objects.SpinnerWrapper();
 mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
 _leerqr = false;
 mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._txtnivmin = new anywheresoftware.b4a.objects.EditTextWrapper();
 return "";
}
/**
 * Rewrites the config file, with append false, from values taken out of _xc_con and not from the
 * screen. It calls _s._mid with the argument pairs (1,2), (3,2), (5,3), then 8 to 11 with 1 each,
 * then (12,2). It writes eleven lines in the slots Button1 uses: txttpv, txtmaxmes, dig11, fuente,
 * dig13, "1", dig12, dig14, "No disponible", tienda, and 40 in the txtnivmin slot.
 */
public static String  _grabadatos() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw = null;
String _xntienda = "";
String _xntpv = "";
String _xnmaxmes = "";
String _xndig11 = "";
String _xndig12 = "";
String _xndig13 = "";
String _xndig14 = "";
String _xnfuente = "";
 _tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
 // the configuration values are packed into the connection string
 _xntienda = mostCurrent._s._mid(mostCurrent.activityBA,mostCurrent._main._xc_con,(int) (1),(int) (2));
 _xntpv = mostCurrent._s._mid(mostCurrent.activityBA,mostCurrent._main._xc_con,(int) (3),(int) (2));
 _xnmaxmes = mostCurrent._s._mid(mostCurrent.activityBA,mostCurrent._main._xc_con,(int) (5),(int) (3));
 _xndig11 = mostCurrent._s._mid(mostCurrent.activityBA,mostCurrent._main._xc_con,(int) (8),(int) (1));
 _xndig12 = mostCurrent._s._mid(mostCurrent.activityBA,mostCurrent._main._xc_con,(int) (9),(int) (1));
 _xndig13 = mostCurrent._s._mid(mostCurrent.activityBA,mostCurrent._main._xc_con,(int) (10),(int) (1));
 _xndig14 = mostCurrent._s._mid(mostCurrent.activityBA,mostCurrent._main._xc_con,(int) (11),(int) (1));
 _xnfuente = mostCurrent._s._mid(mostCurrent.activityBA,mostCurrent._main._xc_con,(int) (12),(int) (2));
 _tw.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mConfigTabletM6.cfg",anywheresoftware.b4a.keywords.Common.False).getObject()));
 // Out-of-range values get defaults by _s._val: tienda outside 1–99 becomes "1", tpv outside 2–99
 // becomes "2", and maxmes outside 1–999 becomes "20". A maxmes giving 150 therefore writes "20".
 if (mostCurrent._s._val(mostCurrent.activityBA,_xntienda)<1 || mostCurrent._s._val(mostCurrent.activityBA,_xntienda)>99) { 
_xntienda = "1";};
 if (mostCurrent._s._val(mostCurrent.activityBA,_xntpv)<2 || mostCurrent._s._val(mostCurrent.activityBA,_xntpv)>99) { 
_xntpv = "2";};
 _tw.WriteLine(_xntpv);
 if (mostCurrent._s._val(mostCurrent.activityBA,_xnmaxmes)<1 || mostCurrent._s._val(mostCurrent.activityBA,_xnmaxmes)>999) { 
_xnmaxmes = "20";};
 _tw.WriteLine(_xnmaxmes);
 _tw.WriteLine(_xndig11);
 if (mostCurrent._s._val(mostCurrent.activityBA,_xnfuente)<8 || mostCurrent._s._val(mostCurrent.activityBA,_xnfuente)>25) { 
 // an out-of-range font size is written unchanged
 };
 _tw.WriteLine(_xnfuente);
 _tw.WriteLine(_xndig13);
 _tw.WriteLine("1");
 _tw.WriteLine(_xndig12);
 _tw.WriteLine(_xndig14);
 _tw.WriteLine("No disponible");
 _tw.WriteLine(_xntienda);
 _tw.WriteLine(BA.NumberToString(40));
 _tw.Close();
 return "";
}
/**
 * Adds the wheel and then the overlay with identical bounds: left at txttpv's left, top 36 dip
 * above lblfuente, 40 dip wide and three rows tall. Both rectangles come from the same
 * expressions, so they must change together.
 */
public static String  _init_wheels() throws Exception{
int _altofila = 0;
 _altofila = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36));
 // _altofila is 36 dip, the height of one wheel row.
 mostCurrent._wv1.Initialize(mostCurrent.activityBA,_altofila,(int) (10),(int) (40),anywheresoftware.b4a.keywords.Common.False,"wv1");
 mostCurrent._activity.AddView((android.view.View)(mostCurrent._wv1.getObject()),mostCurrent._txttpv.getLeft(),(int) (mostCurrent._lblfuente.getTop()-_altofila),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (_altofila*3));
 // overlay image drawn on top of the wheel
 mostCurrent._overlay.Initialize(mostCurrent.activityBA,"");
 mostCurrent._overlay.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cover.png").getObject()));
 mostCurrent._activity.AddView((android.view.View)(mostCurrent._overlay.getObject()),mostCurrent._txttpv.getLeft(),(int) (mostCurrent._lblfuente.getTop()-_altofila),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (_altofila*3));
 return "";
}
/**
 * Lets the user repeat the Bluetooth question from label7.
 */
public static void  _label7_longclick() throws Exception{
ResumableSub_Label7_LongClick rsub = new ResumableSub_Label7_LongClick(null);
rsub.resume(processBA, null);
}
public static void  _msgbox_result(int _answer) throws Exception{
}
public static void  _saca_bluet() throws Exception{
ResumableSub_saca_BlueT rsub = new ResumableSub_saca_BlueT(null);
rsub.resume(processBA, null);
}
/**
 * Disabling first makes the timer fire once: saca_BlueT runs once per start, 2000 ms after it.
 */
public static String  _tmrpass_tick() throws Exception{
 _tmrpass.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 _saca_bluet();
 return "";
}
/**
 * Reads the wheel's text as a double: "18" sets fonsize to 18 and fzglo to 17, and lblfuente
 * resizes at once. Text that is not numeric throws NumberFormatException. Button1 later saves
 * fonsize.
 */
public static String  _wv1_tick() throws Exception{
 mostCurrent._main._fonsize = (double)(Double.parseDouble(mostCurrent._wv1.ReadWheel()));
 mostCurrent._main._fzglo = (int) (mostCurrent._main._fonsize-1);
 mostCurrent._lblfuente.setTextSize((float) (mostCurrent._main._fzglo*mostCurrent._main._textsizeratio));
 return "";
}
/**
 * States: 0 calls _grabadatos, sets _cambiatpv and waits for the notice; 2 finishes the screen
 * after the answer and moves to 1, which ends. State 2 is stored before returning, so the dialog's
 * answer resumes there.
 */
public static class ResumableSub_actualizarConexion extends BA.ResumableSub {
public ResumableSub_actualizarConexion(dravitra.ast.configura parent) {
this.parent = parent;
}
dravitra.ast.configura parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_grabadatos();
parent.mostCurrent._main._cambiatpv = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Debe reiniciar "+parent.mostCurrent._main._nprogram+", para confirmar los cambios en configuración "),BA.ObjectToCharSequence(parent.mostCurrent._main._ximes[(int) (7)]),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 2;
return;
case 2:
this.state = 1;
_result = (Integer) result[0];
;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 1:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Checks the inputs in place, overwrites the internal config file with twelve lines, copies the
 * choices into _main, writes the same data to external storage when the internal file is absent,
 * decodes the listaletras index, then shows a notice and finishes once it is dismissed. The checks
 * rewrite the EditTexts, so the corrected values are both what is saved and what the user sees.
 */
public static class ResumableSub_Button1_Click extends BA.ResumableSub {
public ResumableSub_Button1_Click(dravitra.ast.configura parent) {
this.parent = parent;
}
dravitra.ast.configura parent;
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw = null;
String _hay = "";
int _pp = 0;
int _up = 0;
int _x = 0;
int _result = 0;

public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_hay = "";
_pp = 0;
_up = 0;
// Opened without append, so every save replaces the whole file.
_tw.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mConfigTabletM6.cfg",anywheresoftware.b4a.keywords.Common.False).getObject()));
if (true) break;

case 1:
this.state = 6;
// A tienda outside 1–99 is replaced by "1" in the field; it is written later, as the tenth entry.
if (parent.mostCurrent._s._val(parent.mostCurrent.activityBA,parent.mostCurrent._txttienda.getText())<1 || parent.mostCurrent._s._val(parent.mostCurrent.activityBA,parent.mostCurrent._txttienda.getText())>99) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._txttienda.setText(BA.ObjectToCharSequence("1"));
 if (true) break;

case 6:
this.state = 7;
;
if (true) break;

case 7:
this.state = 12;
// A tpv outside 2–99 becomes "2". It is then reformatted to two digits, so 7 becomes "07", and
// written as the first entry.
if (parent.mostCurrent._s._val(parent.mostCurrent.activityBA,parent.mostCurrent._txttpv.getText())<2 || parent.mostCurrent._s._val(parent.mostCurrent.activityBA,parent.mostCurrent._txttpv.getText())>99) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
parent.mostCurrent._txttpv.setText(BA.ObjectToCharSequence("2"));
 if (true) break;

case 12:
this.state = 13;
;
parent.mostCurrent._txttpv.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent.mostCurrent._s._val(parent.mostCurrent.activityBA,parent.mostCurrent._txttpv.getText()),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True)));
_tw.WriteLine(parent.mostCurrent._txttpv.getText());
 if (true) break;

case 13:
this.state = 18;
// A maxmes outside 1–1000 becomes "20", and a nivmin outside 20–60 becomes "40". Both fields are
// corrected now but written later.
if (parent.mostCurrent._s._val(parent.mostCurrent.activityBA,parent.mostCurrent._txtmaxmes.getText())<1 || parent.mostCurrent._s._val(parent.mostCurrent.activityBA,parent.mostCurrent._txtmaxmes.getText())>1000) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
parent.mostCurrent._txtmaxmes.setText(BA.ObjectToCharSequence("20"));
 if (true) break;

case 18:
this.state = 19;
;
if (true) break;

case 19:
this.state = 24;
if (parent.mostCurrent._s._val(parent.mostCurrent.activityBA,parent.mostCurrent._txtnivmin.getText())<20 || parent.mostCurrent._s._val(parent.mostCurrent.activityBA,parent.mostCurrent._txtnivmin.getText())>60) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
parent.mostCurrent._txtnivmin.setText(BA.ObjectToCharSequence("40"));
 if (true) break;

case 24:
this.state = 25;
;
// Entries two to eight: maxmes, the listamesas index, fonsize from the wheel, the listaletras
// index, the lstcombeb index, the lstacepta text and the lstimagen index.
_tw.WriteLine(parent.mostCurrent._txtmaxmes.getText());
_tw.WriteLine(anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._listamesas.getSelectedIndex()));
_tw.WriteLine(anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._main._fonsize));
_tw.WriteLine(anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._listaletras.getSelectedIndex()));
_tw.WriteLine(anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._lstcombeb.getSelectedIndex()));
_tw.WriteLine(parent.mostCurrent._lstacepta.getSelectedItem());
_tw.WriteLine(anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._lstimagen.getSelectedIndex()));
// The three Bluetooth strings and _impresorapaytef are cleared first, so only the branch chosen
// below sets them. Choosing a preset entry leaves the Bluetooth strings empty.
parent.mostCurrent._main._impresoblue = "";
parent.mostCurrent._main._addressblue = "";
parent.mostCurrent._main._aliasblue = "";
parent.mostCurrent._main._impresorapaytef = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 25:
this.state = 57;
// An empty lstrefres means nothing was offered, and the printer entry is then "No disponible".
if (parent.mostCurrent._lstrefres.getSize()!=0) { 
this.state = 27;
}else {
this.state = 56;
}if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 54;
// A device name is looked up in _lisblue2; the two preset entries go to state 47.
if ((parent.mostCurrent._lstrefres.getSelectedItem()).equals("No disponible") == false && (parent.mostCurrent._lstrefres.getSelectedItem()).equals("Interna A920") == false) { 
this.state = 30;
}else {
this.state = 47;
}if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
// look up the address of the selected Bluetooth device
this.state = 38;
step11 = 1;
// With an empty _lisblue2 the limit is -1, so the body never runs, _hay stays empty and the
// printer line is "No disponible".
limit11 = (int) (_lisblue2.getSize()-1);
_x = (int) (0) ;
this.state = 145;
if (true) break;

case 145:
this.state = 38;
// Loop test for step 1: the body runs while _x is at most limit11.
if ((step11 > 0 && _x <= limit11) || (step11 < 0 && _x >= limit11)) this.state = 33;
if (true) break;

case 146:
this.state = 145;
_x = ((int)(0 + _x + step11)) ;
if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 37;
// Only a matching name writes the printer line. The loop ends at the first match, so a duplicate
// name writes one line.
if ((_lisblue2.Get(_x)).equals((Object)(parent.mostCurrent._lstrefres.getSelectedItem()))) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 38;
// Builds "name [address]" from the same index in both lists, writes it as the printer entry and
// leaves the loop at once by going to state 38.
_hay = BA.ObjectToString(_lisblue2.Get(_x))+" ["+BA.ObjectToString(_lisblue1.Get(_x))+"]";
_tw.WriteLine(_hay);
if (true) break;

case 37:
this.state = 146;
;
 if (true) break;

case 38:
this.state = 45;
// An empty _hay gets "No disponible". The next test is also true for an empty _hay, but the
// bracket check in state 40 then fails and nothing is parsed.
if ((_hay).equals("")) { 
_tw.WriteLine("No disponible");};
if ((_hay).equals("No disponible") == false) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 44;
if (_hay.indexOf("[")!=-1 && _hay.indexOf("]")!=-1) { 
this.state = 43;
}if (true) break;

case 43:
// entry format: "name [address]"
this.state = 44;
// With _hay "Caja [X1]": pp is 5, up is 8, the address is "X1", the alias is "Caja" and
// impresoblue is "Bt: Caja". pp - 1 drops the space before "[", which state 36 always inserts.
_pp = _hay.indexOf("[");
_up = _hay.indexOf("]");
parent.mostCurrent._main._addressblue = _hay.substring((int) (_pp+1),_up);
parent.mostCurrent._main._impresoblue = "Bt: "+_hay.substring((int) (0),(int) (_pp-1)).trim();
parent.mostCurrent._main._aliasblue = _hay.substring((int) (0),(int) (_pp-1)).trim();
 if (true) break;

case 44:
this.state = 45;
;
 if (true) break;

case 45:
this.state = 54;
;
 if (true) break;

case 47:
this.state = 48;
if (true) break;

case 48:
this.state = 53;
// The _conpaytef entry is written as it stands and sets _impresorapaytef; the other preset writes
// "No disponible".
if ((parent.mostCurrent._lstrefres.getSelectedItem()).equals("Interna A920")) { 
this.state = 50;
}else {
this.state = 52;
}if (true) break;

case 50:
this.state = 53;
_tw.WriteLine("Interna A920");
parent.mostCurrent._main._impresorapaytef = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 52:
this.state = 53;
_tw.WriteLine("No disponible");
 if (true) break;

case 53:
this.state = 54;
;
 if (true) break;

case 54:
this.state = 57;
;
 if (true) break;

case 56:
this.state = 57;
_tw.WriteLine("No disponible");
 if (true) break;

case 57:
this.state = 58;
;
// Entries ten to twelve: tienda, nivmin and the lstordcocina index.
_tw.WriteLine(parent.mostCurrent._txttienda.getText());
_tw.WriteLine(parent.mostCurrent._txtnivmin.getText());
_tw.WriteLine(anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._lstordcocina.getSelectedIndex()));
// _main is updated only after the file entries are written. tipolet takes the raw index here, but
// state 127 replaces it with its group.
parent.mostCurrent._main._maxnivel = (int) (parent.mostCurrent._s._val(parent.mostCurrent.activityBA,parent.mostCurrent._txtnivmin.getText()));
parent.mostCurrent._main._tipolis = parent.mostCurrent._listamesas.getSelectedIndex();
parent.mostCurrent._main._tipolet = parent.mostCurrent._listaletras.getSelectedIndex();
parent.mostCurrent._main._fzglo = (int) (parent.mostCurrent._main._fonsize-1);
parent.mostCurrent._main._nomacepta = parent.mostCurrent._lstacepta.getSelectedItem();
if (true) break;

case 58:
this.state = 65;
// Reverse of the mappings in Activity_Create: lstimagen 0 means _notexto false, lstcombeb 0 means
// _imsucobe true, and lstordcocina 0 means _cocina_al_final false.
if (parent.mostCurrent._lstimagen.getSelectedIndex()==0) { 
this.state = 60;
}else {
this.state = 62;
}if (true) break;

case 60:
this.state = 65;
parent.mostCurrent._main._notexto = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 62:
this.state = 65;
parent.mostCurrent._main._notexto = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 65:
this.state = 66;
;
if (true) break;

case 66:
this.state = 73;
if (parent.mostCurrent._lstcombeb.getSelectedIndex()==0) { 
this.state = 68;
}else {
this.state = 70;
}if (true) break;

case 68:
this.state = 73;
parent.mostCurrent._main._imsucobe = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 70:
this.state = 73;
parent.mostCurrent._main._imsucobe = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 73:
this.state = 74;
;
if (true) break;

case 74:
this.state = 81;
if (parent.mostCurrent._lstordcocina.getSelectedIndex()==0) { 
this.state = 76;
}else {
this.state = 78;
}if (true) break;

case 76:
this.state = 81;
parent.mostCurrent._main._cocina_al_final = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 78:
this.state = 81;
parent.mostCurrent._main._cocina_al_final = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 81:
this.state = 82;
// _sol1impr is set and the writer closed before the existence check below, so that check sees the
// finished write.
parent.mostCurrent._main._sol1impr = anywheresoftware.b4a.keywords.Common.True;
_tw.Close();
 if (true) break;

case 82:
// if the internal file is missing, write the configuration to external storage instead
this.state = 127;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mConfigTabletM6.cfg")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 84;
}if (true) break;

case 84:
this.state = 85;
// The external copy repeats the checks and the twelve entries, but its printer entry is always "No
// disponible". It leaves the Bluetooth strings, _impresorapaytef and _maxnivel unchanged.
_tw.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"mConfigTabletM6.cfg",anywheresoftware.b4a.keywords.Common.False).getObject()));
 if (true) break;

case 85:
this.state = 90;
if (parent.mostCurrent._s._val(parent.mostCurrent.activityBA,parent.mostCurrent._txttienda.getText())<1 || parent.mostCurrent._s._val(parent.mostCurrent.activityBA,parent.mostCurrent._txttienda.getText())>99) { 
this.state = 87;
}if (true) break;

case 87:
this.state = 90;
parent.mostCurrent._txttienda.setText(BA.ObjectToCharSequence("1"));
 if (true) break;

case 90:
this.state = 91;
;
if (true) break;

case 91:
this.state = 96;
if (parent.mostCurrent._s._val(parent.mostCurrent.activityBA,parent.mostCurrent._txttpv.getText())<2 || parent.mostCurrent._s._val(parent.mostCurrent.activityBA,parent.mostCurrent._txttpv.getText())>99) { 
this.state = 93;
}if (true) break;

case 93:
this.state = 96;
parent.mostCurrent._txttpv.setText(BA.ObjectToCharSequence("2"));
 if (true) break;

case 96:
this.state = 97;
parent.mostCurrent._txttpv.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent.mostCurrent._s._val(parent.mostCurrent.activityBA,parent.mostCurrent._txttpv.getText()),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True)));
_tw.WriteLine(parent.mostCurrent._txttpv.getText());
 if (true) break;

case 97:
this.state = 102;
if (parent.mostCurrent._s._val(parent.mostCurrent.activityBA,parent.mostCurrent._txtmaxmes.getText())<1 || parent.mostCurrent._s._val(parent.mostCurrent.activityBA,parent.mostCurrent._txtmaxmes.getText())>1000) { 
this.state = 99;
}if (true) break;

case 99:
this.state = 102;
parent.mostCurrent._txtmaxmes.setText(BA.ObjectToCharSequence("20"));
 if (true) break;

case 102:
this.state = 103;
_tw.WriteLine(parent.mostCurrent._txtmaxmes.getText());
_tw.WriteLine(anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._listamesas.getSelectedIndex()));
_tw.WriteLine(anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._main._fonsize));
_tw.WriteLine(anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._listaletras.getSelectedIndex()));
_tw.WriteLine(anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._lstcombeb.getSelectedIndex()));
_tw.WriteLine(parent.mostCurrent._lstacepta.getSelectedItem());
_tw.WriteLine(anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._lstimagen.getSelectedIndex()));
_tw.WriteLine("No disponible");
_tw.WriteLine(parent.mostCurrent._txttienda.getText());
_tw.WriteLine(parent.mostCurrent._txtnivmin.getText());
_tw.WriteLine(anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._lstordcocina.getSelectedIndex()));
parent.mostCurrent._main._tipolis = parent.mostCurrent._listamesas.getSelectedIndex();
parent.mostCurrent._main._tipolet = parent.mostCurrent._listaletras.getSelectedIndex();
parent.mostCurrent._main._fzglo = (int) (parent.mostCurrent._main._fonsize-1);
parent.mostCurrent._main._nomacepta = parent.mostCurrent._lstacepta.getSelectedItem();
 if (true) break;

case 103:
this.state = 110;
if (parent.mostCurrent._lstimagen.getSelectedIndex()==0) { 
this.state = 105;
}else {
this.state = 107;
}if (true) break;

case 105:
this.state = 110;
parent.mostCurrent._main._notexto = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 107:
this.state = 110;
parent.mostCurrent._main._notexto = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 110:
this.state = 111;
;
if (true) break;

case 111:
this.state = 118;
if (parent.mostCurrent._lstcombeb.getSelectedIndex()==0) { 
this.state = 113;
}else {
this.state = 115;
}if (true) break;

case 113:
this.state = 118;
parent.mostCurrent._main._imsucobe = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 115:
this.state = 118;
parent.mostCurrent._main._imsucobe = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 118:
this.state = 119;
;
if (true) break;

case 119:
this.state = 126;
if (parent.mostCurrent._lstordcocina.getSelectedIndex()==0) { 
this.state = 121;
}else {
this.state = 123;
}if (true) break;

case 121:
this.state = 126;
parent.mostCurrent._main._cocina_al_final = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 123:
this.state = 126;
parent.mostCurrent._main._cocina_al_final = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 126:
this.state = 127;
parent.mostCurrent._main._sol1impr = anywheresoftware.b4a.keywords.Common.True;
_tw.Close();
 if (true) break;

case 127:
// font colour from the selected entry: 0,3,6 / 1,4,7 / 2,5,8
this.state = 134;
// Index 7 is at position 5 of the value list (0, 3, 6, 1, 4, 7, ...), so tipolet becomes 1. In the
// next switch it falls in 6–8, so alinlet becomes 3. Activity_Create then rebuilds 1 + 3 × (3 - 1)
// = 7, the same entry.
switch (BA.switchObjectToInt(parent.mostCurrent._listaletras.getSelectedIndex(),(int) (0),(int) (3),(int) (6),(int) (1),(int) (4),(int) (7),(int) (2),(int) (5),(int) (8))) {
case 0: 
case 1: 
case 2: 
this.state = 129;
break;
case 3: 
case 4: 
case 5: 
this.state = 131;
break;
case 6: 
case 7: 
case 8: 
this.state = 133;
break;
}
if (true) break;

case 129:
this.state = 134;
parent.mostCurrent._main._tipolet = (int) (0);
 if (true) break;

case 131:
this.state = 134;
parent.mostCurrent._main._tipolet = (int) (1);
 if (true) break;

case 133:
this.state = 134;
parent.mostCurrent._main._tipolet = (int) (2);
 if (true) break;

case 134:
// font alignment from the selected entry: 0-2 / 3-5 / 6-8
this.state = 141;
switch (BA.switchObjectToInt(parent.mostCurrent._listaletras.getSelectedIndex(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8))) {
case 0: 
case 1: 
case 2: 
this.state = 136;
break;
case 3: 
case 4: 
case 5: 
this.state = 138;
break;
case 6: 
case 7: 
case 8: 
this.state = 140;
break;
}
if (true) break;

case 136:
this.state = 141;
parent.mostCurrent._main._alinlet = (int) (1);
 if (true) break;

case 138:
this.state = 141;
parent.mostCurrent._main._alinlet = (int) (2);
 if (true) break;

case 140:
this.state = 141;
parent.mostCurrent._main._alinlet = (int) (3);
 if (true) break;

case 141:
this.state = -1;
;
// _cambiatpv is set before the notice. The screen finishes only once the notice is dismissed and
// its answer resumes state 144.
parent.mostCurrent._main._cambiatpv = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Debe reiniciar "+parent.mostCurrent._main._nprogram+", para confirmar el cambio del número de terminal"),BA.ObjectToCharSequence(parent.mostCurrent._main._ximes[(int) (7)]),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 144;
return;
case 144:
this.state = -1;
_result = (Integer) result[0];
;
parent.mostCurrent._activity.Finish();
if (true) break;

            }
        }
    }
/**
 * Step and limit of the device lookup, kept as fields because the loop spans several states.
 */
int step11;
int limit11;
}
/**
 * States: 0 asks the Bluetooth question and waits, 13 stores the answer, and 1 branches. Yes calls
 * _arrancabt and starts tmrPass, as Activity_Create does. No appends "No disponible" and, when
 * _conpaytef is true, the second preset entry, without clearing earlier entries.
 */
public static class ResumableSub_Label7_LongClick extends BA.ResumableSub {
public ResumableSub_Label7_LongClick(dravitra.ast.configura parent) {
this.parent = parent;
}
dravitra.ast.configura parent;
int _answ = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("¿Desea realizar una busqueda de los dispositivos BlueTooth?"),BA.ObjectToCharSequence(parent.mostCurrent._main._nprogram),parent.mostCurrent._main._ximes[(int) (8)],"",parent.mostCurrent._main._ximes[(int) (9)],(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 1;
_answ = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 12;
if (_answ == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
parent.mostCurrent._starter._managerbt._arrancabt();
_tmrpass.Initialize(processBA,"tmrPass",(long) (2000));
_tmrpass.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 5:
this.state = 6;
parent.mostCurrent._lstrefres.Add("No disponible");
 if (true) break;

case 6:
this.state = 11;
if (parent.mostCurrent._main._conpaytef) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 11;
parent.mostCurrent._lstrefres.Add("Interna A920");
 if (true) break;

case 11:
this.state = 12;
;
if (true) break;

case 12:
this.state = -1;
;
if (true) break;
            }
        }
    }
}
/**
 * Clears both device lists, builds the permission list for the SDK level, requests each permission
 * in turn and waits for its result, then starts the device search inside a try. A denied
 * permission only shows a toast, and the search is still attempted. On failure a toast is shown
 * and _discoverfinished is called; on success a progress dialog stays up.
 */
public static class ResumableSub_saca_BlueT extends BA.ResumableSub {
public ResumableSub_saca_BlueT(dravitra.ast.configura parent) {
this.parent = parent;
}
dravitra.ast.configura parent;
anywheresoftware.b4a.objects.collections.List _permissions = null;
anywheresoftware.b4a.phone.Phone _phone = null;
String _per = "";
String _permission = "";
boolean _result = false;
boolean _success = false;
BA.IterableList group11;
int index11;
int groupLen11;

public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Re-initializing both lists empties them, so entries from an earlier search do not carry over.
_lisblue1.Initialize();
_lisblue2.Initialize();
_permissions = new anywheresoftware.b4a.objects.collections.List();
_phone = new anywheresoftware.b4a.phone.Phone();
anywheresoftware.b4a.keywords.Common.LogImpl("310354695",BA.NumberToString(_phone.getSdkVersion()),(int) (0));
if (true) break;

case 1:
this.state = 6;
// SDK 31 and later asks for the seven Bluetooth and location permissions listed; older levels ask
// only for coarse location.
if (_phone.getSdkVersion()>=31) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_permissions = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"android.permission.BLUETOOTH","android.permission.BLUETOOTH_ADMIN","android.permission.BLUETOOTH_SCAN","android.permission.BLUETOOTH_CONNECT","android.permission.BLUETOOTH_ADVERTISE","android.permission.ACCESS_COARSE_LOCATION","android.permission.ACCESS_FINE_LOCATION"});
 if (true) break;

case 5:
this.state = 6;
_permissions = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"android.permission.ACCESS_COARSE_LOCATION"});
 if (true) break;

case 6:
// request each permission in turn
this.state = 13;
group11 = _permissions;
index11 = 0;
// index11 and groupLen11 are fields, so the loop position survives the return at each permission
// wait.
groupLen11 = group11.getSize();
this.state = 30;
if (true) break;

case 30:
this.state = 13;
if (index11 < groupLen11) {
this.state = 8;
_per = BA.ObjectToString(group11.Get(index11));}
if (true) break;

case 31:
this.state = 30;
index11++;
if (true) break;

case 8:
this.state = 9;
// CheckAndRequest on _main._rp is followed by a wait for activity_permissionresult.
// onRequestPermissionsResult raises that event once per permission, and resume continues at state
// 32 with the name in result[0] and the grant in result[1].
parent.mostCurrent._main._rp.CheckAndRequest(processBA,_per);
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 32;
return;
case 32:
this.state = 9;
_permission = (String) result[0];
_result = (Boolean) result[1];
;
if (true) break;

case 9:
this.state = 12;
if (anywheresoftware.b4a.keywords.Common.Not(_result)) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Sin permiso: "+_permission),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 12:
this.state = 31;
;
if (true) break;

case 13:
this.state = 18;
// catchState 17 marks the try region: an exception from _searchfordevices goes to state 17, which
// records the failure as _success false. catchState returns to 0 after the region.
this.catchState = 17;
this.state = 15;
;
if (true) break;

case 15:
this.state = 18;
this.catchState = 17;
_success = parent.mostCurrent._starter._managerbt._searchfordevices();
 if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
_success = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 18:
this.state = 29;
this.catchState = 0;
;
if (anywheresoftware.b4a.keywords.Common.Not(_success)) { 
this.state = 20;
}else {
this.state = 28;
}if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 26;
// The failure toast depends on the SDK level: 31 and later asks for location to be turned on and
// names the device's manufacturer and model.
if (_phone.getSdkVersion()>=31) { 
this.state = 23;
}else {
this.state = 25;
}if (true) break;

case 23:
this.state = 26;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Active ubicación en "+_phone.getManufacturer()+" "+_phone.getModel()),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 25:
this.state = 26;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error iniciando proceso de busqueda."),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 26:
this.state = 29;
// Called directly on failure, so the progress dialog is hidden and lstrefres still gets its preset
// entries.
_discoverfinished();
 if (true) break;

case 28:
this.state = 29;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Buscando dispositivos bluetooth..."),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 29:
this.state = -1;
;
if (true) break;

            }
        }
        catch (Exception e) {
			// catchState 0 means no try region is active, so the exception propagates. Otherwise
			// resume moves to the catch state, records the exception, and the loop continues
			// there.
			if (catchState == 0)
				throw e;
			this.state = catchState;
			processBA.setLastException(e);
        }
    }
}
}
}
