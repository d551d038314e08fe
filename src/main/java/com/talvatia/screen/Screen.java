/*
 * Base for every screen: it holds the Game reference and declares per-frame update, draw and
 * lifecycle hooks.
 */
package com.talvatia.screen;

public abstract class Screen {
    Game game;
     public Screen(Game game) {
             this.game = game;
     }

     public abstract void update(float deltaTime);
     public abstract void present(float deltaTime);
     public abstract void pause();
     public abstract void resume();
     public abstract void dispose();
}
