package dravitra.ast.designerscripts;

public class LS_dimemotivoanu{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues mapSize, java.util.Map userDefinedValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchorsViews, final int width, final int height, final float scale) throws Exception{
// The rate must be set before scaleAll, which resizes the views by it.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// Applies to every view in anchorsViews; width, height and scale go unused here.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(anchorsViews);

}
}
