/*
 * Android service that, on its first onCreate in a process, creates the process-wide BA and loads
 * its event subs, runs main's initializeProcessGlobals, then raises service_create, which
 * initializes the Bluetooth manager built in _process_globals. Start and destroy only log and
 * raise their events, whose handlers here return "" without doing anything.
 */
package dravitra.ast;

import anywheresoftware.b4a.BA;

/**
 * Service module started before the first activity. It holds the process-wide Bluetooth manager.
 */
public class starter extends android.app.Service {
	public static starter mostCurrent;
	public static BA processBA;
	/**
	 * Guards the one-time part of onCreate, so a second create of the service in the same process
	 * neither reruns the globals nor raises service_create again.
	 */
	private static boolean created = false;

	public static Class<?> getObject() {
		return starter.class;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this, null, null, "dravitra.ast", "dravitra.ast.starter");
			processBA.loadHtSubs(this.getClass());
		}
		if (created == false) {
			created = true;
			initializeProcessGlobals();
			BA.LogInfo("** Service (starter) Create **");
			processBA.raiseEvent(null, "service_create");
		}
		anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.runWaitForLayouts();
	}

	@Override
	public int onStartCommand(android.content.Intent intent, int flags, int startId) {
		BA.LogInfo("** Service (starter) Start **");
		processBA.raiseEvent(null, "service_start", (Object) null);
		// START_NOT_STICKY means Android does not recreate the service by itself after killing the
		// process.
		return android.app.Service.START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		BA.LogInfo("** Service (starter) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
	}

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}

	public static void initializeProcessGlobals() {
		try {
			// Finds <package>.main by reflection and calls its static initializeProcessGlobals;
			// any failure is rethrown unchecked, so onCreate fails rather than going on without
			// globals.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static dravitra.ast.bluetoothmanager _managerbt = null;
public static String  _process_globals() throws Exception{
_managerbt = new dravitra.ast.bluetoothmanager();
return "";
}
public static String  _service_create() throws Exception{
// _managerbt is only built by _process_globals, so service_create throws a NullPointerException
// unless that has run first.
_managerbt._initialize(processBA);
return "";
}
public static String  _service_start(Object _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
}
