/*
 * Client-side entry point whose initialization hook is empty, so the client adds no behaviour.
 */
package ralrotia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class SeaScepterClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
