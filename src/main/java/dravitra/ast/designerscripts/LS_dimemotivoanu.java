package dravitra.ast.designerscripts;

public class LS_dimemotivoanu{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, final int width, final int height, final float scale) throws Exception{
// The rate must be set before scaleAll, which resizes the views by it.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// Applies to every view in the views map; width, height and scale go unused here.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

}
}
