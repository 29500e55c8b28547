/*
 * Runs one level. Each frame it reads the arrow keys, steps the player against the ground
 * rectangles and collects any money the player overlaps. It then checks for a fall, which leads
 * through an interstitial ad to GameOverScreen, and for the end rectangle, which opens
 * LevelScreen. Only when neither happens does it move the camera and draw. The rectangles are read
 * from the map's object layers once, in the constructor.
 */
package com.briterel.Screens;

import com.briterel.MarioBros;
import com.briterel.Scenes.Hud;
import com.briterel.Sprites.Mario;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * One level, the Tiled map level1 to level4, under the HUD. Its object layers hold the ground, the
 * money, taken once each, and the end point; falling out of the level is a death.
 */
public class PlayScreen implements Screen {
	private MarioBros game;
	private int which;
	private OrthographicCamera gamecam;
	private Viewport gamePort;
	private Hud hud;
	private TiledMap map;
	private OrthogonalTiledMapRenderer renderer;
	private Texture moneyTexture;
	private Array<Rectangle> ground;
	private Array<Rectangle> money;
	private Rectangle end;
	private float mapWidth;
	Mario player;

	public PlayScreen(MarioBros game, int which) {
		this.game = game;
		this.which = which;
		gamecam = new OrthographicCamera();
		gamePort = new FitViewport(400, 208, gamecam);
		// A y of 104, half of 208, puts the bottom of the view at the map's y 0; x is reset from
		// the player every frame.
		gamecam.position.set(200, 104, 0);
		hud = new Hud(game.batch);
		map = new TmxMapLoader().load("level" + which + ".tmx");
		renderer = new OrthogonalTiledMapRenderer(map);
		// This is the map width in pixels, tiles across times tile width: for example 50 × 16 =
		// 800.
		mapWidth = map.getProperties().get("width", Integer.class) * map.getProperties().get("tilewidth", Integer.class);
		moneyTexture = new Texture("money.png");
		ground = rectangles("ground");
		money = rectangles("money");
		// A map with no end rectangle fails here, because Array.first throws on an empty array;
		// each of the three layers must also exist.
		end = rectangles("end").first();
		player = new Mario(32, 32);
	}

	private Array<Rectangle> rectangles(String layer) {
		Array<Rectangle> found = new Array<>();
		for (RectangleMapObject object : map.getLayers().get(layer).getObjects().getByType(RectangleMapObject.class))
			found.add(object.getRectangle());
		return found;
	}

	@Override
	public void show() {

	}

	private void handleInput() {
		// Holding UP asks for a jump every frame, but Mario only jumps from the ground. RIGHT wins
		// when both arrows are held, and with no arrow held the player stops at once.
		if (Gdx.input.isKeyPressed(Input.Keys.UP)) player.jump();
		if (Gdx.input.isKeyPressed(Input.Keys.RIGHT)) player.run(1);
		else if (Gdx.input.isKeyPressed(Input.Keys.LEFT)) player.run(-1);
		else player.run(0);
	}

	@Override
	public void render(float delta) {
		handleInput();
		// A long frame, such as the first one after loading, must not carry the player through the ground.
		player.update(Math.min(delta, 1 / 30f), ground);
		// Walking the array backward keeps removeIndex from shifting an unvisited rectangle into
		// the current slot.
		for (int i = money.size - 1; i >= 0; i--) {
			if (player.getBoundingRectangle().overlaps(money.get(i))) {
				money.removeIndex(i);
				Hud.addOneToScore();
			}
		}
		// The player is dead only once its top, y plus its 16 px height, is below the map's bottom
		// edge at 0.
		if (player.getY() + player.getHeight() < 0) {
			game.adsController.showInterstitialAd(() -> {
				game.setScreen(new GameOverScreen(game));
				dispose();
			});
			// This returns because the callback may already have disposed this screen.
			return;
		}
		if (player.getBoundingRectangle().overlaps(end)) {
			game.setScreen(new LevelScreen(game, which));
			dispose();
			return;
		}
		hud.update(delta);
		// This keeps the 400 px view inside the map: with an 800 px map, the camera x stays
		// between 200 and 600.
		gamecam.position.x = MathUtils.clamp(player.getX(), 200, mapWidth - 200);
		gamecam.update();
		renderer.setView(gamecam);

		Gdx.gl.glClearColor(0.4f, 0.6f, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The map is drawn first, then the money and the player in one batch with the world
		// camera, then the HUD stage on top.
		gamePort.apply();
		renderer.render();
		game.batch.setProjectionMatrix(gamecam.combined);
		game.batch.begin();
		for (Rectangle m : money) game.batch.draw(moneyTexture, m.x, m.y, m.width, m.height);
		player.draw(game.batch);
		game.batch.end();
		hud.stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		gamePort.update(width, height);
		hud.stage.getViewport().update(width, height);
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void dispose() {
		map.dispose();
		renderer.dispose();
		hud.dispose();
		moneyTexture.dispose();
		// Each Mario loads a texture of its own, so the screen releases it here.
		player.getTexture().dispose();
	}
}
