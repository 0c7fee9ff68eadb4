/*
 * The GLSurfaceView with id vortexview in the game layout; Start passes its GameRenderer in
 * through showRenderer, which only stores the reference, and StartTest checks that both hold the
 * same object.
 */
package com.miretor.game.teenpatti.iap9apps;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/** The GL surface of layout game that the GameRenderer draws on. */
public class VortexView extends GLSurfaceView {
	GameRenderer mRenderer;

	public VortexView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void showRenderer(GameRenderer renderer) {
		mRenderer = renderer;
	}
}
