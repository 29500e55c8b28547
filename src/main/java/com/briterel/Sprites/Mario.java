/*
 * Moves the player sprite by a velocity of its own. run and jump set that velocity from input.
 * update, called once per frame, applies gravity and pushes the player out of the ground one axis
 * at a time. It also sets the onGround flag that jump reads on the next frame.
 */
package com.briterel.Sprites;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

/**
 * The player: the picked character, running and jumping over the ground rectangles of a level.
 */
public class Mario extends Sprite {
    /** The picked character: 1 Guta, 2 Salam, 3 Mocanu. Guta is the free one. */
    public static int cinecine = 1;
    private static final String[] images = {"Guta.png", "Salam.png", "Mocanu.png"};
    private static final float GRAVITY = -600;
    private static final float RUN_SPEED = 100;
    /**
     * With GRAVITY at -600, a jump peaks near 260²/1200 ≈ 56 px after about 0.43 s, and at
     * RUN_SPEED it spans roughly 87 px.
     */
    private static final float JUMP_SPEED = 260;

    private Vector2 velocity = new Vector2();
    private boolean onGround;

    public Mario(float x, float y) {
        super(new Texture(images[cinecine - 1]));
        setBounds(x, y, 14, 16);
    }

    /** -1 runs left, 1 runs right, 0 stands. */
    public void run(int direction) {
        velocity.x = direction * RUN_SPEED;
    }

    public void jump() {
        if (onGround) velocity.y = JUMP_SPEED;
    }

    /** Moves one axis at a time and pushes the player back out of any ground it ran into. */
    public void update(float dt, Array<Rectangle> ground) {
        velocity.y += GRAVITY * dt;
        translateX(velocity.x * dt);
        for (Rectangle r : ground) {
            // When velocity.x > 0 the player is put left of the rectangle, otherwise right of it.
            // The floor it stands on is not hit here, since overlaps is strict and the Y pass left
            // the player exactly on top.
            if (getBoundingRectangle().overlaps(r)) setX(velocity.x > 0 ? r.x - getWidth() : r.x + r.width);
        }
        translateY(velocity.y * dt);
        onGround = false;
        for (Rectangle r : ground) {
            if (getBoundingRectangle().overlaps(r)) {
                // At dt 1/60, standing still sinks the player 600 × (1/60)² ≈ 0.17 px into the
                // floor. That overlap is what sets onGround again each frame.
                onGround = velocity.y < 0;
                setY(onGround ? r.y + r.height : r.y - getHeight());
                velocity.y = 0;
            }
        }
    }
}
