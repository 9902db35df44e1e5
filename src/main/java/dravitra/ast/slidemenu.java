/*
 * Builds a hidden, dark, translucent panel on an activity, fills it with label rows and toggles it
 * with _show and _hide. _initialize must run before _additem, because it creates the panel and
 * stores the text size and row height that each row uses. Each row keeps its return value as its
 * tag; Item_Click reads the tapped row's tag, hides the panel and passes the tag to the stored
 * module.
 */
package dravitra.ast;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Class module: a menu panel that slides over the activity, one row per item. A tap on a row hides
 * the menu and calls <EventName>_Click(ReturnValue) on the module given to _initialize.
 */
public class slidemenu  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table loaded by the first instance is shared by every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "dravitra.ast.slidemenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // Either path runs _class_globals, which resets every field to its default.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", dravitra.ast.slidemenu.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public Object _mmodule = null;
public String _meventname = "";
public int _mtextsize = 0;
public int _mitemheight = 0;
public int _mnitems = 0;
public String  _class_globals() throws Exception{
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_mmodule = new Object();
_meventname = "";
_mtextsize = 0;
_mitemheight = 0;
_mnitems = 0;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _eventname,int _top,int _width,int _textsize,int _itemheight) throws Exception{
// Must come first: class_globals resets all fields, so any value stored before this call would be
// lost.
innerInitialize(_ba);
_mmodule = _module;
_meventname = _eventname;
_mtextsize = _textsize;
_mitemheight = _itemheight;
_mbase.Initialize(ba,"");
_mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (230),(int) (40),(int) (40),(int) (40)));
// The panel spans from _top to the bottom of the activity; with an activity height of 800 and a
// _top of 100, it is 700 high.
_activity.AddView((android.view.View)(_mbase.getObject()),(int) (0),_top,_width,(int) (_activity.getHeight()-_top));
_mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _additem(String _text,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image,Object _returnvalue) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"Item");
_lbl.setText(BA.ObjectToCharSequence("  "+_text));
_lbl.setTextSize((float) (_mtextsize));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lbl.setTag(_returnvalue);
if (_image.IsInitialized()) { 
_lbl.SetBackgroundImageNew(_image.getObject());};
// Row n sits at n times the row height and is 1 dip shorter than the row, which leaves a gap. With
// a row height of 50, the third item is placed at 100.
_mbase.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (_mnitems*_mitemheight),_mbase.getWidth(),(int) (_mitemheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_mnitems = (int) (_mnitems+1);
return "";
}
public String  _item_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// The panel is hidden before the callback, so the called sub already sees the menu closed.
_hide();
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mmodule,_meventname+"_Click",_v.getTag());
return "";
}
public String  _show() throws Exception{
_mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
_mbase.BringToFront();
return "";
}
public String  _hide() throws Exception{
_mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public boolean  _isvisible() throws Exception{
return _mbase.getVisible();
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and always answers SubNotFound, so no sub is dispatched through this method.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
