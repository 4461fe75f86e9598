/*
 * Turns sound on by hiding the off button and showing the on button on the GameScreen, then
 * storing true under the "sound" preference.
 */
package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.chess.assets.SoundAssets;

final class SoundOnListener implements ClickListener{
    final GameScreen screen;

    SoundOnListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void click(Actor actor, float x, float y) {
        screen.soundOffButton.visible = false;
        screen.soundOnButton.visible = true;
        SoundAssets.preferences.putBoolean("sound", true);
        // flush writes the preference to storage so the choice is kept after a restart.
        SoundAssets.preferences.flush();
    }
}
