/*
 * getDrawable builds a Drawable from a class-path resource. The animation methods come in in/out
 * pairs: push up, push left, fade and hyperspace. Each one wraps its parts in one AnimationSet
 * through animationSet, so the motion and the fade share a single interpolator and a single 500 ms
 * run. translate expresses every offset as a fraction of the view's own size.
 */
package com.nd.dianjin.r;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * The SDK's drawables, read from the class path, and the banner's transition animations, built in
 * code (OfferBanner looks the animation methods up by name).
 */
public class ResourceHelper {

	public static Drawable getDrawable(String path) {
		// Follows Class.getResourceAsStream rules: a path without a leading "/" is resolved
		// against this class's package.
		return Drawable.createFromStream(ResourceHelper.class.getResourceAsStream(path), path);
	}

	private static Animation animationSet(Animation... animations) {
		// true makes the child animations share the set's interpolator.
		AnimationSet set = new AnimationSet(true);
		for (Animation animation : animations) {
			set.addAnimation(animation);
		}
		// AnimationSet passes its duration to every child, so all parts run together for 500 ms.
		set.setDuration(500);
		return set;
	}

	private static Animation translate(float fromX, float toX, float fromY, float toY) {
		// With RELATIVE_TO_SELF, fromY 1 starts the view one full height below its place, and toX
		// -1 ends it one width to the left.
		return new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
				Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
	}

	public Animation pushUpInAnimationSet(Context context) {
		// Slides up from one height below into place while fading from clear to opaque.
		return animationSet(translate(0, 0, 1, 0), new AlphaAnimation(0, 1));
	}

	public Animation pushUpOutAnimationSet(Context context) {
		// Leaves upward, ending one height above, while fading out.
		return animationSet(translate(0, 0, 0, -1), new AlphaAnimation(1, 0));
	}

	public Animation pushLeftInAnimationSet(Context context) {
		// Enters from one width to the right, fading in.
		return animationSet(translate(1, 0, 0, 0), new AlphaAnimation(0, 1));
	}

	public Animation pushLeftOutAnimationSet(Context context) {
		// Exits one width to the left, fading out.
		return animationSet(translate(0, -1, 0, 0), new AlphaAnimation(1, 0));
	}

	public Animation fadeInAnimationSet(Context context) {
		return animationSet(new AlphaAnimation(0, 1));
	}

	public Animation fadeOutAnimationSet(Context context) {
		return animationSet(new AlphaAnimation(1, 0));
	}

	public Animation hyperspaceInAnimationSet(Context context) {
		// Starts at 1.4 times its size around its centre, then shrinks to normal while fading in.
		return animationSet(new ScaleAnimation(1.4f, 1, 1.4f, 1, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f), new AlphaAnimation(0, 1));
	}

	public Animation hyperspaceOutAnimationSet(Context context) {
		// Shrinks to 40% around the centre, turns 90 degrees counter-clockwise because the angle
		// is negative, and fades out, all at once.
		return animationSet(new ScaleAnimation(1, 0.4f, 1, 0.4f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f), new RotateAnimation(0, -90, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f), new AlphaAnimation(1, 0));
	}
}
