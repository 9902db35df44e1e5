/*
 * Manages a Bluetooth serial link for the app. It switches the adapter on, runs discovery into two
 * parallel lists owned by configura (addresses in _lisblue1, display labels in _lisblue2),
 * connects to a chosen device by MAC, and wraps the socket streams in an AsyncStreams that sends
 * text and receives bytes. Adapter and link status are kept in _bluetoothstate and
 * _connectionstate, and every change is pushed to mesas through Bt_UpdateState. The expected order
 * is _initialize, _arrancabt, optionally _searchfordevices, then _connectto; its result arrives in
 * _serialbt_connected, after which _imprintbt writes and _disconnect closes.
 */
package dravitra.ast;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class bluetoothmanager  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only on the first call and fills the static htSubs once, so later
     * instances reuse it. It then runs _class_globals every time, which replaces all objects and
     * resets both flags.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "dravitra.ast.bluetoothmanager");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", dravitra.ast.bluetoothmanager.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.randomaccessfile.AsyncStreams _astream = null;
public anywheresoftware.b4a.objects.Serial _serialbt = null;
public anywheresoftware.b4a.objects.Serial.BluetoothAdmin _adminbt = null;
/**
 * Holds the addresses already reported in the current discovery, so repeated DeviceFound events
 * for one device add it only once.
 */
