/*
 * Turns sound off by hiding the on button and showing the off button on the GameScreen, then
 * storing false under the "sound" preference.
 */
package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.chess.assets.SoundAssets;

final class SoundOffListener implements ClickListener{
    final GameScreen screen;

    SoundOffListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void click(Actor actor, float x, float y) {
        screen.soundOnButton.visible = false;
        screen.soundOffButton.visible = true;
        SoundAssets.preferences.putBoolean("sound", false);
        // flush writes the preference to storage so the choice is kept after a restart.
        SoundAssets.preferences.flush();
    }
}
