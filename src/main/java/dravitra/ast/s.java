package dravitra.ast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import b4a.example.dateutils;

/**
 * Code module of shared helpers: xBase-style string and number rules, the network check, the
 * database connection, the log encoding and the ticket printers' text.
 */
public class s {
	private static s mostCurrent = new s();
	public anywheresoftware.b4a.keywords.Common __c = null;
	public static OkHttpClientWrapper _c_hpaytef = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public pedidos _pedidos = null;
	public configura _configura = null;
	public division _division = null;
	public starter _starter = null;
	public mesas _mesas = null;
	public salas _salas = null;
	public cobros _cobros = null;
	public ayuda _ayuda = null;
	public ciflet _ciflet = null;
	public dimemaster _dimemaster = null;
	public idio _idio = null;
	public im _im = null;
	public leerqrcode _leerqrcode = null;
	public onoffcocina _onoffcocina = null;
	public regcovid _regcovid = null;

	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

/**
 * The number at the start of the text, as xBase's VAL reads it; 0 for "", "null" or plain text.
 */
public static double  _val(BA _ba,String _txt) throws Exception{
String _n = "";
int _i = 0;
if (_txt== null) { 
return 0;};
_txt = _txt.trim();
for (_i = 0; _i < _txt.length(); _i++) {
if ("0123456789".indexOf(_txt.charAt(_i))!=-1 || (_txt.charAt(_i)=='.' && _n.indexOf(".")==-1) || ((_txt.charAt(_i)=='-' || _txt.charAt(_i)=='+') && _i==0)) { 
_n = _n+_txt.charAt(_i);
 }else {
break;
 };
 }
try { 
return Double.parseDouble(_n);
 } 
       catch (Exception e) {
return 0;
 }
}
/**
 * _len characters from the 1-based position _start; what lies outside the text is left out.
 */
public static String  _mid(BA _ba,String _txt,int _start,int _len) throws Exception{
int _ini = Math.max(_start-1,0);
if (_ini>=_txt.length() || _len<=0) { 
return "";};
return _txt.substring(_ini,Math.min(_txt.length(),_ini+_len));
}
public static String  _left(BA _ba,String _txt,long _n) throws Exception{
return _txt.substring(0,(int) Math.max(0,Math.min(_n,_txt.length())));
}
public static String  _right(BA _ba,String _txt,long _n) throws Exception{
return _txt.substring((int) (_txt.length()-Math.max(0,Math.min(_n,_txt.length()))));
}
public static int  _len(BA _ba,String _txt) throws Exception{
return _txt.length();
}
public static String  _trim(BA _ba,String _txt) throws Exception{
return _txt.trim();
}
/**
 * The 1-based position of _buscado in _txt, or -1 when it is not there.
 */
public static int  _at(BA _ba,String _txt,String _buscado) throws Exception{
int _p = _txt.indexOf(_buscado);
if (_p==-1) { 
return (int) (-1);};
return (int) (_p+1);
}
/**
 * True when Android reports a connected network. _llamada tells the caller's place (for the log).
 */
public static boolean  _revisaestadowifi(BA _ba,int _llamada) throws Exception{
android.net.ConnectivityManager _cm = (android.net.ConnectivityManager) BA.applicationContext.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
android.net.NetworkInfo _ni = _cm.getActiveNetworkInfo();
if (_ni!= null && _ni.isConnected()) { 
return anywheresoftware.b4a.keywords.Common.True;};
anywheresoftware.b4a.keywords.Common.LogImpl("3"+BA.NumberToString(_llamada),"Sin red ("+BA.NumberToString(_llamada)+")",0);
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Connects main._db with the settings main read; its events ("MariaDB") go to the caller's module.
 */
public static String  _conectardbmaria(BA _ba) throws Exception{
try { 
mostCurrent._main._db.Initialize(_ba,"MariaDB",mostCurrent._main._ip,mostCurrent._main._usuariodb,mostCurrent._main._clavedb,mostCurrent._main._basedatos);
mostCurrent._main._dbconectado = mostCurrent._main._db.check_connection2();
 } 
       catch (Exception e) {
			(_ba).setLastException(e);
mostCurrent._main._dbconectado = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * A log line is kept as Base64 of its UTF-8 text, the way regcovid hides its data.
 */
public static String  _encriptar_log(BA _ba,String _txt) throws Exception{
anywheresoftware.b4a.agraham.encryption.Base64 _b64 = null;
_b64 = new anywheresoftware.b4a.agraham.encryption.Base64();
return _b64.EncodeStoS(_txt,"UTF8");
}
/**
 * Turns a ticket line into ESC/POS printer text. A five-character line is a printer command
 * (<INI> reset, <NEG> bold, <NOR> normal, <CEN> centred, <IZQ> left, <CUT> feed and cut); signs
 * that ISO-8859-1 lacks are spelled out.
 */
public static String  _mte(BA _ba,String _linea) throws Exception{
String _esc = BA.ObjectToString((char) (27));
String _gs = BA.ObjectToString((char) (29));
switch (BA.switchObjectToInt(_linea.trim().toUpperCase(),"<INI>","<NEG>","<NOR>","<CEN>","<IZQ>","<CUT>")) {
case 0: 
return _esc+"@";
case 1: 
return _esc+"E"+BA.ObjectToString((char) (1));
case 2: 
return _esc+"E"+BA.ObjectToString((char) (0));
case 3: 
return _esc+"a"+BA.ObjectToString((char) (1));
case 4: 
return _esc+"a"+BA.ObjectToString((char) (0));
case 5: 
return "\n\n\n"+_gs+"V"+BA.ObjectToString((char) (1));
}
;
return _linea.replace("€","EUR").replace("‘","'").replace("’","'").replace("“","\"").replace("”","\"").replace("–","-").replace("—","-").replace("…","...");
}
/**
 * Sends the ticket to the PayTef terminal's printer at _ip:_puerto; the answer reaches the
 * caller's c_hPayTef_ResponseSuccess or c_hPayTef_ResponseError.
 */
public static String  _imprimepaytef(BA _ba,String _ip,String _puerto,String _ticket) throws Exception{
OkHttpClientWrapper.OkHttpRequest _req = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(_ba,BA.ObjectToCharSequence("Imprimiendo en "+_ip),anywheresoftware.b4a.keywords.Common.False);
_c_hpaytef.Initialize("c_hPayTef");
_req = new OkHttpClientWrapper.OkHttpRequest();
_req.InitializePost2("http://"+_ip+":"+_puerto+"/print",_ticket.getBytes("UTF8"));
_req.SetContentType("text/plain; charset=utf-8");
_c_hpaytef.Execute(_ba,_req,(int) (1));
return "";
}
public static String  _process_globals() throws Exception{
_c_hpaytef = new OkHttpClientWrapper();
return "";
}
}
