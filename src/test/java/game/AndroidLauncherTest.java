package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The start: the loading screen passes to the menu, with every image found.
 */
public class AndroidLauncherTest extends LauncherTestBase {

	@Test
	public void startShowsTheMenu () {
		launch();

		assertEquals(100, state.hitAreas.find((int) soundButtonX(), (int) buttonY()));
		assertEquals(101, state.hitAreas.find((int) playButtonX(), (int) buttonY()));
		// Failed loads are not cached, so each name the screens asked for is here only if found.
		assertEquals(22, state.textures.images.size());
		for (ImageEntry image : state.textures.images) {
			assertTrue(image.texture.E() > 0);
		}
	}
}