public anywheresoftware.b4a.objects.collections.List _adr = null;
public boolean _bluetoothstate = false;
public boolean _connectionstate = false;
public b4a.example.dateutils _dateutils = null;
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
public dravitra.ast.regcovid _regcovid = null;
public String  _adminbt_devicefound(String _name,String _address) throws Exception{
// Found devices are ignored until both configura lists and _adr have been initialized, which
// _searchfordevices does before starting discovery.
if (configura._lisblue1.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && _adr.IsInitialized() && configura._lisblue2.IsInitialized()) { 
try {
boolean _existe = false;
_existe = anywheresoftware.b4a.keywords.Common.False;
// skip addresses that were already listed
{
final int step15 = 1;
// This is a linear scan. With an empty _adr the limit is -1 and the body never runs, so the first
// device is always added.
final int limit15 = (int) (_adr.getSize()-1);
int _i = (int) (0) ;
for (;(step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15) ;_i = ((int)(0 + _i + step15))  ) {
if ((_adr.Get(_i)).equals((Object)(_address))) { 
_existe = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
if (_existe==anywheresoftware.b4a.keywords.Common.False) { 
// Both lists are appended together, so index i of _lisblue1 (address) matches index i of _lisblue2
// (label).
configura._lisblue1.Add((Object)(_address));
// devices without a name are shown by their address
if ((_name).equals("")) { 
configura._lisblue2.Add((Object)(_address));
 }else {
configura._lisblue2.Add((Object)(_name));
 };
_adr.Add((Object)(_address));
 };
 } 
       catch (Exception e29) {
			ba.setLastException(e29);
anywheresoftware.b4a.keywords.Common.LogImpl("339714844",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error de conexion con bluetooth : "+anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage()),anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
public String  _adminbt_discoveryfinished() throws Exception{
// Hands control to configura once discovery ends, so it can use the collected lists.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(configura.getObject()),"DiscoverFinished");
return "";
}
public String  _adminbt_discoverystarted() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("339583745","iniciada busqueda",0);
return "";
}
public String  _adminbt_statechanged(int _state,int _oldstate) throws Exception{
// 12 is the adapter's "on" state
_bluetoothstate = _state==12;
_notifyofstatechanged();
return "";
}
/**
 * Must run before discovery or connecting. It initializes _adminbt and _serialbt with the prefixes
 * adminBt and serialBt, which route their events to the _adminbt_ and _serialbt_ subs here.
 */
public String  _arrancabt() throws Exception{
try {
_adminbt.Initialize(ba,"adminBt");
_serialbt.Initialize("serialBt");
if (_adminbt.IsEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
// When Enable succeeds, the adapter turns on later, so _bluetoothstate is left unchanged here and
// is set by _adminbt_statechanged.
if (_adminbt.Enable()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error al activar el adaptador de Bluetooth."),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Activando adaptador de Bluetooth..."),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_bluetoothstate = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e16) {
			ba.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("338862867",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error de conexion con bluetooth : "+anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage()),anywheresoftware.b4a.keywords.Common.True);
_bluetoothstate = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public String  _astream_error() throws Exception{
_connectionstate = anywheresoftware.b4a.keywords.Common.False;
_notifyofstatechanged();
return "";
}
public String  _astream_newdata(byte[] _buffer) throws Exception{
// Incoming data is forwarded only when desdebt is 1. The bytes are decoded as UTF-8 and passed to
// Bt_NewMessage in mesas; for any other value they are dropped.
switch (BA.switchObjectToInt(main._desdebt,(int) (1))) {
case 0:
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(mesas.getObject()),"Bt_NewMessage",(Object)(anywheresoftware.b4a.keywords.Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF8")));
 break;
}
;
return "";
}
public String  _astream_terminated() throws Exception{
// Termination is handled as an error: the connection flag is cleared and listeners are notified.
_astream_error();
return "";
}
public String  _class_globals() throws Exception{
_astream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_serialbt = new anywheresoftware.b4a.objects.Serial();
_adminbt = new anywheresoftware.b4a.objects.Serial.BluetoothAdmin();
_adr = new anywheresoftware.b4a.objects.collections.List();
_bluetoothstate = false;
_connectionstate = false;
return "";
}
public String  _connectto(dravitra.ast.bluetoothmanager._nameandmac _item) throws Exception{
// Only Mac is used. The call returns at once and the outcome is delivered to _serialbt_connected.
_serialbt.Connect(ba,_item.Mac);
return "";
}
public String  _disconnect() throws Exception{
// The stream exists only after a successful connection, so it is closed only if it was created.
if (_astream.IsInitialized()) { 
_astream.Close();};
_serialbt.Disconnect();
return "";
}
public String  _imprintbt(String _impr) throws Exception{
if (_astream.IsInitialized()) { 
// Write queues the UTF-8 bytes and returns at once, which is why _quedaporimprimir can report data
// still pending. Without a connected stream, nothing is sent and only the state is logged.
_astream.Write(_impr.getBytes("utf8"));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("339124998","Estado "+BA.ObjectToString(_astream.IsInitialized()),0);
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _notifyofstatechanged() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(mesas.getObject()),"Bt_UpdateState");
return "";
}
public boolean  _quedaporimprimir() throws Exception{
// true while the output stream still has queued data
return _serialbt.IsInitialized() && _astream.IsInitialized() && _astream.getOutputQueueSize()!=0;
}
public boolean  _searchfordevices() throws Exception{
// Initializing the lists empties them, so each search starts with no devices and no known
// addresses. The method returns whether discovery actually started.
configura._lisblue1.Initialize();
configura._lisblue2.Initialize();
_adr.Initialize();
_adr.Clear();
return _adminbt.StartDiscovery();
}
public String  _serialbt_connected(boolean _success) throws Exception{
// The flag is set before any notification, so Bt_UpdateState in mesas sees the new value.
_connectionstate = _success;
if (anywheresoftware.b4a.keywords.Common.Not(_success)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error de conexion con bluetooth : "+anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage()),anywheresoftware.b4a.keywords.Common.True);
 }else {
// A stream from an earlier connection is closed before a new one wraps this socket. Its AStream
// prefix routes data, error and termination events to the _astream_ subs.
if (_astream.IsInitialized()) { 
_astream.Close();};
_astream.Initialize(ba,_serialbt.getInputStream(),_serialbt.getOutputStream(),"AStream");
// tell the screen selected by desdebt that the connection is ready
switch (BA.switchObjectToInt(main._desdebt,(int) (1),(int) (2),(int) (3))) {
case 0:
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(mesas.getObject()),"Bt_AfterConnect",(Object)(_success));
 break;
case 1:
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(cobros.getObject()),"Bt_AfterConnect",(Object)(_success));
 break;
case 2:
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(pedidos.getObject()),"Bt_AfterConnect",(Object)(_success));
 break;
}
;
 };
// This runs after both success and failure, so the state display is refreshed either way.
_notifyofstatechanged();
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Describes a device choice. Initialize marks it initialized and sets Name and Mac to empty
 * strings, and _connectto reads only Mac.
 */
public static class _nameandmac{
public boolean IsInitialized;
public String Name;
public String Mac;
public void Initialize() {
IsInitialized = true;
Name = "";
Mac = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
