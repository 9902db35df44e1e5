package dravitra.ast.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_configclearone{

/**
 * Only props is used; the other layout arguments are ignored here.
 */
public static void LS_general (BA ba,
        View rootPanel,
        LayoutValues currentLayout,
        Map parent,
        java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> props,
        int width, int height, float scale) throws Exception {

// The scale rate must be set first, since scaleAll resizes every view in props using it.
LayoutBuilder.setScaleRate(0.3);LayoutBuilder.scaleAll(props);
}
}
