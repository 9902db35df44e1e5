package dravitra.ast.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_configclearone{

/**
 * Only the views map is used; the other layout arguments are ignored here.
 */
public static void LS_general (BA ba,
        View parent,
        LayoutValues lv,
        Map props,
        java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale) throws Exception {

// The scale rate must be set first, since scaleAll resizes every view in the views map using it.
LayoutBuilder.setScaleRate(0.3);LayoutBuilder.scaleAll(views);
}
}
