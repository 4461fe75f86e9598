/*
 * Runs a chosen activity under Robolectric with a loopback offer-wall server set as the service
 * address, lets half a second of main-looper time pass, then prints what is on screen. For libGDX
 * activities it prints the actors of each Stage found among the input processors; for other
 * activities it prints the visible view tree, indented by depth, with any TextView text.
 */
package com.symeza.chess;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.nd.dianjin.server.OfferWallServer;
import com.nd.dianjin.webservice.ServiceRequest;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): runs an activity, MainActivity unless -Dactivity names
 * another, on Robolectric with the offer-wall server stand-in on loopback, and prints what its
 * first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		// The activity class comes from the activity system property and defaults to MainActivity.
		String name = System.getProperty("activity", MainActivity.class.getName());
		OfferWallServer server = OfferWallServer.start(0);
		// The property is set before the activity is built so that requests made during startup
		// already go to this server.
		System.setProperty(ServiceRequest.SERVER_PROPERTY, server.getUrl());
		Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
		// 500 ms of looper time lets startup replies and posted work settle before printing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		System.out.println("== " + name + " shows:");
		if (activity instanceof AndroidApplication) {
			// A libGDX screen is drawn with GL rather than Android views, so its content is
			// reached through the input processor. A multiplexer may hold several stages, and
			// processors that are not Stages are skipped.
			InputProcessor input = Gdx.input.getInputProcessor();
			List<InputProcessor> stages = input instanceof InputMultiplexer
					? ((InputMultiplexer) input).getProcessors() : Collections.singletonList(input);
			for (InputProcessor stage : stages) {
				if (stage instanceof Stage) {
					for (Actor actor : ((Stage) stage).getActors()) {
						System.out.println(actor);
					}
				}
			}
		} else {
			print(activity.getWindow().getDecorView(), "");
		}
		server.stop();
	}

	private static void print(View view, String indent) {
		// Returning before the recursion skips a hidden view's whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		// Each level adds two spaces. For example, a TextView two levels down prints four spaces,
		// then TextView, then its text in quotes.
		System.out.println(indent + view.getClass().getSimpleName() + text);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
