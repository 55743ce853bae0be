package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/** Stand-in for the Cocos2d-x engine's GL view: a GLSurfaceView with no renderer that keeps its text field. */
public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	private Cocos2dxEditText textField;

	public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTextField(Cocos2dxEditText textField) {
		this.textField = textField;
	}

	public Cocos2dxEditText getTextField() {
		return textField;
	}
}
