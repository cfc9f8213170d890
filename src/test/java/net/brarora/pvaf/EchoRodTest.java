/*
 * Tests a mod's echo rod against the stubbed game. Loader.load runs once first, applying the mod's
 * mixin configs and running its main entrypoints, so the rod can be looked up in the item registry
 * by its id. Each test puts given items in a player's hands, creates a bobber, which links itself
 * to the player as field_7513, and reads back what the stubs record: predicate values, hands used,
 * whether the link survives, and the renderer's side.
 */
package net.brarora.pvaf;

import static org.junit.Assert.*;

import java.util.List;
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import org.junit.BeforeClass;
import org.junit.Test;

public class EchoRodTest {
	private static class_1792 rod;

	@BeforeClass
	public static void load() throws Exception {
		Loader.load();
		rod = class_2378.field_11142.get(new class_2960("pvaf", "echo_rod"));
	}

	private static class_1657 holding(class_1792 main, class_1792 off) {
		class_1657 player = new class_1657();
		player.mainHand = new class_1799(main);
		player.offHand = new class_1799(off);
		return player;
	}

	@Test
	public void echoRodIsRegisteredWithItsCastPredicate() {
		class_5272.Provider cast = class_5272.PROVIDERS.get(List.of(rod, new class_2960("cast")));
		class_1657 player = holding(rod, null);
		assertEquals(0, cast.call(player.mainHand, null, player, 0), 0);
		new class_1536(player);
		assertEquals(1, cast.call(player.mainHand, null, player, 0), 0);
		assertEquals(0, cast.call(player.mainHand, null, null, 0), 0);
		// A vanilla rod in the main hand should make the off-hand echo rod read as not cast, so
		// the predicate gives 0.
		player = holding(class_1802.field_8378, rod);
		new class_1536(player);
		assertEquals(0, cast.call(player.offHand, null, player, 0), 0);
	}

	@Test
	public void biteUsesEachHandHoldingTheEchoRodTwice() {
		class_310 client = class_310.method_1551();
		client.field_1724.mainHand = client.field_1724.offHand = new class_1799(rod);
		class_1536 bobber = new class_1536(client.field_1724);
		bobber.onTrackedDataSet(null);
		new class_1536(new class_1657()).bite();
		assertEquals(List.of(), client.field_1761.used);
		bobber.bite();
		// Each hand holding the rod is expected to be used twice, main hand first.
		assertEquals(List.of(class_1268.field_5808, class_1268.field_5808, class_1268.field_5810, class_1268.field_5810), client.field_1761.used);
	}

	private static boolean kept(class_1792 main, class_1792 off) {
		class_1657 player = holding(main, off);
		new class_1536(player).removeIfInvalid(player);
		// removeIfInvalid clears this link when the bobber should go, so non-null means it was
		// kept.
		return player.field_7513 != null;
	}

	@Test
	public void bobberStaysOutForTheEchoRodInEitherHand() {
		assertTrue(kept(rod, null));
		assertTrue(kept(null, rod));
		assertFalse(kept(null, null));
	}

	@Test
	public void lineIsDrawnFromTheMainHandForTheEchoRod() {
		class_906 renderer = new class_906();
		renderer.render(new class_1536(holding(rod, null)), 0, 0, null, null, 0);
		assertEquals(1, renderer.side);
		renderer.render(new class_1536(holding(null, rod)), 0, 0, null, null, 0);
		assertEquals(-1, renderer.side);
	}
}
