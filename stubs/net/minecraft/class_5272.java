// Stand-in for Minecraft's ModelPredicateProviderRegistry.
package net.minecraft;

import java.util.*;

public class class_5272 {
	public static final Map<List<Object>, Provider> PROVIDERS = new HashMap<>();

	public static void method_27879(class_1792 item, class_2960 id, Provider provider) {
		PROVIDERS.put(List.of(item, id), provider);
	}

	public interface Provider {
		/**
		 * Takes a player, not any LivingEntity.
		 */
		float call(class_1799 stack, Object world, class_1657 entity, int seed);
	}
}
